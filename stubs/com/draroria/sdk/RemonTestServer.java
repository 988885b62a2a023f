/* Stand-in for the media SDK's (com.draroria.sdk) servers: REST init, WebSocket signalling with a small media server,
 * and the log server, on loopback (okhttp's MockWebServer). See the class comment. */
package com.draroria.sdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Stand-in for the media SDK's servers, on this machine's loopback address (okhttp's MockWebServer):
 * <ul>
 * <li>POST /init: checks the service id and key, answers a token, one STUN server and the signalling URL;</li>
 * <li>GET /cast, /call, /room: the channels and their status;</li>
 * <li>/ws: the signalling socket (the protocol of network.WebSocketClient). It registers a socket whose token init
 * handed out and refuses any other with an error event, serving it no command. Casts and conference rooms go through
 * a small media server here: it answers each publisher's offer with a peer connection of its own (org.webrtc
 * stand-in), and offers each viewer that publisher's stream. 1:1 calls are relayed between their two sides;</li>
 * <li>POST /log: the log server; it keeps every report (topic "log", "health" or "quality").</li>
 * </ul>
 */
public class RemonTestServer implements Closeable {
    public static final String SERVICE_ID = "blabla";
    public static final String KEY = "blabla-remon-key";

    private final MockWebServer server = new MockWebServer();
    private final PeerConnectionFactory factory;
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> logs = new CopyOnWriteArrayList<>();
    private final List<String> offers = new CopyOnWriteArrayList<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private int roomSeats;

    private static final class Channel {
        final String id;
        final String type;
        final String room;
        String status = "WAIT";
        Session owner;
        PeerConnection ingest;
        volatile MediaStream stream;
        final List<Session> members = new CopyOnWriteArrayList<>();

        Channel(String id, String type, String room) {
            this.id = id;
            this.type = type;
            this.room = room;
        }

