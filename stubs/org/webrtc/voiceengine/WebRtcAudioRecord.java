/* Stand-in for libwebrtc's legacy org.webrtc.voiceengine.WebRtcAudioRecord (no org.webrtc build is served): the
 * process-wide record settings and microphone mute; the stand-in engine reads the mute for its input level. */
package org.webrtc.voiceengine;

public class WebRtcAudioRecord {
    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public interface WebRtcAudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);
        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface WebRtcAudioRecordSamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(byte[] samples);
    }

    private static volatile int audioSource;
    private static volatile boolean microphoneMute;
    /**
     * Both callbacks are only stored; nothing in this stub calls them, whereas libwebrtc's
     * recorder reports errors and captured samples through them.
     */
    private static WebRtcAudioRecordErrorCallback errorCallback;
    private static WebRtcAudioRecordSamplesReadyCallback audioSamplesReadyCallback;

    public static synchronized void setAudioSource(int source) {
        audioSource = source;
    }

    public static void setErrorCallback(WebRtcAudioRecordErrorCallback callback) {
        errorCallback = callback;
    }

    public static void setOnAudioSamplesReady(WebRtcAudioRecordSamplesReadyCallback callback) {
        audioSamplesReadyCallback = callback;
    }

    public static void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public static boolean isMicrophoneMute() {
        return microphoneMute;
    }
}
