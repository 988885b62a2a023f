// Stand-in for the Sendbird Chat SDK v3's internal TaskCallable: a request and what to do with its result.
package com.sendbird.android;

import java.util.concurrent.Callable;

abstract class TaskCallable<T> implements Callable<T> {
    @Override
    public abstract T call() throws Exception;

    public abstract void onComplete(T result, SendBirdException e);
}
