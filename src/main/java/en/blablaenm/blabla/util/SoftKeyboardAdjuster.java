/*
 * Detects the soft keyboard opening and closing by watching the container's bottom edge on screen
 * from a background thread. The constructor makes the container focusable, registers itself as
 * focus listener on every EditText in the tree and starts the watcher. A focus gain or
 * showKeyboard records the current bottom as the baseline, sets keyboardVisible and wakes the
 * watcher. The watcher waits for the edge to move and reports opening, then waits for it to return
 * and reports closed. It then clears keyboardVisible and posts MSG_CLEAR_FOCUS to the handler,
 * which drops focus from the last focused EditText. release ends the thread.
 */
package en.blablaenm.blabla.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SoftKeyboardAdjuster implements View.OnFocusChangeListener {

    private ViewGroup container;
    private List<EditText> editTexts;
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the container's top y on screen.
     */
    private int[] location;
    private boolean keyboardVisible;
    private InputMethodManager inputMethodManager;

    /**
     * Baseline bottom edge recorded just before the watcher is woken; the watcher compares every
     * new reading against it.
     */
    private int viewBottom;
    private KeyboardWatchThread monitorThread;
    private View focusedView;

    private static final int MSG_CLEAR_FOCUS = 0;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the constructing
     * thread. The clearFocus message therefore runs there, and not on the watcher thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR_FOCUS:
                    if (focusedView != null) {
                        focusedView.clearFocus();
                        focusedView = null;
                    }
                    break;
            }
        }
    };


    public interface KeyboardCallback {
        void onKeyboardOpening();
        void onKeyboardClosed();
    }

    public SoftKeyboardAdjuster(ViewGroup container, InputMethodManager inputMethodManager) {
        this.container = container;
        makeFocusable();
        // Only EditTexts already in the tree at this point get the focus listener; views added
        // later are not tracked.
        collectEditTexts(this.container);
        this.inputMethodManager = inputMethodManager;
        location = new int[2];
        keyboardVisible = false;

        // The watcher starts idle and does nothing until notifyCheck is called. setCallback must
        // run before the first focus gain or showKeyboard, because the watcher calls the callback
        // without checking it for null.
        monitorThread = new KeyboardWatchThread();
        monitorThread.start();
    }

    private int computeBottomOnScreen() {
        container.getLocationOnScreen(location);
        // Top y plus height; for example a top at 100 with height 1700 gives a bottom of 1800.
        return location[1] + container.getHeight();
    }

    private void collectEditTexts(ViewGroup v) {
        if (editTexts == null) editTexts = new ArrayList<EditText>();
        int childCount = v.getChildCount();
        // Recurses depth-first into nested groups, so EditTexts at any depth are found.
        for (int i = 0; i <= childCount - 1; i++) {
            View child = v.getChildAt(i);
            if (child instanceof ViewGroup) {
                collectEditTexts((ViewGroup) child);
            }

            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setOnFocusChangeListener(this);
                editText.setCursorVisible(true);
                editTexts.add(editText);
            }
        }
    }

    private void makeFocusable() {
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
    }

    public void hideKeyboard() {
        // keyboardVisible guards both toggles, so a second call in the same state does nothing.
        if (keyboardVisible) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    0);
            keyboardVisible = false;
        }
    }

    public void showKeyboard() {
        if (!keyboardVisible) {
            viewBottom = computeBottomOnScreen();
            inputMethodManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
            monitorThread.notifyCheck();
            keyboardVisible = true;
        }
    }

    public void setCallback(KeyboardCallback callback) {
        monitorThread.setStateListener(callback);
    }

    public void release() {
        monitorThread.stopWatching();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is ignored; the watcher alone clears keyboardVisible once the edge returns
        // to the baseline.
        if (hasFocus) {
            focusedView = v;
            if (!keyboardVisible) {
                viewBottom = computeBottomOnScreen();
                monitorThread.notifyCheck();
                keyboardVisible = true;
            }
        }
    }

    public class KeyboardWatchThread extends Thread {

        private AtomicBoolean running = new AtomicBoolean(true);
        private KeyboardCallback callback;

        /**
         * Wakes the idle wait in run(). Notify must be called while holding the monitor, hence the
         * synchronized block.
         */
        public void notifyCheck() {
            synchronized (this) {
                notify();
            }
        }

        public void setStateListener(KeyboardCallback callback) {
            this.callback = callback;
        }

        /**
         * Setting the flag under the monitor and then notifying wakes either the idle wait or the
         * 500 ms wait, so the loops see running as false and the thread ends.
         */
        public void stopWatching() {
            synchronized (this) {
                running.set(false);
                notify();
            }
        }

        @Override
        public void run() {
            while (running.get()) {
                synchronized (this) {
                    try {
                        this.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Wait until the container's bottom edge starts to move
                int checking = computeBottomOnScreen();
                // Phase one re-reads the bottom without pausing until it first differs from the
                // baseline.
                while (checking == viewBottom && running.get()) {
                    checking = computeBottomOnScreen();
                }

                if (running.get())
                    callback.onKeyboardOpening();

                // Phase two keeps reading while the bottom is at or below the baseline. Example:
                // with a baseline of 1800, a first change straight to 1000 skips this loop.
                while (checking >= viewBottom && running.get()) {
                    checking = computeBottomOnScreen();
                }

                // Poll every 500 ms until the bottom edge is back at its original position
                while (checking != viewBottom && running.get()) {
                    // Phase three polls every 500 ms until the bottom is exactly the baseline
                    // again; a different resting position keeps it polling.
                    synchronized (this) {
                        try {
                            this.wait(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    checking = computeBottomOnScreen();
                }

                if (running.get())
                    callback.onKeyboardClosed();

                // Cleared only while still running, so the next focus gain records a fresh
                // baseline and wakes the watcher again.
                if (keyboardVisible && running.get())
                    keyboardVisible = false;

                if (running.get())
                    handler.obtainMessage(MSG_CLEAR_FOCUS).sendToTarget();
            }
        }
    }
}
