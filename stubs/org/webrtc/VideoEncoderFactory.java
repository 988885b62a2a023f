/* Stand-in for libwebrtc's org.webrtc.VideoEncoderFactory (no org.webrtc build is served): names the video codecs it offers. */
package org.webrtc;

/**
 * Has no createEncoder here, unlike libwebrtc's VideoEncoderFactory.
 */
public interface VideoEncoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
