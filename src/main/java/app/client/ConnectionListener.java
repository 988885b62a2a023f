/*
 * Listener with one no-argument method, passed to ConnectionClient.connectWithListener.
 */
package app.client;

public interface ConnectionListener {
    void onConnectionSucceed();
}
