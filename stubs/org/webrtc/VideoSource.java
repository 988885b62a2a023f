/* Stand-in for libwebrtc's org.webrtc.VideoSource (no org.webrtc build is served): its capturer observer passes
 * captured frames to the tracks made from it and keeps the format asked by adaptOutputFormat. */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final boolean isScreencast;
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    volatile boolean capturing;
    volatile int width;
    volatile int height;
    volatile int fps;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            if (isDisposed() || frame == null) return;
            width = frame.getRotatedWidth();
            height = frame.getRotatedHeight();
            for (VideoTrack track : tracks) {
                track.deliver(frame);
            }
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /**
     * Only stores the numbers, and the next frame overwrites width and height; libwebrtc's
     * VideoSource instead crops, scales and drops frames to meet the format.
     */
    public void adaptOutputFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
}
