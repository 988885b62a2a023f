/* Stand-in for libwebrtc's org.webrtc.DefaultVideoEncoderFactory (no org.webrtc build is served): the software
 * codecs plus H264 (hardware). */
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    private final boolean enableH264HighProfile;

    /**
     * eglContext and enableIntelVp8Encoder are ignored; the library needs them for its hardware
     * list.
     */
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
        this.enableH264HighProfile = enableH264HighProfile;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return enableH264HighProfile ? VideoCodecInfo.of("VP8", "VP9", "H264", "H264 High") : VideoCodecInfo.of("VP8", "VP9", "H264");
    }
}
