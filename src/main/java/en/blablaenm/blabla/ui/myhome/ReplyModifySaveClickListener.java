/*
 * Sends the edited text of an existing reply, with its id and the stored user id, to the update
 * endpoint.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.http.ApiClient;

class ReplyModifySaveClickListener implements View.OnClickListener {
    public final ReplyModifyConfirmListener replyModifyConfirmListener;

    public ReplyModifySaveClickListener(ReplyModifyConfirmListener replyModifyConfirmListener) {
        this.replyModifyConfirmListener = replyModifyConfirmListener;
    }

    @Override
    public void onClick(View v) {
        // The typed text is sent as it is; an empty editor sends an empty string.
        String body = replyModifyConfirmListener.replyModifyClickListener.subBinding.editText.getText().toString();
        // ReplyModifySaveCallback gets this listener so it can reach the same comment and row
        // binding.
        ApiClient.getApiService().putMyhomeFanBoardComment(replyModifyConfirmListener.replyModifyClickListener.comment.getId(), PreferenceUtil.getUserId(MyhomeFanBoardFragment.replyModifyContext(replyModifyConfirmListener.replyModifyClickListener.commentBinder.resultBinder.fragment)), body).enqueue(new ReplyModifySaveCallback(this));
    }
}
