/*
 * Runs the deletion once the reply-delete dialog is confirmed: it hands the reply's id to the
 * fragment, and a successful DELETE makes the fragment reload page 1 of the board.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.DialogInterface;

class CommentDeleteConfirmListener implements DialogInterface.OnClickListener{
    public final CommentDeleteClickListener commentDeleteClickListener;

    public CommentDeleteConfirmListener(CommentDeleteClickListener commentDeleteClickListener) {
        this.commentDeleteClickListener = commentDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        OtherhomeFanBoardFragment.deleteCommentById(commentDeleteClickListener.replyBinder.binder.fragment, commentDeleteClickListener.comment.getId());
    }
}
