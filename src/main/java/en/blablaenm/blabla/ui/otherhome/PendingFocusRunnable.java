/*
 * Focuses the edit field of a pending reply row and opens the soft keyboard; FanBoardReplyBinder
 * posts this runnable each time such a row is bound.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.FanBoardSubItemBinding;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class PendingFocusRunnable implements Runnable{
    public final FanBoardReplyBinder replyBinder;
    public final FanBoardSubItemBinding binding;

    public PendingFocusRunnable(FanBoardReplyBinder replyBinder, FanBoardSubItemBinding binding) {
        this.replyBinder = replyBinder;
        this.binding = binding;
    }

    @Override
    public void run() {
        // The field must be focusable in touch mode before requestFocus can move focus to it from
        // touch input.
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) OtherhomeFanBoardFragment.getInputMethodContext(replyBinder.binder.fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editText, 0);
    }
}
