/* Stand-in for libwebrtc's org.webrtc.AudioSource (no org.webrtc build is served): keeps the constraints it was made with. */
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
