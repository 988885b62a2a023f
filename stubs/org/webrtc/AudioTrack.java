/* Stand-in for libwebrtc's org.webrtc.AudioTrack (no org.webrtc build is served): keeps its enabled flag and volume. */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private volatile double volume = 1.0;

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
        if (volume < 0 || volume > 10) throw new IllegalArgumentException("volume out of range: " + volume);
        this.volume = volume;
    }

    double volume() {
        return volume;
    }
}
