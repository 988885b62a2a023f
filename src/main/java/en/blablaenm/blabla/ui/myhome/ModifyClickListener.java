/*
 * Asks for confirmation before editing a reply posted from the draft editor; ReplySubmitCallback
 * attaches it to the modify button after a successful post.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;

class ModifyClickListener implements View.OnClickListener {
    public final ReplySubmitCallback replySubmitCallback;

    public ModifyClickListener(ReplySubmitCallback replySubmitCallback) {
        this.replySubmitCallback = replySubmitCallback;
    }

    @Override
    public void onClick(View v) {
        // Confirming hands control to ModifyConfirmListener, which turns the row into an editor.
        AlertDialogs.showCustomButtonAlert(MyhomeFanBoardFragment.replyModifyDialogContext(replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment), replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_modify), replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getString(R.string.modify), new ModifyConfirmListener(this));
    }
}
