/*
 * Creates threads through the platform default factory, wrapping each task in PriorityRunnable so
 * it runs at priority 0. Every thread gets exactly the name given to the constructor.
 */
package com.google.android.gms.common.util.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import lib.keep.PublicApi;

@PublicApi
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    @PublicApi
    public NamedThreadFactory(@RecentlyNonNull String str) {
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // No index is appended, unlike IndexedThreadFactory, so every thread from this factory
        // shares one name.
        newThread.setName(this.name);
        return newThread;
    }
}
