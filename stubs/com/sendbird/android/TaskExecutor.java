// Stand-in for the Sendbird Chat SDK v3's internal TaskExecutor. The SDK runs its requests on a worker thread; the
// stand-in's server (ChatHub) is in memory, so the request runs at once and only the result is posted to the main
// thread, as the SDK delivers it.
package com.sendbird.android;

final class TaskExecutor {
    private TaskExecutor() {
    }

    static <T> void execute(final TaskCallable<T> task) {
        T result = null;
        SendBirdException error = null;
        try {
            result = task.call();
        } catch (SendBirdException e) {
            error = e;
        } catch (Exception e) {
            error = new SendBirdException(String.valueOf(e.getMessage()), 800220);
        }
        final T finalResult = result;
        final SendBirdException finalError = error;
        ThreadUtils.runOnUiThread(() -> task.onComplete(finalResult, finalError));
    }
}
