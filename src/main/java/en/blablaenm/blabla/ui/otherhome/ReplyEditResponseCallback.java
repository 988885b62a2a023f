/*
 * Handles the answer to an edit of a reply that was posted from a pending row. On a 200, the
 * comment takes the content the server returned and the row shows it. The edit field and submit
 * button then give way to the nickname, the text and the modify, divider and delete controls. Any
 * other status reads the error body as an ErrorDto and shows its message in an alert, leaving the
 * row in edit mode.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import com.google.gson.Gson;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;

import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class ReplyEditResponseCallback implements ApiCallback<OtherhomeFanBoardCommentDto>{
    public final ReplyEditSubmitClickListener replyEditSubmitClickListener;

    public ReplyEditResponseCallback(ReplyEditSubmitClickListener replyEditSubmitClickListener) {
        this.replyEditSubmitClickListener = replyEditSubmitClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        // Only 200 counts as success; every other status goes to the alert branch.
        if(response.code() == 200) {
            OtherhomeFanBoardCommentDto data = response.body();
            // Here the server's content is stored, unlike the first post, which keeps the typed
            // text; later edits of this reply start from it.
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.setContent(data.getContent());
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.setVisibility(View.GONE);
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.submitButton.setVisibility(View.GONE);
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.contentText.setText(data.getContent());
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.contentText.setVisibility(View.VISIBLE);
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.actionDivider.setVisibility(View.VISIBLE);
            replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            Gson gson = new Gson();
            // The error body is parsed into an ErrorDto with a new Gson instance, and its message
            // is shown with the fragment's activity as the context.
            ErrorDto errorDto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            AlertDialogs.showAlert(replyEditSubmitClickListener.replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
