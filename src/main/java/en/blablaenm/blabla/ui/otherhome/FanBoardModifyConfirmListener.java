/*
 * Turns a top-level comment row into edit mode once the modify dialog is confirmed. The writer and
 * text views are hidden, and inputEdit is filled with the comment's content and shown. dateText
 * appears as the submit control, wired to FanBoardModifySubmitClickListener.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.DialogInterface;
import android.view.View;

class FanBoardModifyConfirmListener implements DialogInterface.OnClickListener {
    public final FanBoardModifyClickListener modifyClickListener;

    public FanBoardModifyConfirmListener(FanBoardModifyClickListener modifyClickListener) {
        this.modifyClickListener = modifyClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        modifyClickListener.binding.moreText.setVisibility(View.GONE);
        modifyClickListener.binding.nameText.setVisibility(View.GONE);
        modifyClickListener.binding.inputEdit.setText(modifyClickListener.results.getContent());
        modifyClickListener.binding.inputEdit.setVisibility(View.VISIBLE);
        // Focus and the keyboard wait for a posted runnable, so they apply to the field after it
        // is shown.
        modifyClickListener.binding.inputEdit.post(new FanBoardModifyFocusRunnable(this));
        modifyClickListener.binding.dateText.setVisibility(View.VISIBLE);
        modifyClickListener.binding.dateText.setOnClickListener(new FanBoardModifySubmitClickListener( this));
    }
}
