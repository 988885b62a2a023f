/*
 * Starts the delete of an existing reply once the user confirms the dialog.
 */
package en.blablaenm.blabla.ui.myhome;

import android.content.DialogInterface;

class ReplyDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ReplyDeleteClickListener replyDeleteClickListener;

    public ReplyDeleteConfirmListener(ReplyDeleteClickListener replyDeleteClickListener) {
        this.replyDeleteClickListener = replyDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment remembers this id to match the delete response, then reloads page 1.
        MyhomeFanBoardFragment.reloadBoard(replyDeleteClickListener.commentBinder.resultBinder.fragment, replyDeleteClickListener.comment.getId());
    }
}
