/*
 * Creates and drives a single WebRTC peer connection for a RemonClient: it builds a process-wide
 * PeerConnectionFactory, opens a connection with the given ICE servers, runs the offer/answer
 * exchange, and rewrites SDP text to set codec order and bitrate lines. Public calls such as
 * createOffer, close and setMaxVideoBitrate, and the WebRTC observer callbacks, mostly post their
 * work to one single-threaded scheduled executor, so those steps run in submission order on one
 * thread. initializeFactory must run first, because it loads config and context and builds the
 * factory. After it come createPeerConnection, then either an offer call or setRemoteDescription.
 * Remote ICE candidates wait in pendingIceCandidates until handleSetSuccess sees both descriptions
 * applied. The first error sent through reportError marks the manager closed, and close() tears
 * the connection down on the executor.
 */
package com.draroria.sdk.core;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.draroria.sdk.Config;
import com.draroria.sdk.RemonClient;
import com.draroria.sdk.RemonError;
import com.draroria.sdk.RemonException;
import com.draroria.sdk.RemonState;
import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.ChannelType;
import com.draroria.sdk.data.IceServer;
import com.draroria.sdk.data.KafkaLog;
import com.draroria.sdk.util.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.StatsObserver;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.audio.AudioDeviceModule;

import com.draroria.sdk.util.ErrorReporter;

public class PeerConnectionManager {

