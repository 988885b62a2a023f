/*
 * Starts editing a top-level board comment. A click on the row's statusText, which is wired only
 * on the user's own comments, shows a modify-confirm dialog. Its FanBoardModifyConfirmListener
 * reads this object's binding and item.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import app.of.RecyclerOtherhomeFanBoardItemBinding;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class FanBoardModifyClickListener implements View.OnClickListener {
    /**
     * The binding lets the confirm step switch this row into edit mode; the item supplies the text
     * to prefill.
     */
    public final RecyclerOtherhomeFanBoardItemBinding binding;
    public final OtherhomeFanBoardCommentsDto.Results results;
    public final FanBoardListBinder binder;

    public FanBoardModifyClickListener(FanBoardListBinder binder, RecyclerOtherhomeFanBoardItemBinding binding, OtherhomeFanBoardCommentsDto.Results results) {
        this.binder = binder;
        this.binding = binding;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.showCustomButtonAlert(OtherhomeFanBoardFragment.getModifyDialogContext(binder.fragment), binder.fragment.getString(R.string.fan_board_modify),
                binder.fragment.getString(R.string.modify), new FanBoardModifyConfirmListener(this));
    }
}
