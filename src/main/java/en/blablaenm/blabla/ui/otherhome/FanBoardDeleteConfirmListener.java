/*
 * After the delete dialog is confirmed, passes the top-level comment's id to the fragment, which
 * sends the delete request and reloads page 1 once it succeeds.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.DialogInterface;

class FanBoardDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FanBoardDeleteClickListener deleteClickListener;

    public FanBoardDeleteConfirmListener(FanBoardDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        OtherhomeFanBoardFragment.deleteCommentById(deleteClickListener.binder.fragment, deleteClickListener.results.getId());
    }
}