        JsonObject json(String asType, String status) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("serviceId", SERVICE_ID);
            json.addProperty("type", asType);
            json.addProperty("status", status);
            json.addProperty("msType", type.equals("P2P") ? "P2P" : "Janus");
            return json;
        }
    }

    public RemonTestServer() throws IOException {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(null).createInitializationOptions());
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return RemonTestServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public String restUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String logUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/log";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    /** The reports that reached the log server under topic, as their "messages" objects. */
    public List<JsonObject> logs(String topic) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject log : logs) {
            if (topic.equals(log.get("topic").getAsString())) found.add(log.getAsJsonObject("messages"));
        }
        return found;
    }

    /** The offers that publishers sent to the media server. */
    public List<String> offers() {
        return offers;
    }

    /** The signalling sockets still open. */
    public int openSockets() {
        return sessions.size();
    }

    /** Asks every connected client for a health report. */
    public void requestHealth() {
        for (Session session : sessions) session.send(event("health"));
    }

    @Override
    public synchronized void close() throws IOException {
        for (Channel channel : channels.values()) {
            if (channel.ingest != null) channel.ingest.close();
        }
        for (Session session : sessions) {
            if (session.viewerPc != null) session.viewerPc.close();
        }
        server.shutdown();
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        switch (request.getMethod() + " " + path) {
            case "POST /init":
                return init(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
            case "GET /cast":
                return json(200, list("BROADCAST", null));
            case "GET /call":
                return json(200, list("P2P", null));
            case "GET /room":
                return json(200, list("ROOM", url.queryParameter("name")));
            case "POST /log":
                logs.add(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
                return new MockResponse().setResponseCode(200);
            case "GET /ws":
                return new MockResponse().withWebSocketUpgrade(new Session());
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse init(JsonObject body) {
        JsonObject credential = body.getAsJsonObject("credential");
        if (credential == null || !KEY.equals(string(credential, "key")) || !SERVICE_ID.equals(string(credential, "serviceId"))) {
            JsonObject error = new JsonObject();
            error.addProperty("Error", "invalid service id or key");
            return json(401, error);
        }
        JsonObject reply = new JsonObject();
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        reply.addProperty("token", token);
        JsonArray iceServers = new JsonArray();
        JsonObject stun = new JsonObject();
        stun.addProperty("urls", "stun:127.0.0.1:3478");
        iceServers.add(stun);
        reply.add("iceServers", iceServers);
        reply.addProperty("sigurl", socketUrl());
        return json(200, reply);
    }

    private synchronized JsonArray list(String type, String room) {
        JsonArray list = new JsonArray();
        for (Channel channel : channels.values()) {
            if (!channel.type.equals(type) || (room != null && !room.equals(channel.room))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", channel.id);
            item.addProperty("status", channel.status);
            list.add(item);
        }
        return list;
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static JsonObject event(String name) {
        JsonObject event = new JsonObject();
        event.addProperty("event", name);
        return event;
    }

    private static JsonObject sdpJson(SessionDescription sdp) {
        JsonObject json = new JsonObject();
        json.addProperty("type", sdp.type.canonicalForm());
        json.addProperty("sdp", sdp.description);
        return json;
    }

    private static IceCandidate toCandidate(JsonObject json) {
        return new IceCandidate(string(json, "sdpMid"), json.get("sdpMLineIndex").getAsInt(), string(json, "candidate"));
    }

    /** One signalling socket. Its commands are handled one at a time for the whole server. */
    private final class Session extends WebSocketListener {
        WebSocket socket;
        Channel channel;
        PeerConnection viewerPc;
        boolean registered;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sessions.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (RemonTestServer.this) {
                handle(JsonParser.parseString(text).getAsJsonObject());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            gone();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone();
        }

        private void gone() {
            sessions.remove(this);
            synchronized (RemonTestServer.this) {
                leave();
            }
        }

        void send(JsonObject message) {
            if (socket != null) socket.send(message.toString());
        }

        private void error(int code, String message) {
            JsonObject error = event("error");
            error.addProperty("code", code);
            error.addProperty("message", message);
            send(error);
        }

        private void handle(JsonObject message) {
            if (!registered && !"register".equals(string(message, "command"))) return;
            switch (string(message, "command")) {
                case "register":
                    registered = tokens.contains(string(message, "token"));
                    if (registered) send(event("registered"));
                    else error(4240, "invalid token");
                    break;
                case "create":
                    create(message.getAsJsonObject("channel"));
                    break;
                case "connect":
                    connect(message.getAsJsonObject("channel"));
                    break;
                case "sdp":
                    sdp(message.getAsJsonObject("sdp"));
                    break;
                case "candidate":
                    candidate(message.getAsJsonObject("candidate"));
                    break;
                case "state":
                    state(string(message, "state"));
                    break;
                case "message":
                    message(string(message, "body"));
                    break;
                case "search":
                    search(string(message, "query"));
                    break;
                case "disconnect":
                    leave();
                    break;
                default:
                    break;
            }
        }

        private void create(JsonObject request) {
            String type = string(request, "type");
            String id = string(request, "id");
            String room = null;
            if ("ROOM".equals(type)) {
                room = id;
                id = room + ":" + (++roomSeats);
            } else if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
            }
            if (channels.containsKey(id)) {
                error(4301, "channel " + id + " exists");
                return;
            }
            Channel created = new Channel(id, type, room);
            created.owner = this;
            channels.put(id, created);
            channel = created;
            created.ingest = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new Relay(this) {
                @Override
                public void onAddStream(MediaStream stream) {
                    created.stream = stream;
                }
            });
            send(onCreate(created.json(type, "WAIT")));
        }

        private void connect(JsonObject request) {
            String id = string(request, "id");
            Channel found = channels.get(id);
            if ("P2P".equals(string(request, "type"))) {
                if (found == null) {
                    found = new Channel(id, "P2P", null);
                    found.owner = this;
                    channels.put(id, found);
                    channel = found;
                    send(onCreate(found.json("P2P", "WAIT")));
                } else if (found.type.equals("P2P") && found.members.isEmpty()) {
                    found.members.add(this);
                    found.status = "CONNECT";
                    channel = found;
                    send(onCreate(found.json("P2P", "CONNECT")));
                } else {
                    error(4303, "channel " + id + " is full");
                }
                return;
            }
            if (found == null || found.type.equals("P2P")) {
                error(4302, "no channel " + id);
                return;
            }
            found.members.add(this);
            channel = found;
            send(onCreate(found.json("VIEWER", "CONNECT")));
            PeerConnection pc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new Relay(this));
            viewerPc = pc;
            if (found.stream != null) pc.addStream(found.stream);
            pc.createOffer(new Sdp() {
                @Override
                public void onCreateSuccess(SessionDescription offer) {
                    pc.setLocalDescription(new Sdp() {
                        @Override
                        public void onSetSuccess() {
                            JsonObject event = event("sdp");
                            event.add("sdp", sdpJson(offer));
                            send(event);
                        }
                    }, offer);
                }
            }, new MediaConstraints());
        }

        private void sdp(JsonObject sdp) {
            if (channel == null) return;
            if (channel.type.equals("P2P")) {
                JsonObject event = event("sdp");
                event.add("sdp", sdp);
                other().forEach(s -> s.send(event));
                return;
            }
            SessionDescription description = new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(string(sdp, "type")), string(sdp, "sdp"));
            if (channel.owner == this) {
                offers.add(description.description);
                PeerConnection pc = channel.ingest;
                pc.setRemoteDescription(new Sdp() {
                    @Override
                    public void onSetSuccess() {
                        pc.createAnswer(new Sdp() {
                            @Override
                            public void onCreateSuccess(SessionDescription answer) {
                                pc.setLocalDescription(new Sdp() {
                                    @Override
                                    public void onSetSuccess() {
                                        JsonObject event = event("sdp");
                                        event.add("sdp", sdpJson(answer));
                                        send(event);
                                    }
                                }, answer);
                            }
                        }, new MediaConstraints());
                    }
                }, description);
            } else if (viewerPc != null) {
                viewerPc.setRemoteDescription(new Sdp(), description);
            }
        }

        private void candidate(JsonObject candidate) {
            if (channel == null) return;
            if (channel.type.equals("P2P")) {
                JsonObject event = event("candidate");
                event.add("candidate", candidate);
                other().forEach(s -> s.send(event));
            } else if (channel.owner == this) {
                channel.ingest.addIceCandidate(toCandidate(candidate));
            } else if (viewerPc != null) {
                viewerPc.addIceCandidate(toCandidate(candidate));
            }
        }

        private void state(String state) {
            if (channel == null || channel.owner != this || !"COMPLETE".equals(state)) return;
            channel.status = "COMPLETE";
            if (channel.room != null) roomEvent("join");
        }

        private void message(String body) {
            if (channel == null) return;
            JsonObject event = event("message");
            event.addProperty("from", channel.id);
            event.addProperty("body", body);
            other().forEach(s -> s.send(event));
        }

        private void search(String query) {
            JsonArray found = new JsonArray();
            for (Channel c : channels.values()) {
                if (query != null && !c.id.contains(query)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", c.id);
                item.addProperty("status", c.status);
                found.add(item);
            }
            JsonObject event = event("search");
            event.add("channels", found);
            send(event);
        }

        /** The sessions on the other side of this one's channel. */
        private List<Session> other() {
            List<Session> other = new ArrayList<>();
            if (channel.owner == this) other.addAll(channel.members);
            else if (channel.owner != null) other.add(channel.owner);
            return other;
        }

        private void roomEvent(String type) {
            for (Channel c : channels.values()) {
                if (c != channel && channel.room.equals(c.room) && c.owner != null) {
                    JsonObject event = event("room");
                    event.addProperty("type", type);
                    event.addProperty("channel", channel.id);
                    c.owner.send(event);
                }
            }
        }

        /** The session leaves its channel; when its owner leaves (or either side of a call), the channel ends. */
        private void leave() {
            Channel left = channel;
            if (left == null) return;
            channel = null;
            if (viewerPc != null) {
                viewerPc.close();
                viewerPc = null;
            }
            boolean ends = left.owner == this || left.type.equals("P2P");
            left.members.remove(this);
            if (!ends) return;
            channels.remove(left.id);
            if (left.ingest != null) left.ingest.close();
            if (left.room != null) {
                channel = left;
                roomEvent("leave");
                channel = null;
            }
            List<Session> notify = new ArrayList<>(left.members);
            if (left.owner != this && left.owner != null) notify.add(left.owner);
            for (Session session : notify) {
                JsonObject event = event("disconnect");
                event.addProperty("channel", left.id);
                session.send(event);
            }
        }

        private JsonObject onCreate(JsonObject channelJson) {
            JsonObject event = event("onCreate");
            event.add("channel", channelJson);
            return event;
        }
    }

    /** A server-side peer connection's observer: its ICE candidates go to the session it serves. */
    private static class Relay implements PeerConnection.Observer {
        private final Session session;

        Relay(Session session) {
            this.session = session;
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            JsonObject json = new JsonObject();
            json.addProperty("sdpMid", candidate.sdpMid);
            json.addProperty("sdpMLineIndex", candidate.sdpMLineIndex);
            json.addProperty("candidate", candidate.sdp);
            JsonObject event = event("candidate");
            event.add("candidate", json);
            session.send(event);
        }

        @Override public void onSignalingChange(PeerConnection.SignalingState newState) { }
        @Override public void onIceConnectionChange(PeerConnection.IceConnectionState newState) { }
        @Override public void onIceConnectionReceivingChange(boolean receiving) { }
        @Override public void onIceGatheringChange(PeerConnection.IceGatheringState newState) { }
        @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) { }
        @Override public void onAddStream(MediaStream stream) { }
        @Override public void onRemoveStream(MediaStream stream) { }
        @Override public void onDataChannel(org.webrtc.DataChannel dataChannel) { }
        @Override public void onRenegotiationNeeded() { }
        @Override public void onAddTrack(org.webrtc.RtpReceiver receiver, MediaStream[] mediaStreams) { }
    }

    /** An SdpObserver that does nothing unless overridden. */
    private static class Sdp implements SdpObserver {
        @Override public void onCreateSuccess(SessionDescription sdp) { }
        @Override public void onSetSuccess() { }
        @Override public void onCreateFailure(String error) { }
        @Override public void onSetFailure(String error) { }
    }
}
