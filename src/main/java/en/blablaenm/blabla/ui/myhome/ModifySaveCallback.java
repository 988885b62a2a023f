/*
 * Completes an edit of a reply posted in this session. On status 200 it stores the server's
 * content on the comment, closes the editor and restores the name, text and owner controls. Any
 * other status parses the error body as ErrorDto and shows its message. Transport failures do
 * nothing, leaving the editor open.
 */
package en.blablaenm.blabla.ui.myhome;

import com.google.gson.Gson;

import app.network.ApiCallback;
import app.ui.dialog.AlertDialogs;

import android.view.View;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import retrofit2.Call;
import retrofit2.Response;

class ModifySaveCallback implements ApiCallback<MyhomeFanBoardCommentDto> {
    public final ModifySaveClickListener modifySaveClickListener;

    public ModifySaveCallback(ModifySaveClickListener modifySaveClickListener) {
        this.modifySaveClickListener = modifySaveClickListener;
    }

    @Override
    public void onResponse(Call<MyhomeFanBoardCommentDto> call, Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 closes the editor; other responses keep it open for another try.
        if (response.code() == 200) {
            // The row shows the content the server returned rather than the text typed.
            MyhomeFanBoardCommentDto cDto = response.body();
            // Storing the content keeps a later modify dialog in step, since ModifyConfirmListener
            // fills the editor from this field.
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.comment.setContent(cDto.getContent());

            // Editor and save button hide first, then the normal reply views come back.
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.setVisibility(View.GONE);
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.saveButton.setVisibility(View.GONE);
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.contentText.setText(cDto.getContent());
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.contentText.setVisibility(View.VISIBLE);
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.userName.setVisibility(View.VISIBLE);

            // Owner controls return because only the writer could have reached this edit path.
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.modifyButton.setVisibility(View.VISIBLE);
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.buttonPanel.setVisibility(View.VISIBLE);
            modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // error
            Gson gson = new Gson();
            // The error branch expects an error body that parses to an ErrorDto before its message
            // is shown.
            ErrorDto dto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            AlertDialogs.showAlert(modifySaveClickListener.modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getActivity(), dto.getMessage(), null);
        }
    }

    /**
     * Network failures are ignored, so the row stays in edit mode.
     */
    @Override
    public void onFailure(Call<MyhomeFanBoardCommentDto> call, Throwable t) {

    }
}
