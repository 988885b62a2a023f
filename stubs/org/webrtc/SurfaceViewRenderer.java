/* Stand-in for libwebrtc's org.webrtc.SurfaceViewRenderer (no org.webrtc build is served): a SurfaceView that
 * counts the frames it is given between init and release; it draws nothing. */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private EglBase.Context eglContext;
    private RendererCommon.RendererEvents events;
    private int frames;
    private int lastWidth;
    private int lastHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null sharedContext leaves the renderer looking uninitialized here, so onFrame drops every
     * frame and init may be called again; libwebrtc instead creates a context of its own.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        if (eglContext != null) throw new IllegalStateException("SurfaceViewRenderer: Already initialized");
        eglContext = sharedContext;
        events = rendererEvents;
    }

    /**
     * Only resets the frame count, so the next frame fires onFirstFrameRendered again; libwebrtc's
     * clearImage blanks the surface.
     */
    public void clearImage() {
        frames = 0;
    }

    public void release() {
        eglContext = null;
        events = null;
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (eglContext == null) return;
        frames++;
        if (events != null) {
            if (frames == 1) events.onFirstFrameRendered();
            if (frame.getRotatedWidth() != lastWidth || frame.getRotatedHeight() != lastHeight) {
                lastWidth = frame.getRotatedWidth();
                lastHeight = frame.getRotatedHeight();
                events.onFrameResolutionChanged(lastWidth, lastHeight, frame.getRotation());
            }
        }
    }
}
