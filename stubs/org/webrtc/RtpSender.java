/* Stand-in for libwebrtc's org.webrtc.RtpSender (no org.webrtc build is served): names the track it sends and keeps
 * the parameters set on it. */
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;
    private RtpParameters parameters = new RtpParameters();

    RtpSender(MediaStreamTrack track) {
        this.track = track;
        parameters.encodings.add(new RtpParameters.Encoding());
    }

    public MediaStreamTrack track() {
        return track;
    }

    /**
     * Returns the same stored object on every call; libwebrtc returns a fresh copy, so edits there
     * take effect only through setParameters.
     */
    public RtpParameters getParameters() {
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        if (parameters == null) return false;
        this.parameters = parameters;
        return true;
    }
}
