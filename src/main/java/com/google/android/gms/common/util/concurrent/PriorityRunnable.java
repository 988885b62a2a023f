package com.google.android.gms.common.util.concurrent;

/**
 * Both thread factories wrap each thread's runnable in this, so the priority reset happens once,
 * when the thread starts.
 */
final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    @Override // java.lang.Runnable
    public final void run() {
        // Reset the thread to the default priority before running the task.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }
}
