/* Stand-in for libwebrtc's org.webrtc.DefaultVideoDecoderFactory (no org.webrtc build is served). */
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        // The list is fixed; the library asks the device.
        return VideoCodecInfo.of("VP8", "VP9", "H264");
    }
}
