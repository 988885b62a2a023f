/*
 * Handles the server's answer to an edited top-level comment sent by
 * FanBoardModifySubmitClickListener. Success restores the row's display mode with the new text.
 * Any other status reads the error body as an ErrorDto and shows its message in an alert.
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

class FanBoardModifyResponseCallback implements ApiCallback<OtherhomeFanBoardCommentDto> {
    public final FanBoardModifySubmitClickListener modifySubmitClickListener;

    public FanBoardModifyResponseCallback(FanBoardModifySubmitClickListener modifySubmitClickListener) {
        this.modifySubmitClickListener = modifySubmitClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        // Only 200 is handled as success. The displayed text comes from the returned comment, not
        // from what was typed, and the row's item keeps it for the next bind and edit.
        if(response.code() == 200) {
            OtherhomeFanBoardCommentDto data = response.body();
            modifySubmitClickListener.modifyConfirmListener.modifyClickListener.results.setContent(data.getContent());
            // Hiding inputEdit and dateText and showing nameText and moreText reverses what
            // FanBoardModifyConfirmListener did, returning the row to its normal display.
            modifySubmitClickListener.modifyConfirmListener.modifyClickListener.binding.inputEdit.setVisibility(View.GONE);
            modifySubmitClickListener.modifyConfirmListener.modifyClickListener.binding.dateText.setVisibility(View.GONE);
            modifySubmitClickListener.modifyConfirmListener.modifyClickListener.binding.nameText.setText(data.getContent());
            modifySubmitClickListener.modifyConfirmListener.modifyClickListener.binding.nameText.setVisibility(View.VISIBLE);
            modifySubmitClickListener.modifyConfirmListener.modifyClickListener.binding.moreText.setVisibility(View.VISIBLE);
        } else {
            // On the error path the row stays in edit mode with the typed text, so the user can
            // correct it and tap dateText again.
            Gson gson = new Gson();
            ErrorDto errorDto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            AlertDialogs.showAlert(modifySubmitClickListener.modifyConfirmListener.modifyClickListener.binder.fragment.getActivity(), errorDto.getMessage(), null);
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
