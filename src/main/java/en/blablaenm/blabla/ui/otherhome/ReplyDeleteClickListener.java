/*
 * Asks for confirmation before deleting a reply that was just posted from a pending row. It shows
 * the delete-reply dialog, and ReplyDeleteConfirmListener reaches the reply through the
 * PendingCommentSubmitCallback chain kept here. That callback sets this listener on the row's
 * delete button after a 200.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;

class ReplyDeleteClickListener implements View.OnClickListener{
    public final PendingCommentSubmitCallback pendingSubmitCallback;

    public ReplyDeleteClickListener(PendingCommentSubmitCallback pendingSubmitCallback) {
        this.pendingSubmitCallback = pendingSubmitCallback;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.showCustomButtonAlert(OtherhomeFanBoardFragment.getReplyDeleteDialogContext(pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment),
                pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getString(R.string.fan_board_reply_delete),
                pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getString(R.string.delete),
                new ReplyDeleteConfirmListener(this));
    }
}
