/* Stand-in for libwebrtc's org.webrtc.RtpSender (no org.webrtc build is served): keeps the parameters set on it. */
package org.webrtc;

public class RtpSender {
    private RtpParameters parameters = new RtpParameters();

    public RtpParameters getParameters() {
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        if (parameters == null) return false;
        this.parameters = parameters;
        return true;
    }
}
