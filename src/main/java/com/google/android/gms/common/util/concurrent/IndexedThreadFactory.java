/*
 * Creates threads through the platform default factory and wraps each task in PriorityRunnable.
 * Each thread is named with the factory's name plus a bracketed index that counts up per factory,
 * so the threads from one pool can be told apart.
 */
package com.google.android.gms.common.util.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class IndexedThreadFactory implements ThreadFactory {
    /**
     * Holds the next thread index. It is atomic so that concurrent newThread calls each get a
     * distinct number.
     */
    private final AtomicInteger counter = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    @KeepForSdk
    public IndexedThreadFactory(@RecentlyNonNull String str) {
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        String str = this.name;
        // getAndIncrement returns the old value, so a factory named "io" produces "io[0]", then
        // "io[1]", and so on. After Integer.MAX_VALUE the index wraps to negative values.
        int andIncrement = this.counter.getAndIncrement();
        // The extra 13 characters cover the two brackets plus up to 11 characters for an int, for
        // example -2147483648.
        StringBuilder sb = new StringBuilder(str.length() + 13);
        sb.append(str);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        newThread.setName(sb.toString());
        return newThread;
    }
}
