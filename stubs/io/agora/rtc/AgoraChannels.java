// Stand-in for Agora's network side (its servers relay each channel's audio): the channels of this JVM by name,
// with the engines in each. Not part of the SDK's API; engines use it to meet, and a test or a harness may read
// who is in a channel, who broadcasts and who hears whom through members().
package io.agora.rtc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AgoraChannels {
    private static final Map<String, List<RtcEngine>> channels = new LinkedHashMap<>();
    private static int nextUid = 1000000;

    private AgoraChannels() {
    }

    /** What one member of a channel looks like to the network. */
    public static final class Member {
        public final int uid;
        public final boolean broadcaster;
        /** Broadcasting with local audio on: the others can hear this member. */
        public final boolean sending;
        /** The volume of its microphone in its last report, 0 to 255. */
        public final int level;
        private final RtcEngine engine;

        Member(RtcEngine engine) {
            this.engine = engine;
            this.uid = engine.uid;
            this.broadcaster = engine.isBroadcaster();
            this.sending = engine.capturing();
            this.level = engine.level;
        }

        /** Whether this member plays the audio of the member with the given uid. */
        public boolean hears(int uid) {
            synchronized (AgoraChannels.class) {
                for (RtcEngine other : channel(engine.channel)) {
                    if (other.uid == uid && other != engine) {
                        return other.capturing() && engine.hears(uid) && engine.playbackVolume > 0;
                    }
                }
                return false;
            }
        }
    }

    public static synchronized List<Member> members(String channelName) {
        List<Member> members = new ArrayList<>();
        for (RtcEngine engine : channel(channelName)) {
            members.add(new Member(engine));
        }
        return members;
    }

    /** Forgets every channel, for a fresh start between tests. */
    public static synchronized void reset() {
        channels.clear();
    }

    private static List<RtcEngine> channel(String name) {
        List<RtcEngine> list = name == null ? null : channels.get(name);
        return list == null ? new ArrayList<>() : list;
    }

    /** Adds the engine to its channel and returns its uid: the one asked for, or a new one for 0. */
    static synchronized int join(RtcEngine engine, int uid) {
        // A uid of 0 gets the next free number counting up from 1000000, skipping uids in use; in
        // the SDK, 0 lets the SDK assign a uid of its own choosing.
        if (uid == 0) {
            do {
                uid = nextUid++;
            } while (inUse(uid));
        }
        channels.computeIfAbsent(engine.channel, k -> new ArrayList<>()).add(engine);
        return uid;
    }

    private static boolean inUse(int uid) {
        for (List<RtcEngine> list : channels.values()) {
            for (RtcEngine engine : list) {
                if (engine.uid == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Tells a new member of the broadcasters already there, and them of it if it broadcasts. */
    static synchronized void introduce(RtcEngine engine) {
        for (RtcEngine other : channel(engine.channel)) {
            if (other == engine) {
                continue;
            }
            final int otherUid = other.uid;
            final int elapsed = other.elapsed();
            if (other.isBroadcaster()) {
                engine.post(h -> h.onUserJoined(otherUid, elapsed));
            }
        }
        if (engine.isBroadcaster()) {
            announce(engine, true);
        }
    }

    /** In a live channel only broadcasters are seen: a role change shows as joining or going offline. */
    static synchronized void announce(RtcEngine engine, boolean joined) {
        final int uid = engine.uid;
        for (RtcEngine other : channel(engine.channel)) {
            if (other == engine) {
                continue;
            }
            final int elapsed = other.elapsed();
            if (joined) {
                other.post(h -> h.onUserJoined(uid, elapsed));
            } else {
                other.post(h -> h.onUserOffline(uid, Constants.USER_OFFLINE_BECOME_AUDIENCE));
            }
        }
    }

    static synchronized void leave(RtcEngine engine) {
        List<RtcEngine> list = channel(engine.channel);
        list.remove(engine);
        if (list.isEmpty()) {
            channels.remove(engine.channel);
        }
        if (engine.isBroadcaster()) {
            final int uid = engine.uid;
            for (RtcEngine other : list) {
                other.post(h -> h.onUserOffline(uid, Constants.USER_OFFLINE_QUIT));
            }
        }
    }

    /** The other members whose audio the engine plays: broadcasting with local audio on, and not muted by it. */
    static synchronized List<RtcEngine> speakers(RtcEngine engine) {
        List<RtcEngine> speakers = new ArrayList<>();
        for (RtcEngine other : channel(engine.channel)) {
            if (other != engine && other.capturing() && engine.hears(other.uid)) {
                speakers.add(other);
            }
        }
        return speakers;
    }
}
