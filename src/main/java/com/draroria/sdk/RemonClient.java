/*
 * Coordinates one Remon call session on Android: it validates the configuration, asks the REST
 * server for a token, ICE servers and a signaling URL, then opens the signaling WebSocket.
 * Progress is driven by mRemonState through setRemonState and onStateChange. A socket connect
 * moves the state to INIT, which builds the media and peer-connection objects on the main thread.
 * COMPLETE starts stat reporting. CLOSE posts closeRemonClient, which tears the session down.
 * Errors from REST, the socket and media all pass through onError, which notifies the app, sends a
 * log and closes the session for fatal error kinds. The EGL context and the volume step are
 * static, so every instance shares them.
 */
package com.draroria.sdk;

import androidx.annotation.NonNull;
import retrofit2.Callback;
import com.draroria.sdk.network.RestApi;
import com.draroria.sdk.network.WebSocketObserver;
import com.draroria.sdk.stat.FractionLost;
import com.draroria.sdk.stat.Stat;
import abx.util.NetworkUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroria.sdk.core.MediaManager;
import com.draroria.sdk.core.PeerConnectionManager;
import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.ChannelType;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.data.IceServer;
import com.draroria.sdk.data.InitMessage;
import com.draroria.sdk.data.KafkaLog;
import com.draroria.sdk.flipper.CameraFlipper;
import com.draroria.sdk.network.RemonNetwork;
import com.draroria.sdk.network.WebSocketClient;
import com.draroria.sdk.stat.StatReporter;
import com.draroria.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;

import retrofit2.Response;

/**
 * Remon 화상통신 SDK client context <br><br>
 * 
 * 이 객체는 화상통신 SDK를 구성하는 주요 객체들의 레퍼런스를 가지고 있는 핵심적인 객체입니다. <br>
 * 
 * @see com.draroria.sdk.core.PeerConnectionManager
 * @see com.draroria.sdk.core.MediaManager
 */
public abstract class RemonClient extends RemonClientData implements RemonObserver {
    private static final String TAG = "RemonClient";
    /**
     * Shared EGL context for all instances. It is created lazily by getRootEglBase or initRemon
     * and is used to initialise the local and remote renderers.
     */
    public static EglBase sRootEglBase;

    /**
     * Bound to the main looper in initRemon. User callbacks, media setup and closeRemonClient are
     * all posted through it, so it must exist before any state change. The CLOSE branch of
     * onStateChange posts to it without a null check.
     */
    public Handler mCallbackHandler;
    /**
     * Kept so initRemon can verify the config for this client type, and used as the hash code.
     */
    private final RemonType mClientType;
    /**
     * Recorded by requestClose before the state becomes CLOSE, then read by closeRemonClient when
     * it reports onClose.
     */
    private CloseType mCloseType;
    private StatReporter mStatObserver;
    /**
     * Both loss lists are built fresh in initRemon. They are null until then.
     */
    private List<FractionLost> mVideoFractionLost;
    private List<FractionLost> mAudioFractionLost;
    /**
     * Current simulcast layer for a viewer. onStatReport steps it down one level each time the
     * remote frame rate is zero; past LOW it becomes "BAD" and stays there.
     */
    private String currentSimulcastLevel = SIMULCAST_HIGH;

    /**
     * Default until initPeerConnectionManager reads the real maximum for the chosen audio stream.
     * It is the upper bound for volumeUp.
     */
    private int mMaxVolume = 15;
    /**
     * Gain reached at full volume, so the volume range 0..max maps linearly onto gain 0.0..2.0.
     */
    private static final int MAX_GAIN_VALUE = 2;
    /**
     * Static, so every instance shares one volume step. initPeerConnectionManager overwrites it
     * with the system stream volume.
     */
    private static int gRemonVolume = 5;


    private PeerConnectionFactory.Options mOptions = null;

    public boolean isInitComplete = false;
    private OnRemonStateInitCallback stateInitCallback = null;
    /**
     * Random per instance and never regenerated; getIdentity returns it as a string.
     */
    private UUID mIdentity = UUID.randomUUID();
    private String mNetworkType = null;
    /**
     * Set true by createRoom, createCast and joinCast, and false by connectChannel, before the
     * socket is checked.
     */
    public boolean isMaster = false;
    /**
     * Blocks re-entry into closeRemonClient, and makes createRoom, createCast, joinCast and
     * connectChannel throw 4111 while teardown runs.
     */
    public boolean isClosing = false;
    private Channel mChannel = null;
    /**
     * Changed only through setRemonState, so every real transition reaches onStateChange exactly
     * once.
     */
    private RemonState mRemonState = RemonState.READY;
    private WebSocketClient mWebSocketClient = null;
    private PeerConnectionManager mPeerConnectionManager = null;
    private MediaManager mMediaManager = null;
    private SessionDescription mSessionDescription = null;
    private Bitmap localCapture = null;
    /**
     * Rebuilt from scratch on each successful init response.
     */
    private List<IceServer> iceServers = null;

    private HashSet<String> mContextSet = new HashSet<>();

    /**
     * Level names that are sent to the signaling server and matched in the fallback switch of
     * onStatReport.
     */
    public static final String SIMULCAST_HIGH   = "HIGH";
    public static final String SIMULCAST_MEDIUM = "MEDIUM";
    public static final String SIMULCAST_LOW    = "LOW";

    /**
     * Converts the volume step into a gain rounded to two decimals. Example: step 5 of 15 gives
     * 5/15 = 0.333, times 2 = 0.667, formatted "0.67", returned as 0.67. Locale.US forces a '.'
     * decimal point, so Double.parseDouble can read the text back. The result is 0.0 when there is
     * no peer connection manager, which is the case before INIT and after close.
     */
    private double calculateGainValue() {
        if ( getPeerConnectionManager() != null) {
            // The cast to float avoids integer division, which would give 0 for any step below the
            // maximum.
            float setVolume = (float) gRemonVolume / mMaxVolume;
            return Double.parseDouble(String.format(Locale.US, "%.2f", setVolume*MAX_GAIN_VALUE));
        }else{
            return 0.0;
        }
    }

