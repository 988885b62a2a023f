/*
 * Applies the result of liking a reply. A 200 marks the reply item as liked and raises its like
 * count by one locally, for example from 4 to 5, then shows the new number in the row; the
 * response body is not read. Other codes show the ErrorDto message when an error body is present
 * and can be read.
 */
package en.blablaenm.blabla.ui.otherhome;

import com.google.gson.Gson;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;

import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class CommentLikeResponseCallback implements ApiCallback<OtherhomeFanBoardCommentDto> {
    public final CommentLikeClickListener commentLikeClickListener;

    public CommentLikeResponseCallback(CommentLikeClickListener commentLikeClickListener) {
        this.commentLikeClickListener = commentLikeClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        if(response.code() == 200) {
            commentLikeClickListener.comment.setLike(true);
            commentLikeClickListener.comment.setLikeCount(commentLikeClickListener.comment.getLikeCount() + 1);
            commentLikeClickListener.binding.likeCountText.setText(Integer.toString(commentLikeClickListener.comment.getLikeCount()));
        } else {
            Gson gson = new Gson();
            // With no error body, errorDto stays null and no alert is shown at all.
            ErrorDto errorDto = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            if(errorDto != null) {
                AlertDialogs.showAlert(commentLikeClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
            }
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
