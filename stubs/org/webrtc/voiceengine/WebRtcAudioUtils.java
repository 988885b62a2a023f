/* Stand-in for libwebrtc's legacy org.webrtc.voiceengine.WebRtcAudioUtils (no org.webrtc build is served): the
 * process-wide choice between WebRTC's own audio processing and the device's built-in effects. */
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    private static volatile boolean useWebRtcBasedAcousticEchoCanceler;
    private static volatile boolean useWebRtcBasedAutomaticGainControl;
    private static volatile boolean useWebRtcBasedNoiseSuppressor;

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        useWebRtcBasedAutomaticGainControl = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }
}
