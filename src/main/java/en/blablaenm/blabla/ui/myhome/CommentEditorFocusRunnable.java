/*
 * Focuses the draft reply editor and raises the soft keyboard once the posted runnable runs on the
 * view's thread.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.RecyclerMyhomeFanBoardSubItemBinding;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class CommentEditorFocusRunnable implements Runnable {
    public final CommentBinder commentBinder;
    public final RecyclerMyhomeFanBoardSubItemBinding subBinding;

    public CommentEditorFocusRunnable(CommentBinder commentBinder, RecyclerMyhomeFanBoardSubItemBinding subBinding) {
        this.commentBinder = commentBinder;
        this.subBinding = subBinding;
    }

    @Override
    public void run() {
        // Enables touch focus first so requestFocus can take effect on the edit text.
        subBinding.editText.setFocusableInTouchMode(true);
        subBinding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) MyhomeFanBoardFragment.commentEditorContext(commentBinder.resultBinder.fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(subBinding.editText, 0);
    }
}
