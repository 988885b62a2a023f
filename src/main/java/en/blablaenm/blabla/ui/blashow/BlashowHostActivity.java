/*
 * Runs the host side of a live audio show, from joining the show to ending it. onCreate asks for
 * the current user and joins the show. The user reply triggers the show-detail request, and the
 * first detail reply sets up the chat list, the chat channel, the foreground host service and
 * three repeating handler timers. Server replies arrive in onSuccess and are routed by URL suffix,
 * while channel callbacks feed chat messages, sponsor dialogs and metadata-driven refreshes into
 * the same shared fields. Calls, recording, notice editing and chat freezing all change blaDetail
 * and the binding views, and releaseHost tears everything down when the show ends or the screen is
 * destroyed.
 */
package en.blablaenm.blabla.ui.blashow;

import androidx.annotation.Nullable;
import app.network.ApiCallback;
import app.of.ActivityBlashowHostBinding;
import app.blabla.chat.BlaMessageAdapter;
import app.blabla.chat.MessageHolders.MsgDto;
import common.constants.SponsorType;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import at.grabner.circleprogress.AnimationStateChangedListener;
import com.sendbird.android.SendBirdException;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BaseInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.User;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.UserMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessageParams;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.ChatUsersDialog;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.dialog.SponsorListDialog;
import en.blablaenm.blabla.dialog.TextInputDialog;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.blaRecords.BlaRecordEditDialog;
import en.blablaenm.blabla.dialog.sponsor.SponsorDialog;
import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FreezeDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaShowHostService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout's click handlers (onMikeMuteClick, onRecordClick and the rest) are public so the
 * layout can bind to them. The server-side state is held in blaDetail, which the detail GET, the
 * update PUT and onActivityResult each replace.
 */
public class BlashowHostActivity extends BaseActivity {

    // View 바인딩
    public ActivityBlashowHostBinding binding;

    // bla 정보
    public BlaDetailDto blaDetail;
    /**
     * Read from the "bla_id" extra in onCreate, with a default of 0. It builds every show URL, and
     * onSuccess and onError rebuild the expected URL suffixes from it to route replies.
     */
    public int blaId;

    // 센드버드
    public OpenChannel sendbirdChannel;

    // 채팅 어댑터
    public boolean firstLoad = true;
    /**
     * The adapter is given this same list in setupChatView, so each callback adds to it and then
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    public ArrayList<MsgDto> messages = new ArrayList<>();
    public BlaMessageAdapter chatAdapter;
    public BottomSpacingDecoration itemDecoration;

    // 타이머
    public final int msgTimer = 1;
    /**
     * These are the message codes for handler. onSuccess schedules the first three with the
     * literals 1, 2 and 3, so those literals must keep matching these constants.
     */
    public final int msgStatsPoll = 2;
    public final int msgCookiePoll = 3;
    public final int msgRecordTick = 4;
    public final int msgIdle = 0;

