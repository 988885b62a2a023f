/* Stand-in for libwebrtc's org.webrtc.VideoFrame (no org.webrtc build is served): a buffer, its rotation and time. */
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        int getWidth();
        int getHeight();
        void release();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    /**
     * A null buffer is accepted here, unlike libwebrtc, which throws IllegalArgumentException; the
     * rotation check matches.
     */
    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        if (rotation % 90 != 0) throw new IllegalArgumentException("rotation must be a multiple of 90");
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void release() {
        buffer.release();
    }
}
