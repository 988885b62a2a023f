/*
 * Completes an edit of an existing reply. On status 200 it stores the server's content on the
 * comment, closes the editor and restores the text, name and owner controls. Any other status
 * parses the error body and shows its message. A transport failure does nothing and the editor
 * stays open.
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

class ReplyModifySaveCallback implements ApiCallback<MyhomeFanBoardCommentDto> {
    public final ReplyModifySaveClickListener replyModifySaveClickListener;

    public ReplyModifySaveCallback(ReplyModifySaveClickListener replyModifySaveClickListener) {
        this.replyModifySaveClickListener = replyModifySaveClickListener;
    }

    @Override
    public void onResponse(Call<MyhomeFanBoardCommentDto> call, Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 closes the editor.
        if (response.code() == 200) {
            MyhomeFanBoardCommentDto cDto = response.body();

            // Keeps the comment in step with the server, so the next modify dialog starts from the
            // saved text.
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.comment.setContent(cDto.getContent());

            // Editor and save button go first, then the normal reply views return with the new
            // content.
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.editText.setVisibility(View.GONE);
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.saveButton.setVisibility(View.GONE);
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.contentText.setText(cDto.getContent());

            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.contentText.setVisibility(View.VISIBLE);
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.userName.setVisibility(View.VISIBLE);

            // Owner controls return, since only the writer reaches this edit path.
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.modifyButton.setVisibility(View.VISIBLE);
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.buttonPanel.setVisibility(View.VISIBLE);
            replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.subBinding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            Gson gson = new Gson();
            // The error body is expected to parse to an ErrorDto before its message is shown.
            ErrorDto dto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            AlertDialogs.showAlert(replyModifySaveClickListener.replyModifyConfirmListener.replyModifyClickListener.commentBinder.resultBinder.fragment.getActivity(), dto.getMessage(), null);
        }
    }

    /**
     * Network failures leave the row in edit mode.
     */
    @Override
    public void onFailure(Call<MyhomeFanBoardCommentDto> call, Throwable t) {

    }
}
