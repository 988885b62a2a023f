/* Stand-in for libwebrtc's org.webrtc.CapturerObserver (no org.webrtc build is served). */
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);
    void onCapturerStopped();
    void onFrameCaptured(VideoFrame frame);
}
