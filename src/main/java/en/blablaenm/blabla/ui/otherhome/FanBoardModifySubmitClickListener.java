/*
 * Sends the edited text of a top-level comment. Whatever inputEdit holds goes through
 * putOtherhomeFanBoardComment with the comment's id and the fragment's board owner id; an empty
 * field is sent as it is. FanBoardModifyResponseCallback handles the answer.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.http.ApiClient;

class FanBoardModifySubmitClickListener implements View.OnClickListener {
    public final FanBoardModifyConfirmListener modifyConfirmListener;

    public FanBoardModifySubmitClickListener(FanBoardModifyConfirmListener modifyConfirmListener) {
        this.modifyConfirmListener = modifyConfirmListener;
    }

    @Override
    public void onClick(View view) {
        String newComment = modifyConfirmListener.modifyClickListener.binding.inputEdit.getText().toString();
        ApiClient.getApiService().putOtherhomeFanBoardComment(modifyConfirmListener.modifyClickListener.results.getId(),
                modifyConfirmListener.modifyClickListener.binder.fragment.userId, newComment)
                .enqueue(new FanBoardModifyResponseCallback(this));
    }
}
