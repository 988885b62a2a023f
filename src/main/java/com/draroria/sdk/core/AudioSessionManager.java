/*
 * Wraps AudioManager for a call. configure stores the audio type, whether to change the mode, and
 * the speaker choice, and moves UNINITIALIZED to PREINITIALIZED. start saves the current mode,
 * speakerphone and mic mute, applies the call's settings and goes RUNNING. stop restores the saved
 * three and returns to PREINITIALIZED, while release also drops the listener and goes
 * UNINITIALIZED. Every state change is synchronized on the instance. Each routing change goes to
 * the listener through setEnabled.
 */
package com.draroria.sdk.core;

import android.content.Context;
import android.media.AudioManager;

import com.draroria.sdk.data.AudioType;

import java.util.EnumSet;
import java.util.Set;

/**
 * The device audio around a call: start puts the audio mode (if asked) and the output device in
 * place and keeps what was there before, stop puts it back. The output follows Config.speakerPhone:
 * "true" the speaker, "false" the earpiece, "auto" the speaker unless a wired headset is in.
 */
public class AudioSessionManager {

    public enum AudioSessionState { UNINITIALIZED, PREINITIALIZED, RUNNING }

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE }

    public interface OnAudioDevicesChangedListener {
        void onAudioDevicesChanged(AudioDevice selectedDevice, Set<AudioDevice> availableDevices);
    }

    private final AudioManager audioManager;
    private AudioSessionState state = AudioSessionState.UNINITIALIZED;
    private AudioType audioType = AudioType.VOICE;
    private boolean changeAudioMode;
    private String speakerPhone = "auto";
    private OnAudioDevicesChangedListener listener;
    private AudioDevice selectedDevice = AudioDevice.NONE;
    /**
     * The saved values are filled by start and written back by stop; they mean nothing outside
     * RUNNING.
     */
    private int savedMode;
    private boolean savedSpeakerphone;
    private boolean savedMicrophoneMute;

    public AudioSessionManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public synchronized void configure(AudioType audioType, boolean changeAudioMode, String speakerPhone) {
        this.audioType = audioType;
        this.changeAudioMode = changeAudioMode;
        this.speakerPhone = speakerPhone == null ? "auto" : speakerPhone;
        // Calling configure while RUNNING keeps that state; the new values apply only at the next
        // start.
        if (state == AudioSessionState.UNINITIALIZED) state = AudioSessionState.PREINITIALIZED;
    }

    public synchronized void start() {
        // A second start is ignored, so the values saved by the first start are not overwritten
        // with the call's own settings. When no audio service is available, the state never
        // becomes RUNNING.
        if (state == AudioSessionState.RUNNING || audioManager == null) return;
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();
        if (changeAudioMode) {
            // VOICE selects MODE_IN_COMMUNICATION and MUSIC selects MODE_NORMAL.
            audioManager.setMode(audioType == AudioType.VOICE ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        }
        // For example, "auto" with a headset plugged in gives false, and setEnabled(false) then
        // selects WIRED_HEADSET.
        boolean speaker = "true".equals(speakerPhone) || ("auto".equals(speakerPhone) && !audioManager.isWiredHeadsetOn());
        state = AudioSessionState.RUNNING;
        setEnabled(speaker);
    }

    public synchronized void stop() {
        // Because start never reaches RUNNING without an AudioManager, this guard also keeps stop
        // away from a null manager.
        if (state != AudioSessionState.RUNNING) return;
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMicrophoneMute(savedMicrophoneMute);
        // The mode is put back only when start changed it.
        if (changeAudioMode) audioManager.setMode(savedMode);
        state = AudioSessionState.PREINITIALIZED;
    }

    public synchronized void release() {
        // Stopping first restores the device's audio before the listener and routing are cleared.
        stop();
        listener = null;
        selectedDevice = AudioDevice.NONE;
        state = AudioSessionState.UNINITIALIZED;
    }

    public synchronized AudioSessionState getState() {
        return state;
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    /** Speakerphone on, or off to the wired headset or earpiece. */
    public synchronized void setEnabled(boolean speakerphoneOn) {
        if (audioManager == null) return;
        audioManager.setSpeakerphoneOn(speakerphoneOn);
        // With the speaker off, the route is the headset if one is plugged in, otherwise the
        // earpiece.
        selectedDevice = speakerphoneOn ? AudioDevice.SPEAKER_PHONE
                : audioManager.isWiredHeadsetOn() ? AudioDevice.WIRED_HEADSET : AudioDevice.EARPIECE;
        if (listener != null) {
            // The offered choices are always the speaker plus whichever of headset or earpiece is
            // present right now.
            Set<AudioDevice> available = EnumSet.of(AudioDevice.SPEAKER_PHONE,
                    audioManager.isWiredHeadsetOn() ? AudioDevice.WIRED_HEADSET : AudioDevice.EARPIECE);
            listener.onAudioDevicesChanged(selectedDevice, available);
        }
    }

    /** Microphone mute. */
    public synchronized void setMuted(boolean mute) {
        if (audioManager != null) audioManager.setMicrophoneMute(mute);
    }

    public synchronized void setOnAudioDevicesChangedListener(OnAudioDevicesChangedListener listener) {
        this.listener = listener;
    }
}
