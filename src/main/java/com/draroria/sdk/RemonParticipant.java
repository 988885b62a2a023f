/*
 * Represents one conference peer built on RemonClient in RemonRoom mode, either the local
 * publisher or a subscriber to a remote channel. RemonConference calls createPeer first to install
 * the callbacks for the participant's type, then connect, which initializes with the cloned config
 * and creates or joins the channel, waiting for init to finish if needed. Channel-created, close
 * and room events are posted to mCallbackHandler and forwarded to those callbacks. The callbacks
 * report back to the owning RemonConference and to handlers registered through on(event, ...).
 */
package com.draroria.sdk;

import com.draroria.sdk.stat.Stat;

import android.os.Handler;

import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.CloseType;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;

/**
 * 개별 Remon 통신 관리 담당
 *
 * PUBLISH 또는 SUBSCRIBE 채널을 담당
 *
 * PUBLISH 타입 경우,
 * - 채널 생성 및 채널 key 를 관리 하며,
 *   생성된 키를 사용하여 다른 참여자의 접속을 확인 합니다.
 * - 다른 참여자가 접속하는 경우 RemonParticipant (SUBSCRIBE) 를 통해
 *   콜백 전달을 통해 접속 여부를을 확인 합니다.
 *
 */
public class RemonParticipant extends RemonClient {
    private static final String TAG = "RemonParticipant";

    /**
     * {@link RemonParticipant} type을 나타냅니다.
     */
    public enum Type {
        PUBLISH, SUBSCRIBE
    }

    /**
     * Set by either type's error callback and returned by getLatestError; nothing here clears it.
     */
    private RemonException mLatestError;
    /**
     * Set to null in the close callbacks so a closed participant stops reporting to the
     * conference; every use checks it for null.
     */
    private RemonConference mRemonConference;           //Conference 콜백을 받기 위함
    /**
     * Keyed by event name; the names read here are onSwitchCamera, onComplete, onClose and
     * onError. Calling on() again with the same name replaces the earlier handler.
     */
    private HashMap<String, OnParticipantEventCallback> mEventCallbacks = new HashMap<>();
    private OnRoomEventCallback onRoomEventCallback = null;
    private OnCreateCallback onCreate = null;
    private OnJoinCallback onJoin = null;
    private OnCloseCallback onClose = null;
    /**
     * Channel name; for a publisher, the create callback overwrites it with the id of the created
     * channel.
     */
    public String id;
    public Type type;       //Participants
    public Object tag;

