/* Part of the org.webrtc stand-in (no org.webrtc build is served): writes and reads the plan-B session
 * descriptions that the stand-in peer connections exchange. */
package org.webrtc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Sdp {
    /** One m-line: its kind, direction and the tracks it sends (track id to stream id). */
    static final class Media {
        final String kind;
        String direction;
        final Map<String, String> tracks = new LinkedHashMap<>();

        Media(String kind, String direction) {
            this.kind = kind;
            this.direction = direction;
        }

        boolean sends() {
            return direction.equals("sendrecv") || direction.equals("sendonly");
        }

        boolean receives() {
            return direction.equals("sendrecv") || direction.equals("recvonly");
        }
    }

    private static final Pattern UFRAG = Pattern.compile("(?m)^a=ice-ufrag:(\\S+)");
    private static final Pattern MLINE = Pattern.compile("^m=(audio|video) ");
    private static final Pattern DIRECTION = Pattern.compile("^a=(sendrecv|sendonly|recvonly|inactive)$");
    private static final Pattern MSID = Pattern.compile("^a=ssrc:\\d+ msid:(\\S+) (\\S+)$");

    private Sdp() {
    }

    static String direction(boolean send, boolean receive) {
        return send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
    }

    /**
     * Unlike a libwebrtc description, the text has no DTLS fingerprint or setup line, no
     * candidates and no ssrc cname lines; each sent track gets one msid line, numbered up from
     * ssrcSeed.
     */
    static String write(long sessionId, String ufrag, String pwd, List<Media> media, String[] videoCodecs, int ssrcSeed) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n").append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n").append("s=-\r\n").append("t=0 0\r\n");
        if (!media.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (Media m : media) sdp.append(' ').append(m.kind);
            sdp.append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS\r\n");
        sdp.append("a=ice-ufrag:").append(ufrag).append("\r\n").append("a=ice-pwd:").append(pwd).append("\r\n");
        int ssrc = ssrcSeed;
        for (Media m : media) {
            boolean audio = m.kind.equals("audio");
            List<String> payloads = new ArrayList<>();
            List<String> rtpmaps = new ArrayList<>();
            if (audio) {
                payloads.add("111");
                rtpmaps.add("a=rtpmap:111 opus/48000/2\r\na=fmtp:111 minptime=10;useinbandfec=1");
                payloads.add("103");
                rtpmaps.add("a=rtpmap:103 ISAC/16000");
                payloads.add("104");
                rtpmaps.add("a=rtpmap:104 ISAC/32000");
                payloads.add("0");
                rtpmaps.add("a=rtpmap:0 PCMU/8000");
            } else {
                // Video payload types step by two from 96 (VP8 and VP9 get 96 and 98), but no rtx
                // lines fill the odd numbers as libwebrtc writes them.
                int pt = 96;
                for (String codec : videoCodecs) {
                    payloads.add(String.valueOf(pt));
                    rtpmaps.add("a=rtpmap:" + pt + " " + codec + "/90000");
                    pt += 2;
                }
            }
            sdp.append("m=").append(m.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(String.join(" ", payloads)).append("\r\n");
            sdp.append("c=IN IP4 0.0.0.0\r\n").append("a=rtcp-mux\r\n").append("a=mid:").append(m.kind).append("\r\n");
            sdp.append("a=").append(m.direction).append("\r\n");
            for (String rtpmap : rtpmaps) sdp.append(rtpmap).append("\r\n");
            for (Map.Entry<String, String> track : m.tracks.entrySet()) {
                sdp.append("a=ssrc:").append(ssrc++).append(" msid:").append(track.getValue()).append(' ').append(track.getKey()).append("\r\n");
            }
        }
        return sdp.toString();
    }

    /** The session's ICE user fragment, or null. */
    static String ufrag(String sdp) {
        Matcher m = UFRAG.matcher(sdp);
        return m.find() ? m.group(1) : null;
    }

    static List<Media> media(String sdp) {
        List<Media> media = new ArrayList<>();
        Media current = null;
        for (String line : sdp.split("\r?\n")) {
            line = line.trim();
            Matcher m = MLINE.matcher(line);
            if (m.find()) {
                current = new Media(m.group(1), "sendrecv");
                media.add(current);
                continue;
            }
            if (current == null) continue;
            Matcher d = DIRECTION.matcher(line);
            if (d.matches()) current.direction = d.group(1);
            Matcher s = MSID.matcher(line);
            if (s.matches()) current.tracks.put(s.group(2), s.group(1));
        }
        return media;
    }

    /** The port that a candidate line names, or -1. */
    static int port(String candidate) {
        String[] parts = candidate.trim().split("\\s+");
        if (parts.length < 8 || !parts[6].equals("typ")) return -1;
        try {
            return Integer.parseInt(parts[5]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
