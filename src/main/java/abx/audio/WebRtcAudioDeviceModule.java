/*
 * Implements the WebRTC AudioDeviceModule interface by forwarding the speaker mute flag to a
 * static setter on WebRtcAudioTrack and the microphone mute flag to one on WebRtcAudioRecord, so
 * instances keep no state of their own.
 */
package abx.audio;

import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioRecord;
import org.webrtc.voiceengine.WebRtcAudioTrack;

public class WebRtcAudioDeviceModule implements AudioDeviceModule {

    @Override
    public long getNativeAudioDeviceModulePointer() {
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public void setSpeakerMute(boolean b) {
        WebRtcAudioTrack.setSpeakerMute(b);
    }

    @Override
    public void setMicrophoneMute(boolean b) {
        WebRtcAudioRecord.setMicrophoneMute(b);
    }
}
