/*
 * A single daemon worker thread, shared by the whole process, runs the submitted tasks in the
 * order they were submitted.
 */
package com.draroria.sdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work of the SDK (report building and sending) one task at a time, off the
 * caller's thread.
 */
public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RemonTaskRunner");
        // As a daemon thread, the worker does not keep the JVM alive at exit, so pending tasks may
        // never run.
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
