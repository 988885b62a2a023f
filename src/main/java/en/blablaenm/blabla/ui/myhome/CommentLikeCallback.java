/*
 * Handles the server's answer to a like sent from a posted reply row. Status 200 marks the reply
 * liked and raises its shown count by one without reloading the list; any other status shows the
 * server's error message, if the error body parses.
 */
package en.blablaenm.blabla.ui.myhome;

import com.google.gson.Gson;

import app.network.ApiCallback;
import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import retrofit2.Call;
import retrofit2.Response;

class CommentLikeCallback implements ApiCallback<MyhomeFanBoardCommentDto> {
    public final CommentLikeClickListener commentLikeClickListener;

    public CommentLikeCallback(CommentLikeClickListener commentLikeClickListener) {
        this.commentLikeClickListener = commentLikeClickListener;
    }

    @Override
    public void onResponse(Call<MyhomeFanBoardCommentDto> call, Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 counts as success; other 2xx codes fall to the error path.
        if (response.code() == 200) {
            // Setting the like flag makes CommentLikeClickListener refuse further likes on this
            // reply. The count is raised locally: e.g. 4 becomes 5 and is written to the row.
            commentLikeClickListener.comment.setLike(true);
            commentLikeClickListener.comment.setLikeCount(commentLikeClickListener.comment.getLikeCount() + 1);
            commentLikeClickListener.subBinding.likeCount.setText(Integer.toString(commentLikeClickListener.comment.getLikeCount()));
        } else {
            // error
            Gson gson = new Gson();
            // errorBody().charStream() is parsed as ErrorDto JSON, and the server message is shown.
            ErrorDto dto = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            // A missing or unparsable body leaves dto null, and then no alert is shown.
            if (dto != null) {
                AlertDialogs.showAlert(commentLikeClickListener.commentBinder.resultBinder.fragment.getActivity(), dto.getMessage(), null);
            }
        }
    }

    /**
     * Transport failures change nothing: the like flag and count stay as they were.
     */
    @Override
    public void onFailure(Call<MyhomeFanBoardCommentDto> call, Throwable t) {

    }
}
