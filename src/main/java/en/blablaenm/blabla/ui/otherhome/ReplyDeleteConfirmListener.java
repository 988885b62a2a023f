/*
 * After the delete-reply dialog is confirmed, passes the id that the successful post gave the
 * reply to the fragment, which sends the delete and reloads page 1 once it succeeds.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.DialogInterface;

class ReplyDeleteConfirmListener implements DialogInterface.OnClickListener{
    public final ReplyDeleteClickListener replyDeleteClickListener;

    public ReplyDeleteConfirmListener(ReplyDeleteClickListener replyDeleteClickListener) {
        this.replyDeleteClickListener = replyDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        OtherhomeFanBoardFragment.deleteCommentById(replyDeleteClickListener.pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment,
                replyDeleteClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.getId());
    }
}
