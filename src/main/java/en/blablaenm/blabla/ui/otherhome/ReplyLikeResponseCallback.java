/*
 * Applies the result of liking a reply that was posted from a pending row. A 200 marks the comment
 * as liked and adds one to its local like count (3 becomes 4, for example), then writes the number
 * into the row's likeCountText; the response body is not read. Any other status shows the ErrorDto
 * message when an error body exists.
 */
package en.blablaenm.blabla.ui.otherhome;

import com.google.gson.Gson;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;

import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class ReplyLikeResponseCallback implements ApiCallback<OtherhomeFanBoardCommentDto>{
    public final ReplyLikeClickListener replyLikeClickListener;

    public ReplyLikeResponseCallback(ReplyLikeClickListener replyLikeClickListener) {
        this.replyLikeClickListener = replyLikeClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        if(response.code() == 200) {
            replyLikeClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.setLike(true);
            replyLikeClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.setLikeCount(replyLikeClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.getLikeCount() + 1);
            replyLikeClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.likeCountText.setText(Integer.toString(replyLikeClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.getLikeCount()));
        } else {
            Gson gson = new Gson();
            // With no error body, the ErrorDto stays null and the failure shows no alert.
            ErrorDto errorDto = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            if(errorDto != null) {
                AlertDialogs.showAlert(replyLikeClickListener.pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
            }
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
