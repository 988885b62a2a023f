/*
 * Holds a client's settings and listener slots. It keeps one Config, created in the constructor
 * with an audio type chosen from the RemonType, plus public callback fields and a TextView for
 * stats. Every getter reads the current config or callback field at call time, so reassigning
 * config or a callback field changes what later calls return. Callback fields start as null and
 * stay null until a caller assigns them.
 */
package com.draroria.sdk;

import androidx.annotation.NonNull;
import com.draroria.sdk.stat.Stat;

import android.content.Context;
import android.widget.TextView;

import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.IceServer;
import com.draroria.sdk.data.Room;

import java.util.List;

import org.webrtc.SurfaceViewRenderer;

/**
 * RemonClient 내부 사용 클래스
 */
public class RemonClientData {
    // Remon 유형 정의
    public enum RemonType {
        RemonCall,      // 1:1 통신만 지원
        RemonCast,      // 송수신 타입
        RemonRoom       // 화상 채팅
    }

    /**
     * Created in the constructor and marked non-null. Every config getter dereferences it without
     * a check, so assigning null here makes those getters throw NullPointerException.
     */
    @NonNull
    public Config config;
    /**
     * Null until a caller assigns it; getTvStatView hands it back unchanged.
     */
    public TextView tvStatView = null;
    public OnInitCallback onInit = null;
    public OnCompleteCallback onComplete = null;
    public OnStatCallback onStat = null;
    public OnFetchCallback onFetch = null;
    public OnSwitchCameraCallback onSwitchCameraDone = null;
    public OnErrorCallback onError = null;

    public interface OnSwitchCameraCallback {
        void onSwitchCameraDone(boolean isDone);
    }
    public interface OnInitCallback {
        void onInit();
    }
    public interface OnCompleteCallback {
        void onComplete();
    }
    public interface OnStatCallback {
        void onStat(Stat stat);
    }
    public interface OnErrorCallback {
        void onError(RemonException error);
    }
    public interface OnFetchCallback {
        void onFetch(List<Room> channelList);
    }
    public interface OnFetchFailedCallback {
        void onFetchFailed(String error);
    }
    public interface OnRemonStateInitCallback {
        void onStateInit();
    }

    /**
     * Only the audio type is set here; other Config fields keep the values Config itself gives
     * them. RemonCast and RemonRoom both map to MUSIC and RemonCall to VOICE. A null type matches
     * neither comparison, so it also ends in the final branch and gets VOICE.
     */
    public RemonClientData(RemonType type) {
        config = new Config();
        if (type == RemonType.RemonCast) {
            config.audioType = AudioType.MUSIC;
        } else if(type == RemonType.RemonRoom) {
            config.audioType = AudioType.MUSIC;
        }else {
            config.audioType = AudioType.VOICE;
        }
    }

    public String getAecDumpFilePath() {
        return config.aecDumpFilePath;
    }

    public AudioType getAudioType() {
        return config.audioType;
    }

    @NonNull
    public Config getConfig() {
        return config;
    }

    public Context getContext() {
        return config.context;
    }

    public int getFileSizeLimitBytes() {
        return config.fileSizeLimitBytes;
    }

    /**
     * Reads config.audioStartBitrate, the configured starting audio bitrate.
     */
    public int getFirstAudioBitrate() {
        return config.audioStartBitrate;
    }

    public int getFirstVideoBitrate() {
        return config.videoStartBitrate;
    }

    public List<IceServer> getIceServers() {
        return config.iceServers;
    }

    public String getKey() {
        return config.key;
    }

    public SurfaceViewRenderer getLocalView() {
        return config.localView;
    }

    public String getLogFilePath() {
        return config.logFilePath;
    }

    public int getLogLevel() {
        return config.logLevel;
    }

    public String getLogUrl() {
        return config.logUrl;
    }

    public OnCompleteCallback getOnComplete() {
        return onComplete;
    }

    public OnErrorCallback getOnError() {
        return onError;
    }

    public OnFetchCallback getOnFetch() {
        return onFetch;
    }

    public OnInitCallback getOnInit() {
        return onInit;
    }

    public OnStatCallback getOnStat() {
        return onStat;
    }

    public OnSwitchCameraCallback getOnSwitchCameraDone() {
        return onSwitchCameraDone;
    }

    public SurfaceViewRenderer getRemoteView() {
        return config.remoteView;
    }

    /**
     * The REST address comes from config.restHost; the getter name and the field name differ.
     */
    public String getRestUrl() {
        return config.restHost;
    }

    public Config.SelectiveCandidate getSelectiveCandidate() {
        return config.selectiveCandidate;
    }

    public String getServiceId() {
        return config.serviceId;
    }

    public String getServiceToken() {
        return config.serviceToken;
    }

    public String getSpeakerPhone() {
        return config.speakerPhone;
    }

    @Deprecated
    public int getStreamType() {
        // VOICE gives 0, and every other value, including MUSIC and null, gives 3, which the
        // inline note marks as music.
        int mode = config.audioType == AudioType.VOICE ? 0 : 3;        //3: Music
        return mode;
    }

    public TextView getTvStatView() {
        return tvStatView;
    }

    public String getVideoCodec() {
        return config.videoCodec;
    }

    public int getVideoFps() {
        return config.videoFps;
    }

    public int getVideoHeight() {
        return config.videoHeight;
    }

    public int getVideoWidth() {
        return config.videoWidth;
    }

    /**
     * The WebSocket address comes from config.socketUrl.
     */
    public String getWssUrl() {
        return config.socketUrl;
    }

    /**
     * Reads config.useExternalCapturer at each call, so it follows later changes to the config.
     */
    public boolean isUseExternalCapturer() { return config.useExternalCapturer; }

    public boolean isChangeAudioMode() {
        return config.isChangeAudioMode;
    }

    public boolean isDebugMode() {
        return config.debugMode;
    }

    public boolean isFirstFrontFacing() {
        return config.isFirstFrontFacing;
    }

    public boolean isSaveInputAudioToFile() {
        return config.saveInputAudioToFile;
    }

    public boolean isUseHwAcc() {
        return config.videoCodecHwAcceleration;
    }

    public boolean isVideoCall() {
        return config.videoCall;
    }
}
