/* Stand-in for libwebrtc's org.webrtc.VideoSink (no org.webrtc build is served). */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
