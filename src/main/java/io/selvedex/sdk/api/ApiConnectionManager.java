/*
 * Sends one ApiRequest and turns its HTTP status into a ResponseListener callback, a delayed
 * retry, or both in turn. send checks the shared AppState pause flag, runs the request on the
 * caller's thread, then chooses success, retry or failure. scheduleRetry calls send again after
 * ten seconds until maxRetries is reached. retryCount is shared by every request sent through one
 * manager, and nothing in this class resets it.
 */
package io.selvedex.sdk.api;

import abx.event.SdkEvent;
import abx.state.AppState;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.configuration.EventDispatcher;

import java.util.Timer;
import java.util.TimerTask;

public final class ApiConnectionManager {

    public ResponseListener listener;

    /**
     * Counts retries already started. It goes up on the timer thread just before the repeated
     * send, so with maxRetries 3 a request gets at most four attempts: failures at counts 0, 1 and
     * 2 schedule retries 1/3 to 3/3, and a failure at count 3 goes to onFailure.
     */
    public int retryCount = 0;
    private final int maxRetries = 3;
    private Timer retryTimer;

    public ApiConnectionManager(ResponseListener listener) {
        this.listener = listener;
    }

    private void scheduleRetry(ApiRequest request) {
        if (retryCount >= maxRetries) {
            if (retryTimer != null) {
                retryTimer.cancel();
            }
            AbxLog.d("ApiConnectionManager retry failed. Skip retry uploading events.", true);
            listener.onFailure(request.responseCode);
            return;
        }
        retryTimer = new Timer();
        // The retry runs on the Timer's own thread after 10 000 ms, so the repeated request and
        // any listener callback it triggers happen off the caller's thread.
        retryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AbxLog.d("ApiConnectionManager retry : (" + (retryCount + 1) + "/" + maxRetries + ")", true);
                retryCount++;
                send(request);
            }
        }, 10_000);
    }

    public final void send(ApiRequest request) {

        // While paused, no network call is made. The 400 branch below sets this flag, so after one
        // bad request every later send fails here at once.
        if (AppState.InstanceHolder.getInstance().selvedexPause.get() == true) {
            AbxLog.d("ApiConnectionManager :: Skip request due to pause state", true);
            listener.onFailure(request.responseCode);
            return;
        }

        String response = request.execute();

        if (request.isSuccess()) {
            if (response != null) {
                // A 2xx body that is exactly {"deeplink":null} is retried rather than reported as
                // success.
                if (response.equals("{" + "\"" + "deeplink" + "\"" + ":null}")) {
                    scheduleRetry(request);
                    return;
                }
            }

            listener.onSuccess(response, request.responseCode);
        } else if (request.isServerError()) {
            AppState.InstanceHolder.getInstance().initialized.getAndSet(true);
            AbxLog.w("Warning!! :: wrong appkey : " + response, true);
            scheduleRetry(request);
        } else if (request.isBadRequest()) {
            AppState.InstanceHolder.getInstance().selvedexPause.getAndSet(true);
            AppState.InstanceHolder.getInstance().selvedexAllStop.getAndSet(true);
            AppState.InstanceHolder.getInstance().initialized.getAndSet(true);
            AbxLog.w("Warning!! :: Appkey is not valid. " + response, true);
            AbxLog.d("Broken connection to SelveDexRm. Skip retry uploading events. " + response, true);
            ((EventDispatcher) null).getEventBus()
                    .post(new SdkEvent(((EventDispatcher) null).getEventBus(), "SelvedexAllStop"));
            listener.onFailure(request.responseCode);
        } else {
            AbxLog.d("Broken connection to SelveDexRm. Skip retry uploading events. " + response, true);
            listener.onFailure(request.responseCode);
        }
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public interface ResponseListener {
        void onSuccess(String body, int code);

        void onFailure(int code);
    }
}
