/*
 * Asks for confirmation before a top-level board comment is deleted. A click opens the
 * delete-confirm dialog with a delete button, and FanBoardDeleteConfirmListener, built on this
 * object, reads the comment's id from it.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class FanBoardDeleteClickListener implements View.OnClickListener {
    /**
     * The top-level item whose id is deleted.
     */
    public final OtherhomeFanBoardCommentsDto.Results results;
    public final FanBoardListBinder binder;

    public FanBoardDeleteClickListener(FanBoardListBinder binder, OtherhomeFanBoardCommentsDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.showCustomButtonAlert(OtherhomeFanBoardFragment.getDeleteDialogContext(binder.fragment), binder.fragment.getString(R.string.fan_board_delete_confirm),
                binder.fragment.getString(R.string.delete), new FanBoardDeleteConfirmListener(this));
    }
}
