/* Stand-in for libwebrtc's org.webrtc.RtpParameters (no org.webrtc build is served). */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public static class Encoding {
        public Integer maxBitrateBps;
    }

    public final List<Encoding> encodings = new ArrayList<>();
}
