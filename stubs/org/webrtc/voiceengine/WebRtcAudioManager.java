/* Stand-in for libwebrtc's legacy org.webrtc.voiceengine.WebRtcAudioManager (no org.webrtc build is served). */
package org.webrtc.voiceengine;

public class WebRtcAudioManager {
    private static volatile boolean blacklistDeviceForOpenSLESUsage;

    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }
}
