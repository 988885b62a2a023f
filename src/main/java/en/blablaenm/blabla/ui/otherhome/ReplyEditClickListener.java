/*
 * Starts editing a reply posted from a pending row. A tap on its modify button shows the
 * modify-reply dialog, and ReplyEditConfirmListener, built on this object, switches the row into
 * edit mode.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;

class ReplyEditClickListener implements View.OnClickListener{
    /**
     * The chain back to the pending submit listener provides the row binding and the comment.
     */
    public final PendingCommentSubmitCallback pendingSubmitCallback;

    public ReplyEditClickListener(PendingCommentSubmitCallback pendingSubmitCallback) {
        this.pendingSubmitCallback = pendingSubmitCallback;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.showCustomButtonAlert(OtherhomeFanBoardFragment.getReplyEditDialogContext(pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment), pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getString(R.string.fan_board_reply_modify), pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getString(R.string.modify), new ReplyEditConfirmListener(this));
    }
}
