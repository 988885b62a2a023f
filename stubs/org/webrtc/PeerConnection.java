/* Stand-in for libwebrtc's org.webrtc.PeerConnection (plan-B era API, as in google-webrtc 1.0.32006; no org.webrtc
 * build is served). There is no media engine and no network: the peer connections of this process find each other
 * through the ICE candidates that the application signals between them (a candidate names the port of the
 * connection that gathered it). Once both sides hold each other's descriptions and one holds a candidate of the
 * other, both report CHECKING then CONNECTED, and each remote track is linked to the track that sends it. Offers and
 * answers are plan-B SDP written from the local streams and the constraints; callbacks come on one signaling thread. */
package org.webrtc;

import org.webrtc.voiceengine.WebRtcAudioRecord;
import org.webrtc.voiceengine.WebRtcAudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public Boolean enableDtlsSrtp;
        public boolean disableIpv6;
        public boolean enableDscp;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    /**
     * One daemon thread serves every connection of the process, where the library gives each
     * factory its own signaling thread; a blocking observer callback holds up the callbacks of all
     * connections.
     */
    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    /** Every open peer connection of the process, by the port its candidates name. Also the lock of connecting. */
    private static final Map<Integer, PeerConnection> PORTS = new HashMap<>();
    private static final AtomicInteger NEXT_PORT = new AtomicInteger(50000);
    private static final Random RANDOM = new Random();

    private final PeerConnectionFactory factory;
    private final RTCConfiguration rtcConfig;
    private final Observer observer;
    private final int port = NEXT_PORT.getAndIncrement();
    private final String ufrag = UUID.randomUUID().toString().substring(0, 8);
    private final long sessionId = Math.abs(RANDOM.nextLong());
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<MediaStream> remoteStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Map<MediaStreamTrack, RtpSender> senders = new HashMap<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnection connectedPeer;
    private long connectedAtMs;
    private boolean gathered;
    private boolean closed;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration rtcConfig, Observer observer) {
        this.factory = factory;
        this.rtcConfig = rtcConfig;
        this.observer = observer;
        synchronized (PORTS) {
            PORTS.put(port, this);
        }
    }

    public boolean addStream(MediaStream stream) {
        synchronized (PORTS) {
            if (closed || localStreams.contains(stream)) return false;
            localStreams.add(stream);
            return true;
        }
    }

    /** One sender per track of the local streams, kept so that the parameters set on it stay. */
    public List<RtpSender> getSenders() {
        synchronized (PORTS) {
            List<RtpSender> result = new ArrayList<>();
            for (MediaStream stream : localStreams) {
                List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
                tracks.addAll(stream.videoTracks);
                for (MediaStreamTrack track : tracks) {
                    result.add(senders.computeIfAbsent(track, RtpSender::new));
                }
            }
            return result;
        }
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            synchronized (PORTS) {
                if (closed) {
                    sdpObserver.onCreateFailure("The peer connection is closed.");
                    return;
                }
            }
            List<Sdp.Media> media = new ArrayList<>();
            for (String kind : new String[] {"audio", "video"}) {
                Sdp.Media m = localMedia(kind, receiveWanted(constraints, kind));
                if (m.sends() || m.receives()) media.add(m);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, write(media)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            SessionDescription offer;
            synchronized (PORTS) {
                offer = remoteDescription;
                if (closed || offer == null || offer.type != SessionDescription.Type.OFFER) {
                    sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
                    return;
                }
            }
            List<Sdp.Media> media = new ArrayList<>();
            for (Sdp.Media remote : Sdp.media(offer.description)) {
                media.add(localMedia(remote.kind, remote.sends()));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, write(media)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            boolean gather;
            synchronized (PORTS) {
                if (closed || !ufrag.equals(Sdp.ufrag(sdp.description))) {
                    sdpObserver.onSetFailure(closed ? "The peer connection is closed." : "Local description is not this connection's.");
                    return;
                }
                localDescription = sdp;
                signalingState = sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
                gather = !gathered;
                gathered = true;
            }
            observer.onSignalingChange(signalingState);
            sdpObserver.onSetSuccess();
            if (gather) gatherCandidates();
            tryConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            List<MediaStream> added = new ArrayList<>();
            synchronized (PORTS) {
                // Only an ice-ufrag is required here; the library parses the whole description and
                // reports a set failure on any malformed line.
                if (closed || Sdp.ufrag(sdp.description) == null) {
                    sdpObserver.onSetFailure(closed ? "The peer connection is closed." : "Failed to parse the session description: no ice-ufrag.");
                    return;
                }
                remoteDescription = sdp;
                signalingState = sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE;
                for (Sdp.Media m : Sdp.media(sdp.description)) {
                    if (!m.sends()) continue;
                    for (Map.Entry<String, String> track : m.tracks.entrySet()) {
                        MediaStream stream = remoteStream(track.getValue(), added);
                        if (m.kind.equals("audio")) stream.addTrack(new AudioTrack(track.getKey()));
                        else stream.addTrack(new VideoTrack(track.getKey()));
                    }
                }
                remoteStreams.addAll(added);
            }
            observer.onSignalingChange(signalingState);
            for (MediaStream stream : added) observer.onAddStream(stream);
            sdpObserver.onSetSuccess();
            tryConnect();
        });
    }

    public SessionDescription getLocalDescription() {
        synchronized (PORTS) {
            return localDescription;
        }
    }

    public SessionDescription getRemoteDescription() {
        synchronized (PORTS) {
            return remoteDescription;
        }
    }

    /**
     * Any candidate is stored and gives true while the connection is open, even before a remote
     * description is set, where the library gives false then; pairing waits for tryConnect on the
     * signaling thread.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (PORTS) {
            if (closed) return false;
            remoteCandidates.add(candidate);
        }
        SIGNALING.execute(this::tryConnect);
        return true;
    }

    public IceConnectionState iceConnectionState() {
        synchronized (PORTS) {
            return iceConnectionState;
        }
    }

    /**
     * The track argument is ignored and every report comes back, where the library limits the
     * reports to that track when it is not null.
     */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        SIGNALING.execute(() -> statsObserver.onComplete(stats()));
        return true;
    }

    public void close() {
        PeerConnection peer;
        synchronized (PORTS) {
            if (closed) return;
            closed = true;
            PORTS.remove(port);
            peer = connectedPeer;
            connectedPeer = null;
            iceConnectionState = IceConnectionState.CLOSED;
            signalingState = SignalingState.CLOSED;
            for (MediaStream stream : remoteStreams) unlink(stream);
            if (peer != null) {
                peer.connectedPeer = null;
                peer.iceConnectionState = IceConnectionState.DISCONNECTED;
                for (MediaStream stream : peer.remoteStreams) unlink(stream);
            }
        }
        Logging.log(Logging.Severity.LS_INFO, "PeerConnection", "closed " + port);
        SIGNALING.execute(() -> {
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
            if (peer != null) {
                peer.observer.onIceConnectionReceivingChange(false);
                peer.observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
            }
        });
    }

    private static boolean receiveWanted(MediaConstraints constraints, String kind) {
        String value = constraints == null ? null : constraints.find(kind.equals("audio") ? "OfferToReceiveAudio" : "OfferToReceiveVideo");
        return "true".equals(value);
    }

    /** The m-line of one kind: it sends the local tracks of that kind, and receives if asked to. */
    private Sdp.Media localMedia(String kind, boolean receive) {
        Sdp.Media m = new Sdp.Media(kind, "inactive");
        synchronized (PORTS) {
            for (MediaStream stream : localStreams) {
                for (MediaStreamTrack track : kind.equals("audio") ? stream.audioTracks : stream.videoTracks) {
                    m.tracks.put(track.id(), stream.getId());
                }
            }
        }
        m.direction = Sdp.direction(!m.tracks.isEmpty(), receive);
        return m;
    }

    private String write(List<Sdp.Media> media) {
        String[] codecs = factory.videoCodecs;
        return Sdp.write(sessionId, ufrag, ufrag + ufrag + ufrag, media, codecs, port * 100);
    }

    private MediaStream remoteStream(String id, List<MediaStream> added) {
        for (MediaStream stream : remoteStreams) if (stream.getId().equals(id)) return stream;
        for (MediaStream stream : added) if (stream.getId().equals(id)) return stream;
        MediaStream stream = new MediaStream(id);
        added.add(stream);
        return stream;
    }

    /** A host candidate, plus a server-reflexive one per STUN server and a relayed one per TURN server. */
    private void gatherCandidates() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String> types = new ArrayList<>();
        types.add("host");
        for (IceServer server : rtcConfig.iceServers) {
            for (String url : server.urls) {
                if (url.startsWith("stun:") && !types.contains("srflx")) types.add("srflx");
                if ((url.startsWith("turn:") || url.startsWith("turns:")) && !types.contains("relay")) types.add("relay");
            }
        }
        int foundation = 1;
        for (String type : types) {
            String related = type.equals("host") ? "" : " raddr 127.0.0.1 rport " + port;
            observer.onIceCandidate(new IceCandidate("audio", 0, "candidate:" + foundation++ + " 1 udp "
                    + (2122260223L >> types.indexOf(type)) + " 127.0.0.1 " + port + " typ " + type + related + " generation 0 ufrag " + ufrag));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** Connects this connection to the one a remote candidate names, once each holds the other's description. */
    private void tryConnect() {
        PeerConnection peer = null;
        synchronized (PORTS) {
            // The library runs connectivity checks over the network and may fail; here it is
            // enough that a remote candidate names the port of an open, unpaired connection whose
            // ufrag and descriptions cross-match this one's.
            if (closed || connectedPeer != null || localDescription == null || remoteDescription == null) return;
            String remoteUfrag = Sdp.ufrag(remoteDescription.description);
            for (IceCandidate candidate : remoteCandidates) {
                PeerConnection other = PORTS.get(Sdp.port(candidate.sdp));
                if (other != null && other != this && other.connectedPeer == null && other.ufrag.equals(remoteUfrag)
                        && other.localDescription != null && other.remoteDescription != null
                        && ufrag.equals(Sdp.ufrag(other.remoteDescription.description))) {
                    peer = other;
                    break;
                }
            }
            if (peer == null) return;
            connectedPeer = peer;
            peer.connectedPeer = this;
            connectedAtMs = peer.connectedAtMs = System.currentTimeMillis();
            iceConnectionState = peer.iceConnectionState = IceConnectionState.CONNECTED;
            link(this, peer);
            link(peer, this);
        }
        // Both observers get CHECKING and CONNECTED back to back on this thread, with no checking
        // time in between as the library would have.
        for (PeerConnection side : Arrays.asList(this, peer)) {
            side.observer.onIceConnectionChange(IceConnectionState.CHECKING);
            side.observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            side.observer.onIceConnectionReceivingChange(true);
        }
    }

    /** Points each remote track of receiver at the local track of sender with the same id. */
    private static void link(PeerConnection receiver, PeerConnection sender) {
        for (MediaStream remote : receiver.remoteStreams) {
            for (MediaStream local : sender.localStreams) {
                if (!local.getId().equals(remote.getId())) continue;
                for (AudioTrack track : remote.audioTracks) {
                    for (AudioTrack from : local.audioTracks) if (from.id().equals(track.id())) track.sender = from;
                }
                for (VideoTrack track : remote.videoTracks) {
                    for (VideoTrack from : local.videoTracks) if (from.id().equals(track.id())) track.sender = from;
                }
            }
        }
    }

    private static void unlink(MediaStream stream) {
        for (AudioTrack track : stream.audioTracks) track.sender = null;
        for (VideoTrack track : stream.videoTracks) track.sender = null;
    }

    /** Legacy stats: one ssrc report per track, counting 50 audio / 30 video packets a second while connected. */
    private StatsReport[] stats() {
        List<StatsReport> reports = new ArrayList<>();
        double now = System.currentTimeMillis();
        synchronized (PORTS) {
            long elapsed = connectedPeer != null ? System.currentTimeMillis() - connectedAtMs : 0;
            int ssrc = port * 100;
            for (MediaStream stream : localStreams) {
                for (MediaStreamTrack track : tracks(stream)) {
                    boolean audio = track.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND);
                    // Counts come from the time since connecting, not from measured traffic: after
                    // 10 s, 10000 / 20 = 500 audio packets of 80000 bytes and 10000 / 33 = 303
                    // video packets of 363600 bytes.
                    long packets = track.flowing() ? elapsed / (audio ? 20 : 33) : 0;
                    List<StatsReport.Value> values = new ArrayList<>(Arrays.asList(
                            value("mediaType", track.kind()), value("ssrc", String.valueOf(ssrc++)),
                            value("googTrackId", track.id()), value("packetsSent", String.valueOf(packets)),
                            value("bytesSent", String.valueOf(packets * (audio ? 160 : 1200))), value("packetsLost", "0"),
                            value("googRtt", connectedPeer != null ? "1" : "0"),
                            value("googCodecName", audio ? "opus" : factory.videoCodecs[0])));
                    if (audio) {
                        boolean silent = !track.flowing() || WebRtcAudioRecord.isMicrophoneMute();
                        // The level is only ever 0 or 1000, never a measured signal.
                        values.add(value("audioInputLevel", silent ? "0" : "1000"));
                    }
                    reports.add(new StatsReport("ssrc_" + (ssrc - 1) + "_send", "ssrc", now, values.toArray(new StatsReport.Value[0])));
                }
            }
            for (MediaStream stream : remoteStreams) {
                for (MediaStreamTrack track : tracks(stream)) {
                    boolean audio = track.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND);
                    // A remote track counts packets only while its linked sender is flowing, so
                    // disabling the sending track zeroes packetsReceived here, where the library
                    // keeps sending silence or black frames for a disabled track.
                    long packets = track.sender != null && track.sender.flowing() ? elapsed / (audio ? 20 : 33) : 0;
                    List<StatsReport.Value> values = new ArrayList<>(Arrays.asList(
                            value("mediaType", track.kind()), value("ssrc", String.valueOf(ssrc++)),
                            value("googTrackId", track.id()), value("packetsReceived", String.valueOf(packets)),
                            value("bytesReceived", String.valueOf(packets * (audio ? 160 : 1200))), value("packetsLost", "0"),
                            value("googCodecName", audio ? "opus" : factory.videoCodecs[0])));
                    if (audio) {
                        boolean silent = packets == 0 || !track.enabled() || WebRtcAudioTrack.isSpeakerMute();
                        values.add(value("audioOutputLevel", silent ? "0" : "1000"));
                    }
                    reports.add(new StatsReport("ssrc_" + (ssrc - 1) + "_recv", "ssrc", now, values.toArray(new StatsReport.Value[0])));
                }
            }
            if (connectedPeer != null) {
                reports.add(new StatsReport("Conn-audio-1-0", "googCandidatePair", now, new StatsReport.Value[] {
                        value("googActiveConnection", "true"), value("googLocalCandidateType", "local"),
                        value("googRemoteCandidateType", "local"), value("localCandidateId", "Cand-" + port),
                        value("remoteCandidateId", "Cand-" + connectedPeer.port)}));
                reports.add(new StatsReport("Cand-" + port, "localcandidate", now, new StatsReport.Value[] {
                        value("ipAddress", "127.0.0.1"), value("portNumber", String.valueOf(port)), value("candidateType", "host")}));
                reports.add(new StatsReport("Cand-" + connectedPeer.port, "remotecandidate", now, new StatsReport.Value[] {
                        value("ipAddress", "127.0.0.1"), value("portNumber", String.valueOf(connectedPeer.port)), value("candidateType", "host")}));
                reports.add(new StatsReport("bweforvideo", "VideoBwe", now, new StatsReport.Value[] {
                        value("googAvailableSendBandwidth", "300000"), value("googAvailableReceiveBandwidth", "300000")}));
            }
        }
        return reports.toArray(new StatsReport[0]);
    }

    private static List<MediaStreamTrack> tracks(MediaStream stream) {
        List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
        tracks.addAll(stream.videoTracks);
        return tracks;
    }

    private static StatsReport.Value value(String name, String value) {
        return new StatsReport.Value(name, value);
    }
}
