/*
 * Focuses the editor opened by ModifyConfirmListener and asks the input method service to show the
 * keyboard for it.
 */
package en.blablaenm.blabla.ui.myhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ModifyEditorFocusRunnable implements Runnable {
    public final ModifyConfirmListener modifyConfirmListener;

    public ModifyEditorFocusRunnable(ModifyConfirmListener modifyConfirmListener) {
        this.modifyConfirmListener = modifyConfirmListener;
    }

    @Override
    public void run() {
        // Touch focus is enabled before requestFocus so the focus request is not ignored.
        modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.setFocusableInTouchMode(true);
        modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.requestFocus();
        // open keyboard
        InputMethodManager imm = (InputMethodManager) MyhomeFanBoardFragment.modifyEditorContext(modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra options.
        imm.showSoftInput(modifyConfirmListener.modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText, 0);

    }
}
