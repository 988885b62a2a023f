/* Stand-in for libwebrtc's org.webrtc.SoftwareVideoDecoderFactory (no org.webrtc build is served). */
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return VideoCodecInfo.of("VP8", "VP9");
    }
}
