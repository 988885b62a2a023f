package com.draroria.sdk;

import retrofit2.Callback;
import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.Looper;

import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 다 대 다 (다른 사용자와 통신) 연결 클래스
 */
public class RemonConference {
    private final String TAG = "RemonConference";
    public RemonParticipant me;                          //RemonParticipant(type : PUBLISH)
    /**
     * Keyed by channel id and holds subscribers only. The publisher lives in me and is never added
     * to this map.
     */
    private HashMap<String, RemonParticipant> participants = new HashMap<String, RemonParticipant>();    //메시지를 통해 생성된 참가자들
    /**
     * Bound to the main looper. Joins found by fetchChannels are posted here, so onParticipant
     * runs on the main thread.
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper());                                 //메시지 스레드로 마샬링
    private RemonConferenceCallbacks conferenceCallbacks = new RemonConferenceCallbacks();
    /**
     * Join ids that arrive before the publisher reaches COMPLETE. They are replayed and cleared in
     * onCreatMasterParticipant. Duplicates are harmless because onParticipant skips ids it already
     * knows.
     */
    private List<String> temporalJoinList = new LinkedList<>();
    private String mRemonRoomName;
    /**
     * Passed to every viewer. RemonParticipant clones it, so per-participant flag changes do not
     * leak back here.
     */
    private Config mDefaultConfig;      //Conference 내의 참여자의 default

    /**
     * {@link RemonConference} 에서 정의된 콜백
     */
    public static class RemonConferenceCallbacks {
        public OnConferenceErrorCallback errorCallback = null;
        public OnConferenceCloseCallback closeCallback = null;
        public HashMap<String, OnEventCallback> eventCallbacks = new HashMap<>();

        public RemonConferenceCallbacks() {

        }

        public RemonConferenceCallbacks close(OnConferenceCloseCallback callback) {
            closeCallback = callback;
            return this;
        }

        public RemonConferenceCallbacks error(OnConferenceErrorCallback callback) {
            errorCallback = callback;
            return this;
        }

        /**
         * Registering the same event name again replaces the previous callback.
         */
        public RemonConferenceCallbacks on(String event, OnEventCallback callback) {
            eventCallbacks.put(event, callback);
            return this;
        }
    }

    /**
     * {@link RemonParticipant} 이벤트 콜백
     */
    public interface OnEventCallback {
        void onEvent(RemonParticipant channels);
    }
    public interface OnConferenceErrorCallback {
        void onConferenceError(RemonException error);
    }
    public interface OnConferenceCloseCallback {
        void onConferenceClose();
    }

    //퍼블리셔 생성
    private RemonParticipant createSender(String channelId, Config config) {
        Logger.d(TAG, "createSender");
        if (me != null) {
            me.close();
        }
        RemonParticipant peer = new RemonParticipant(this, RemonParticipant.Type.PUBLISH, config, channelId);
        peer.createPeer();
        // The previous publisher is closed above and the new one replaces it in me.
        me = peer;
        return me;
    }

    //subscriber 생성
    private RemonParticipant createViewer(String channelId, Config config) {
        Logger.d(TAG, "createViewer");
        RemonParticipant peer = new RemonParticipant(this, RemonParticipant.Type.SUBSCRIBE, config, channelId);
        peer.createPeer();
        // The viewer is registered before connect, so duplicate joins arriving meanwhile are
        // rejected by getParticipant.
        participants.put(channelId, peer);

        return peer;
    }

    //채널 리스트를 요청
    private void fetchChannels() {
        // Does nothing until a publisher exists, because the request uses the publisher's API and
        // serviceId.
        if(me == null)
            return;
        Logger.d(TAG,"fetchChannels call");
        me.getApi().getRoomList(me.getConfig().serviceId, mRemonRoomName).enqueue(new Callback<List<Room>>() {
            @Override
            public void onFailure(@Nullable Call<List<Room>> call, @Nullable Throwable t) {
                Logger.d(TAG,"fetchChannels failed " + t.getMessage());
            }

            @Override
            public void onResponse(@Nullable Call<List<Room>> call, @Nullable Response<List<Room>> response) {
                // Only HTTP 200 with a body counts. Each room whose status is COMPLETE, ignoring
                // case, becomes a join. The own channel and known channels are filtered out later
                // in onParticipant.
                if(response.code() == 200 && response.body() != null){              //성공
                    for(Room roomItem : response.body()) {
                        if(roomItem.getStatus().equalsIgnoreCase("COMPLETE") ){
                            mEventHandler.post(() -> {                  //메시지 스레드에서 수행
                                Logger.d(TAG,"fetchChannels id=" + roomItem.getId()+ ", status=" + roomItem.getStatus());
                                onParticipant("join", roomItem.getId());              //콜백 전달
                            });
                        }
                    }
                }else {                                                         //실패
                    Logger.v(TAG,"fetchChannels code: " + response.code());
                }
            }
        });
    }

    //모든 참여자 제거
    private void initRoom() {
        for (RemonParticipant peer : participants.values()) {
            peer.close();
        }
        participants.clear();
    }

