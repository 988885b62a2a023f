/* Stand-in for libwebrtc's org.webrtc.MediaSource (no org.webrtc build is served). */
package org.webrtc;

public class MediaSource {
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }

    boolean isDisposed() {
        return disposed;
    }
}
