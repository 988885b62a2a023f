/*
 * Sends the edited text of a reply posted in this session to the update endpoint, with the comment
 * id and the stored user id.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.http.ApiClient;

class ModifySaveClickListener implements View.OnClickListener{
    public final ModifyConfirmListener modifyConfirmListener;

    public ModifySaveClickListener(ModifyConfirmListener modifyConfirmListener) {
        this.modifyConfirmListener = modifyConfirmListener;
    }

    @Override
    public void onClick(View v) {
        // The text is sent as typed; an empty editor sends an empty string.
        String body = modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.getText().toString();
        // ModifySaveCallback gets this listener so it can reach the same comment and row binding.
        ApiClient.getApiService().putMyhomeFanBoardComment(modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.comment.getId(), PreferenceUtil.getUserId(MyhomeFanBoardFragment.replyModifyContext(modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment)), body).enqueue(new ModifySaveCallback(this));
    }
}
