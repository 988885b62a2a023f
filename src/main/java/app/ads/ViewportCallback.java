/*
 * Callback for start, stop and bounds changes given as width, height, left and top.
 */
package app.ads;

public interface ViewportCallback {
    void onStart();

    void onStop();

    void onBoundsChanged(int width, int height, int left, int top);
}
