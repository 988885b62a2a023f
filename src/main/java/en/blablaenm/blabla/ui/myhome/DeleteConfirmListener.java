/*
 * Runs the delete of a just-posted reply once the user confirms in the dialog.
 */
package en.blablaenm.blabla.ui.myhome;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteClickListener;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is the one ReplySubmitCallback copied from the server response; the fragment
        // reloads page 1 after the delete succeeds.
        MyhomeFanBoardFragment.reloadBoard(deleteClickListener.replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment, deleteClickListener.replySubmitCallback.replySubmitClickListener.comment.getId());
    }
}
