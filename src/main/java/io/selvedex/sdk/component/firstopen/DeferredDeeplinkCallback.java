/*
 * Handles the reply to the deferred-deeplink request that SessionManager sends after a first open.
 * On success the raw response body goes to a DeeplinkDispatcher, which is posted on the shared
 * main-thread handler so observers are notified there. On failure only the response code is
 * logged.
 */
package io.selvedex.sdk.component.firstopen;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.api.ApiConnectionManager;

import abx.tracking.DeeplinkDispatcher;
import abx.tracking.MainThreadObservers;

final class DeferredDeeplinkCallback implements ApiConnectionManager.ResponseListener {

    public final ReferrerFetcher fetcher;

    public DeferredDeeplinkCallback(ReferrerFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(String response, int responseCode) {
        AbxLog.d("Terminated FirstOpen", true);
        AbxLog.i("API getDeferredDeeplink connectSuccess !! " + response, true);
        MainThreadObservers observers = MainThreadObservers.InstanceHolder.getInstance();
        observers.mainHandler.post(new DeeplinkDispatcher(observers, response));
    }

    @Override
    public final void onFailure(int responseCode) {
        AbxLog.d("Terminated FirstOpen", true);
        AbxLog.w("API getDeferredDeeplink connectFail !! ", true);
        // Nothing is retried or dispatched here, so a failed request leaves observers with no
        // deferred deeplink.
        AbxLog.d("DeferredDeeplink responseCode : " + responseCode, true);
    }
}
