/*
 * Holds every setting one client reads: credentials and channel identity, server addresses,
 * logging, audio and video codecs and sizes, ICE servers and candidate filtering, views and
 * capturers, and audio-processing switches. Most fields are public and are set directly by the
 * caller. verifyConfig is then called with the client type, and other code reads the values
 * through the getters. clone is Object's shallow copy, so a copy shares the context, meta map, ICE
 * list, views and capturer with the original.
 */
package com.draroria.sdk;

import android.content.Context;

import com.draroria.sdk.RemonClientData.RemonType;
import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.IceServer;

import java.util.HashMap;
import java.util.List;

import org.webrtc.CameraEnumerator;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * Settings of one client. The three server addresses (restHost for the REST init, socketUrl for
 * signalling, logUrl for the log server) have no default: the caller sets them, and the init
 * reply may replace socketUrl.
 */
public class Config implements Cloneable {

    /** Which local ICE candidates are signalled: Auto srflx and relay, Route srflx only, Relay relay only. */
    public enum SelectiveCandidate {
        Auto, Route, Relay
    }

    /** Supplies the cameras to choose the capturer from instead of the device's. */
    public interface CustomVideoCapturerCreator {
        CameraEnumerator getCustomVideoCapturer();
    }

    public Context context;
    public String serviceId;
    public String key;
    public String serviceToken;
    private String token;
    private String channelId;
    public HashMap<String, Object> meta;

    public String restHost;
    public String socketUrl;
    public String logUrl;

    public String logFilePath;
    public int logLevel = 4;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes per log file.
     */
    public int fileSizeLimitBytes = 10 * 1024 * 1024;
    private int rolling = 7;

    public AudioType audioType = AudioType.VOICE;
    private String audioCodec = "OPUS";
    public int audioStartBitrate = 32;
    public int videoStartBitrate = 800;
    public String videoCodec = "VP8";
    public int videoWidth = 640;
    public int videoHeight = 480;
    public int videoFps = 30;
    public boolean videoCall = true;
    public boolean videoCodecHwAcceleration = true;
    public boolean simulcast = false;
    /**
     * verifyConfig replaces zero or negative values with 1000, so a 0 here does not turn the stats
     * off.
     */
    public long statPeriod = 1000;
    public int iceDisconnectedTimeout = 10;
    public boolean middleQualityLogEnabled = false;
    @Deprecated
    public int streamType = 0;

    /**
     * Null until something assigns it; getIceServers hands back this same list, not a copy.
     */
    public List<IceServer> iceServers;
    public SelectiveCandidate selectiveCandidate = SelectiveCandidate.Auto;

    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer remoteView;
    public VideoCapturer externalVideoCapturer;
    /**
     * Chooses externalVideoCapturer over the cameras; the capturer field alone does nothing while
     * this is false.
     */
    public boolean useExternalCapturer = false;
    public CustomVideoCapturerCreator customVideoCapturerCreator;
    public String videoFileAsCamera;
    public boolean isScreenCapturer = false;
    public boolean isFirstFrontFacing = true;
    private boolean camera2 = true;
    public boolean captureToTexture = true;

    public boolean saveInputAudioToFile = false;
    public boolean aecDump = false;
    public String aecDumpFilePath;
    /**
     * Kept as text, not a boolean. AudioSessionManager.start turns the speaker on only for "true",
     * or for "auto" when no wired headset is in. Any other text, including a typo, routes to the
     * earpiece or headset.
     */
    public String speakerPhone = "auto";
    public boolean isChangeAudioMode = true;
    public boolean useOpenSLES = false;
    public boolean disableBuiltInAEC = false;
    public boolean disableBuiltInAGC = false;
    public boolean disableBuiltInNS = false;
    private boolean enableLevelControl = false;
    public boolean debugMode = false;

    public boolean isCaster = false;
    public boolean isViewer = false;
    /**
     * Null until verifyConfig runs, so isConference is false before then.
     */
    private RemonType remonType;

    /**
     * Fits the settings to the client type before init: remembers whether this is a conference
     * participant and keeps the stat period positive.
     */
    public void verifyConfig(RemonType type) {
        remonType = type;
        // For example, a caller's 0 or -5 ends as 1000.
        if (statPeriod <= 0) {
            statPeriod = 1000;
        }
    }

    public boolean isConference() {
        // Only RemonRoom counts; every other type, or no type yet, is not a conference.
        return remonType == RemonType.RemonRoom;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getServiceId() { return serviceId; }

    public String getKey() { return key; }

    public String getServiceToken() { return serviceToken; }

    public void setServiceToken(String serviceToken) { this.serviceToken = serviceToken; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getChannelId() { return channelId; }

    public HashMap<String, Object> getMeta() { return meta; }

    public void setSocketUrl(String socketUrl) { this.socketUrl = socketUrl; }

    public int getLogLevel() { return logLevel; }

    public String getLogFilePath() { return logFilePath; }

    /** File logging is on when a log folder is set. */
    public boolean isUseFileLog() { return logFilePath != null && !logFilePath.isEmpty(); }

    /** Days of log files to keep. */
    public int getRolling() { return rolling; }

    public AudioType getAudioType() { return audioType; }

    public String getAudioCodec() { return audioCodec; }

    public int getAudioStartBitrate() { return audioStartBitrate; }

    public int getVideoStartBitrate() { return videoStartBitrate; }

    public String getVideoCodec() { return videoCodec; }

    public boolean isVideoCall() { return videoCall; }

    public boolean isSimulcast() { return simulcast; }

    public List<IceServer> getIceServers() { return iceServers; }

    public SelectiveCandidate getSelectiveCandidate() { return selectiveCandidate; }

    public SurfaceViewRenderer getLocalView() { return localView; }

    public void setLocalView(SurfaceViewRenderer localView) { this.localView = localView; }

    public SurfaceViewRenderer getRemoteView() { return remoteView; }

    public void setRemoteView(SurfaceViewRenderer remoteView) { this.remoteView = remoteView; }

    public boolean isUseExternalCapturer() { return useExternalCapturer; }

    public boolean isCamera2() { return camera2; }

    public void setCamera2(boolean camera2) { this.camera2 = camera2; }

    public boolean isCaptureToTexture() { return captureToTexture; }

    public void setCaptureToTexture(boolean captureToTexture) { this.captureToTexture = captureToTexture; }

    public boolean isAecDump() { return aecDump; }

    public String getAecDumpFilePath() { return aecDumpFilePath; }

    public boolean isUseOpenSLES() { return useOpenSLES; }

    public boolean isEnableLevelControl() { return enableLevelControl; }

    /** WebRTC's internal tracer runs in debug mode. */
    public boolean isTracing() { return debugMode; }
}