    /**
     * RemonParticipant 생성 및 초기화
     * @param conference RemonConference
     * @param type 생성하는 타입 지정
     * @param config 설정 정보
     * @param id 채널 이름
     */
    public RemonParticipant(RemonConference conference, Type type, Config config, String id) {
        super(RemonType.RemonRoom);
        mRemonConference = conference;
        this.type = type;
        this.id = id;
        // Cloning stops later changes to the caller's object, which RemonConference passes to
        // every participant, from reaching this one. With a null config or a failed clone,
        // this.config keeps the value it had after the superclass constructor.
        if (config != null) {
            //변경 가능성에 대한 클로닝
            try {
                this.config = (Config) config.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * WebRTC 생성된 PeerConnection 에 연결 생성
     */
    public void connect() {
        Config config;
        // type is set only in the constructor, and each enum value has a branch. Both branches
        // initialize with this.config; PUBLISH then creates the channel and SUBSCRIBE joins it.
        switch (type) {
            case PUBLISH:
                config = this.config;
                initRemon(config);
                        create(id);
                break;
            case SUBSCRIBE:
                config = this.config;
                initRemon(config);
                        join(id);
                break;
        }
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * 타입에 맞는 콜백 초기화
     */
    public void createPeer() {
        // Must run before connect, because it installs the callbacks that channel events later
        // fire.
        switch (type) {
            case PUBLISH:
                initCast();
                break;
            case SUBSCRIBE:
                initCastViewer();
                break;
        }
    }

    /**
     * {@link RemonParticipant} 에서 발생되는 콜백들을 정의
     */

    /**
     * 채널(Key) 전송 콜백
     */
    public interface OnCreateCallback {
        void onCreate(String id);
    }

    /**
     * 방 종료 콜백
     */
    public interface OnCloseCallback {
        void onClose();
    }

    /**
     * 자신에 대한 콜백
     */
    public interface OnParticipantEventCallback {
        void onParticipantEvent(RemonParticipant participant);
    }

    /**
     * 채널 등록에 대한 콜백
     */
    public interface OnJoinCallback {
        void onJoin();
    }

    /**
     * 메시지를 통해 받은 콜백
     */
    public interface OnRoomEventCallback {
        void onRoomEvent(String type, String channel);
    }

    //PUBLISH 타입의 초기화
    private void initCast() {
        // Publisher callbacks. The create callback stores the channel key as id. Completion tells
        // the conference the room exists, so it replays queued joins and fetches channels. Errors
        // are stored and forwarded, and a camera switch goes to the onSwitchCamera handler.
        onInit(() -> {});
        onCreate((String key) -> {
            RemonParticipant.this.id = key;
        });
        onComplete(() -> {
            if (mRemonConference != null) {
                mRemonConference.onCreatMasterParticipant(RemonParticipant.this);
            }
        });
        onClose(() -> {
            if (mRemonConference != null) {
                mRemonConference.onCloseMasterParticipant(RemonParticipant.this);
            }
            // Cleared after notifying, so later error or completion callbacks no longer reach the
            // conference.
            mRemonConference = null;
        });
        onError(error -> {
            mLatestError = error;
            if (mRemonConference != null) {
                mRemonConference.onErrorMasterParticipant(error);
            }
        });
        onSwitchCameraDone(isDone -> {
            OnParticipantEventCallback callback = mEventCallbacks.get("onSwitchCamera");
            if (callback != null) {
                callback.onParticipantEvent(RemonParticipant.this);
            }
        });
    }

    //SUBSCRIBE 타입의 초기화
    private void initCastViewer() {
        // Subscriber callbacks report only to this participant's on() handlers. The exception is
        // completion, which also tells the conference so its onUserStreamConnected handler runs.
        onInit(() -> {});
        onJoin(() -> {});
        onComplete(() -> {
            if(mRemonConference != null) {
                mRemonConference.onParticipantConnected(RemonParticipant.this);
            }
            OnParticipantEventCallback callback = mEventCallbacks.get("onComplete");
            if (callback != null) {
                callback.onParticipantEvent(RemonParticipant.this);
            }
        });
        onClose(() -> {
            //RemonParticipant 콜백
            OnParticipantEventCallback callback = mEventCallbacks.get("onClose");
            if (callback != null) {
                callback.onParticipantEvent(RemonParticipant.this);
            }
            // On close, both the caller-supplied tag and the conference link are dropped.
            tag = null;
            mRemonConference = null;
        });
        onError(error -> {
            mLatestError = error;
            //RemonParticipant 콜백
            OnParticipantEventCallback callback = mEventCallbacks.get("onError");
            if (callback != null) {
                callback.onParticipantEvent(RemonParticipant.this);
            }
        });
    }

    private void onClose(OnCloseCallback callback) {
        onClose = callback;
    }

    private void onCreate(OnCreateCallback callback) {
        onCreate = callback;
    }

    private void onJoin(OnJoinCallback callback) {
        onJoin = callback;
    }

    //받은 룸 이벤트(join, leave에 대한 콜백)
    @Override
    public void onRoomEvent(String type, String channelId) {
        Logger.d(TAG,"onRoomEvent: type=" + type + ",channel="+ channelId);
        // With no handler yet, the room event is logged and dropped rather than posted.
        if(mCallbackHandler == null)
            return;
        // Posting moves the callback onto the handler's thread. RemonConference's room-event
        // callback then queues joins until the publisher reaches COMPLETE.
        mCallbackHandler.post(() -> {
            if (onRoomEventCallback != null) {
                onRoomEventCallback.onRoomEvent(type, channelId);
            }
        });
    }

    @Override
    public final void onMessage(String sender, String message) {
        //기존 onMessage 에 대한 콜백을 여기서는 재정의 하지 않습니다.
    }

    /**
     * Sets the caster flags on the given config and initializes with it. It then calls the private
     * overload, which sets the same flags on this.config.
     */
    public void create(String key, Config config) {
        config.isCaster = true;
        config.isViewer = false;
        initRemon(config);
        create(key);
    }

    private void create(String key) {
        Config config = this.config;
        config.isCaster = true;
        config.isViewer = false;
        // When init is done, the room is created at once. Otherwise createRoom waits for the
        // state-init callback. Failures are only logged and do not reach the error callback.
        if (isInitComplete) {
            try {
                createRoom(key);
            } catch (RemonException error) {
                Logger.e(TAG, error.getDescription());
            }
        } else {
            onRemonStateInitCallback(() -> {
                try {
                    createRoom(key);
                } catch (RemonException error) {
                    Logger.e(TAG, error.getDescription());
                }
            });
        }
    }

    public void join(String key, Config config) {
        config.isCaster = false;
        config.isViewer = true;
        initRemon(config);
        join(key);
    }

    private void join(String key) {
        Config config = this.config;
        config.isCaster = false;
        config.isViewer = true;
        // Gated on init the same way as create, but calls joinCast instead.
        if (isInitComplete) {
            try {
                joinCast(key);
            } catch (RemonException error) {
                Logger.e(TAG, error.getDescription());
            }
        } else {
            onRemonStateInitCallback(() -> {
                try {
                    joinCast(key);
                } catch (RemonException error) {
                    Logger.e(TAG, error.getDescription());
                }
            });
        }
    }

    /**
     * 이벤트 이름으로 {@link RemonParticipant} 콜백 등록
     * @param callback {@link OnParticipantEventCallback}
     * @return {@link RemonParticipant}
     */
    public RemonParticipant on(String event, OnParticipantEventCallback callback) {
        // Returns this so that several handler registrations can be chained.
        mEventCallbacks.put(event, callback);
        return this;
    }

    @Override
    public final void onCreateChannel(Channel channel) {
        // isCaster, set by create or join, decides the branch. A caster passes the new channel's
        // id to the create callback; a viewer fires the join callback.
        mCallbackHandler.post(() -> {
            if (config.isCaster) {
                if (onCreate != null) {
                    onCreate.onCreate(channel.getId());
                }
            } else if (onJoin != null) {
                onJoin.onJoin();
            }
        });
    }

    @Override
    public final void onClose(CloseType type) {
        if(mCallbackHandler == null)
            return;
        mCallbackHandler.post(() -> {
            // Clearing the slot after it runs means a repeated close event invokes the callback
            // only once.
            if (onClose != null) {
                onClose.onClose();
                onClose = null;
            }
        });
    }

    //룸 이벤트 콜백 등록
    public final void onRoomEvent(OnRoomEventCallback callback) {
        onRoomEventCallback = callback;
    }

    //퍼포먼스 데이터 전달
    @Override
    public final void onStatReport(Stat stat) {
        // Passes the report to the superclass unchanged; final keeps subclasses from altering this
        // path.
        super.onStatReport(stat);
    }

    public RemonException getLatestError() {
        return mLatestError;
    }

}