    /**
     * Does nothing without a socket or a channel. Callers pass null for the media kind
     * they are not changing.
     */
    private void configureStream(Boolean audio, Boolean video) {
        if (getWebSocketClient() == null || getChannel() == null) return;
        getWebSocketClient().sendStreamConfig(audio,video,getChannel().getId(), getChannel().getType());
    }

    /**
     * Creates the shared context on first use and returns the same object afterwards. initRemon
     * makes the same check, so whichever runs first creates it.
     */
    public static EglBase getRootEglBase() {
        if (sRootEglBase == null){
            sRootEglBase = EglBase.create();
        }
        return sRootEglBase;
    }

    /**
     * Delegates to the capturer held statically by MediaManager, so it works even when this
     * instance has no media manager.
     */
    public static VideoCapturer getVideoCapturer() {
        return MediaManager.getVideoCapturer();
    }

    /**
     * Runs on the main thread, posted when the state becomes INIT. It builds the media manager,
     * starts its audio session, then creates the peer connection factory. It then reads the volume
     * range and prepares the renderers. A capturer failure is only logged, so audio setup and
     * factory creation still go ahead.
     */
    private void initPeerConnectionManager()  {
        MediaManager mediaManager = new MediaManager(this);

        try {
            mediaManager.ensureVideoCapturer();
        } catch (RemonException exception) {
            Logger.e(TAG, "failed to create capturer");
        }
        
        mediaManager.startAudioSession();
        setMediaManager(mediaManager);
        
        PeerConnectionManager peerConnectionManager = new PeerConnectionManager(this);
        peerConnectionManager.initializeFactory();

        setPeerConnectionManager(peerConnectionManager);

        // The stream follows the configured audio type: MUSIC uses STREAM_MUSIC and anything else
        // uses STREAM_VOICE_CALL. Reading both values here makes volumeUp and volumeDown step from
        // the current system level.
        if (mediaManager.getAudioManager() != null) {
            int audioStream = AudioManager.STREAM_VOICE_CALL;
            if (getConfig().audioType == AudioType.MUSIC) {
                audioStream = AudioManager.STREAM_MUSIC;
            }

            mMaxVolume = mediaManager.getAudioManager().getStreamMaxVolume(audioStream);
            gRemonVolume = mediaManager.getAudioManager().getStreamVolume(audioStream);
        }

        Config config = getConfig();
        // Renderers are prepared only for video calls, with the shared EGL context. The
        // isActivated check and the catch keep an already initialised view from stopping setup;
        // the error is just logged.
        if (config.isVideoCall()) {
            if (config.getRemoteView() != null) {
                try {
                    if (config.getRemoteView().isActivated() == false) {
                        config.getRemoteView().init(getEglBase().getEglBaseContext(), null);
                        Logger.v(TAG, "createObjects: remote view init is completed");
                    }
                }catch (Exception exception) {
                    exception.printStackTrace();
                    Logger.e(TAG, "createObjects: Remote view is already initialized");
                }
            }
            if (config.getLocalView() != null) {
                try {
                    if (config.getLocalView().isActivated() == false) {
                        config.getLocalView().init(getEglBase().getEglBaseContext(), null);
                        Logger.v(TAG, "createObjects: local view init is completed");
                    }
                }catch (Exception exception) {
                    exception.printStackTrace();
                    Logger.e(TAG, "createObjects: Local view is already initialized");
                }
            }
        }
    }

    
    /**
     * RemonClient 객체를 생성합니다.
     * 
     * @param type 클라이언트 유형
     * @see RemonType
     */
    public RemonClient(@NonNull RemonType type) {
        // Passes the type to the superclass and also keeps it for config verification and
        // hashCode.
        super(type);
        mClientType = type;
    }

    /**
     * Starts the whole session. A null config reuses the one already held, for example from
     * setConfig; CameraFlipper is initialised only when a new config is passed. After validation
     * it prepares the shared EGL context, device info, loss lists, the stat reporter and the REST
     * client, then sends the init request.
     */
    public void initRemon(Config config) {
        if (config != null) {
            this.config = config;
            CameraFlipper.initialize(config.context);
        }
        this.config.verifyConfig(mClientType);

        try {
            // Without an observer, validateInitParameter throws, and the catch below reports the
            // problem and stops init.
            mCallbackHandler = new Handler(Looper.getMainLooper());
            validateInitParameter(this.config, null);
            if (sRootEglBase == null) {
                sRootEglBase = EglBase.create();
            }
            Env.init(this.config.context);
            mAudioFractionLost = FractionLost.newAudioList();
            mVideoFractionLost = FractionLost.newVideoList();
            mStatObserver = new StatReporter(this);
            // The REST client must be set up before requestInit, which fetches RemonNetwork's
            // instance to send the request.
            RemonNetwork.Companion.init(this.config.context, this.config.restHost, this.config.logUrl);
            // This fires onStateChange only if the state was not already READY.
            setRemonState(RemonState.READY);
            // The service token is reset to an empty string before a new init request.
            getConfig().setServiceToken("");
            requestInit();
        } catch (RemonException exception) {
            // A validation failure is reported and onClose is called directly here. onError also
            // requests a close for initError, which later posts closeRemonClient.
            onError(exception);
            onClose(CloseType.UNKNOWN);
        }
    }

