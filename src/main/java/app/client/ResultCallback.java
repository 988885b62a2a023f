/*
 * Callback passed to ConnectionClient.connectWithResult; onResult receives one c value.
 */
package app.client;

public interface ResultCallback {
    void onResult(com.coloros.ocs.base.common.c r);
}
