/* Stand-in for libwebrtc's org.webrtc.audio.AudioDeviceModule (no org.webrtc build is served). */
package org.webrtc.audio;

public interface AudioDeviceModule {
    long getNativeAudioDeviceModulePointer();
    void release();
    void setSpeakerMute(boolean mute);
    void setMicrophoneMute(boolean mute);
}
