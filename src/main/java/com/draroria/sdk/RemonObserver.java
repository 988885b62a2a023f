/*
 * Declares the callbacks a client receives from its WebRTC layer: local and remote streams,
 * channel creation, connection and disconnection, messages, room and channel events, state
 * changes, camera switches, stat reports, close and errors.
 */
package com.draroria.sdk;

import com.draroria.sdk.stat.Stat;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;

import org.webrtc.MediaStream;

/**
 * @brief 내부적으로 webrtc 사용되는 콜백들을 정의
 */
public interface RemonObserver {
    void onAddLocalStream(MediaStream stream);
    void onAddRemoteStream(MediaStream stream);
    void onClose(CloseType type);
    void onCreateChannel(Channel channel);
    void onConnectChannel(Channel channel);
    void onDisconnectChannel(String channelId);
    void onError(RemonException error);
    void onMessage(String message);
    /**
     * This overload carries the sending channel along with the message text.
     */
    void onMessage(String channel, String message);
    void onRoomEvent(String type, String channel);
    void onChannelEvent(String type, String channel, String message);
    void onStateChange(RemonState state);
    void onCameraSwitchDone(boolean switch_front);
    void onStatReport(Stat stat);
}
