/* Stand-in for libwebrtc's org.webrtc.VideoCodecInfo (no org.webrtc build is served): a video codec name. */
package org.webrtc;

/**
 * Only a name here, unlike libwebrtc's VideoCodecInfo, which also carries a params map.
 */
public class VideoCodecInfo {
    public final String name;

    public VideoCodecInfo(String name) {
        this.name = name;
    }

    static VideoCodecInfo[] of(String... names) {
        VideoCodecInfo[] infos = new VideoCodecInfo[names.length];
        for (int i = 0; i < names.length; i++) infos[i] = new VideoCodecInfo(names[i]);
        return infos;
    }
}
