/*
 * Gives the reply edit field focus and opens the soft keyboard for it; the runnable is posted on
 * that field when edit mode starts.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class CommentEditFocusRunnable implements Runnable{
    public final CommentEditConfirmListener commentEditConfirmListener;

    public CommentEditFocusRunnable(CommentEditConfirmListener commentEditConfirmListener) {
        this.commentEditConfirmListener = commentEditConfirmListener;
    }

    @Override
    public void run() {
        // The field is made focusable in touch mode first, because otherwise requestFocus cannot
        // move focus to it while the screen is in touch mode; showSoftInput is then called with
        // flags 0.
        commentEditConfirmListener.commentEditClickListener.binding.editText.setFocusableInTouchMode(true);
        commentEditConfirmListener.commentEditClickListener.binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) OtherhomeFanBoardFragment.getReplyInputContext(commentEditConfirmListener.commentEditClickListener.replyBinder.binder.fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentEditConfirmListener.commentEditClickListener.binding.editText, 0);
    }
}