    //메시지를 통해 다른 참여자가 참여했거나 종료됨
    //event : join, leave
    private void onParticipant(String event, String channelId) {
        //나갔을 경우
        if (event.equals("leave")) {
            // The peer is removed before the callbacks run, so a repeated leave for the same id
            // finds nothing and does nothing.
            RemonParticipant peer = participants.remove(channelId);
            if (peer != null) {
                OnEventCallback closeCallback = conferenceCallbacks.eventCallbacks.get("onUserLeaved");
                // onUserLeft takes precedence over onUserLeaved, and only one of the two fires.
                OnEventCallback closeCallbackNew = conferenceCallbacks.eventCallbacks.get("onUserLeft");
                if (closeCallbackNew != null) {
                    closeCallback = closeCallbackNew;
                }
                // The callback runs before peer.close(), so the handler still sees an open
                // participant.
                if (closeCallback != null) {
                    closeCallback.onEvent(peer);
                }
                peer.close();
            }
        } else if (event.equals("join")) {              //새로 참여했을 경우
            // Joins are ignored when there is no publisher, when the id is our own channel, or
            // when the id is already joined.
            if (me == null) {
                Logger.d(TAG, "master peer connection is not available");
                return;
            }
            if (channelId.equals(me.id)) {
                return;
            }
            RemonParticipant _p = getParticipant(channelId);
            if (_p != null) {
                Logger.d(TAG, "participant is already joined");
                return;
            }
            RemonParticipant viewer = createViewer(channelId, mDefaultConfig);
            //새로 추가된 참여에에대한 콜백 수행
            OnEventCallback callback = conferenceCallbacks.eventCallbacks.get("onUserJoined");
            if (callback != null) {
                callback.onEvent(viewer);
            }
            //참가한 유저의 채널에 접속
            viewer.connect();
        }
    }

    /**
     * Create a conference room with the given configuration
     *
     * @param roomId         채널 이름
     * @param config         Config 정보
     * @param callback       생성된 Sender를 통해 설정된 정보 (데이터, 미디어 스트림 ) {@link OnEventCallback}
     * @return room Room에 적용 가능한 콜백들 {@link RemonConferenceCallbacks}
     */
    public RemonConferenceCallbacks create(String roomId, Config config, OnEventCallback callback) {
        // Resets all room state. The Logger is reconfigured from this config before any
        // participant is built.
        mRemonRoomName = roomId;
        mDefaultConfig = config;
        Logger.initialize(mDefaultConfig);
        initRoom();
        participants.clear();
        temporalJoinList.clear();

        // 퍼블리셔 생성
        RemonParticipant sender = createSender(mRemonRoomName, config);
        //생성된 퍼블리셔 콜백
        if (callback != null)
            callback.onEvent(sender);
        //룸 이벤트 등록
        /**
         * 방이 생성되기 전에 받은 join 이벤트는 임시 목록에 보관 됨
         * <br> 이벤트 내용 : join, channelId
         */
        sender.onRoomEvent((event, id) -> {
            // Events are dropped when there is no publisher, no state yet, or the state is CLOSE.
            if(me == null) return;
            if(me.getRemonState() == null) return;
            if(me.getRemonState() == RemonState.CLOSE)  return;

            // Before COMPLETE, only joins are queued and leaves are discarded.
            if(me.getRemonState() != RemonState.COMPLETE) {
                if(event.equalsIgnoreCase("join"))
                    temporalJoinList.add(id);
                return;
            }
            Logger.d(TAG,"onRoomEvent: type=" + event + ",channel="+ id);

            onParticipant(event,id);
        });
        //퍼블리셔 채널 생성 및 시그널링 서버 접속
        sender.connect();

        // The same callbacks object is returned every time, so registrations from earlier create
        // calls persist.
        return conferenceCallbacks;
    }

    /**
     * Get a Participants instance belongs to this room by its id
     *
     * @param name 참여자 채널 아이디
     * @return {@link RemonParticipant}
     */
    public RemonParticipant getParticipant(String name) {
        return participants.get(name);
    }

    /**
     * 이 방에 있는 {@link RemonParticipant} 리스트
     *
     * @return Participants 리스트
     */
    public Map<String, RemonParticipant> getParticipants() {
        // Returns the live map, not a copy.
        return participants;
    }

    /**
     * 방 종료.
     */
    public void leave() {
        // Subscribers are closed first and then the publisher. Clearing me makes later room events
        // and fetches no-ops. temporalJoinList is cleared only by create and
        // onCreatMasterParticipant.
        for (RemonParticipant peer : participants.values()) {
            peer.close();
        }
        participants.clear();
        //퍼블리셔 종료
        if (me != null) {
            me.close();
            me = null;
        }
    }


    public void onCloseMasterParticipant(RemonParticipant participant) {
        Logger.d(TAG,"onCloseMasterParticipant");
        if (conferenceCallbacks.closeCallback != null) {
            conferenceCallbacks.closeCallback.onConferenceClose();
        }
    }

    public void onCreatMasterParticipant(RemonParticipant participant) {
        Logger.d(TAG,"onCreatMasterParticipant");
        //sender 가 채널을 만들면 콜백 수행
        OnEventCallback callback = conferenceCallbacks.eventCallbacks.get("onRoomCreated");
        if (callback != null) {
            callback.onEvent(participant);
        }
        for(String channelId : temporalJoinList) {
            onParticipant("join", channelId);
        }
        temporalJoinList.clear();
        fetchChannels();
    }

    public void onErrorMasterParticipant(RemonException error) {
        Logger.d(TAG,"onErrorMasterParticipant");
        if (conferenceCallbacks.errorCallback != null) {
            conferenceCallbacks.errorCallback.onConferenceError(error);
        }
    }

    public void onParticipantConnected(RemonParticipant participant) {
        // A null participant is ignored.
        if (participant != null) {
            OnEventCallback callback = conferenceCallbacks.eventCallbacks.get("onUserStreamConnected");
            if (callback != null) {
                callback.onEvent(participant);
            }
        }
    }
}