    // 핸들러
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // Each repeating branch re-posts its own code after running, which keeps the three timers
        // independent. releaseHost stops them all at once with removeCallbacksAndMessages(null).
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The timer needs blaDetail, which onSuccess has set before it posts the first timer
            // message.
            if (msg.what == msgTimer) {
                // 타이머 갱신
                long third = 1000, hour, minute, second;
                // The elapsed time since creation is split into h:m:s. For example, 3725 s gives
                // minute 62 and hour 1, and then second 5 and minute 2, shown as "01:02:05".
                second = (int) DateUtils.elapsedSeconds(blaDetail.getCreatedAt());
                minute = second / 60;
                hour = minute / 60;
                second = second % 60;
                minute = minute % 60;
                String timeString = String.format("%02d:%02d:%02d", hour, minute, second);
                binding.fifthText.setText(timeString);

                // 최대 플레이 시간 + 3분 도달시 종료.
                if (hour == blaDetail.getMax_play_time() && minute >= 3) {
                    // Reached once the whole hours equal max_play_time and at least 3 more minutes
                    // have passed. With max_play_time 1, this happens at 01:03:00. Returning here
                    // does not re-post, so the clock stops while the end request is in flight.
                    requestEndBla();
                    return;
                }

                // 재시작.
                handler.sendEmptyMessageDelayed(msgTimer, third);
            } else if (msg.what == msgStatsPoll) {
                // 블라 상태 갱신
                requestStats();
                // Pings the show every 30 seconds. The reply is not handled in onSuccess.
                handler.sendEmptyMessageDelayed(msgStatsPoll, 30000);
            } else if (msg.what == msgCookiePoll) {
                // The reply to this request is handled in onSuccess under "chats/users". There the
                // filtered head count is written into channel metadata.
                requestCookieUsers();
                // 채팅 유저 폴링 (3초)
                handler.sendEmptyMessageDelayed(msgCookiePoll, 3 * 1000);
            } else if (msg.what == msgRecordTick) {
                // The counter is incremented before the check, so the tick that reaches 60 stops
                // the recording instead of showing 60. stopRecording removes any pending tick.
                if (++recordSeconds == 60) {
                    stopRecording();
                } else {
                    binding.ninthText.setText(recordSeconds + "");
                    handler.sendEmptyMessageDelayed(msgRecordTick, 1000);
                }
            }
        }
    };

    // 녹음
    public File recordFile;
    /**
     * recording guards startRecording and stopRecording against double calls. recordSeconds counts
     * ticks of the current take. recordCount is the number of saved records, which onRecordClick
     * caps at 3.
     */
    public boolean recording;
    public int recordSeconds;
    public int recordCount;

    // 통화 중 여부
    public boolean isPhoneCalling;

    // 통화 상태 감지 리시버
    public BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        // This only filters a state that repeats the initial empty value, because nothing in the
        // code assigns previousState again.
        private String previousState = "";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The receiver is registered in registerReceivers for this action only, so the check
            // keeps other intents out.
            if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    String state = b.getString(TelephonyManager.EXTRA_STATE);
                    Logger2.logVerbose("#state : " + state);
                    if (previousState.equals(state)) {
                        return;
                    }
                    // Ringing or off-hook both count as a call. The server is told through
                    // setHostCalling, and the mic icon goes off. While isPhoneCalling is true,
                    // onMikeMuteClick does nothing.
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        isPhoneCalling = true;
                        setHostCalling(true);
                        binding.fourthImage.setBackgroundResource(R.drawable.icon_mic_off);
                    } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        isPhoneCalling = false;
                        setHostCalling(false);
                        // When the call ends, local audio is restarted only if the show's mike
                        // flag is on, so a host who had muted stays muted.
                        if (blaDetail.isMike()) {
                            if (hostService != null) {
                                hostService.restartLocalAudio();
                            }
                            binding.fourthImage.setBackgroundResource(R.drawable.icon_mic_on);
                        }
                    }
                }
            }
        }
    };


    // 현재 유저정보
    public UserDto currentUser;

    // 포그라운드 서비스
    public BlaShowHostService hostService;
    /**
     * hostReady is declared here, but the code in this class never reads it or writes to it.
     */
    public boolean hostReady;
    /**
     * Binding does not start in onCreate. stopReceiver calls bindService when the "bind possible"
     * broadcast arrives. Until onServiceConnected runs, hostService stays null, so each use of it
     * checks for null first.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.logVerbose("#onServiceConnected");
            // The cast works only because this connection is used solely for BlaShowHostService,
            // whose binder is a HostBinder.
            BlaShowHostService.HostBinder binder = (BlaShowHostService.HostBinder) service;
            hostService = binder.getService();
            // Gives the service a reference back to this activity, for example so it can call
            // onVolumeIndication.
            hostService.setHostActivity(BlashowHostActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.logVerbose("#onServiceDisconnected");
            // Once hostService is cleared, mute, recording and audio-restart calls are skipped
            // until the service is bound again.
            hostService = null;
        }
    };
    /**
     * Registered with LocalBroadcastManager in registerReceivers for its two actions. A stop
     * broadcast closes the screen, and the other one binds the host service.
     */
    public BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_stop_bla_show_host")) {
                finish();
            } else if (intent.getAction().equals("action_bla_show_host_bind_possible")) {
                Intent bindIntent = new Intent(mContext, BlaShowHostService.class);
                // 1 is the value of Context.BIND_AUTO_CREATE.
                bindService(bindIntent, serviceConnection, 1);
            }
        }
    };

    // 더보기 메뉴
    public PopupWindow moreMenuPopup;
    public TextInputDialog noticeDialog;

    // 스폰서 다이얼로그
    public SponsorDialog sponsorDialog;

    /**
     * Views carry the user's identity in tags. If USER_ID is nonzero, the profile opens right away
     * with the tagged nickname. Otherwise the user is first fetched by USER_CODE, and a reply
     * other than 200 or a failure shows nothing.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast unboxes an Integer tag, so every view given this listener must set
            // R.id.USER_ID.
            int userId = (int) v.getTag(R.id.USER_ID);
            // 유저 id가 없으면 유저 코드로 조회
            if (userId != 0) {
                String nickname = (String) v.getTag(R.id.NICKNAME);
                UserProfileDialog dialog = new UserProfileDialog(mContext, userId, nickname);
                dialog.show();
            } else {
                String userCode = (String) v.getTag(R.id.USER_CODE);
                ApiClient.getApiService().getUserByCode(userCode).enqueue(new ApiCallback<UserDto>() {
                    @Override
                    public void onResponse(retrofit2.Call<UserDto> call, retrofit2.Response<UserDto> response) {
                        if (response.code() == 200) {
                            UserDto userInfo = response.body();
                            UserProfileDialog dialog = new UserProfileDialog(mContext, userInfo.getId(), userInfo.getNickname());
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<UserDto> call, Throwable t) {

                    }
                });
            }

        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Setup is chained: the users/me reply triggers requestBlaInfo, and the first detail reply
        // does the rest. The join request runs alongside it, and its reply sends the notify call.
        super.onCreate(savedInstanceState);
        // This static flag is raised for the lifetime of this screen and is cleared in onDestroy.
        MainActivity.isBlaCreating = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blashow_host);
        blaId = getIntent().getIntExtra("bla_id", 0);
        // This must come after setContentView, because registerReceivers attaches a listener to
        // binding.editText.
        registerReceivers();
        requestCurrentUser();
        joinWithDeviceId();
        // The first successful info response does the rest of the setup: chat view, Sendbird, host
        // service and the timers. It needs currentUser, so the info is asked for once users/me has
        // answered.
    }

    /**
     * Connects to the chat service with the credentials in currentUser, gets the show's open
     * channel by its key, and enters it. Only then is sendbirdChannel set, which sending, chat
     * counts and the start notice depend on. The message handler is registered right away, before
     * the connect finishes.
     */
    private void connectSendbird() {
        try {
            // Removes every handler and disconnects any earlier session first, so callbacks from
            // an old connection do not add to this show's list.
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);

            // currentUser.getSendbirdInfo() holds a JSON string with "user_id" and "access_token".
            // If it cannot be parsed, the catch at the end skips both the connect and the handler
            // registration.
            JSONObject sendbirdInfo = new JSONObject(currentUser.getSendbirdInfo());

            // SendBird 접속
            SendBird.connect(sendbirdInfo.optString("user_id"), sendbirdInfo.optString("access_token"), new SendBird.ConnectHandler() {
                @Override
                public void onConnected(User user, SendBirdException e) {
                    Logger2.logVerbose("#sendbird onConnected -> user : " + user + "SendBirdException :" + e);
                    if (e != null) {
                        showSendbirdConnectFailure();

                    }
                    // The channel URL is the show's key, the same key used to register the message
                    // handler below.
                    OpenChannel.getChannel(blaDetail.getKey(), new OpenChannel.OpenChannelGetHandler() {
                        @Override
                        public void onResult(OpenChannel channel, SendBirdException e) {
                            if (e != null) {
                                Logger2.logVerbose("#SendBirdException : " + e);
                                showSendbirdConnectFailure();
                                return;
                            }
                            // Entering the channel is what lets this client receive its messages
                            // and metadata events. Each failure step shows the same
                            // connect-failure alert.
                            channel.enter(new OpenChannel.OpenChannelEnterHandler() {
                                @Override
                                public void onResult(SendBirdException e) {
                                    if (e != null) {
                                        Logger2.logVerbose("#SendBirdException : " + e);
                                        showSendbirdConnectFailure();
                                        return;
                                    }
                                    // Stored only after a successful enter, so the send and
                                    // chat-count paths, which check for null, are skipped until
                                    // this point.
                                    sendbirdChannel = channel;
                                    binding.thirdText.setText(NumberFormats.formatInt(sendbirdChannel.getParticipantCount()));

                                    // The welcome notice depends on the planned length: 1 hour
                                    // adds a type-0 item and 2 hours a type-8 item. Other values
                                    // add nothing, but the list is still refreshed.
                                    if (blaDetail.getMax_play_time() == 1) {
                                        MsgDto dto = new MsgDto();
                                        dto.setViewType(0);
                                        dto.setMessage(getString(R.string.blashow_start_host_msg));
                                        messages.add(dto);
                                    } else if (blaDetail.getMax_play_time() == 2) {
                                        MsgDto dto = new MsgDto();
                                        dto.setViewType(8);
                                        dto.setMessage(getString(R.string.blashow_start_host_msg_2hour));
                                        messages.add(dto);
                                    }
                                    chatAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            });

            // SendBird Message 수신 콜백 정의.
            SendBird.setAutoBackgroundDetection(false);
            // Incoming traffic is handled in two places. Messages become list items here, and
            // channel metadata changes are passed to processMetaData.
            SendBird.addChannelHandler(blaDetail.getKey(), new SendBird.ChannelHandler() {
                @Override
                public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                    Logger2.logVerbose("#onMessageReceived : " + baseMessage);
                    // User messages become type-1 items. Their data string is parsed when present,
                    // and a parse error leaves the data null while the message is still added.
                    if (baseMessage instanceof UserMessage) {
                        Logger2.logVerbose("#onMessageReceived UserMessage");
                        JSONObject jsonObject = null;
                        if (StringUtils.isNotEmpty(baseMessage.getData())) {
                            try {
                                jsonObject = new JSONObject(baseMessage.getData());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Messages without a sender are dropped.
                        if (baseMessage.getSender() != null) {
                            MsgDto dto = new MsgDto();
                            dto.setViewType(1);
                            dto.setData(jsonObject);
                            dto.setBaseMessage(baseMessage);
                            messages.add(dto);
                            chatAdapter.notifyDataSetChanged();
                            binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);

                        }
                    } else if (baseMessage instanceof AdminMessage) {
                        Logger2.logVerbose("#onMessageReceived AdminMessage" + baseMessage);
                        JSONObject messageData;
                        // Admin messages without data, with data that is not valid JSON, or
                        // without a "kind" are ignored.
                        if (StringUtils.isNotEmpty(baseMessage.getData())) {
                            try {
                                messageData = new JSONObject(baseMessage.getData());

                                // "kind" picks the adapter view type. Kinds not listed below keep
                                // MsgDto's default view type but are still added with their kind
                                // and data.
                                String kind = messageData.optString("kind");
                                if (!(StringUtils.isNotEmpty(kind))) {
                                    return;
                                }

                                // MsgDto에 담아 리스트에 넣어줌.
                                MsgDto dto = new MsgDto();
                                // 강퇴
                                if (kind.equals("force-exit")) {
                                    // The other three messages that are only shown use type 0 too:
                                    // end-after-five-minute, end-after-ten-minute and "waring".
                                    dto.setViewType(0);
                                    // 좋아요
                                } else if (kind.equals("like")) {
                                    dto.setViewType(3);
                                    // 채팅 프리즈
                                } else if (kind.equals("freeze")) {
                                    // Freeze and freeze-off share type 4. They also lock or unlock
                                    // the input box here, matching what the freeze request reply
                                    // does in onSuccess.
                                    dto.setViewType(4);
                                    binding.editText.setEnabled(false);
                                    binding.editText.setHint(R.string.input_not_freeze_msg);

                                    // 채팅 프리즈 off
                                } else if (kind.equals("freeze-off")) {
                                    dto.setViewType(4);
                                    binding.editText.setEnabled(true);
                                    binding.editText.setHint(R.string.input_chat_hint_msg);
                                } else if (kind.equals("sponsor")) {
                                    // Sponsor events use type 5. A cookie dialog appears only for
                                    // types other than the three presents and champagne, and those
                                    // are shown through channel metadata in processMetaData
                                    // instead.
                                    dto.setViewType(5);

                                    try {
                                        // 스폰서 쿠키 다이얼로그 처리
                                        JSONObject data = messageData.optJSONObject("data");
                                        // If "data" is missing, optJSONObject returns null and
                                        // this line throws. The catch below logs it, and the
                                        // message is still added to the list.
                                        int cookie = data.optInt("cookie");
                                        String sponsorType = data.optString("sponsor_type");
                                        if (!sponsorType.equals(SponsorType.PRESENT_1) &&
                                                !sponsorType.equals(SponsorType.PRESENT_3) &&
                                                !sponsorType.equals(SponsorType.PRESENT_2) &&
                                                !sponsorType.equals(SponsorType.CHAMPAGNE)) {
                                            showCookieSponsorDialog(cookie);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (kind.equals("end-after-five-minute")) {
                                    // The remaining kinds map to types 0, 6 (force-end) and 7
                                    // (subscribe).
                                    dto.setViewType(0);
                                } else if (kind.equals("end-after-ten-minute")) {
                                    dto.setViewType(0);
                                } else if (kind.equals("waring")) {
                                    dto.setViewType(0);
                                } else if (kind.equals("force-end")) {
                                    dto.setViewType(6);
                                } else if (kind.equals("subscribe")) {
                                    dto.setViewType(7);
                                }

                                // The item keeps the raw kind and data, so the adapter can render
                                // from them.
                                dto.setKind(kind);
                                dto.setData(messageData);
                                dto.setMessage(baseMessage.getMessage());
                                dto.setBaseMessage(baseMessage);
                                messages.add(dto);
                                chatAdapter.notifyDataSetChanged();
                                binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);

                                // A forced end mutes the host straight away. The screen closes
                                // only when the alert is confirmed.
                                if (kind.equals("force-end")) {
                                    AlertDialogs.showAlert(mContext, dto.getMessage(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                                    // toggleMute(true) means mute, the same sense as the !isMike()
                                    // argument used in onSuccess.
                                    if (hostService != null) {
                                        hostService.toggleMute(true);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onReadReceiptUpdated(GroupChannel channel) {
                }

                @Override
                public void onMetaDataCreated(BaseChannel channel, Map<String, String> map) {
                    super.onMetaDataCreated(channel, map);
                    Logger2.logVerbose("#onMetaDataCreated : " + map);
                    // Created and updated metadata go through the same processMetaData logic.
                    processMetaData(map);
                }

                @Override
                public void onMetaDataUpdated(BaseChannel channel, Map<String, String> map) {
                    super.onMetaDataUpdated(channel, map);
                    Logger2.logVerbose("#onMetaDataUpdated : " + map);
                    processMetaData(map);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chat list and replaces any adapter or decoration from an earlier call, so that
     * only one bottom-spacing decoration is ever attached. It must run before connectSendbird,
     * because channel callbacks use chatAdapter without a null check.
     */
    private void setupChatView() {
        // 텍스트 뷰에 대한 터치 이벤트를 무시
        binding.seventhText.setOnClickListener(v -> ignoreClick(v));

        // 이전에 추가된 ItemDecoration을 제거
        if (itemDecoration != null) {
            // Removes the decoration this class added earlier, so spacing does not pile up if this
            // method runs again.
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }

        // 다른 ItemDecoration을 제거
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            // Also drops whatever decoration sits at index 0, for example one set from the layout,
            // before the new one is added.
            binding.recyclerView.removeItemDecorationAt(0);
        }

        // Passing the shared messages list links the adapter to everything the callbacks add. The
        // detail is set now, and each later detail GET refreshes it.
        chatAdapter = new BlaMessageAdapter(this, messages);
        chatAdapter.setDetail(blaDetail);

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(mContext);
        itemDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 12.0F));
        // Adds 12 dp below the items.
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setLayoutManager(layoutManager);
        chatAdapter.setClickListener(userClickListener);
        binding.recyclerView.setAdapter(chatAdapter);
    }

    private static void ignoreClick(View view) {

    }


    /**
     * Sets up the send key, the local stop and bind broadcasts, and the system phone-state
     * broadcast. releaseHost unregisters both receivers.
     */
    private void registerReceivers() {
        // 채팅 입력창, 전송 키 입력 시 전송 버튼 클릭
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The IME send action goes through the send button's click, so the keyboard
                    // and the button share one send path (onMsgSendClick from the layout).
                    binding.secondButton.performClick();
                    return true;
                }
                return false;
            }
        });

        // 브로드 캐스트
        IntentFilter intentFilter = new IntentFilter();
        // These action strings must match the ones tested in stopReceiver.onReceive.
        intentFilter.addAction("action_stop_bla_show_host");
        intentFilter.addAction("action_bla_show_host_bind_possible");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, intentFilter);

        // 통화 상태변경 처리
        IntentFilter callFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // Registered on the activity context, separate from the local manager, because phone-state
        // intents come from the system.
        registerReceiver(phoneStateReceiver, callFilter);
    }

    /**
     * Metadata either has a "kind" or is a plain key/value map. With kind "blas_api", the show
     * detail is fetched again. Without a kind, the keys "chatuserNumber", "champagne" and
     * "presenttype" update the counter or show a sponsor dialog.
     */
    private void processMetaData(Map<String, String> metaData) {
        // kind 별로 처리
        String kind = metaData.get("kind");
        String description = metaData.get("description");

        if (StringUtils.isNotEmpty(kind)) {
            // Any kind other than "blas_api" is ignored.
            if (kind.equals("blas_api")) {
                if (StringUtils.isNotEmpty(description) && description.contains("subscribe")) {
                    // A description that contains "subscribe" delays the refetch by 200 ms. Every
                    // other description refetches at once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestBlaInfo();
                        }
                    }, 200);
                } else {
                    requestBlaInfo();
                }
            }

        } else {
            // kind 없이 전달되는 메타 데이터
            String chatuserNumber = metaData.get("chatuserNumber");
            // This is the value updateChatCount writes, so the viewer counter follows the filtered
            // chat-user total.
            if (StringUtils.isNotEmpty(chatuserNumber)) {
                binding.thirdText.setText(NumberFormats.formatNumericString(chatuserNumber));
            }
            String champagne = metaData.get("champagne");
            String presentTyep = metaData.get("presenttype");
            if (StringUtils.isNotEmpty(champagne) || StringUtils.isNotEmpty(presentTyep)) {

                // Only one sponsor dialog is shown at a time, and a new event replaces the open
                // one.
                if ((sponsorDialog != null) && sponsorDialog.isShowing()) {
                    sponsorDialog.dismiss();
                }
                // Champagne is checked first, and only the exact value "30" opens a dialog.
                // presenttype must be "1", "2" or "3", and any other value leaves the old dialog
                // dismissed with no new one.
                if (champagne != null && champagne.equals("30")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.CHAMPAGNE);
                    sponsorDialog.show();

                } else if (presentTyep != null && presentTyep.equals("1")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_1);
                    sponsorDialog.show();
                } else if (presentTyep != null && presentTyep.equals("2")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_2);
                    sponsorDialog.show();
                } else if (presentTyep != null && presentTyep.equals("3")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_3);
                    sponsorDialog.show();
                }
            }
        }
    }

    // bla 종료 요청, 성공 시 메인으로 전환
    private void requestEndBla() {
        // On success, the blas/{id}/end branch in onSuccess releases the host and returns to
        // MainActivity.
        sendRequest(ApiClient.getApiService().endBla(blaId));
    }

    /**
     * Requests the chat users sorted by "cookie" ascending. The two false flags are also used by
     * the other polling requests.
     */
    private void requestCookieUsers() {
        sendRequestWithOptions(ApiClient.getApiService().getChatUsers(blaId, "cookie", "ASC"), false, false);
    }

    /**
     * This is the only request whose reply starts first-time setup. onError retries it after 1 s.
     */
    private void requestBlaInfo() {
        sendRequestWithOptions(ApiClient.getApiService().getBlaDetail(blaId), false, false);
    }

    private void sendChatFreeze(boolean chatOff) {
        // Sends the new frozen state. The reply is handled under "chats/freeze" and updates
        // blaDetail and the input box.
        sendRequest(ApiClient.getApiService().setChatFrozen(blaDetail.getId(), chatOff));
    }

    /**
     * This PUT carries "is_host_calling", which the PUT branch in onSuccess looks for to keep it
     * from changing the mic UI or the mute state.
     */
    private void setHostCalling(boolean isCalling) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_host_calling", isCalling);
        sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), params));
    }

    /**
     * Joins as host (true) with the device's ANDROID_ID. The "bla_users/join" reply then sends the
     * notify request.
     */
    private void joinWithDeviceId() {
        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        sendRequest(ApiClient.getApiService().joinBla(blaId, true, deviceId));
    }

    /**
     * Sends the inverted mike flag. The icon, animation and mute are updated only when the PUT
     * reply arrives, not here.
     */
    private void toggleMike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("kind", "show");
        params.put("mike", !blaDetail.isMike());
        sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), params));
    }

    /**
     * The "show" kind marks this as a show-settings update, the same as toggleMike.
     */
    private void sendNoticeUpdate(boolean visible, String notice) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("kind", "show");
        params.put("notice_visible", visible);
        // Newlines become spaces, the same way the notice is flattened before display. For
        // example, "a\nb" is sent as "a b".
        params.put("notice", notice.replaceAll("\n", " "));
        sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), params));
    }


    /**
     * Called every 30 seconds by the msgStatsPoll branch of the handler.
     */
    private void requestStats() {
        sendRequestWithOptions(ApiClient.getApiService().pingBla(blaId), false, false);
    }

    /**
     * The reply stores currentUser and only then requests the detail, because connectSendbird
     * reads currentUser.
     */
    private void requestCurrentUser() {
        sendRequest(ApiClient.getApiService().getMe());
    }

    /**
     * Replies are routed by the end of the request URL, and for two paths also by HTTP method. For
     * blaId 42, the suffixes are "blas/info/42" (GET), "blas/42" (PUT) and "blas/42/end". Fixed
     * suffixes cover users/me, chats/users, chats/freeze and bla_users/join, and a reply that
     * matches none of them is ignored.
     */
    @Override
    public void onSuccess(String reqUrl, retrofit2.Call call, Object result) {
        super.onSuccess(reqUrl, call, result);
        String blaInfoUrlPath = "blas/info/{id}".replace("{id}", blaId + "");
        String blaShowUrlPath = "blas/{id}".replace("{id}", blaId + "");
        String blaEndUrlPath = "blas/{id}/end".replace("{id}", blaId + "");
        // The method check keeps other calls to the same path from being read as a detail.
        if (reqUrl.endsWith(blaInfoUrlPath) && call.request().method().equals("GET")) {
            BlaDetailDto detail = (BlaDetailDto) result;
            blaDetail = detail;

            // 어댑터의 기능 활용 시 필요.
            if (chatAdapter != null) {
                chatAdapter.setDetail(blaDetail);
            }

            // If the show has already ended, the channel is left and the screen closes after the
            // alert. None of the setup below runs.
            if (detail.isEnd()) {
                if (hostService != null) {
                    // 채널 아웃
                    hostService.leaveAgoraChannel();
                }
                AlertDialogs.showAlert(mContext, getString(R.string.end_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                return;
            }

            // fourthView is hidden on every successful detail load.
            binding.fourthView.setVisibility(View.GONE);

            com.bumptech.glide.Glide.with(this).load(detail.getCoverImg()).centerCrop().into(binding.secondImage);
            com.bumptech.glide.Glide.with(this).load(detail.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).into(binding.seventhImage);
            binding.seventhImage.setTag(R.id.USER_ID, detail.getUser().getId());
            binding.seventhImage.setTag(R.id.NICKNAME, detail.getUser().getNickname());
            binding.seventhImage.setOnClickListener(userClickListener);

            if (detail.getUser().is_bestcrew()) {
                binding.firstImage.setVisibility(View.VISIBLE);
            } else {
                binding.firstImage.setVisibility(View.GONE);
            }

            if (detail.isNoticeVisible()) {
                if (StringUtils.isNotEmpty(detail.getNotice())) {
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    String noticeString = blaDetail.getNotice().replaceAll("\n", " ");
                    // The notice is set again only when it changes, so polling does not collapse a
                    // notice the host has expanded.
                    if (!binding.seventhText.getText().toString().equals(noticeString)) {
                        binding.seventhText.setMaxLines(5);
                        binding.seventhText.setText(noticeString);
                        // The line count is read after layout, at up to 5 lines. It is stored on
                        // sixthImage's tag for onNoticeMoreClick, and then the text collapses back
                        // to one line.
                        binding.seventhText.post(new Runnable() {
                            @Override
                            public void run() {
                                int lines = binding.seventhText.getLineCount();
                                binding.sixthImage.setTag(lines);
                                binding.seventhText.setMaxLines(1);
                                binding.sixthImage.setRotation(0);
                            }
                        });
                    }
                } else {
                    binding.relativeLayout.setVisibility(View.GONE);
                }
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }

            // 최초 로드 시 초기화
            if (firstLoad) {
                // Cleared before setup, so later detail replies only refresh the views. The timers
                // start at 1 s, 30 s and 3 s through codes 1, 2 and 3.
                firstLoad = false;
                // 채팅 리사이클러 설정
                setupChatView();

                // sendbird 연결
                connectSendbird();

                // 호스트 서비스
                startHostService();

                // 타이머 딜레이 후 시작 (1초)
                handler.sendEmptyMessageDelayed(1, 1000);

                // 스탯 갱신 타이머 (30초)
                handler.sendEmptyMessageDelayed(2, 30000);

                // 채팅 유저 폴링 (3초)
                handler.sendEmptyMessageDelayed(3, 3000);
            }

            // The rotating ring shows the mike state. This branch only drives the animation and
            // leaves the mic icon and the mute state to the PUT reply.
            if (detail.isMike()) {
                binding.secondView.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.secondView.startAnimation(anim);
            } else {
                binding.secondView.setAnimation(null);
                binding.secondView.setVisibility(View.INVISIBLE);
            }

            // A value other than "y" hides the subscriber badge. A null value would throw here.
            if (blaDetail.getSubscriber_only().equals("y")) {
                // 구독자 전용 이미지
                binding.tenthImage.setVisibility(View.VISIBLE);
            } else {
                binding.tenthImage.setVisibility(View.GONE);
            }

            binding.sixthText.setText(detail.getUser().getNickname());
            binding.firstText.setText(detail.getCategory().getName());
            binding.eleventhText.setText(detail.getTitle());

            // Each tag is followed by a space, so ["a","b"] shows as "a b " and an empty list
            // hides the view.
            StringBuilder tagsBuilder = new StringBuilder();
            if (detail.getTags().isEmpty()) {
                binding.tenthText.setVisibility(View.GONE);
            } else {
                for (String t : detail.getTags()) {
                    tagsBuilder.append(t + " ");
                }
                binding.tenthText.setVisibility(View.VISIBLE);
                binding.tenthText.setText(tagsBuilder.toString());
            }

            // The like and cookie counters are formatted with NumberFormats.formatInt.
            binding.fourthText.setText(NumberFormats.formatInt(detail.getLikeCount()));
            binding.secondText.setText(NumberFormats.formatInt(detail.getReceivedCookie()));

        } else if (reqUrl.endsWith("users/me")) {
            // Stores currentUser first, then requests the detail, so the first detail reply can
            // connect the chat.
            currentUser = (UserDto) result;
            requestBlaInfo();

        } else if (reqUrl.endsWith(blaShowUrlPath) && call.request().method().equals("PUT")) {
            // Every PUT on blas/{id} returns the full updated detail: mike toggles, notice edits
            // and host-calling flags.
            BlaDetailDto detail = (BlaDetailDto) result;
            blaDetail = detail;

            // The sent body is copied into a buffer to tell the host-calling update apart from the
            // mike and notice updates. An IOException leaves isHostCalling false.
            BufferedSink buffer = new okio.Buffer();
            boolean isHostCalling = false;
            try {
                if (call.request().body() != null) {
                    call.request().body().writeTo(buffer);
                    String body = buffer.getBuffer().readUtf8();
                    isHostCalling = body.contains("is_host_calling");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 호스트 콜링 제외
            if (!isHostCalling) {
                // Only mike and notice updates reach this point. The icon and animation follow the
                // mike flag, the volume indicator is reset when muted, and the service mute is set
                // to !isMike, which skips it while unbound.
                if (detail.isMike()) {
                    binding.fourthImage.setBackgroundResource(R.drawable.icon_mic_on);
                    binding.secondView.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                    binding.secondView.startAnimation(anim);
                } else {
                    binding.fourthImage.setBackgroundResource(R.drawable.icon_mic_off);
                    binding.textureView.setIndication(0);
                    binding.secondView.setAnimation(null);
                    binding.secondView.setVisibility(View.INVISIBLE);
                }
                // A mike toggle is applied to audio only here, after the server has confirmed it.
                if (hostService != null) {
                    hostService.toggleMute(!detail.isMike());
                }
            }

            // The notice is set without flattening and its line count is read immediately, unlike
            // the posted measure in the GET branch.
            if (detail.isNoticeVisible()) {
                if (StringUtils.isNotEmpty(detail.getNotice())) {
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    if (!binding.seventhText.getText().toString().equals(detail.getNotice())) {
                        binding.seventhText.setMaxLines(5);
                        binding.seventhText.setText(detail.getNotice());
                        int lines = binding.seventhText.getLineCount();
                        binding.sixthImage.setTag(lines);
                        binding.seventhText.setMaxLines(1);
                        binding.sixthImage.setRotation(0);
                    }
                } else {
                    binding.relativeLayout.setVisibility(View.GONE);
                }
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }

        } else if (reqUrl.endsWith(blaEndUrlPath)) {
            // The host is torn down first, then the existing MainActivity is reused through
            // CLEAR_TOP | SINGLE_TOP, and this screen finishes.
            releaseHost();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        } else if (reqUrl.endsWith("chats/users")) {
            // The casts require the lists from ChatUsersDto to be ArrayLists.
            ChatUsersDto chatUsers = (ChatUsersDto) result;
            ArrayList<ChatUsersDto.Users> hosts = (ArrayList<ChatUsersDto.Users>) chatUsers.getHosts();
            ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>) chatUsers.getManagers();
            ArrayList<ChatUsersDto.Users> users = (ArrayList<ChatUsersDto.Users>) chatUsers.getUsers();

            // 강퇴당한 유저 제거
            Iterator<ChatUsersDto.Users> managerIterator = managers.iterator();
            // Force-exited managers and users are removed and left out of the count. Hosts and
            // guests are counted as they come.
            while (managerIterator.hasNext()) {
                ChatUsersDto.Users item = managerIterator.next();
                if (item.isForceExit())
                    managerIterator.remove();
            }
            Iterator<ChatUsersDto.Users> userIterator = users.iterator();
            while (userIterator.hasNext()) {
                ChatUsersDto.Users item = userIterator.next();
                if (item.isForceExit())
                    userIterator.remove();
            }

            // For example, 1 host, 2 managers (one force-exited), 5 users and 3 guests give 1 + 1
            // + 5 + 3 = 10, which is published to the channel metadata.
            updateChatCount(hosts.size() + managers.size() + users.size() + chatUsers.getGuests().size());

        } else if (reqUrl.endsWith("chats/freeze")) {
            // The server's frozen state is copied into blaDetail, so the menu label in
            // onMoreMenuClick matches it next time.
            FreezeDto dto = (FreezeDto) result;
            blaDetail.setChatOff(dto.isChatOff());
            if (dto.isChatOff()) {
                binding.editText.setEnabled(false);
                binding.editText.setHint(R.string.input_not_freeze_msg);
            } else {
                binding.editText.setEnabled(true);
                binding.editText.setHint(R.string.input_chat_hint_msg);
            }

        } else if (reqUrl.endsWith("bla_users/join")) {
            // Sent once after the join succeeds, and its result is ignored.
            ApiClient.getApiService().notifyBla(blaId).enqueue(new ApiCallback<BaseDto>() {
                @Override
                public void onResponse(retrofit2.Call<BaseDto> call, retrofit2.Response<BaseDto> response) {

                }

                @Override
                public void onFailure(retrofit2.Call<BaseDto> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Stopping needs confirmation. Only "termination" sends the end request, and cancel does
     * nothing.
     */
    private void confirmStop() {
        AlertDialogs.showCustomButtonCancelableAlert(mContext, getString(R.string.blashow_host_live_Stop), getString(R.string.termination), getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestEndBla();
                    }
                }, null);
    }

    /**
     * Shows an informational alert only. The screen stays open and nothing is retried.
     */
    private void showSendbirdConnectFailure() {
        AlertDialogs.showAlert(mContext, getString(R.string.sendbird_connect_fail), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Only failed detail requests are retried. Other failures go only to the base class.
     */
    @Override
    public void onError(String reqUrl, retrofit2.Call call, ErrorDto error) {
        super.onError(reqUrl, call, error);
        String blaInfoUrlPath = "blas/info/{id}".replace("{id}", blaId + "");
        if (reqUrl.endsWith(blaInfoUrlPath)) {
            // 1초 후 재시도
            if (error == null || error.getCode() == 0) {
                // Retries every second for as long as the detail call keeps failing with no error
                // object or with code 0. Other error codes stop the retries.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestBlaInfo();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Called once, from the first detail reply, so blaDetail and its user are set. Also binds
     * afterwards, through the "bind possible" broadcast that stopReceiver handles.
     */
    private void startHostService() {
        Intent intent = new Intent(this, BlaShowHostService.class);
        intent.putExtra("bla_id", blaDetail.getId());
        // The display name combines nickname and code, for example "name(code)".
        intent.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
        intent.putExtra("profile_img", blaDetail.getUser().getImg());
        intent.putExtra("corver_img", blaDetail.getCoverImg());
        intent.putExtra("title", blaDetail.getTitle());
        // The whole detail is passed as well, so BlaDetailDto must be serializable or parcelable
        // as an extra.
        intent.putExtra("data", blaDetail);
        intent.setAction("action_start_bla_show_host");
        // From Android O on, a background start must use startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Stopping the service is wrapped in try/catch, so a failure is only logged.
     */
    private void stopHostService() {
        try {
            stopService(new Intent(this, BlaShowHostService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the cookie amount to the smallest bracket that contains it: up to 10, 50, 100, 200,
     * 500, or over 500. For example, 75 gives COOKIE_100, and 0 or a negative value gives
     * COOKIE_10.
     */
    private void showCookieSponsorDialog(int cookie) {
        String sponsorType = "";

        if (cookie <= 10) {
            sponsorType = SponsorType.COOKIE_10;

        } else if (cookie <= 50) {
            sponsorType = SponsorType.COOKIE_50;

        } else if (cookie <= 100) {
            sponsorType = SponsorType.COOKIE_100;

        } else if (cookie <= 200) {
            sponsorType = SponsorType.COOKIE_200;

        } else if (cookie <= 500) {
            sponsorType = SponsorType.COOKIE_500;

        } else if (cookie > 500) {
            sponsorType = SponsorType.COOKIE_OVER_500;
        }
        // Any open sponsor dialog is replaced, the same way as in processMetaData.
        if ((sponsorDialog != null) && sponsorDialog.isShowing()) {
            sponsorDialog.dismiss();
        }
        sponsorDialog = new SponsorDialog(mContext, sponsorType);
        sponsorDialog.show();

    }


    /**
     * Starts one recording take of up to 60 s. The file is written by the host service, the ring
     * animates linearly to 60 over 60000 ms, and msgRecordTick counts the seconds.
     */
    private void startRecording() {
        if (recording) {
            return;
        }
        // The file is named after the current time in milliseconds and stored in the app's private
        // files directory.
        String filename = System.currentTimeMillis() + ".mp3";
        recordFile = new File(getFilesDir(), filename);
        try {
            if (hostService != null) {
                // When the service is not bound, nothing records, but the UI still counts down and
                // recording still becomes true.
                hostService.startRecording(recordFile.getAbsolutePath());
            }
            recording = true;
            binding.progressView.setMaxValue(60);
            // The ring and the tick run separately: the animation spans 60 s, while the handler
            // stops the take when the 60th tick arrives.
            binding.progressView.setValueAnimated(60.0f, 60000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // An identity interpolator keeps the ring moving at constant speed.
                // BaseInterpolator needs API 22 (LOLLIPOP_MR1).
                binding.progressView.setValueInterpolator(new BaseInterpolator() {
                    @Override
                    public float getInterpolation(float input) {
                        return input;
                    }
                });
            }
            binding.progressView.setOnAnimationStateChangedListener(new AnimationStateChangedListener() {
                @Override
                public void onAnimationStateChanged(at.grabner.circleprogress.AnimationState state) {
                    if (state == at.grabner.circleprogress.AnimationState.IDLE) {
                        Logger2.logVerbose("#onAnimationStateChanged END : " + recordSeconds + " progress -> " + binding.progressView.getCurrentValue());
                    } else {
                        Logger2.logVerbose("#onAnimationStateChanged : " + recordSeconds + " progress -> " + binding.progressView.getCurrentValue());
                    }
                }
            });
            // During a take, the label is hidden and the counter shows seconds from "0".
            // stopRecording brings back the "n/3" display.
            binding.eighthText.setVisibility(View.GONE);
            binding.ninthText.setText("0");
            // The first tick comes after 1 s.
            handler.sendEmptyMessageDelayed(msgRecordTick, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the take, resets the ring and tick, and shows the saved-record count. A take of 3 s or
     * more opens the edit dialog, and a shorter one only shows a toast. recordSeconds goes back to
     * 0 either way.
     */
    private void stopRecording() {
        if (!recording) {
            return;
        }
        if (hostService != null) {
            hostService.stopRecording();
        }
        recording = false;
        // Removes any pending tick, so a manual stop does not keep counting.
        handler.removeMessages(msgRecordTick);
        binding.progressView.setValue(0);
        binding.eighthText.setVisibility(View.VISIBLE);
        binding.ninthText.setText(recordCount + "/3");
        // For example, stopping after 2 ticks discards the take with a toast, and 3 or more opens
        // the save dialog.
        if (3 <= recordSeconds) {
            boolean isAdultVisible = blaDetail.getSubscriber_only().equals("y");
            // The new record is numbered recordCount + 1. Subscriber-only shows pass
            // isAdultVisible = true.
            BlaRecordEditDialog dialog = new BlaRecordEditDialog(mContext, blaId, recordCount + 1, blaDetail.getTitle(), blaDetail.getTags(), recordSeconds, blaDetail.isAdult(), recordFile, true, false, isAdultVisible);
            dialog.setListener(new BlaRecordEditDialog.BlaRecordEditListener() {
                @Override
                public void onRecordUpdated(BlaRecordDetailDto rec) {

                }

                @Override
                public void onRecordCreated(BlaRecordDto records) {
                    // The count is taken from the server's record list after a create, so
                    // recordCount shows what is actually stored, not a local increment.
                    int count = records.getBla_records().size();
                    recordCount = count;
                    binding.ninthText.setText(recordCount + "/3");
                }
            });
            dialog.show();
        } else {
            showToast(getString(R.string.rec_min_second_msg));
        }
        recordSeconds = 0;
    }

    /**
     * Tears down chat, timers, receivers, the service and rendering. It runs from the end reply
     * and from onDestroy. Everything is inside one try, so if a step throws, the steps after it
     * are skipped and the exception is only logged.
     */
    public void releaseHost() {
        try {
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);
            // A null token removes every pending message and runnable, including the delayed
            // detail retries.
            handler.removeCallbacksAndMessages(null);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
            // Must be paired with the registration in registerReceivers.
            unregisterReceiver(phoneStateReceiver);
            stopHostService();
            binding.textureView.stopRendering();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes the count as channel metadata under "chatuserNumber", the key processMetaData
     * reads back. Nothing is sent before the channel is entered, and the result is ignored.
     */
    private void updateChatCount(int chatUserNumber) {
        if (sendbirdChannel != null) {
            HashMap<String, String> metaData = new HashMap<>();
            // Metadata values are strings, so the number is sent as text, for example "10".
            metaData.put("chatuserNumber", "" + chatUserNumber);
            sendbirdChannel.updateMetaData(metaData, new BaseChannel.MetaDataHandler() {
                @Override
                public void onResult(Map<String, String> map, SendBirdException e) {

                }
            });
        }
    }

    /**
     * Sets the view's level to the value the host service reports.
     */
    public void onVolumeIndication(int indication) {
        Logger2.logVerbose("#volumeIndication : " + indication);
        binding.textureView.setIndication(indication);
    }

    /**
     * Request code 0 is the info editor started from the more menu. Only an OK result with a
     * "data" extra updates the category, title, tags and cover.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 정보 수정
            if (requestCode == 0) {
                // The returned detail replaces blaDetail completely.
                BlaDetailDto detail = (BlaDetailDto) data.getSerializableExtra("data");
                blaDetail = detail;
                binding.firstText.setText(blaDetail.getCategory().getName());
                binding.eleventhText.setText(blaDetail.getTitle());
                StringBuilder tagsBuilder = new StringBuilder();
                if (blaDetail.getTags().isEmpty()) {
                    binding.tenthText.setVisibility(View.GONE);
                } else {
                    for (String t : blaDetail.getTags()) {
                        tagsBuilder.append(t + " ");
                    }
                    binding.tenthText.setVisibility(View.VISIBLE);
                    binding.tenthText.setText(tagsBuilder.toString());
                }
                com.bumptech.glide.Glide.with(this).load(blaDetail.getCoverImg()).into(binding.secondImage);
            }
        }
    }

    /**
     * Opens the list of sponsors for this show.
     */
    public void onCookieListClick(View v) {
        SponsorListDialog dialog = new SponsorListDialog(this, blaDetail.getId(), 0, false);
        dialog.show();
    }

    /**
     * Mike changes are blocked during a phone call, which keeps the call-time mute from being
     * undone.
     */
    public void onMikeMuteClick(View v) {
        if (isPhoneCalling) {
            return;
        } else {
            toggleMike();
        }
    }

    /**
     * Builds the menu each time it opens, so the freeze label matches blaDetail. Each item closes
     * the popup before acting.
     */
    public void onMoreMenuClick(View v) {
        View menuView = View.inflate(mContext, R.layout.layout_more_menu_host, null);
        // Measuring with 0,0 (unspecified) gives the menu its natural size, which sets the popup
        // width and the offset that places it above the button.
        menuView.measure(0, 0);
        ViewGroup noticeLayout = (ViewGroup) menuView.findViewById(R.id.layout_notice);
        ViewGroup infoLayout = (ViewGroup) menuView.findViewById(R.id.layout_info);
        ViewGroup freezeLayout = (ViewGroup) menuView.findViewById(R.id.layout_freeze);
        ImageView freezeImage = (ImageView) menuView.findViewById(R.id.iv_freeze);
        TextView freezeText = (TextView) menuView.findViewById(R.id.tv_freeze);
        // When chat is frozen, the item offers to unfreeze, and otherwise to freeze.
        if (blaDetail.isChatOff()) {
            freezeImage.setBackgroundResource(R.drawable.icon_chat_start);
            freezeText.setText(R.string.chat_freeze_off);
        } else {
            freezeImage.setBackgroundResource(R.drawable.icon_chat_stop);
            freezeText.setText(R.string.chat_freeze_on);
        }

        // 공지 수정
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenuPopup.dismiss();
                // The notice dialog is created once with the notice and visibility current at that
                // time, and then reused on later opens.
                if (noticeDialog == null) {
                    noticeDialog = new TextInputDialog(mContext, blaDetail.getNotice(), blaDetail.isNoticeVisible());
                    noticeDialog.setListener(new TextInputDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(boolean visible, String notice) {
                            sendNoticeUpdate(visible, notice);
                        }
                    });
                }
                noticeDialog.show();
            }
        });

        // 정보 수정
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenuPopup.dismiss();
                Intent intent = new Intent(mContext, BlashowCreateActivity.class);
                intent.putExtra("data", blaDetail);
                // Opens the editor with request code 0, which onActivityResult handles.
                startActivityForResult(intent, 0);
            }
        });

        // 채팅 프리즈 전환
        freezeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenuPopup.dismiss();
                // Asks for the opposite of the current frozen state. blaDetail changes only after
                // the reply.
                sendChatFreeze(!blaDetail.isChatOff());
            }
        });

        // The popup width is the measured menu width, and its height wraps the content.
        moreMenuPopup = new PopupWindow(menuView, menuView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setFocusable(false);
        // A transparent background with outside touch turned on lets a tap outside close the
        // popup.
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(0));

        // 버튼 위에 메뉴 표시
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // For example, a button top of 1800 px, a menu height of 300 px and 4 dp = 12 px give y =
        // 1488, so the menu sits just above the button. Gravity 0 is Gravity.NO_GRAVITY, so x and
        // y are absolute.
        int y = location[1] - menuView.getMeasuredHeight() - DimensionUtils.dpToPx(getResources(), 4.0F);
        moreMenuPopup.showAtLocation(v, 0, location[0], y);
    }

    /**
     * Shares the invite link as plain text, after checking login. The link also serves as the
     * chooser title.
     */
    public void onShareClick(View v) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareId = blaDetail.getInvite_link();
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareId);
            startActivity(Intent.createChooser(sendIntent, shareId));
        }
    }

    /**
     * The tag holds the line count stored when the notice was measured. A notice that fits on one
     * line does not expand.
     */
    public void onNoticeMoreClick(View v) {
        int lineCount = (int) v.getTag();
        if (lineCount == 1) return;

        // The rotation of the arrow records whether the notice is open: 0 means collapsed, so it
        // expands to the full count, and 180 means expanded, so it collapses to one line.
        if (binding.sixthImage.getRotation() == 0) {
            binding.sixthImage.setRotation(180);
            binding.seventhText.setMaxLines(lineCount);
        } else {
            binding.sixthImage.setRotation(0);
            binding.seventhText.setMaxLines(1);
        }
    }

    /**
     * Once 3 records exist, a limit dialog appears instead of recording, and both of its buttons
     * only close it. Otherwise the same button starts or stops a take.
     */
    public void onRecordClick(View v) {
        if (3 <= recordCount) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
            View dialogView = View.inflate(mContext, R.layout.dialog_records_limit, null);
            builder.setView(dialogView);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            View closeButton = dialogView.findViewById(R.id.btn_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            View confirm = dialogView.findViewById(R.id.btn_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }

        if (!recording) {
            // A take can only start while the show's mike flag is on. Stopping is always allowed.
            if (!blaDetail.isMike()) {
                showToast(getString(R.string.mike_on_msg));
                return;
            }
            startRecording();
        } else {
            stopRecording();
        }
    }

    /**
     * Trimmed text is sent only when it is not empty and the channel has been entered. The box is
     * cleared before the channel check.
     */
    public void onMsgSendClick(View v) {
        String messageText = binding.editText.getText().toString().trim();

        // 빈 메시지인지 확인 후 처리
        if (messageText.length() == 0) {
            return;
        }
        binding.editText.setText("");

        if (sendbirdChannel != null) {
            UserMessageParams params = new UserMessageParams();
            params.setMessage(messageText);
            Map<String, Boolean> data = new HashMap<>();
            // The role flags are sent to the channel as a JSON string of booleans, each false for
            // the host.
            data.put("isManager", false);
            data.put("isFan", false);
            data.put("isCohost", false);
            params.setData(new com.google.gson.GsonBuilder().create().toJson(data));
            sendbirdChannel.sendUserMessage(params, new BaseChannel.SendUserMessageHandler() {
                @Override
                public void onSent(UserMessage userMessage, SendBirdException e) {
                    Logger2.logVerbose("#onSent : " + userMessage);
                    // A failed send adds nothing, so the message is lost because the box was
                    // already cleared. Confirmed messages are added locally as type 1.
                    if (e != null || userMessage == null) {
                        return;
                    }
                    MsgDto dto = new MsgDto();
                    dto.setViewType(1);
                    dto.setMessage(userMessage.getMessage());
                    dto.setBaseMessage(userMessage);
                    messages.add(dto);
                    chatAdapter.notifyDataSetChanged();
                    binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            });
        }
    }

    /**
     * Opens the list of users who liked this show.
     */
    public void onLikeUserListClick(View v) {
        LikeUserListDialog dialog = new LikeUserListDialog(this, blaDetail.getId(), 0, 0);
        dialog.show();
    }

    /**
     * Opens the list of chat participants for this show.
     */
    public void onJoinUserListClick(View v) {
        ChatUsersDialog dialog = new ChatUsersDialog(mContext, blaDetail.getId());
        dialog.show();
    }

    /**
     * Goes through the same confirmation as the back key.
     */
    public void onStopClick(View v) {
        confirmStop();
    }

    /**
     * The back key never leaves directly. Leaving happens only after the end request succeeds.
     */
    @Override
    public void onBackPressed() {
        confirmStop();
    }

    /**
     * releaseHost runs here as well, so leaving through finish() also tears everything down and
     * clears the flag set in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseHost();
        MainActivity.isBlaCreating = false;
    }

}
