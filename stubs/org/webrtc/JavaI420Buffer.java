/* Stand-in for libwebrtc's org.webrtc.JavaI420Buffer (no org.webrtc build is served): an I420 frame in heap buffers. */
package org.webrtc;

import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;

    private JavaI420Buffer(int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        this.width = width;
        this.height = height;
        this.dataY = ByteBuffer.allocateDirect(width * height);
        this.dataU = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        this.dataV = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
    }

    public static JavaI420Buffer allocate(int width, int height) {
        return new JavaI420Buffer(width, height);
    }

    public ByteBuffer getDataY() {
        return dataY;
    }

    public ByteBuffer getDataU() {
        return dataU;
    }

    public ByteBuffer getDataV() {
        return dataV;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Does nothing here; the library's buffer counts references and frees its memory when the
     * count reaches zero.
     */
    @Override
    public void release() {
    }
}
