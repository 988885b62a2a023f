/*
 * Asks for confirmation before deleting a reply that was just posted from the draft editor;
 * ReplySubmitCallback attaches this listener after a successful post.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;

class DeleteClickListener implements View.OnClickListener {
    public final ReplySubmitCallback replySubmitCallback;

    public DeleteClickListener(ReplySubmitCallback replySubmitCallback) {
        this.replySubmitCallback = replySubmitCallback;
    }

    @Override
    public void onClick(View v) {
        // The long chain reaches the fragment through the submit callback and its click listener;
        // the confirm button passes control to DeleteConfirmListener.
        AlertDialogs.showCustomButtonAlert(MyhomeFanBoardFragment.replyDeleteDialogContext(replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment), replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_delete), replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getString(R.string.delete), new DeleteConfirmListener(this));
    }
}
