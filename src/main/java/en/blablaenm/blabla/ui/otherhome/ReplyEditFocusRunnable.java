/*
 * Focuses the edit field of a reply being re-edited and opens the soft keyboard for it.
 * ReplyEditConfirmListener posts it when edit mode starts, and it reaches the field through the
 * chain of listeners that leads back to the pending submit listener.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ReplyEditFocusRunnable implements Runnable{
    public final ReplyEditConfirmListener replyEditConfirmListener;

    public ReplyEditFocusRunnable(ReplyEditConfirmListener replyEditConfirmListener) {
        this.replyEditConfirmListener = replyEditConfirmListener;
    }

    @Override
    public void run() {
        // Touch-mode focusability is switched on first so that requestFocus can move focus to the
        // field.
        replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.setFocusableInTouchMode(true);
        replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) OtherhomeFanBoardFragment.getNestedInputMethodContext(replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText, 0);
    }
}
