/* Stand-in for libwebrtc's org.webrtc.VideoDecoderFactory (no org.webrtc build is served): names the video codecs it offers. */
package org.webrtc;

/**
 * Has no createDecoder here, unlike libwebrtc's VideoDecoderFactory.
 */
public interface VideoDecoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
