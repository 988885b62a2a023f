/*
 * Handles the like response for a reply posted in this session, reached through the chain
 * LikeCommentClickListener, ReplySubmitCallback, ReplySubmitClickListener. Status 200 flags the
 * reply liked and raises its shown count by one; any other status shows the server's error message
 * when one can be parsed.
 */
package en.blablaenm.blabla.ui.myhome;

import com.google.gson.Gson;

import app.network.ApiCallback;
import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import retrofit2.Call;
import retrofit2.Response;

class LikeCommentCallback implements ApiCallback<MyhomeFanBoardCommentDto> {
    public final LikeCommentClickListener likeCommentClickListener;

    public LikeCommentCallback(LikeCommentClickListener likeCommentClickListener) {
        this.likeCommentClickListener = likeCommentClickListener;
    }

    @Override
    public void onResponse(Call<MyhomeFanBoardCommentDto> call, Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 is treated as a successful like.
        if (response.code() == 200) {
            // The flag blocks repeat likes in LikeCommentClickListener for this comment object.
            likeCommentClickListener.replySubmitCallback.replySubmitClickListener.comment.setLike(true);
            likeCommentClickListener.replySubmitCallback.replySubmitClickListener.comment.setLikeCount(likeCommentClickListener.replySubmitCallback.replySubmitClickListener.comment.getLikeCount() + 1);
            // The count starts from the value the post response returned, e.g. 0, so the row shows
            // 1 after the first like.
            likeCommentClickListener.replySubmitCallback.replySubmitClickListener.subBinding.likeCount.setText(Integer.toString(likeCommentClickListener.replySubmitCallback.replySubmitClickListener.comment.getLikeCount()));
        } else {
            // error
            Gson gson = new Gson();
            // errorBody().charStream() is parsed as ErrorDto JSON, and the server message is shown.
            ErrorDto dto = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            // No alert when the error body is missing or does not yield an ErrorDto.
            if (dto != null) {
                AlertDialogs.showAlert(likeCommentClickListener.replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getActivity(), dto.getMessage(), null);
            }
        }
    }

    /**
     * Failures that never reach the server leave the flag and count unchanged.
     */
    @Override
    public void onFailure(Call<MyhomeFanBoardCommentDto> call, Throwable t) {

    }
}