    /**
     * Sends the init request asynchronously. On success it stores the token, chooses the ICE
     * servers, optionally overrides the socket URL, then opens the WebSocket. Every failure
     * reports a restInitError, which makes onError close the session.
     */
    private void requestInit() {
        InitMessage initMessage = new InitMessage(this);

        // init (first network request)
        retrofit2.Call<InitMessage> call = RemonNetwork.Companion.getInstance().api.requestInit(initMessage);
        call.enqueue(new Callback<InitMessage>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<InitMessage> call, @NonNull Response<InitMessage> response) {

                // response is not 200
                if (response.code() != 200) {
                    // When the server sends a JSON error body, its "Error" field becomes the
                    // message. A missing or unreadable body falls back to a message with the HTTP
                    // code. Every branch uses code 4204.
                    if (response.errorBody() != null) {
                        try {
                            String json = response.errorBody().string();
                            JSONObject object = new JSONObject(json);
                            String error = (String)object.get("Error");
                            RemonClient.this.onError(new RemonException(RemonError.restInitError, 4204, error));
                        }
                        catch (Exception e) {

                            RemonClient.this.onError(new RemonException(RemonError.restInitError, 4204,
                                    "failed to init, code=" + response.code()));
                        }
                    }
                    else {
                        RemonClient.this.onError(new RemonException(RemonError.restInitError, 4204,
                                "failed to init, code=" + response.code()));
                    }
                    return;
                }

                // A 200 reply without a body or without a token is treated as an init failure with
                // code 4205.
                if (response.body() == null) {
                    Logger.w(TAG, response.raw().toString());
                    RemonClient.this.onError(new RemonException(RemonError.restInitError, 4205, "Remon server is not respond"));
                    return;
                }

                InitMessage initResult = response.body();
                if (initResult.getToken() == null) {
                    RemonClient.this.onError(new RemonException(RemonError.restInitError, 4205, "failed to get token"));
                    return;
                }

                String token = response.body().getToken();
                Logger.d(TAG, "Token is created");

                // The token is kept in the config; onConnectSocket later logs it as the peer id.
                getConfig().setToken(token);

                if ( getConfig().getMeta() != null ) {
                    sendKafkaLog((KafkaLog log) -> log.setMeta(getConfig().getMeta()));
                }

                // The previous list is cleared and dropped so a repeated init never mixes old
                // servers with new ones.
                if (getIceServers() != null) {
                    getIceServers().clear();
                    setIceServers(null);
                }

                // ICE servers from the config take priority, and the server's list is used only
                // when the config gives none or an empty list. Example: two configured servers are
                // used as they are and the response's servers are ignored.
                List<IceServer> iceServerList = new ArrayList<>();

                if (getConfig().getIceServers() != null) {
                    iceServerList.addAll(getConfig().getIceServers());
                }
                if (iceServerList.size() == 0 && response.body().getIceServers() != null) {
                    iceServerList.addAll(response.body().getIceServers());
                }

                setIceServers(iceServerList);

                String sigurl = response.body().getSigurl();
                // The signaling URL from the response replaces the configured one only if it is
                // non-blank and does not contain "localhost"; otherwise the config's socket URL is
                // kept.
                if (sigurl != null && sigurl.trim().isEmpty() == false && !sigurl.contains("localhost")) {
                    getConfig().setSocketUrl(response.body().getSigurl());
                }

                // The socket reports back through mWebSocketClientObserver. A successful
                // connection moves the state to INIT there, not here; a false return from
                // doConnect is a wsError, which closes the session.
                WebSocketClient websocket = new WebSocketClient(RemonClient.this, mWebSocketClientObserver);

                setWebSocketClient(websocket);
                boolean res = websocket.doConnect("FIRST");
                if (res == false) {
                    Log.i(TAG, "doConnect false");
                    RemonClient.this.onError(new RemonException(RemonError.wsError, 4341, "Websocket has failed to connect server"));
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<InitMessage> call, @NonNull Throwable t) {
                Logger.e("MainActivity", "Remon init process is failed, Remon WebServer is not respond");
                t.printStackTrace();

                // A transport failure, with no HTTP reply at all, keeps the cause and uses code
                // 4203.
                RemonClient.this.onError(new RemonException(t, RemonError.restInitError, 4203, "Remon server is not respond"));
            }
        });
    }

    /**
     * Checks only that a context is present and that the key and service id are long enough.
     * Example: a key "ab" gives 4101. Only the first failing check is reported. With a null
     * observer the exception is thrown, otherwise it goes to the observer.
     */
    private void validateInitParameter(Config config, RemonObserver observer) throws RemonException {
        Logger.d(TAG, "validateInitParameter");
        RemonException exception = null;

        if (config.context == null ) {
            exception = new RemonException(RemonError.initError, 4100,
                    "android context or config is null. check builder().context( YourContext )");
        }
        // Key validation
        else if (config.getKey() == null || config.getKey().length() < 3 ||
                config.getServiceId() == null || config.getServiceId().length() < 2) {
            exception = new RemonException(RemonError.initError, 4101, "serviceID or key is not available");
        }

        if (exception != null) {
            if (observer == null) throw exception;
            else observer.onError(exception);
        }
    }

    /**
     * Throws when there is no media manager, which is before INIT or after close. It does nothing
     * when the local track does not exist yet.
     */
    public void addLocalVideoView(VideoSink videoSink) throws IllegalStateException {
        MediaManager mediaManager = getMediaManager();
        if (mediaManager == null) {
            throw new IllegalStateException("not available local video track.");
        }

        if (mediaManager.getLocalVideoTrack() != null) {
            mediaManager.addSink(mediaManager.getLocalVideoTrack(), videoSink);
        }
    }

    /**
     * Same rules as addLocalVideoView, applied to the remote track.
     */
    public void addRemoteVideoView(VideoSink videoSink) throws IllegalStateException {
        MediaManager mediaManager = getMediaManager();
        if (mediaManager == null) {
            throw new IllegalStateException("not available remote video track.");
        }

        if (mediaManager.getRemoteVideoTrack() != null) {
            mediaManager.addSink(mediaManager.getRemoteVideoTrack(), videoSink);
        }
    }

    /**
     * Clients 자신의 스트림을 종료합니다.
     * <p>
     * Close the allocated system resource
     * close peerconnection
     * close websocket
     * close media stream
     * close stat observe
     * close mediasource
     */
    public void close() {
        // Only the first close records MINE. Once the state is CLOSE, requestClose returns at
        // once, so the UNKNOWN branch leaves the recorded type as it was.
        if ( getState() != RemonState.CLOSE ) {
            requestClose(CloseType.MINE);
        }else{
            requestClose(CloseType.UNKNOWN);
        }
    }

    /**
     * Runs on the main thread, posted when the state becomes CLOSE. Each owned object is released,
     * and its field set to null where it is held here. onClose then receives the type that
     * requestClose recorded. The state stays CLOSE afterwards, so later requestClose calls are
     * ignored until initRemon sets READY again.
     */
    public void closeRemonClient() {
        Logger.d(TAG, "close: remon close is called");
        if (isClosing) {
            Logger.d(TAG, "close: remon is closing.");
            return;
        }
        isClosing = true;

        // The socket goes first so no further signaling events arrive while the media objects are
        // being released.
        if (getWebSocketClient() != null) {
            // 1. disconnectSocket
            getWebSocketClient().disconnectSocket();
            getWebSocketClient().release();
        }

            // 3. remove all surface
            // 3.1 local view
        Config config = getConfig();
        // The views are cleared, released and removed from the config, so a later init with the
        // same config does not reuse released renderers.
        if (config.getLocalView() != null) {
            config.getLocalView().clearImage();
            config.getLocalView().release();
            config.setLocalView(null);
        }
        // 3.2 remote view
        if (config.getRemoteView() != null) {
            config.getRemoteView().clearImage();
            config.getRemoteView().release();
            config.setRemoteView(null);
        }

        // Stat reporting stops before the peer connection closes, so reports do not run against a
        // closed connection.
        if ( mStatObserver != null ) {
            mStatObserver.stopReport();
            mStatObserver = null;
        }

        // 4. close peerconnection
        if (mPeerConnectionManager != null) {
            mPeerConnectionManager.close();
            mPeerConnectionManager = null;
        }

        // 5. close media manager
        if (mMediaManager != null) {
            mMediaManager.close();
            mMediaManager = null;
        }

        // onClose is reported only after every resource has been released.
        onClose(getCloseType());

        isClosing = false;
        Logger.d(TAG, "remonContext close is done");
        Logger.d(TAG, "remon close is done");

        mOptions = null;
    }

    /**
     * 채널을 생성합니다. <br>
     * 채널을 생성한 클라이언트는 방장(제어권자)가 됩니다.
     * 
     * @param name 채널 이름
     * @throws RemonException
     * @see Channel
     */
    public void createRoom(String name) throws RemonException {
        // Fails fast while a close is running. A null name becomes "noname". A missing socket is
        // reported as wsError 4241, which also closes the session through onError.
        if (isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }

        isMaster = true;
        if (name == null) name = "noname";
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        }
        else {
            getWebSocketClient().createRoom(name);
        }
    }

    /**
     * 생방송 채널을 생성합니다. <br>
     * 채널을 생성한 클라이언트는 방장(제어권자)가 됩니다.
     *
     * @param name 채널 이름
     * @throws RemonException
     * @see Channel
     */
    public void createCast(String name, String key) throws RemonException {
        // Same checks as createRoom, but it also sends the given key and asks for a BROADCAST
        // channel.
        if (isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }

        isMaster = true;
        if (name == null) name = "noname";
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        }
        else {
            getWebSocketClient().createCast(name, key, ChannelType.BROADCAST);
        }
    }

    /**
     * 생방송 채널에 시청자로 입장합니다.
     *
     * @param id 채널 ID (ID 최대길이 100자)
     * @throws RemonException
     * @see Channel
     */
    public void joinCast(String id) throws RemonException {
        if (isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }

        // Ids over 100 characters are rejected. A null id passes this check and goes to the socket
        // unchanged. The client is marked master even though it joins as a VIEWER.
        if ( id != null && id.length() > 100 ) {
            throw new RemonException(RemonError.wsError, 4111, "channelId is invalid :" + id);
        }

        Logger.d(TAG,"joinChannel: id=" + id);
        isMaster = true;
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        }
        else {
            getWebSocketClient().joinCast(id, ChannelType.VIEWER);
        }
    }

    /**
     * 채널에 접속합니다.
     *
     * @param id 채널 ID (ID 최대길이 100자)
     * @throws RemonException
     * @see Channel
     */
    public void connectChannel(String id) throws RemonException {
        if (isClosing) {
            throw new RemonException(RemonError.wsError, 4111, "This connection is closing now.");
        }

        // Same 100-character limit as joinCast. A joiner is marked as not master.
        if ( id != null && id.length() > 100 ) {
            throw new RemonException(RemonError.wsError, 4111, "channelId is invalid :" + id);
        }

        isMaster = false;
        if (getWebSocketClient() == null) {
            onError(new RemonException(RemonError.wsError, 4241, "WebSocketClient is null"));
        }
        else {
            getWebSocketClient().connectChannel(id);
        }
    }

    /**
     * 카메라 화면을 전후방으로 전환을 요청합니다.
     */
    public void switchCamera() { //Need to add error check in case of devices doesn't have front camera
        // Needs the media manager, which exists only from INIT until close.
        getMediaManager().onCameraSwitchRequested();
    }

    /**
     * 송신측의 비디오 비트레이트 레벨을 설정합니다.
     */
    public void switchSimulcastLayer(String level) {
        // Only viewers change layers; the caster's request is ignored and not recorded.
        if (config.isCaster) {
            Logger.d(TAG, "switchSimulcastLayer: ignore switching layer, not viewer");
            return;
        }

        Logger.d(TAG, "switchSimulcastLayer:" +level);
        // The level is recorded before the channel and socket checks, so onStatReport's next step
        // down starts from it even when nothing is sent. Without a channel, getChannelId returns
        // "" and the method stops.
        currentSimulcastLevel = level;
        String chid = getChannelId();
        if (chid == null || chid.length() <= 0) {
            return;
        }

        if ( chid != null && chid.length() > 100 ) {
            return;
        }

        if (getWebSocketClient() == null) {
            //TODO: ERROR HANDLING ws is null
            return;
        }
        getWebSocketClient().switchSimulcast(level, chid, ChannelType.VIEWER);
    }

    /**
     * 송신측의 비디오 비트레이트 레벨을 설정합니다.
     */
    public void simulcastRoom(String level, String chid) {
        // Unlike switchSimulcastLayer, the channel is given by the caller. It does not check the
        // caster flag and does not update currentSimulcastLevel.
        if ( chid != null && chid.length() > 100 ) {
            return;
        }

        if (getWebSocketClient() == null) {
            //TODO: ERROR HANDLING ws is null
            return;
        }
        getWebSocketClient().switchSimulcast(level, chid, ChannelType.VIEWER);
    }

    /**
     * 통계 정보 표시 뷰를 켜거나 끕니다.
     */
    public void enableStatView(boolean onoff, RelativeLayout parent) {
        // The overlay needs an Activity context; anything else is only logged. Each enable adds a
        // new TextView to the parent. Disable removes it from the parent but keeps the reference
        // in tvStatView.
        if (onoff) {
            if (config.context instanceof Activity) {
                tvStatView = new TextView(config.context);
                tvStatView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                tvStatView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                tvStatView.setPadding(20, 10, 10, 10);
                tvStatView.setTextColor(Color.parseColor("#FF7200"));
                tvStatView.setTextSize(13);
                parent.addView(tvStatView);
            }
            else {
                Logger.w(TAG, "setted context is not Activity, it's not possible to enable stat view.");
            }
        }
        else {
            if (tvStatView != null) {
                parent.removeView(tvStatView);
            }
        }
    }

    
    /**
     * 서비스 토큰을 가져옵니다.
     * @return 서비스 토큰
     */
    public String getToken() {
        return getConfig().getToken();
    }

    /**
     * 네트워크 상태를 점수화하여 반환합니다.
     * 
     * @return 네트워크 상태 점수
     */
    public int getHealth() {
        // Needs the stat reporter, which is null before initRemon and after close.
        return this.getStatObserver().getCollector().getHealth().getScore();
    }

    public void pauseLocalVideo(boolean mute) {
        if ( getMediaManager() != null) {
            // Muting stops the capture source itself rather than only disabling the track.
            if (mute) {
                getMediaManager().stopVideoSource();
            } else {
                getMediaManager().startVideoSource();
            }
        }
    }

    public void volumeDown(){
        // The step never goes below 0. Example: step 1 of 15 drops to 0, giving gain 0.0.
        // setAudioVolume needs a media manager.
        if (gRemonVolume > 0 ){
            gRemonVolume--;
        }
        setAudioVolume(calculateGainValue());
    }

    public void volumeUp(){
        // The step never goes above the stream maximum. Example: step 14 of 15 rises to 15, giving
        // 15/15 × 2 = 2.0.
        if ( gRemonVolume < this.mMaxVolume ) {
            gRemonVolume++;
        }
        setAudioVolume(calculateGainValue());
    }

    public void reTakeCapture(){
        if (getMediaManager() != null ){
            // Reapplies the capture format from the config to the existing capturer.
            getMediaManager().applyConfiguredFormat();
        }
    }

    public boolean showLocalVideo() {
        Logger.d(TAG, "showLocalvideo: ");
        // Only works in INIT, after initPeerConnectionManager has run and before the call reaches
        // COMPLETE or CLOSE.
        if (getState() != RemonState.INIT) {
            return false;
        }

        if (getMediaManager() != null) {
            try {
                // A capturer failure is passed to onError, which may close the session depending
                // on its error kind, and the method returns false.
                getMediaManager().ensureVideoCapturer();
            } catch (RemonException exception) {
                onError(exception);
                return false;
            }
            Logger.d(TAG, "showLocalvideo: capturer is created");
            // Uses the factory held statically by PeerConnectionManager, which
            // initPeerConnectionManager initialises.
            getMediaManager().createMediaStream(PeerConnectionManager.peerConnectionFactory);
            return true;
        }
        return false;
    }
    

    public void removeLocalVideoView(VideoSink videoSink) throws IllegalStateException {
        MediaManager mediaManager = getMediaManager();
        // Unlike the remote variant, a missing media manager throws here and a missing track is
        // ignored.
        if (mediaManager == null) {
            throw new IllegalStateException("not available local video track.");
        }

        if (mediaManager.getLocalVideoTrack() != null) {
            mediaManager.removeSink(mediaManager.getLocalVideoTrack(), videoSink);
        }
    }

    public void removeRemoteVideoView(VideoSink videoSink) throws IllegalStateException {
        MediaManager mediaManager = getMediaManager();
        // The checks are reversed from removeLocalVideoView: a missing media manager is ignored
        // and a missing remote track throws.
        if (mediaManager == null) return;

        if (mediaManager.getRemoteVideoTrack() == null) {
            throw new IllegalStateException("not available remote video track.");
        }
        mediaManager.removeSink(mediaManager.getRemoteVideoTrack(), videoSink);
    }

    public void requestClose(CloseType closeType) {
        // The first close request wins. The type is set before the state change because the CLOSE
        // transition posts closeRemonClient, which reports getCloseType.
        if ( mRemonState == RemonState.CLOSE ) return;
        setCloseType(closeType);
        setRemonState(RemonState.CLOSE);
    }

    /**
     * Called on the main thread right after initPeerConnectionManager and before onInit.
     */
    public void onRemonStateInitCallback(OnRemonStateInitCallback callback) {
        stateInitCallback = callback;
    }

    /**
     * 웹서버 초기화선언이 성공하여 사용준비가 완료되면 호출
     *
     * @param callback the callback
     * @see OnInitCallback
     */
    public void onInit(OnInitCallback callback) {
        // Posted on the main thread after the media and peer connection objects exist, so the app
        // may attach views inside it.
        onInit = callback;
    }

    /**
     * 기타 중요 이벤트 처리 등 모든 작업이 끝나고 송출 스트림이 연결되면 호출
     *
     * @param callback the callback
     * @see OnCompleteCallback
     */
    public void onComplete(OnCompleteCallback callback){
        // Posted on the main thread when the state becomes COMPLETE, just as stat reporting
        // starts.
        onComplete = callback;
    }


    /**
     * Remon SDK 내에서 에러가 발생을 알림
     *
     * @param callback the callback  Exception 에러 객체
     * @see OnErrorCallback
     * @see RemonException
     */
    public void onError(OnErrorCallback callback){
        // Posted on the main thread for each error reported before the state becomes CLOSE.
        onError = callback;
    }

    /**
     * WebSocket 통해 이벤트를 수신시 호출
     *
     * @param callback the callback
     */
    public void onFetch(OnFetchCallback callback) {
        onFetch = callback;
    }


    /**
     * 스트림의 상태 정보를 전달 받습니다.
     *
     * @see OnStatCallback
     * @param callback 스트림 정보 알림 콜백
     */
    public void onStat(OnStatCallback callback) {
        // Called only while a network is available.
        onStat = callback;
    }

    /**
     * 카메라 전환 요청의 실행 결과를 전달 받습니다.
     *
     * @see OnSwitchCameraCallback
     * @param callback 카메라 전환 요청 결과
     */
    public void onSwitchCameraDone(OnSwitchCameraCallback callback) {
        // Posted on the main thread with the result of each switch.
        onSwitchCameraDone = callback;
    }

    public VideoCapturer getCapturer() {
        // Returns the shared capturer only while this client has a media manager.
        if (getMediaManager() != null) {
            return MediaManager.getVideoCapturer();
        }
        return null;
    }

    public boolean isNetworkAvailable(){
        return NetworkUtil.isNetworkAvailable(config.context);
    }

    public RestApi getApi() {
        return RemonNetwork.Companion.getInstance().api;
    }

    @Override
    public Context getContext() {
        return config.context;
    }

    public String getId() {
        // Throws when no channel is joined; getChannelId returns "" instead.
        return getChannel().getId();
    }

    public CloseType getCloseType() {
        return mCloseType;
    }

    public String getChannelId() {
        return getChannel() != null ? getChannel().getId() : "";
    }

    public String getIdentity() {
        return mIdentity.toString();
    }

    public Bitmap getLocalCapture() {
        return localCapture;
    }

    public String getCarrier() {
        return Env.getCarrier();
    }

    public String getDevice() {
        return Env.device;
    }

    public String getOs() {
        return "android";
    }

    public int getOsVersion() {
        return Env.osVersion;
    }

    public String getLocation() {
        return Env.getLocation();
    }

    /**
     * Returns the shared context, which is null until initRemon or getRootEglBase creates it.
     */
    public EglBase getEglBase() {
        return sRootEglBase;
    }

    @Override
    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public RemonState getRemonState() {
        return mRemonState;
    }

    public void setRemonState(RemonState state) {
        // A transition fires onStateChange on the caller's thread only when the state actually
        // changes; setting the current state again does nothing.
        if (this.mRemonState != state) {
            mRemonState = state;
            onStateChange(mRemonState);
        }
    }

    public RemonState getState() {
        return mRemonState;
    }

    public PeerConnectionManager getPeerConnectionManager() {
        return mPeerConnectionManager;
    }

    public void setPeerConnectionManager(PeerConnectionManager peerConnectionManager) {
        this.mPeerConnectionManager = peerConnectionManager;
    }

    public SessionDescription getPresdp() {
        return this.mSessionDescription;
    }

    public void setStatObserver(StatReporter StatObserver) {
        this.mStatObserver = StatObserver;
    }

    public void setTvStatView(TextView tvStatView) {
        this.tvStatView = tvStatView;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public boolean isInitComplete() {
        return this.isInitComplete;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(Channel channel) {
        this.mChannel = channel;
    }

    public void setCloseType(CloseType closeType) {
        this.mCloseType = closeType;
    }

    public boolean isClosing() {
        return isClosing;
    }

    public void setClosing(boolean closing) {
        isClosing = closing;
    }

    public WebSocketClient getWebSocketClient() {
        return mWebSocketClient;
    }

    public void setWebSocketClient(WebSocketClient webSocketClient) {
        this.mWebSocketClient = webSocketClient;
    }

    public StatReporter getStatObserver() {
        return mStatObserver;
    }

    public MediaManager getMediaManager() {
        return mMediaManager;
    }

    public void setMediaManager(MediaManager mediaManager) {
        this.mMediaManager = mediaManager;
    }

    public void setPresdp(SessionDescription sessionDescription) {
        this.mSessionDescription = sessionDescription;
    }

    @Deprecated
    public String getNetworkType() {
        return mNetworkType;
    }

    @Deprecated
    public void setNetworkType(String networkType) {
        this.mNetworkType = networkType;
    }

    public void setConfig(Config config) {
        this.config = config;
    }
    public void setInitComplete(boolean initComplete) {
        isInitComplete = initComplete;
    }

    public void setServiceId(String serviceId) {
        this.config.serviceId = serviceId;
    }

    public void setKey(String key) {
        this.config.key = key;
    }

    public void setLocalCapture(Bitmap localCapture) {
        this.localCapture = localCapture;
    }

    public List<FractionLost> getAudioFractionLost() {
        return mAudioFractionLost;
    }

    public void setAudioFractionLost(List<FractionLost> aFctLost) {
        this.mAudioFractionLost = aFctLost;
    }

    public List<FractionLost> getVideoFractionLost() {
        return mVideoFractionLost;
    }

    public void setVideoFractionLost(List<FractionLost> vFctLost) {
        this.mVideoFractionLost = vFctLost;
    }


    public String getNetworkTypeForInit() {
        return NetworkUtil.getNetworkType(config.context);
    }

    public void setFirstVideoBitrate(int bitrate) {
        config.videoStartBitrate = bitrate;
    }

    public void setFirstAudioBitrate(int bitrate) {
        config.audioStartBitrate = bitrate;
    }

    public void setContext(Context context) {
        config.context = context;
    }

    public void setVideoHeight(int height) {
        config.videoHeight = height;
    }

    public void setVideoWidth(int width) {
        config.videoWidth = width;
    }

    public void setFileSizeLimitBytes(int bytes) {
        config.fileSizeLimitBytes = bytes;
    }

    public void setVideoFps(int fps) {
        config.videoFps = fps;
    }

    public void setVideoCodec(String codec) {
        config.videoCodec = codec;
    }

    /* Set mic mute or not */
    public void setMicMute(boolean mute) {
        // Ignored when there is no media manager.
        if ( getMediaManager() != null) {
            getMediaManager().setAudioSessionMuted(mute);
        }
    }

    public void setAudioEnabled(boolean enabled) {
        // Ignored in any state other than COMPLETE.
        if (getState() == RemonState.COMPLETE) {
            getMediaManager().setAudioEnabledAsync(enabled);
        }
    }

    public void setLocalAudioEnabled(boolean enabled) {
        // Applies the change to the local media, then tells the server through configureStream
        // with only the audio flag set. Needs a media manager.
        getMediaManager().setLocalAudioEnabledAsync(enabled);
        configureStream(enabled, null);
    }

    public void setRemoteAudioEnabled(boolean enabled) {
        // Same pattern as setLocalAudioEnabled for remote audio; it sends only the audio flag.
        getMediaManager().setRemoteAudioEnabledAsync(enabled);
        configureStream(enabled, null);
    }

    public void setLocalVideoEnabled(boolean enabled) {
        // Sends only the video flag after the local change. Needs a media manager.
        getMediaManager().setLocalVideoEnabledAsync(enabled);
        configureStream(null, enabled);
    }

    public void setRemoteVideoEnabled(boolean enabled) {
        // Same pattern as setLocalVideoEnabled for remote video.
        getMediaManager().setRemoteVideoEnabledAsync(enabled);
        configureStream(null, enabled);
    }

    public void setSpeakerphoneOn(boolean on) {
        if (getMediaManager() != null) {
            getMediaManager().setAudioSessionEnabled(on);
        }
    }

    public void setAecDumpFilePath(String path) {
        this.config.aecDumpFilePath = path;
    }

    public void setLogFilePath(String path) {
        this.config.logFilePath = path;
    }

    public void setLogLevel(int level) {
        this.config.logLevel = level;
    }
    
    public void setAudioType(AudioType type) {
        this.config.audioType = type;
    }
    
    public void setAudioVolume(double gainValue) {
        // Needs a media manager, so it must be called between INIT and close.
        getMediaManager().setVolume(gainValue);
    }
    
    public void setDebugMode(boolean debug) {
        this.config.debugMode = debug;
    }
    public void setSaveInputAudioToFile(boolean isSave) {
        this.config.saveInputAudioToFile = isSave;
    }
    public void setUseExternalCapturer(boolean isUse) {
        this.config.useExternalCapturer = isUse;
    }
    public void setUseHwAcc(boolean isUse) {
        this.config.videoCodecHwAcceleration = isUse;
    }
    public void setVideoCall(boolean videoCall) {
        this.config.videoCall = videoCall;
    }
    public void setSpeakerPhone(String speakerPhone) {
        this.config.speakerPhone = speakerPhone;
    }
    public void setFirstFrontFacing(boolean isFront) {
        this.config.isFirstFrontFacing = isFront;
    }
    public void setChangeAudioMode(boolean isChange) {
        this.config.isChangeAudioMode = isChange;
    }
    public void setLocalView(SurfaceViewRenderer view) {
        this.config.localView = view;
    }
    public void setRemoteView(SurfaceViewRenderer view) {
        this.config.remoteView = view;
    }
    public void searchChannelList(String query) {
        // Needs the socket, which exists once the init response has been handled.
        getWebSocketClient().searchChannelList(query);
    }

    public void sendMessage(String message) {
        getWebSocketClient().sendMessage(message);
    }

    public void sendMessage(String id, String message) {
        getWebSocketClient().sendMessageTo(id, message);
    }

    /**
     * Send local log data to the Remon log server.
     */
    public final void sendKafkaLog(KafkaLogTransformer transformer) {
        // Builds a log with device, OS, network and service id, adds the carrier and channel when
        // known, lets the transformer add event fields, then sends it under "log". Any connection
        // that is not Wi-Fi is reported as "LTE".
        KafkaLog kafkaLog = new KafkaLog();
        kafkaLog.setOs( "android" );
        kafkaLog.setOsVersion(String.valueOf(Env.osVersion));
        kafkaLog.setDevice( Env.device );
        kafkaLog.setNetworkType(NetworkUtil.isWifi(config.context)?"Wifi":"LTE");
        kafkaLog.setSvcId(config.getServiceId());

        if ( Env.getCarrier() != null) {
            kafkaLog.setCarrier( Env.getCarrier() );
        }

        if (getChannel() != null) {
            kafkaLog.setChId(getChannel().getId());
            kafkaLog.setChType(getChannel().getType().toString());
        }

        // The transformer runs after the base fields are set, so it can add or overwrite any of
        // them.
        transformer.transform(kafkaLog);

        RemonNetwork.Companion.sendLog("log", kafkaLog.getJsonKafkaLog());

    }

    @Override
    public void onStatReport(Stat stat) {
        // Stats reach the app only when a network is available and a listener is registered. The
        // listener is checked again inside the post because it may change before the post runs.
        if (isNetworkAvailable() && onStat != null) {
            mCallbackHandler.post( () -> {
                if (onStat != null) onStat.onStat(stat);
            });

            stat.getCurrentWidth();

            // The overlay text is built only with an Activity context and an existing view, and it
            // is set on the main thread.
            if ( config.context instanceof Activity && tvStatView != null) {

                String tempstat =
                        "Remon State        : " + getState() + "\n" +
                                "Local_FrameHeight  : " + stat.getLocalFrameHeight() + "\n" +
                                "Local_FrameWidth   : " + stat.getLocalFrameWidth() + "\n" +
                                "Local_FrameRate    : " + stat.getLocalFrameRate() + "\n" +
                                "--------------------------------------" + "\n" +
                                "Remote_FrameHeight : " + stat.getRemoteFrameHeight() + "\n" +
                                "Remote_FrameWidth  : " + stat.getRemoteFrameWidth() + "\n" +
                                "Remote_FrameRate   : " + stat.getRemoteFrameRate() + "\n" +
                                "--------------------------------------" + "\n" +

                                "AvailableReceiveBandwidth : "         + stat.getAvailableReceiveBandwidth() + "\n" +
                                "AvailableSendBandwidth    : "         + stat.getAvailableSendBandwidth() + "\n" +

                                "LocalVideoFractionLost    : " + stat.getLocalVideoFractionLost().getFractionLost() + "\n" +
                                "RTT                       : " + stat.getRtt() + "\n" +
                                "RemoteVideoFractionLost   : " + stat.getRemoteVideoFractionLost().getFractionLost();

                mCallbackHandler.post(() -> {
                    tvStatView.setText(tempstat);
                });
            }
        }

        // Automatic layer fallback applies only to a non-caster viewer in a one-to-one video call.
        // It reads getChannel(), so a channel must be set whenever stats arrive.
        if ( !config.isCaster && config.videoCall
                && getChannel().getType() == ChannelType.VIEWER && !config.isConference() ) {
            mCallbackHandler.post(() -> {
                    // Each report with a zero remote frame rate steps down one layer. Example:
                    // HIGH goes to MEDIUM, then to LOW, then to "BAD"; the switch has no case for
                    // "BAD", so further reports change nothing.
                    if (stat.getRemoteFrameRate() == 0) {
                        switch (currentSimulcastLevel) {
                            case SIMULCAST_HIGH:
                                // level-down high to medium
                                switchSimulcastLayer(SIMULCAST_MEDIUM);
                                break;
                            case SIMULCAST_MEDIUM:
                                // level-down medium to low
                                switchSimulcastLayer(SIMULCAST_LOW);
                                break;
                            case SIMULCAST_LOW:
                                // level-down low to low(bad)
                                currentSimulcastLevel = "BAD";
                                Logger.w(TAG, "The network condition is too bad. Please reconnect to another network.");
                                break;
                        }
                    }
            });
        }

    }

    @Override
    public void onAddLocalStream(MediaStream localStream) {

    }

    @Override
    public final void onAddRemoteStream(MediaStream remoteStream) {
        Logger.d(TAG, "onAddRemoteStream");

        if (getMediaManager() != null) {
            getMediaManager().stopAudioSession();
        }
    }

    @Override
    public final void onStateChange(RemonState state) {
        Logger.d(TAG, "onStateChange=" + state);

        switch (state) {
            case INIT:
                // The flag is set at once on the calling thread, but the media setup and callbacks
                // are posted to the main thread. stateInitCallback runs before onInit.
                isInitComplete = true;

                if ( mCallbackHandler != null ) {
                    mCallbackHandler.post( () -> {
                        initPeerConnectionManager();

                        if (stateInitCallback != null) {
                            stateInitCallback.onStateInit();
                        }

                        if (onInit != null) {
                            onInit.onInit();
                        }
                    });
                }

                break;
            case COMPLETE:
                if (mCallbackHandler != null) {
                    mCallbackHandler.post(() -> {
                        if (onComplete != null) {
                            onComplete.onComplete();
                        }
                    });
                }

                // Runs on the calling thread without a null check, so the stat reporter built in
                // initRemon must still be present.
                getStatObserver().startReport();
                break;
            case CLOSE:
                // Teardown is posted, so it runs after the events already queued on the main
                // thread.
                mCallbackHandler.post(this::closeRemonClient);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCameraSwitchDone(boolean b) { mCallbackHandler.post(() -> {
            if ( onSwitchCameraDone != null ) onSwitchCameraDone.onSwitchCameraDone(b);
        });
    }

    @Override
    public void onChannelEvent(String from, String cid, String data) {
    }

    @Override
    public void onRoomEvent(String cid, String data) {

    }

    @Override
    public final void onError(RemonException exception) {
        Logger.d(TAG, "onError=" + exception.getDescription());
        int errorCode = exception.getErrorCode();

        if ( getState() == RemonState.CLOSE ) {
            return;
        }

        if (onError != null) {
            mCallbackHandler.post(()-> onError.onError(exception));
        }

        if (getRemonState() == null) {
            Logger.e(TAG, "onError: can not know the current remon state");
        }else{
            // The first log carries the state, error text, code and level; the second carries only
            // the base fields.
            sendKafkaLog((log) -> {
                log.setStatus(getRemonState().getState());
                log.setLog(exception.getRemonErrorLog());
                log.setErrorCode(errorCode + "");
                log.setLogLevel("error");
            });

            sendKafkaLog(new KafkaLogTransformer() {
                @Override
                public void transform(KafkaLog kafkaLog) {
                }
            });
        }

        // Socket, ICE, init, media and REST-init errors end the session; any other kind is only
        // reported.
        switch (exception.getRemonError()) {
            case wsError:
            case iceError:
            case initError:
            case mediaError:
            case restInitError:
                requestClose(CloseType.UNKNOWN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(String data) {

    }

    @Override
    public void onMessage(String from, String data) {

    }

    @Override
    public final void onDisconnectChannel(String cid) {
        Logger.d(TAG, "onDisconnectChannel");

        requestClose(CloseType.OTHER);
    }

    @Override
    public void onCreateChannel(Channel channel) {
    }

    @Override
    public void onConnectChannel(Channel channel) {

    }


    /**
     * Receives the log with its base fields already set and adds event-specific ones.
     */
    public interface KafkaLogTransformer {
        void transform(KafkaLog kafkaLog);
    }

    @Override
    public int hashCode() {
        return mClientType.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public void finalize() throws Throwable {
        // Drops the handler reference before the superclass finalizer runs.
        if ( mCallbackHandler != null ) mCallbackHandler = null;
        super.finalize();
    }

    /**
     * Receives socket lifecycle events and turns them into state changes and errors for this
     * client.
     */
    private WebSocketObserver mWebSocketClientObserver = new WebSocketObserver() {
        @Override
        public void onConnectSocket() {
            Logger.v(TAG, "after setWebSocketClient");
            // A connected socket moves the session to INIT, which triggers media setup. The log
            // then records the token as the peer id.
            setRemonState(RemonState.INIT);

            sendKafkaLog((KafkaLog log) -> {
                log.setpId(getConfig().getToken());
                log.setStatus(RemonState.INIT.getState());
                log.setLog("Peer Id is created : " + getConfig().getToken());
                log.setLogLevel("info");
            });
        }

        @Override
        public void onDisconnectSocket() {
            // 채널 접속 끊어짐, 재접속 로직진행
            Logger.i(TAG, "WebSocketClient : disconnected channel");
            RemonState state = getState();

            // A drop during an active call is answered with a RECONNECT attempt. Before COMPLETE
            // it is a wsError, which closes the session. In CLOSE the drop is expected and
            // ignored.
            if (state == RemonState.COMPLETE) {
                Log.i(TAG, "send Reconnect msg");
                getWebSocketClient().doConnect("RECONNECT");
            }
            else if ( state != RemonState.CLOSE ) {
                onError(new RemonException(RemonError.wsError, 4241, "Websocket has disconnected"));
            }
        }

        @Override
        public int checkStatusToRetry() {
            // Maps the state to a retry code: 0 when closed, 1 during a call and -1 otherwise.
            RemonState state = getState();
            if (state == RemonState.CLOSE) {
                return 0;
            }
            else if (state == RemonState.COMPLETE) {
                return 1;
            }
            else {
                return -1;
            }
        }

        @Override
        public void onError(RemonException exception) {
            // Socket errors take the same path as all other errors, including the close for
            // wsError.
            RemonClient.this.onError(exception);
        }
    };
}
