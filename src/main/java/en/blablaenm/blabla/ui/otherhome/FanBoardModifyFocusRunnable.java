/*
 * Focuses the top-level comment's inputEdit and opens the soft keyboard for it;
 * FanBoardModifyConfirmListener posts this runnable on that field.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class FanBoardModifyFocusRunnable implements Runnable {
    public final FanBoardModifyConfirmListener modifyConfirmListener;

    public FanBoardModifyFocusRunnable(FanBoardModifyConfirmListener modifyConfirmListener) {
        this.modifyConfirmListener = modifyConfirmListener;
    }

    @Override
    public void run() {
        // Making the field focusable in touch mode first is what lets requestFocus move focus to
        // it on a touch screen.
        modifyConfirmListener.modifyClickListener.binding.inputEdit.setFocusableInTouchMode(true);
        modifyConfirmListener.modifyClickListener.binding.inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) OtherhomeFanBoardFragment.getModifyInputContext(modifyConfirmListener.modifyClickListener.binder.fragment)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(modifyConfirmListener.modifyClickListener.binding.inputEdit, 0);
    }
}
