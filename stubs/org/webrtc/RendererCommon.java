/* Stand-in for libwebrtc's org.webrtc.RendererCommon (no org.webrtc build is served). */
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();
        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
