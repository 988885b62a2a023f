/* Stand-in for libwebrtc's org.webrtc.SurfaceTextureHelper (no org.webrtc build is served): a SurfaceTexture and a
 * handler thread of its own; with no GL it turns no texture into frames. */
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final HandlerThread thread;
    private final Handler handler;
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
    private VideoSink listener;
    private int frameRotation;
    private int textureWidth;
    private int textureHeight;

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * The shared context is ignored and the result is never null; libwebrtc's create returns null
     * when its EGL setup fails.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public Handler getHandler() {
        return handler;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public boolean isTextureInUse() {
        return false;
    }

    public void setFrameRotation(int rotation) {
        frameRotation = rotation;
    }

    public void setTextureSize(int width, int height) {
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("Texture size must be positive");
        textureWidth = width;
        textureHeight = height;
    }

    /**
     * No frame ever reaches this listener, unlike libwebrtc's helper, which delivers each texture
     * update as a VideoFrame.
     */
    public void startListening(VideoSink listener) {
        if (this.listener != null) throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        this.listener = listener;
    }

    public void stopListening() {
        listener = null;
    }

    public void dispose() {
        stopListening();
        surfaceTexture.release();
        thread.quitSafely();
    }
}
