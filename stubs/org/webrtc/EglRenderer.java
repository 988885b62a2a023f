/* Stand-in for libwebrtc's org.webrtc.EglRenderer (no org.webrtc build is served): only its frame listener type. */
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
