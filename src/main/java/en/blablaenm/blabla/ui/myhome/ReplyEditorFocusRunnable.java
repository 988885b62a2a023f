/*
 * Focuses the editor opened for modifying an existing reply and asks for the soft keyboard.
 */
package en.blablaenm.blabla.ui.myhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ReplyEditorFocusRunnable implements Runnable {
    public final ReplyModifyConfirmListener replyModifyConfirmListener;

    public ReplyEditorFocusRunnable(ReplyModifyConfirmListener replyModifyConfirmListener) {
        this.replyModifyConfirmListener = replyModifyConfirmListener;
    }

    @Override
    public void run() {
        // Touch focus is turned on first, since requestFocus would not take effect without it.
        replyModifyConfirmListener.replyModifyClickListener.subBinding.editText.setFocusableInTouchMode(true);
        replyModifyConfirmListener.replyModifyClickListener.subBinding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) MyhomeFanBoardFragment.replyModifyEditorContext(replyModifyConfirmListener.replyModifyClickListener.commentBinder.resultBinder.fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options.
        imm.showSoftInput(replyModifyConfirmListener.replyModifyClickListener.subBinding.editText, 0);
    }
}
