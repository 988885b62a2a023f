/* Stand-in for libwebrtc's org.webrtc.MediaStreamTrack (no org.webrtc build is served). A track keeps its enabled
 * flag; a remote track is linked to the track that sends it once its peer connection connects. */
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    private final String id;
    private final String kind;
    private volatile boolean enabled = true;
    private volatile State state = State.LIVE;
    /** For a remote track: the track on the other peer connection that it receives, while connected. */
    volatile MediaStreamTrack sender;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public State state() {
        return state;
    }

    public void dispose() {
        state = State.ENDED;
        sender = null;
    }

    /** Media reaches this track: it is live and enabled, and (for a remote track) every sender up the chain is. */
    boolean flowing() {
        if (state != State.LIVE || !enabled) return false;
        MediaStreamTrack from = sender;
        return from == null || from.flowing();
    }
}
