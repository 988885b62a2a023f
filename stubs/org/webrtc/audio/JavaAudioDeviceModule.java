/* Stand-in for libwebrtc's org.webrtc.audio.JavaAudioDeviceModule (no org.webrtc build is served): keeps the
 * settings it is built with and its mute flags; it opens no AudioRecord or AudioTrack. */
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(byte[] samples);
    }

    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);
        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);
        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioTrackError(String errorMessage);
    }

    public static class Builder {
        private final Context context;
        private SamplesReadyCallback samplesReadyCallback;
        private AudioRecordErrorCallback audioRecordErrorCallback;
        private AudioTrackErrorCallback audioTrackErrorCallback;
        private boolean useHardwareAcousticEchoCanceler = true;
        private boolean useHardwareNoiseSuppressor = true;
        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        private int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            samplesReadyCallback = callback;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            useHardwareAcousticEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            useHardwareNoiseSuppressor = use;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            audioRecordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            audioTrackErrorCallback = callback;
            return this;
        }

        public Builder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    final Builder settings;
    private volatile boolean speakerMute;
    private volatile boolean microphoneMute;

    private JavaAudioDeviceModule(Builder settings) {
        this.settings = settings;
    }

    /**
     * Always 0 here; libwebrtc's module creates its native audio device module on the first call
     * and returns that pointer.
     */
    @Override
    public long getNativeAudioDeviceModulePointer() {
        return 0;
    }

    /**
     * Frees nothing here; libwebrtc's release frees the native module.
     */
    @Override
    public void release() {
    }

    /**
     * Only keeps the flag; libwebrtc's module passes it to its audio output.
     */
    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    /**
     * Only keeps the flag; libwebrtc's module passes it to its audio input.
     */
    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }
}
