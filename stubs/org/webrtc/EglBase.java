/* Stand-in for libwebrtc's org.webrtc.EglBase (no org.webrtc build is served): an EGL context holder with no GL. */
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();
}
