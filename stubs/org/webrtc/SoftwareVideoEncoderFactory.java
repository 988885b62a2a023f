/* Stand-in for libwebrtc's org.webrtc.SoftwareVideoEncoderFactory (no org.webrtc build is served). */
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return VideoCodecInfo.of("VP8", "VP9");
    }
}