    /**
     * The executor is final and single-threaded, so every task posted here runs one at a time in
     * posting order; config and context stay null until initializeFactory runs.
     */
    public PeerConnectionManager(RemonClient remonClient) {
        Logger.v(TAG,"PeerConnectionManager constructor is called");
        this.remonClient = remonClient;
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Does nothing while no connection exists; the null track argument asks the legacy stats API
     * for the whole connection rather than one track.
     */
    public void getStats(StatsObserver observer) {
        if (this.peerConnection != null) {
            this.peerConnection.getStats(observer, null);
        }
    }

    /**
     * The JSON must carry sdpMid, sdpMLineIndex and candidate keys; a missing or wrongly typed key
     * throws JSONException, which is reported and the candidate is dropped. Adding runs on the
     * executor, where addIceCandidate2 either buffers the candidate or hands it to the connection.
     */
    public void onCandidateReceived(final String remoteCandidate) {
        Logger.v(TAG,"Candidate is come in: " + remoteCandidate);
        try {
            JSONObject json = new JSONObject(remoteCandidate);
            final IceCandidate candidate = new IceCandidate(
                    json.getString("sdpMid"),
                    json.getInt("sdpMLineIndex"),
                    json.getString("candidate"));
            executor.execute(() -> addIceCandidate2(candidate));
            // The log entry is sent whether or not the candidate is later accepted by
            // addIceCandidate2.
            remonClient.sendKafkaLog(c -> fillRemoteIceLog(remoteCandidate, c));
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorReporter.report(remonClient, e,RemonError.iceError,4246,"error during parse candidate");
        }
    }

    public void setRemoteDescription(final String remoteSdp) {
        Logger.d(TAG,"setRemoteDescription: SDP is come in");
        try {
            String editSdp = remoteSdp;
            editSdp = stripAudioBitrate(editSdp);
            editSdp = applyVideoBitrate(editSdp);

            JSONObject json = new JSONObject(editSdp);
            // optString yields an empty string when "type" is absent, and that string is handed on
            // to fromCanonicalForm.
            String typeStr = json.optString("type");
            Logger.d(TAG,"setRemoteDescription: SDP type=" + typeStr);
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(typeStr),json.getString("sdp"));

            // For MUSIC audio, every opus fmtp line is removed from the JSON text and a new one is
            // placed after each "opus/48000/2" rtpmap entry; with payload type 111 and a start
            // bitrate of 128 kbps the line reads "a=fmtp:111
            // maxaveragebitrate=128000;stereo=1;cbr=1;minptime=20". The payload type is read from
            // the already parsed SDP.
            if(this.config.getAudioType() == AudioType.MUSIC){
                String musicSdp = removeFmtpForCodec(editSdp);
                musicSdp = musicSdp.replace("opus/48000/2",
                    "opus/48000/2\r\n" + "a=fmtp:" + extractOpusPayloadType(sdp.description) + " " +"maxaveragebitrate="
                        + this.config.getAudioStartBitrate() * 1000 + ";"
                        + "stereo=1;cbr=1;minptime=20");
                json = new JSONObject(musicSdp);
                typeStr = json.optString("type");
                sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(typeStr),json.getString("sdp"));
            }
            final SessionDescription remoteDescription = sdp;

            // Parsing and rewriting above still happen, but nothing is applied when there is no
            // connection or the manager is closed.
            if (this.peerConnection == null || this.closed) {
                return;
            }

            String sdpDescription = remoteDescription.description;
            // Moves ISAC payload types to the front of the m=audio line so ISAC is listed first.
            if (useIsac) {
                sdpDescription = preferCodecFor(sdpDescription, ISAC_CODEC, true);
            }
            // The check only sees a b=AS line placed directly after the mid line; if there is
            // none, the configured video start bitrate (kbps, as b=AS is defined in SDP) is
            // inserted there.
            if(!sdpDescription.contains("a=mid:video\r\nb=AS:")) {
                sdpDescription = sdpDescription.replace("a=mid:video\r\n", "a=mid:video\r\nb=AS:" + this.config.getVideoStartBitrate() + "\r\n");
            }
            if(!sdpDescription.contains("a=mid:audio\r\nb=AS:")) {
                sdpDescription = sdpDescription.replace("a=mid:audio\r\n", "a=mid:audio\r\nb=AS:" + this.config.getAudioStartBitrate() + "\r\n");
            }
            // A start bitrate of zero or less leaves the opus fmtp untouched; otherwise
            // setCodecBitrate adds maxaveragebitrate in bits per second.
            if(this.config.getAudioStartBitrate() > 0) {
                sdpDescription = setCodecBitrate("opus",false,sdpDescription, this.config.getAudioStartBitrate());
            }
            Logger.d(TAG,"Set remote SDP : type=" + remoteDescription.type);
            SessionDescription sdpRemote = new SessionDescription(remoteDescription.type, sdpDescription);
            // Success arrives in SdpObserverImpl.onSetSuccess, and handleSetSuccess then creates
            // an answer or flushes buffered candidates depending on offerSide.
            this.peerConnection.setRemoteDescription(sdpObserver, sdpRemote);
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorReporter.report(remonClient, e,RemonError.iceError,4244,"error during parse sdp");
        }
    }

    /**
     * The change is queued only for video calls with an existing capturer while not closed;
     * otherwise it is just logged, with the closed flag printed after "Error :".
     */
    public void changeCaptureFormatPublic(final int width, final int height, final int framerate) {
        if (this.config.isVideoCall() && !this.closed && MediaManager.getVideoCapturer() != null) {
            executor.execute(() -> changeCaptureFormat(width, height, framerate));
        } else {
            Logger.e(TAG,"Failed to change capture format. Video: " + this.config.isVideoCall() +
                ". Error : "
            + this.closed);
        }
    }

    public void setMaxVideoBitrate(final Integer maxBitrateKbps) {
        // Runs on the executor; setMaxVideoBitrateInternal returns without effect until addStream
        // has found a video sender.
        executor.execute(() -> setMaxVideoBitrateInternal(maxBitrateKbps));
    }

    /**
     * Marks the manager closed at once, so tasks still queued return. The peer connection itself
     * is closed on the executor, after the task that is running.
     */
    public void close() {
        this.closed = true;
        // closeInternal ends by setting closed back to false, so the flag set above only stops
        // tasks that run between this call and the teardown.
        executor.execute(this::closeInternal);
    }

    public void createOfferForBroadcast() {
        Logger.d(TAG,"createOffer for broadcast is called");
        // Unlike createOffer, the broadcast variant uses the no-receive constraints and adds
        // voice-activity and simulcast keys.
        executor.execute(this::createOfferForBroadcastInternal);
    }

    public void createOffer() {
        Logger.d(TAG,"createOffer is called");
        executor.execute(this::createOfferInternal);
    }

    /**
     * Create a peer connection and add stream.
     *
     * @param iceServers The list of ICE server information
     */
    public void createPeerConnection(List<IceServer> iceServers) {
        // Runs on the caller's thread. A null username or credential becomes an empty string for
        // the WebRTC builder.
        Logger.v(TAG,"createPeerConnection is called");
        List<org.webrtc.PeerConnection.IceServer> webrtcIceServers = new ArrayList<>();

        for (IceServer iceServer : iceServers) {
            org.webrtc.PeerConnection.IceServer.Builder builder = org.webrtc.PeerConnection.IceServer
                    .builder(iceServer.getUrls())
                    .setUsername(iceServer.getUsername() == null ? "" : iceServer.getUsername())
                    .setPassword(iceServer.getCredential() == null ? "" : iceServer.getCredential());
            webrtcIceServers.add(builder.createIceServer());
        }
        createPeerConnectionWithServers(webrtcIceServers);
    }

    /**
     * Must precede createPeerConnection, since config is read there. Setting pendingIceCandidates
     * to null while peerConnection is null means candidates that arrive now are dropped by
     * addIceCandidate2, not buffered.
     */
    public void initializeFactory() {
        Logger.d(TAG,"createPeerConnectionFactory is called");
        this.config = this.remonClient.getConfig();
        this.context = this.remonClient.getContext().getApplicationContext();
        this.peerConnection = null;
        this.useIsac = false;
        this.closed = false;
        this.pendingIceCandidates = null;
        createPeerConnectionFactoryInternal(this.context);
    }

    /**
     * Replaces peerConnection with a new one on the existing factory and gives it a fresh
     * candidate buffer. Unlike createPeerConnection, it does not ensure a capturer, build
     * constraints, set native logging, start an AEC dump or reset offerSide.
     */
    public void recreatePeerConnection(List<IceServer> iceServers) {
        Logger.d(TAG,"recreatePeerConnection");

        if (peerConnectionFactory == null || closed) {
            Logger.e(TAG,"recreatePeerConnection: Peerconnection factory is not created");
            return;
        }

        List<org.webrtc.PeerConnection.IceServer> webrtcIceServers = new ArrayList<>();

        for (IceServer iceServer : iceServers) {
            org.webrtc.PeerConnection.IceServer.Builder builder = org.webrtc.PeerConnection.IceServer
                    .builder(iceServer.getUrls())
                    .setUsername(iceServer.getUsername() == null ? "" : iceServer.getUsername())
                    .setPassword(iceServer.getCredential() == null ? "" : iceServer.getCredential());
            webrtcIceServers.add(builder.createIceServer());
        }

        PeerConnection.RTCConfiguration rtcConfig = buildRtcConfiguration(webrtcIceServers);

        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, peerObserver);
        // A new buffer means remote candidates wait again until both descriptions are set on the
        // new connection.
        pendingIceCandidates = new LinkedList<>();

        // Viewers receive only, so only other channel types attach a local media stream.
        if (peerConnection != null && remonClient != null && remonClient.getChannel().getType() != ChannelType.VIEWER) {
            MediaStream stream = remonClient.getMediaManager().createMediaStream(peerConnectionFactory);

            if (stream != null) {
                addStream(stream);
            }
        }

        Logger.d(TAG,"recreatePeerConnection: Peer connection created.");
    }

    private static final String TAG = "PeerConnectionManager";

    private static final String VIDEO_MEDIA_TYPE = "video";

    private static final String VP8_CODEC = "VP8";
    private static final String VP9_CODEC = "VP9";
    private static final String H264_CODEC = "H264";
    private static final String H264_BASELINE_CODEC = "H264 Baseline";
    private static final String H264_HIGH_CODEC = "H264 High";
    public static final String ECHO_CANCELLATION = "googEchoCancellation";
    public static final String AUTO_GAIN_CONTROL = "googAutoGainControl";
    public static final String HIGHPASS_FILTER = "googHighpassFilter";
    public static final String NOISE_SUPPRESSION = "googNoiseSuppression";
    public static final String TYPING_NOISE_DETECTION = "googTypingNoiseDetection";
    public static final String LEVEL_CONTROL = "levelControl";
    public static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement";

    private static final String OPUS_CODEC = "opus";
    private static final String ISAC_CODEC = "ISAC";
    /**
     * Video fmtp values use this key in kbps, while audio uses MAX_AVERAGE_BITRATE in bits per
     * second (kbps × 1000).
     */
    private static final String START_BITRATE_KEY = "x-google-start-bitrate";
    private static final String MAX_AVERAGE_BITRATE = "maxaveragebitrate";

    private static final String FLEXFEC_FIELD_TRIAL = "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/";
    private static final String INTEL_VP8_FIELD_TRIAL = "WebRTC-IntelVP8/Enabled/";
    private static final String MIN_RESAMPLING_FIELD_TRIAL = "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";
    private static final String RTC_EVENT_LOG_DIR = "rtc_event_log";

    private static final String MAX_VIDEO_WIDTH_CONSTRAINT = "maxWidth";
    private static final String MIN_VIDEO_WIDTH_CONSTRAINT = "minWidth";
    private static final String MAX_VIDEO_HEIGHT_CONSTRAINT = "maxHeight";
    private static final String MIN_VIDEO_HEIGHT_CONSTRAINT = "minHeight";
    private static final String MAX_VIDEO_FPS_CONSTRAINT = "maxFrameRate";
    private static final String MIN_VIDEO_FPS_CONSTRAINT = "minFrameRate";

    private RemonClient remonClient;

    private static final int MS_PER_SECOND = 1000;

    private Config config;
    /**
     * Static and shared by all instances; it is built once when null and closeInternal does not
     * dispose of it.
     */
    public static PeerConnectionFactory peerConnectionFactory;
    private Context context = null;
    private PeerConnection peerConnection;
    private boolean useIsac = false;
    private boolean closed = false;
    /**
     * Set true when an offer is created and false for answers or a new connection;
     * handleSetSuccess uses it to tell which description was just applied.
     */
    private boolean offerSide = false;

    private ParcelFileDescriptor aecDumpFd;
    /**
     * The rewritten SDP saved by onCreateSuccess; sendSdp sends it once setLocalDescription
     * succeeds.
     */
    private SessionDescription localDescription;
    /**
     * The video sender found by findVideoSender, needed to cap video bitrate; cleared by
     * closeInternal.
     */
    private RtpSender rtpSender;
    /**
     * Non-null means remote candidates are buffered; null means they go straight to the
     * connection, or are dropped if none exists.
     */
    private LinkedList<IceCandidate> pendingIceCandidates;
    private final PeerObserverImpl peerObserver = new PeerObserverImpl();
    private final SdpObserverImpl sdpObserver = new SdpObserverImpl();
    /**
     * Holds the previous ICE state so onIceConnectionChange can detect a fresh move into
     * DISCONNECTED and the delayed check can see whether it lasted.
     */
    private PeerConnection.IceConnectionState iceConnectionState = PeerConnection.IceConnectionState.CHECKING;
    private final ScheduledExecutorService executor;
    
    /**
     * Set in createPeerConnectionFactoryInternal on every initializeFactory call, even when the
     * factory already exists.
     */
    private String preferredVideoCodec;

    /**
     * Immutable value holder; every field is final and set once in the constructor.
     */
    public static class MediaOptions {
        public final boolean audioEnabled;
        public final int width;
        public final int height;
        public final String codecName;
        public final boolean hwAcceleration;
        public final int frameRate;

        public MediaOptions(boolean audioEnabled, int width, int height,
                String codecName, boolean hwAcceleration, int frameRate) {
            this.audioEnabled = audioEnabled;
            this.width = width;
            this.height = height;
            this.codecName = codecName;
            this.hwAcceleration = hwAcceleration;
            this.frameRate = frameRate;
        }
    }

    /**
     * WebRTC calls these methods on its own thread; the handlers that touch connection state
     * repost to the executor so they run in order with the manager's other tasks.
     */
    public class PeerObserverImpl implements PeerConnection.Observer {
        private PeerObserverImpl() {}

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            executor.execute(() -> handleIceCandidate(candidate));
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            executor.execute(this::handleRemoveStream);
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            Logger.d(TAG,"onIceConnectionChange()-IceConnectionState: " + newState);
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                executor.execute(() -> handleIceConnected(newState));
            }
            else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                // The timeout is scheduled only on the move into DISCONNECTED. If ICE recovers
                // first, the check finds another state and reports nothing; e.g. with a 10 s
                // timeout, DISCONNECTED at 0 s and CONNECTED at 4 s, nothing is reported at 10 s.
                if (iceConnectionState != newState && remonClient != null) {
                    executor.schedule(this::handleIceDisconnectTimeout
                        , remonClient.getConfig().iceDisconnectedTimeout
                        , TimeUnit.SECONDS);
                }
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                // FAILED and CLOSED both go to reportError, and only the first of them reaches the
                // client because reportErrorInternal sets closed.
                reportError(RemonError.iceError,4245,"ICE connection has failed.");
            } else if (newState == PeerConnection.IceConnectionState.CLOSED) {
                reportError(RemonError.iceError,4343, "closed the peer connection.");
            }

            iceConnectionState = newState;
        }

        private void handleIceCandidate(final IceCandidate candidate) {
            if(remonClient == null) return;
            // Candidates are used unless the selective candidate setting filters them out
            boolean useCandidate = true;

            // Auto keeps server-reflexive or relay candidates, Route keeps only server-reflexive,
            // Relay keeps only relay, and any other setting keeps all; host candidates are dropped
            // under the three named modes. matches needs the whole string, hence the leading and
            // trailing ".*".
            switch(remonClient.getConfig().getSelectiveCandidate()) {
                case Auto:
                    if(candidate.sdp.matches(".*typ\\s+(srflx|relay).*")) {
                        useCandidate = true;
                    } else {
                        useCandidate = false;
                    }
                    break;
                case Route:
                    if(candidate.sdp.matches(".*typ\\s+srflx.*")) {
                        useCandidate = true;
                    } else {
                        useCandidate = false;
                    }
                    break;
                case Relay:
                    if(candidate.sdp.matches(".*typ\\s+relay.*")) {
                        useCandidate = true;
                    } else {
                        useCandidate = false;
                    }
                    break;
                default:
                    break;
            }
            if(useCandidate) {
                Logger.d(TAG, "[onIceCandidate] use candidate: " + candidate.sdp);

                if(remonClient == null || remonClient.getWebSocketClient() == null) return;

                // Uses the same three keys that onCandidateReceived parses on the far side.
                String jsonCandidate = "{\"candidate\":\"" + candidate.sdp + "\",\"sdpMid\":\"" + candidate.sdpMid + "\",\"sdpMLineIndex\":" + candidate.sdpMLineIndex + "}";
                remonClient.getWebSocketClient().sendCandidate(jsonCandidate);
                // The candidate is sent regardless; only the log entry depends on the socket being
                // open.
                if(remonClient.getWebSocketClient().isOpen() == true)
                    remonClient.sendKafkaLog( c -> fillLocalIceLog(jsonCandidate,c));
            }
        }

        private void handleIceConnected(final PeerConnection.IceConnectionState newState) {
            if (remonClient == null) return;

            // Repeated CONNECTED events, such as after a recovery, do not send the COMPLETE state
            // again.
            if (remonClient.getState() != RemonState.COMPLETE) {
                remonClient.setRemonState(RemonState.COMPLETE);
                remonClient.getWebSocketClient().sendState(RemonState.COMPLETE);
                remonClient.sendKafkaLog(c -> fillIceStateLog(newState, c));
            }
        }

        private void handleIceDisconnectTimeout() {
            // Nothing is reported if the client has already closed or ICE left DISCONNECTED during
            // the wait.
            if (remonClient != null && remonClient.getState() != RemonState.CLOSE) {
                if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    reportError(RemonError.iceError,4343
                        , "closed the peer connection.");
                }
            }
        }

        private void handleAddStream(final MediaStream stream) {
            Logger.d(TAG,"onAddStream: " + "video=" + stream.videoTracks.size() + ", audio=" + stream.audioTracks.size());

            if (peerConnection == null || closed) {
                return;
            }

            // More than one audio or video track in a remote stream is refused: the error goes to
            // the client through reportError and also to ErrorReporter, and the stream is not
            // handed on.
            if (stream.audioTracks.size() > 1 || stream.videoTracks.size() > 1) {
                reportError(RemonError.mediaError,4164, "Weird-looking stream: " + stream);
                ErrorReporter.report(remonClient, null,RemonError.mediaError,4164,"Weird-looking stream: " + stream);
                return;
            }
            remonClient.getMediaManager().onRemoteStreamAdded(stream);
        }

        private void handleRemoveStream() {
            remonClient.getMediaManager().clearRemoteAudioTrack();
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Logger.d(TAG,"SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Logger.d(TAG,"IceConnectionReceiving changed to " + receiving);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Logger.d(TAG,"IceGatheringState: " + newState);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {}

        @Override
        public void onAddStream(MediaStream stream) {
            executor.execute(() -> handleAddStream(stream));
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {}

        @Override
        public void onDataChannel(DataChannel dc) {}

        @Override
        public void onRenegotiationNeeded() {}
    }

    /**
     * One instance serves both create and set calls, so onSetSuccess cannot tell which description
     * was set; handleSetSuccess works that out from offerSide and which descriptions the
     * connection already holds.
     */
    public class SdpObserverImpl implements SdpObserver {
        private SdpObserverImpl() {}

        @Override
        public void onCreateSuccess(final SessionDescription sdp) {
            Logger.d(TAG,"SDPObserver.onCreateSuccess");
            String sdpDescription = sdp.description;

            // The same MUSIC rewrite as in setRemoteDescription, applied to the local SDP; with
            // payload type 111 and 64 kbps it inserts "a=fmtp:111
            // maxaveragebitrate=64000;stereo=1;cbr=1;minptime=20".
            if(config.getAudioType() == AudioType.MUSIC){
                sdpDescription = removeFmtpForCodec(sdpDescription);
                sdpDescription = sdpDescription.replaceAll("opus/48000/2",
                    "opus/48000/2\r\n" + "a=fmtp:" + extractOpusPayloadType(sdpDescription) + " " +"maxaveragebitrate="
                        + config.getAudioStartBitrate() * 1000 + ";"
                        + "stereo=1;cbr=1;minptime=20");
            }

            // Only video gets a b=AS line here; the local audio section keeps whatever bandwidth
            // line it had.
            if(!sdpDescription.contains("a=mid:video\r\nb=AS:")) {
                sdpDescription = sdpDescription.replace("a=mid:video\r\n", "a=mid:video\r\nb=AS:" + config.getVideoStartBitrate() + "\r\n");
            }

            if (useIsac) {
                sdpDescription = preferCodecFor(sdpDescription, ISAC_CODEC, true);
            }

            // Video codec order is changed only for video calls, and only if preferredVideoCodec
            // has rtpmap lines in the SDP.
            if (config.isVideoCall()) {
                sdpDescription = preferCodecFor(sdpDescription, preferredVideoCodec, false);
            }
            Logger.d(TAG,"SDPObserver:added audio preferCodec ");

            Logger.d(TAG,"SDPObserver:sdpDescription\n" + sdpDescription);
            final SessionDescription newSdp = new SessionDescription( sdp.type, sdpDescription);
            // Saved before the set so sendSdp can send exactly this rewritten text after success.
            localDescription = newSdp;
            executor.execute(() -> setLocalSdp(newSdp));
        }

        @Override
        public void onSetSuccess() {
            executor.execute(this::handleSetSuccess);
        }

        @Override
        public void onCreateFailure(final String error) {
            // Create and set failures end the session, because reportErrorInternal marks the
            // manager closed.
            reportError(RemonError.iceError,4231, "createSDP error: " + error);
        }

        @Override
        public void onSetFailure(final String error) {
            reportError(RemonError.iceError,4232, "setSDP error: " + error);
        }

        private void setLocalSdp(SessionDescription sessionDescription) {
            if (peerConnection == null || closed) {
                return;
            }

            Logger.d(TAG,"Set local SDP from " + sessionDescription.type);
            peerConnection.setLocalDescription(sdpObserver, sessionDescription);
        }

        /**
         * Remote candidates are flushed only after both local and remote descriptions exist, which
         * is why they wait in pendingIceCandidates and why the buffer is set to null afterwards.
         */
        private void handleSetSuccess() {
            if (peerConnection == null || closed) {
                return;
            }

            if (offerSide) {
                if (peerConnection.getRemoteDescription() == null) {//OFFER 쓰면 setLocalDescription만 해주면 됨.
                    Logger.d(TAG,"Local SDP set succesfully");
                    sendSdp(localDescription);
                }
                else {//ANSWER 받고 setRemoteDescription 필요. 이것이 호출됨
                    Logger.d(TAG,"Remote SDP set succesfully");

                    //pending candidate 추가해줌.
                    if(pendingIceCandidates != null) {
                        Logger.d(TAG,"Add " + pendingIceCandidates.size() + " remote candidates");
                        for(IceCandidate candidate: pendingIceCandidates) {
                            peerConnection.addIceCandidate(candidate);
                        }
                        pendingIceCandidates = null;
                    }
                }
            } else {//받았을 때
                if (peerConnection.getLocalDescription() != null) { //즉 answer쓸 때
                    Logger.d(TAG,"Local SDP set succesfully");

                    sendSdp(localDescription);
                    //candidate. 받았을 경우.
                    if(pendingIceCandidates != null) {
                        Logger.d(TAG,"Add " + pendingIceCandidates.size() + " remote candidates");
                        for(IceCandidate candidate: pendingIceCandidates) {
                            peerConnection.addIceCandidate(candidate);
                        }
                        pendingIceCandidates = null;
                    }
                } else {
                    //OFFER쓰고 setRemoteDescription. 이것이 먼저 호출됨.
                    Logger.d(TAG,"Remote SDP set succesfully");
                    // The answer is queued rather than created inline, so it runs after this task
                    // finishes.
                    triggerAnswer();
                }
            }
        }
    }

    private void createPeerConnectionWithServers(List<PeerConnection.IceServer> iceServers) {
        Logger.v(TAG,"createPeerConnection2 is called");
        Logger.d(TAG,"createPeerConnection2: iceServers=" + iceServers.size());

        this.remonClient.getMediaManager();

        // Viewers send no video, so only other channel types need a capturer; if it cannot be
        // made, the error goes to onError and no connection is created.
        if (this.remonClient.getChannel().getType() != ChannelType.VIEWER) {
            Logger.d(TAG,"createPeerConnection: create video capturer");
            try {
                this.remonClient.getMediaManager().ensureVideoCapturer();
            } catch (RemonException dt) {
                if (this.remonClient != null) {
                    this.remonClient.onError(dt);
                }
                return;
            }
        }

        try {
            // Constraints are built before the connection so the stream and offer/answer steps
            // that read them find them ready; any exception here is reported under 4230 and leaves
            // no connection.
            this.remonClient.getMediaManager().createMediaConstraints();
            createPeerConnectionInternal(this.remonClient.getEglBase().getEglBaseContext(), iceServers);
        }
        catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(remonClient, e,RemonError.iceError,4230,"createPeerConnection is failed");
        }
    }

    /**
     * Codec choice: VP8 unless a video call names exactly "VP9" or "H264". ISAC is used only when
     * the audio codec is exactly "ISAC".
     */
    private void createPeerConnectionFactoryInternal(Context _context) {
        Logger.v(TAG,"createPeerConnectionFactoryInternal: is called");
        Logger.d(TAG,"createPeerConnectionFactoryInternal: Use video: " + this.config.isVideoCall());

        preferredVideoCodec = VP8_CODEC;
        // Only the exact strings "VP9" and "H264" change the default; any other value, including
        // "H264 High", leaves VP8 as the preferred codec.
        if (this.config.isVideoCall() && this.config.getVideoCodec() != null) {
            if (this.config.getVideoCodec().equals(VP9_CODEC)) {
                preferredVideoCodec = VP9_CODEC;
            }
            else if (this.config.getVideoCodec().equals(H264_CODEC)) {
                preferredVideoCodec = H264_CODEC;
            }
        }
        Logger.d(TAG,"createPeerConnectionFactoryInternal: Pereferred video codec: " + preferredVideoCodec);
        this.useIsac = this.config.getAudioCodec() != null && this.config.getAudioCodec().equals(ISAC_CODEC);

        // The factory is built only once. The preferred video codec and useIsac above are set
        // for every session.
        if(peerConnectionFactory != null) {
            Logger.w(TAG,"createPeerConnectionFactoryInternal : PeerConnection is already exist");
            return;
        }

        AudioDeviceModule adm = this.remonClient.getMediaManager().createLegacyAudioDevice(this.remonClient.getConfig(), null);

        final VideoEncoderFactory encoderFactory;
        final VideoDecoderFactory decoderFactory;

        // Reads the videoCodec field directly; high profile is turned on only when it equals "H264
        // High".
        final boolean enableH264HighProfile = H264_HIGH_CODEC.equals(this.config.videoCodec);

        Logger.d(TAG, "createPeerConnectionFactoryInternal: video codec HW Acceleratio=" + this.config.videoCodecHwAcceleration + ", simulcast=" + this.config.isSimulcast());
        // With hardware acceleration, simulcast still forces the software encoder while decoding
        // stays on the default (hardware-capable) factory; without acceleration both sides use
        // software.
        if (this.config.videoCodecHwAcceleration) {
            if (config.isSimulcast()) {
                Logger.d(TAG, "create SoftwareVideoEncoderFactory");
                encoderFactory = new SoftwareVideoEncoderFactory();
            } else {
                Logger.d(TAG, "create DefaultVideoEncoderFactory");
                // The second argument turns on the Intel VP8 encoder and the third passes the H264
                // High profile flag.
                encoderFactory = new DefaultVideoEncoderFactory(this.remonClient.getEglBase().getEglBaseContext(),true,enableH264HighProfile);
            }

            decoderFactory = new DefaultVideoDecoderFactory(this.remonClient.getEglBase().getEglBaseContext());
        } else {
            encoderFactory = new SoftwareVideoEncoderFactory();
            decoderFactory = new SoftwareVideoDecoderFactory();
        }

        //Initialize PeerConnectionFactory globals.
        PeerConnectionFactory.InitializationOptions initializationOptions =
            this.config.isTracing()?
                    PeerConnectionFactory.InitializationOptions.builder(_context).setEnableInternalTracer(true).createInitializationOptions() :
                    PeerConnectionFactory.InitializationOptions.builder(_context).createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);

        //Create Peerconnection factory.
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(null)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory();

        Logger.d(TAG,"Peer connection factory created.");
        adm.release();
    }

    private void createPeerConnectionInternal(EglBase.Context renderEGLContext,
                                              List<org.webrtc.PeerConnection.IceServer> iceServers) {
        // Returns without creating anything if the factory was never built or an error has closed
        // the manager.
        if (peerConnectionFactory == null || closed) {
            Logger.e(TAG,"createPeerConnectionInternal: Peerconnection factory is not created");
            return;
        }

        Logger.d(TAG,"createPeerConnectionInternal: Create peer connection.");

        PeerConnection.RTCConfiguration rtcConfig = buildRtcConfiguration(iceServers);
        this.peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, peerObserver);
        // Starts buffering remote candidates until handleSetSuccess has seen both descriptions
        // set.
        this.pendingIceCandidates = new LinkedList<>();

        // A new connection starts on the answering side; only createOffer or
        // createOfferForBroadcast switch it to the offering side.
        this.offerSide = false;

        //Set default WebRTC trace
        if(this.remonClient.getConfig().logLevel < 2){
            Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);
        }
        else {
            Logging.enableLogToDebugOutput(Logging.Severity.LS_WARNING);
            Logger.d(TAG,"createPeerConnectionInternal: NativeLogging level:" + Logging.Severity.LS_INFO);
        }

        Logger.d(TAG,"createPeerConnectionInternal: channel type=" + this.remonClient.getChannel().getType());

        if (this.remonClient.getChannel().getType() != ChannelType.VIEWER) {
            MediaStream stream = this.remonClient.getMediaManager().createMediaStream(peerConnectionFactory);
            if (stream != null) {
                addStream(stream);
            }

            // The AEC dump is started only for sending channels, because it follows the local
            // stream being added.
            if (this.config.isAecDump()) {
                this.startAecDump(this.remonClient.getConfig().getAecDumpFilePath());
            }
        }

        Logger.d(TAG,"createPeerConnectionInternal: Peer connection created.");
    }

    /**
     * Shared by createPeerConnectionInternal and recreatePeerConnection so both connections use
     * the same transport policy.
     */
    private PeerConnection.RTCConfiguration buildRtcConfiguration(List<org.webrtc.PeerConnection.IceServer> iceServers) {
        PeerConnection.RTCConfiguration rtcConfig =
                new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are only useful when connecting to a server that supports
        // ICE-TCP.
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        // Max bundle with required RTCP mux puts all media and RTCP on a single transport, so
        // fewer candidates need to be gathered.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Gathering continues after the first round, so network changes produce new local
        // candidates, each of which passes through handleIceCandidate.
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        // Use ECDSA encryption.
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.enableDtlsSrtp = true;
        rtcConfig.disableIpv6 = false;

        rtcConfig.enableDscp = false;

        return rtcConfig;
    }

    private void addStream(MediaStream stream) {
        // Callers must ensure peerConnection is non-null. The sender is looked up right after
        // adding so setMaxVideoBitrate has a target.
        peerConnection.addStream(stream);
        findVideoSender();
    }

    private void findVideoSender() {
        // If several senders carry video, the last one in the list is kept.
        for (RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() != null && VIDEO_MEDIA_TYPE.equals(sender.track().kind())) {
                rtpSender = sender;
            }
        }
    }

    private int findMediaLineIndex(final boolean isAudio, final String[] lines){
        // The trailing space keeps "m=video" from matching a longer media token; the result is the
        // first matching line index or -1.
        final String mediaDescription = isAudio ? "m=audio " : "m=video ";
        for (int i = 0; i < lines.length; ++i) {
            if (lines[i].startsWith(mediaDescription)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the payload type of the first opus rtpmap line, e.g. "a=rtpmap:111 opus/48000/2"
     * gives "111", or null when there is none; the codec name match is case-sensitive.
     */
    private String extractOpusPayloadType(final String sdpDescription) {

        String[] arrStrings = sdpDescription.split("\r\n");
        Pattern pattern = Pattern
                .compile("^a=rtpmap:(\\d+) opus(/\\d+)+[\r]?$");
        for (String line : arrStrings) {
            final Matcher m = pattern.matcher(line);
            if (m.matches()) {
                return m.group(1);
            }
        }
        return null;
    }

    /**
     * Returns "" for an empty input; with tail set a trailing delimiter is added, e.g. ["a","b"]
     * with "\r\n" gives "a\r\nb\r\n".
     */
    private String joinWithSeparator(final Iterable<? extends CharSequence> s, final String delimiter, final boolean tail) {
        final Iterator<? extends CharSequence> iter = s.iterator();
        if (!iter.hasNext()) {
            return "";
        }

        StringBuilder builder = new StringBuilder(iter.next());
        while (iter.hasNext()) {
            builder.append(delimiter).append(iter.next());
        }
        if (tail) {
            builder.append(delimiter);
        }

        return builder.toString();
    }

    /**
     * Collects payload types of the named codec from rtpmap lines anywhere in the SDP and moves
     * them to the front of the first m= line of the chosen kind. E.g. H264 on 98 turns "m=video 9
     * UDP/TLS/RTP/SAVPF 96 97 98 99" into "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97 99". Any failure
     * returns the SDP unchanged.
     */
    private String preferCodecFor(
            final String sdp, final String codec, final boolean isAudio){
        final String[] lines = sdp.split("\r\n");
        final int mLineIndex = findMediaLineIndex(isAudio, lines);
        if (mLineIndex == -1) {
            Logger.w(TAG,"No mediaDescription line, so can't prefer " + codec);
            return sdp;
        }

        // A list with all the payload types with name |codec|, stored as strings.
        final List<String> codecPayloadTypes = new ArrayList<>();
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        String pattern = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";

        for (String line : lines) {
            final Pattern p = Pattern.compile(pattern);
            final Matcher m = p.matcher(line);
            if (m.matches()) {
                codecPayloadTypes.add(m.group(1));
            }
        }

        if (codecPayloadTypes.isEmpty()) {
            Logger.w(TAG,"No payload types with name " + codec);
            return sdp;
        }

        final String newLine = rebuildMediaLine(codecPayloadTypes, lines[mLineIndex]);
        if(newLine == null) {
            return sdp;
        }
        Logger.d(TAG,"Change media description from: " + lines[mLineIndex] + " to " + newLine);
        lines[mLineIndex] = newLine;
        // The rebuilt SDP always ends with a CRLF after the last line.
        return joinWithSeparator(Arrays.asList(lines), "\r\n", true);
    }

    /**
     * The first three tokens (media, port, protocol) are kept as the header; at least one payload
     * token must follow, or null tells the caller to leave the SDP alone.
     */
    private String rebuildMediaLine(final List<String> codecPayloadTypes, final String mediaDescription){
        final List<String> origLineParts = Arrays.asList(mediaDescription.split(" "));
        if (origLineParts.size() <= 3) {
            Logger.e(TAG,"Wrong SDP media description format: " + mediaDescription);
            return null;
        }
        final List<String> header = origLineParts.subList(0, 3);
        final List<String> unpreferredPayloadTypes = new ArrayList<>(origLineParts.subList(3, origLineParts.size()));

        // removeAll strips every copy of a preferred type from the remainder, so each listed type
        // appears once in the rebuilt line.
        unpreferredPayloadTypes.removeAll(codecPayloadTypes);
        final List<String> newLineParts = new ArrayList<>();
        newLineParts.addAll(header);
        newLineParts.addAll(codecPayloadTypes);
        newLineParts.addAll(unpreferredPayloadTypes);
        return joinWithSeparator(newLineParts, " ", false);
    }

    /**
     * Drops every line containing "a=fmtp:" plus the opus payload type; the input is returned
     * unchanged when there is no opus rtpmap, and otherwise each kept line ends with CRLF.
     */
    private String removeFmtpForCodec(String sdpDescription) {
        String payloadType = extractOpusPayloadType(sdpDescription);
        if (payloadType == null) {
            return sdpDescription;
        }
        final String[] lines = sdpDescription.split("\r\n");
        // a=fmtp:<payload type> <format specific parameters>
        final String fmtpPrefix = "a=fmtp:" + payloadType;

        final StringBuilder sdpWithBitrateStrog = new StringBuilder();
        for (String line : lines) {
            if(!line.contains(fmtpPrefix)) {
                sdpWithBitrateStrog.append(line).append("\r\n");
            }
        }
        return sdpWithBitrateStrog.toString();
    }

    /**
     * Finds the first rtpmap for the codec, then the first fmtp line for that payload type that
     * starts with a key=number pair, and appends the bitrate to it. With no such fmtp, a new one
     * is inserted right after the rtpmap. The SDP is returned unchanged when the codec has no
     * rtpmap.
     */
    private String setCodecBitrate(final String codec, boolean isVideo, final String sdpDescription,
                                            final int bitrateKbps) {
        final String[] lines = sdpDescription.split("\r\n");
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        final String pattern = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";

        int index = -1;
        String payloadType = null;
        for (int i = 0; i < lines.length; ++i) {
            final Pattern p = Pattern.compile(pattern);
            final Matcher m = p.matcher(lines[i]);
            if (m.matches()) {
                payloadType = m.group(1);
                index = i;
                break;
            }
        }

        if (payloadType == null) {
            Logger.w(TAG,"No rtpmap for " + codec + " codec");
            return sdpDescription;
        }

        Logger.d(TAG,"Found " + codec + " rtpmap " + payloadType + " at " + lines[index]);

        // Check if a=fmtp string already exist in remote SDP for this codec and
        // update it with new bitrate parameter.
        // a=fmtp:<format> <format specific parameters>
        final String pattern2 = "^a=fmtp:" + payloadType + " \\w+=\\d+.*[\r]?$";
        Boolean alreadyExistFmtp = false;

        for (int i = 0; i < lines.length; ++i) {
            final Pattern p = Pattern.compile(pattern2);
            final Matcher m = p.matcher(lines[i]);
            if (m.matches()) {
                Logger.d(TAG,"Found " + codec + " " + lines[i]);

                if(isVideo) {
                    // E.g. opus on 111 at 32 kbps turns "a=fmtp:111 minptime=10;useinbandfec=1"
                    // into "a=fmtp:111 minptime=10;useinbandfec=1; maxaveragebitrate=32000".
                    lines[i] += "; " + START_BITRATE_KEY + "=" + bitrateKbps;
                }
                else {
                    lines[i] += "; " + MAX_AVERAGE_BITRATE + "=" + bitrateKbps * 1000;
                }
                Logger.d(TAG,"Update remote SDP line: " + lines[i]);

                alreadyExistFmtp = true;
                break;
            }
        }

        // Not exist fmtp at remote SDP
        final StringBuilder sdpWithBitrateStrog = new StringBuilder();
        for (int i = 0; i < lines.length; ++i) {
            sdpWithBitrateStrog.append(lines[i]).append("\r\n");
            // Append new a=fmtp line if no such line exist.
            if (!alreadyExistFmtp && i == index) {
                String bitrate = "";

                if(isVideo) {
                    bitrate =  "a=fmtp:" + payloadType + " " + START_BITRATE_KEY + "=" + bitrateKbps;
                }
                else {
                    bitrate =  "a=fmtp:" + payloadType + " " + MAX_AVERAGE_BITRATE + "=" + bitrateKbps * 1000 + ";stereo=1;cbr=1;minptime=20";
                }
                Logger.d(TAG,"Add remote SDP line: " + bitrate);
                sdpWithBitrateStrog.append(bitrate).append("\r\n");
            }
        }

        return sdpWithBitrateStrog.toString();
    }

    /**
     * The input is raw JSON text, so line breaks may appear as real CRLF or as the two-character
     * escapes backslash-r backslash-n; both forms get a b=AS line, e.g. 1500 kbps inserts
     * "b=AS:1500" after "a=mid:video-tracks".
     */
    private String applyVideoBitrate(String sdp) {
        String result = sdp;

        if(!result.contains("a=mid:video-tracks\r\nb=AS:")) {
            result = result.replace("a=mid:video-tracks\r\n", "a=mid:video-tracks\r\nb=AS:" + this.config.getVideoStartBitrate() + "\r\n");
        }
        if(!result.contains("a=mid:video-tracks\\r\\nb=AS:")) {
            result = result.replace("a=mid:video-tracks\\r\\n", "a=mid:video-tracks\\r\\nb=AS:" + this.config.getVideoStartBitrate() + "\\r\\n");
        }

        return result;
    }

    /**
     * Only the real CRLF form is matched; every b=AS value directly after "a=mid:audio" is removed
     * along with its "\r\nb=AS:" prefix.
     */
    private String stripAudioBitrate(String sdp) {
        String result = sdp;
        final String pattern = "a=mid:audio\r\nb=AS:(\\d+)";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(result);
        if (m.find()) {
            result = m.replaceAll("a=mid:audio");
        }
        return result;
    }

    private void triggerAnswer() {
        executor.execute(this::createAnswerInternal);
    }

    /**
     * Callers on WebRTC's thread post the report to the executor so it is ordered with the other
     * connection tasks.
     */
    private void reportError(RemonError error, int code, final String errorMessage) {
        executor.execute(() -> reportErrorInternal(error, errorMessage,code));
    }

    private void reportErrorInternal(RemonError error, final String errorMessage, final int code) {
        if (this.remonClient == null) {
            return;
        }

        if (this.remonClient.isClosing() || this.remonClient.getState() == RemonState.CLOSE) {
            return;
        }

        if (this.closed) {
            return;
        }

        Logger.e(TAG,"[checkPeerConnectionError] error: " + error.toString());
        this.remonClient.sendKafkaLog( c -> fillErrorLog(errorMessage, code, c));

        Logger.e(TAG,"reportError:" + errorMessage);

        if (this.remonClient == null) {
            Logger.e(TAG,"[checkPeerConnectionError] not available observer");
            return;
        }

        RemonException exception = new RemonException(error, code, errorMessage);
        if (this.remonClient != null) {
            this.remonClient.onError(exception);
        }
        this.closed = true;//irreversible

    }

    private void closeInternal() {
        // The AEC dump is stopped only when config enables it, and the file descriptor is closed
        // and cleared so a later dump can open a new one.
        if (peerConnectionFactory != null && config.isAecDump()) {
            peerConnectionFactory.stopAecDump();
            if(aecDumpFd != null) {
                try {
                    aecDumpFd.close();
                } catch (Exception e) {
                    Logger.e(TAG,e.toString());
                }
                aecDumpFd = null;
            }
        }
        Logger.d(TAG,"closeInternal: Closing peer connection.");
        // The factory is kept for reuse; only the connection is closed and dropped.
        if (this.peerConnection != null) {
            this.peerConnection.close();
            this.peerConnection = null;
        }
        if (this.remonClient != null) {
            this.remonClient.sendKafkaLog( c -> fillCloseLog(c));
        }
        // Per-session fields are reset so a later initializeFactory and createPeerConnection start
        // clean.
        this.context = null;
        this.useIsac = false;
        this.closed = false;
        this.pendingIceCandidates = null;
        this.localDescription = null;
        this.rtpSender = null;

        Logger.d(TAG,"closeInternal: Closing peer connection done.");

    }

    /**
     * These fill* helpers are handed to sendKafkaLog as callbacks that fill in status, message and
     * level on the log entry it supplies.
     */
    private static void fillRemoteIceLog(String remoteCandidate, KafkaLog log) {
        log.setStatus("ICE");
        log.setLog("iceType:remote " + remoteCandidate);
        log.setLogLevel("info");
    }

    private static void fillCloseLog(KafkaLog log) {
        log.setLog("remon is closed softly");
        log.setStatus(RemonState.CLOSE.getState());
        log.setLogLevel("info");
    }

    private static void fillIceStateLog(PeerConnection.IceConnectionState state, KafkaLog log) {
        log.setLog("IceConnectionState: " + state);
        log.setStatus(RemonState.COMPLETE.getState());
        log.setLogLevel("info");
    }

    private static void fillLocalIceLog(String localCandidate,KafkaLog log) {
        log.setStatus("ICE");
        log.setLog("iceType:local " + localCandidate);
        log.setLogLevel("info");
    }

    private static void fillSdpLog(boolean isOffer, SessionDescription sdp, KafkaLog log) {
        String offerStr = (isOffer)? "offer" : "answer";
        log.setStatus("SDP");
        // The full SDP text is placed in the log message.
        log.setLog("sdpType:"+ offerStr + " " + sdp.description);
        log.setLogLevel("info");
    }

    /**
     * Returns quietly before a video sender exists. The same cap is written to every encoding,
     * e.g. 800 kbps sets maxBitrateBps to 800000 on each simulcast layer.
     */
    private void setMaxVideoBitrateInternal(Integer maxBitrateKbps) {
        if (this.peerConnection == null || this.rtpSender == null || this.closed) {
            return;
        }
        Logger.d(TAG,"Requested max video bitrate: " + maxBitrateKbps);
        if (this.rtpSender == null) {
            Logger.w(TAG,"Sender is not ready.");
            return;
        }

        RtpParameters parameters = this.rtpSender.getParameters();
        // Encodings stay empty until negotiation has set up the sender.
        if (parameters.encodings.size() == 0) {
            Logger.w(TAG,"RtpParameters are not ready.");
            return;
        }
        for (RtpParameters.Encoding encoding : parameters.encodings) {
            // Null value means no limit.
            encoding.maxBitrateBps = maxBitrateKbps == null ? null : maxBitrateKbps * 1000;
        }
        // A rejected update is only logged; the previous limits stay in force.
        if (!this.rtpSender.setParameters(parameters)) {
            Logger.e(TAG,"RtpSender.setParameters failed.");
        }
        Logger.d(TAG,"Configured max video bitrate to: " + maxBitrateKbps);
    }

    private void changeCaptureFormat(final int width, final int height, final int framerate) {
        this.remonClient.getMediaManager().applyCaptureFormat(width, height, framerate);
    }

    private void addIceCandidate2(IceCandidate candidate) {
        if (this.peerConnection == null || this.closed) {
            return;
        }

        // Buffered while handleSetSuccess has not yet seen both descriptions, and passed to the
        // connection directly afterwards; with no connection the candidate is dropped.
        if (this.pendingIceCandidates != null) {
            this.pendingIceCandidates.add(candidate);
        }
        else {
            this.peerConnection.addIceCandidate(candidate);
        }
    }

    private void startAecDump(String aecDumpFilePath) {
        try {
            // The file is created or truncated and opened read-write; a -1 size limit passes no
            // cap to the factory, and an open failure is only logged, leaving the dump off.
            this.aecDumpFd = ParcelFileDescriptor.open(new File(aecDumpFilePath),
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE);
            PeerConnectionManager.peerConnectionFactory.startAecDump(this.aecDumpFd.getFd(), -1);
        }
        catch (IOException e) {
            Logger.e(TAG,"startAecDump: Can not open aecdump file", e);
        }
    }

    /**
     * The offer flag depends on channel type and media-server type: BROADCAST, VIEWER or ROOM with
     * "Ms" send false; BROADCAST or ROOM with "Janus" send true; VIEWER with "Janus" sends false;
     * any other combination sends the inverse of isMaster.
     */
    private void sendSdp(SessionDescription localSdp) {
        Logger.d(TAG,"Sending SDP " + localSdp.type);
        // XXX: 여기서 분기가 발생.
        boolean isOffer = true;
        ChannelType channelType = this.remonClient.getChannel().getType();
        String channelMsType = this.remonClient.getChannel().getMsType();

        if ( (channelType == ChannelType.BROADCAST
                || channelType == ChannelType.VIEWER
                || channelType == ChannelType.ROOM)
                && channelMsType.equals("Ms") ) {
            isOffer = false;
        }
        else if ( (channelType == ChannelType.BROADCAST
                      || channelType == ChannelType.ROOM)
            && channelMsType.equals("Janus") ) {
            isOffer = true;
        }
        else if ( (channelType == ChannelType.VIEWER)
                    && channelMsType.equals("Janus")) {
            isOffer = false;
        }
        else {
            // Both offer methods call setMaster(false), so an offering peer in this fallback sends
            // with isOffer true.
            isOffer = !remonClient.isMaster();
        }
        this.remonClient.getWebSocketClient().sendSdp(localSdp, isOffer);
        // Copied into a final local because the lambda below cannot capture the reassigned
        // isOffer.
        final boolean sentAsOffer = isOffer;
        this.remonClient.sendKafkaLog( c -> fillSdpLog(sentAsOffer, localSdp, c));

        Logger.d(TAG,"Sending SDP" + localSdp.type + " is completed");
    }

    /**
     * Sends an ICE-state log entry through fillIceStateLog with status COMPLETE.
     */
    private void reportIceState(PeerConnection.IceConnectionState state) {
        remonClient.sendKafkaLog( c -> fillIceStateLog(state, c));
    }

    private void createAnswerInternal() {
        if (this.peerConnection == null || this.closed) {
            return;
        }
        Logger.d(TAG,"PC create ANSWER");
        // Marks the answering side so the two later onSetSuccess calls take the answerer branch of
        // handleSetSuccess.
        this.offerSide = false;

        MediaConstraints constraints = this.remonClient.getMediaManager().receiveConstraints;
        this.peerConnection.createAnswer(this.sdpObserver, this.remonClient.getMediaManager().receiveConstraints);

    }

    private void createOfferForBroadcastInternal() {
        if (this.peerConnection == null || this.closed) {
            return;
        }
        Logger.d(TAG,"PC Create OFFER");
        this.offerSide = true;
        // Marks this peer as not master, which sendSdp's fallback branch turns into an offer flag
        // of true.
        this.remonClient.setMaster(false);

        // Uses the constraints object from MediaManager directly, so the keys added below go into
        // that shared object.
        MediaConstraints constraints = this.remonClient.getMediaManager().noReceiveConstraints;

        if(this.config.getAudioType() == AudioType.MUSIC) {
            // MUSIC audio turns voice-activity detection off; all other audio types turn it on.
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("VoiceActivityDetection", "false"));
        }
        else {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("VoiceActivityDetection", "true"));
        }

        // Three simulcast layers are requested only for BROADCAST and ROOM channels when simulcast
        // is configured.
        if(config.isSimulcast()) {
            if(this.remonClient.getChannel().getType() == ChannelType.BROADCAST
               || this.remonClient.getChannel().getType() == ChannelType.ROOM) {
                Logger.d(TAG,"add googNumSimulcastLayers");
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("googNumSimulcastLayers", "3"));
            }
        }
        this.peerConnection.createOffer(this.sdpObserver, constraints);
    }

    private void createOfferInternal() {
        if (this.peerConnection == null || this.closed) {
            return;
        }

        Logger.d(TAG,"PC Create OFFER");
        this.offerSide = true;
        this.remonClient.setMaster(false);

        // Unlike the broadcast offer, this one uses the receive constraints and adds no
        // voice-activity or simulcast keys.
        MediaConstraints constraints = this.remonClient.getMediaManager().receiveConstraints;

        this.peerConnection.createOffer(this.sdpObserver, constraints);
    }

    private void fillErrorLog(String errorMessage, int code, KafkaLog kafkaLog) {
        // The status is the client's current state at the time of logging, and the error code is
        // stored as its decimal string.
        kafkaLog.setStatus(this.remonClient.getState().getState());
        kafkaLog.setLog(errorMessage);
        kafkaLog.setErrorCode(""+ code);
        kafkaLog.setLogLevel("error");
    }

}
