/*
 * Runs the host's screen for a live audio party. It loads the party detail passed in the intent,
 * registers local and phone-state receivers, fetches the current user and asks the server to join.
 * The first successful join response builds the chat list, connects to SendBird chat, starts and
 * binds the host audio service, and starts a 30-second refresh loop on the main-thread handler,
 * which also drives the one-second on-air clock. Server results come back through onSuccess and
 * onError, which tell requests apart by URL suffix and then update blaDetail and the views. Chat
 * history, live chat events and the host's own sent messages all go into one list shared with the
 * adapter, and stopWork tears down the handler, receivers, chat connection and service on destroy
 * or before switching to another party.
 */
package en.blablaenm.blabla.ui.blaparty;

import androidx.annotation.Nullable;
import app.of.PartyHostActivityBinding;
import app.blabla.chat.BlaMessageAdapter;
import app.blabla.chat.MessageHolders.MsgDto;
import app.prefs.PreferenceUtil;
import common.constants.SponsorType;
import androidx.databinding.DataBindingUtil;
import com.sendbird.android.SendBirdException;
import app.network.ApiCallback;
import app.ui.dialog.AlertDialogs;
import abx.util2.DebouncedClickListener;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;
import com.sendbird.android.GroupChannel;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.BlaUsersDialog;
import en.blablaenm.blabla.dialog.InviteMemberDialog;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.dialog.SponsorListDialog;
import en.blablaenm.blabla.dialog.TextInputDialog;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.sponsor.SponsorDialog;
import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaUsersUpdateDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FreezeDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyHostService;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The onSuccess and onError overrides further down are where the results of requests made through
 * sendRequest and sendRequestWithOptions are picked apart by URL suffix.
 */
public class BlaPartyHostActivity extends BaseActivity {

    /**
     * Created in onCreate before anything else runs. Every view access in this class goes through
     * it, so no callback may touch views before onCreate has set it.
     */
    public PartyHostActivityBinding binding;
    /**
     * Kept so setupChatList can remove the decoration it added earlier before adding a new one;
     * without that, a second setup after a party switch would stack the bottom spacing.
     */
    public BottomSpacingDecoration itemDecoration;

    /**
     * Null until setupChatList runs from the first successful join response. The chat handlers,
     * the send callback and the start branch of onSuccess call it without a null check, so they
     * assume that setup has already happened.
     */
    public BlaMessageAdapter chatAdapter;
    /**
     * Filled from GlobalApplication in requestMe and replaced by the users/me response;
     * connectSendbird reads its sendbird info JSON for the chat login.
     */
    public UserDto user;
    /**
     * Current party state. Detail responses and the edit screen result replace it whole, while the
     * start, pause and freeze responses change single fields in place, so other code should read
     * it fresh rather than cache its fields.
     */
    public BlaDetailDto blaDetail;
    /**
     * A new popup is built on every onMoreMenuClick; each menu item's listener dismisses the one
     * currently held here.
     */
    public PopupWindow moreMenuPopup;
    /**
     * Non-null only while the service connection is up: set in onServiceConnected and cleared in
     * onServiceDisconnected, which is why each use checks it for null first.
     */
    public BlaPartyHostService playService;
    /**
     * Intent extras read in onCreate; when true, the matching request list or sponsor list dialog
     * opens right after setup.
     */
    public boolean isRequestListShown, isSponsorListShown;
    /**
     * Holds the one sponsor animation dialog on screen; both showSponsorByCookie and
     * handleMetaData dismiss the previous one before creating the next.
     */
    public SponsorDialog sponsorDialog;
    /**
     * True from a ringing or off-hook phone state until the next idle state; onMikeMuteClick
     * ignores presses while it is set.
     */
    public boolean isPhoneBusy;

    /**
     * Message codes for the handler: the timer code re-posts itself every second while on air, and
     * the refresh code re-posts itself every 30 seconds.
     */
    public final int timerMessageWhat = 2;
    public final int refreshMessageWhat = 3;
    public final int idleMessageWhat = 0;

    /**
     * Gates the one-time setup done in the join branch of onSuccess. initViews sets it back to
     * true, so a party switch runs that setup again, and the users/me branch reads it to learn
     * whether the join already came back.
     */
    public boolean isFirstJoin = true;


    /**
     * Party id used to build every API call and to match response URLs in onSuccess and onError;
     * it changes only when onNewIntent switches to another party.
     */
    public int blaId;
    /**
     * Built lazily on the first notice menu tap and reused afterwards; onNewIntent clears it so
     * the next tap builds it from the new party's notice.
     */
    public TextInputDialog noticeDialog;

    /**
     * The very list handed to BlaMessageAdapter, so each add here must be followed by
     * notifyDataSetChanged for the chat view to show it.
     */
    public ArrayList<MsgDto> chatMessages = new ArrayList<>();

    /**
     * Seconds on air as counted by the timer message; the pause response sets it back to zero.
     */
    public int elapsedSeconds = 0;

    /**
     * Bound to the main looper, so its messages and posted runnables run on the UI thread and may
     * update views directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Each timer message increments the count once and then posts the next one a second
            // later, so a single chain keeps the clock in step with real seconds.
            if (msg.what == timerMessageWhat) {

                elapsedSeconds++;

                // 시간 계산
                int hours = (elapsedSeconds / 3600);
                // Worked example: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds,
                // shown as 01:02:05.
                int minutes = (elapsedSeconds / 60) % 60;
                int seconds = elapsedSeconds % 60;

                // %02d pads each part to two digits; hours above 99 would simply print with more
                // digits.
                String timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);

                // UI에 표시
                binding.timeText.setText(timeString);

                // 최대 방송 시간에 도달하고 3분이 지나면 종료 요청
                if (hours == blaDetail.getMax_play_time() && minutes >= 3) {
                    // With a maximum play time of 1, the tick that reaches 3780 seconds gives
                    // hours 1 and minutes 3, so the pause request goes out and no further tick is
                    // posted, which stops the clock.
                    requestEnd();
                } else {
                    handler.sendEmptyMessageDelayed(timerMessageWhat, 1000);
                }
            } else if (msg.what == refreshMessageWhat) {
                // Pings the party and then schedules the next ping; the chain only ends when
                // stopWork clears all handler messages.
                requestInfo();
                handler.sendEmptyMessageDelayed(refreshMessageWhat, 30000);
            }
        }
    };

    public OpenChannel chatChannel;


    /**
     * Registered in initViews for the phone-state system broadcast and unregistered in stopWork.
     */
    public BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        // Starts empty so the first real state is handled; afterwards a broadcast repeating the
        // previous state is ignored.
        private String lastState = "";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the phone-state action is handled; the extras bundle carries the state string.
            if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String state = extras.getString(TelephonyManager.EXTRA_STATE);
                    // 상태가 이전과 같으면 중복 처리하지 않음
                    if (lastState.equals(state)) {
                        // The same state arriving twice would otherwise send a second server
                        // update and reset the icon again.
                        return;
                    }
                    if (state != null) {
                        // Only a non-null state is remembered as the previous one.
                        lastState = state;
                    }

                    // 벨이 울리거나 통화 중일 때
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) ||
                            state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        // Ringing and off-hook both count as busy; the server is told the host is
                        // on a call through a PUT whose body holds is_host_calling, which
                        // onSuccess detects so that the mic icon set here is not overwritten.
                        isPhoneBusy = true;
                        updateHostCalling(true); // 호스트 통화 중 상태로 업데이트
                        binding.profileImage.setBackgroundResource(R.drawable.icon_mic_off);

                    } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        // Back to idle: the busy flag clears, the server is told the call ended,
                        // and local audio restarts with the mic-on icon only when the party detail
                        // says the mic is on.
                        isPhoneBusy = false;
                        updateHostCalling(false); // 통화 종료 상태로 업데이트
                        // If the mic was off before the call, neither the audio nor the icon is
                        // touched, so the host stays muted.
                        if (blaDetail.isMike()) {
                            if (playService != null) {
                                playService.restartLocalAudio();
                            }
                            binding.profileImage.setBackgroundResource(R.drawable.icon_mic_on);

                        }

                    }
                }
            }
        }
    };


    /**
     * Receives the service binder; the host service and the play service bound from
     * playActionReceiver both go through this one connection object.
     */
    public ServiceConnection playServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Logger2.logVerbose("#onServiceConnected");
            // The cast assumes the bound service returned BlaPartyHostService's LocalBinder.
            BlaPartyHostService.LocalBinder b = (BlaPartyHostService.LocalBinder) binder;
            playService = b.getService();
            // Hands the service a reference to this activity so it can call back into it.
            playService.setHostActivity(BlaPartyHostActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.logVerbose("#onServiceDisconnected");
            // Called when the service process goes away unexpectedly, not on a normal unbind;
            // clearing the field makes later calls skip the service.
            playService = null;
        }
    };

    /**
     * Listens for local broadcasts sent within the app; registered in initViews with the same
     * action list and unregistered in stopWork.
     */
    public BroadcastReceiver playActionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.logVerbose("#onReceive - > " + intent.getAction());
            if (intent.getAction().equals("action_stop_bla_play")) {
                // finish() leads to onDestroy, which runs stopWork and sends the pause, user
                // update and leave requests.
                finish();

            } else if (intent.getAction().equals("action_bla_player_bind_possible")) {
                // Binds the play service through the shared connection, so playService gets
                // whatever service answers that binding.
                Intent playIntent = new Intent(BlaPartyHostActivity.this.context, BlaPartyPlayService.class);
                bindService(playIntent, playServiceConnection, BIND_AUTO_CREATE);

            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                // Android throws when unbinding a connection that is not registered, so the call
                // sits in a try and the exception is only logged.
                try {

                    if (playService != null) {
                        unbindService(playServiceConnection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_bla_party_play_activity_exit")) {
                finish();
            } else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                // Defaults to false when the extra is missing, which selects the speaker-off icon.
                boolean isAudioEnabled = intent.getBooleanExtra("isAudioEnabled", false);
                if (isAudioEnabled) {
                    binding.settingImage.setBackgroundResource(R.drawable.icon_speaker_on_wh);

                } else {
                    binding.settingImage.setBackgroundResource(R.drawable.icon_speaker_off_wh);

                }


            } else if (intent.getAction().equals("ACTION_PUSH_MY_INVITE_REQUEST_BLA_PARTY")) {


                // Shows the invite bar; onJoinUserListClick hides it again.
                binding.bottomView.setVisibility(View.VISIBLE);

            }else if (intent.getAction().equals("action_host_volume")) {
                int volume = intent.getIntExtra("volume", 0);
                // The host's own level goes to the volume indicator view.
                setVolumeIndication(volume);

            }
            else if (intent.getAction().equals("action_cohost_volume")) {
                int uid = intent.getIntExtra("uid", 0);
                int volume = intent.getIntExtra("volume", 0);
                // Per-speaker level; uid 0 stands for the local user, as handled in
                // showCohostVolume.
                showCohostVolume(uid,volume);

            }
        }
    };

    /**
     * Views given this listener must carry an Integer USER_ID tag; when that id is 0 they also
     * need USER_CODE, otherwise NICKNAME.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the tag, so a view without a USER_ID tag would throw here.
            int userId = (int) v.getTag(R.id.USER_ID);
            if (userId != 0) { // userId가 0이 아니면 바로 다이얼로그를 띄움
                String nickname = (String) v.getTag(R.id.NICKNAME);
                // The id is already known, so the profile opens without a network call.
                new UserProfileDialog(context, userId, nickname).show();
            } else { // 0이면 API 호출 후 다이얼로그를 띄움
                String userCode = (String) v.getTag(R.id.USER_CODE); // userCode 가져옴
                // Resolves the user by code first; only an HTTP 200 opens the profile, and
                // failures or other codes do nothing visible.
                ApiClient.getApiService().getUserByCode(userCode).enqueue(new ApiCallback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if (response.code() == 200) {
                            final UserDto dto = response.body(); // 새로 받아온 user 정보
                            // 받아온 정보로 다이얼로그 표시
                            new UserProfileDialog(context, dto.getId(), dto.getNickname()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable t) {
                    }
                });
            }
        }
    };

    /**
     * Logs in to SendBird with the current user's credentials, enters the open channel named by
     * the party key, loads up to 200 earlier messages into the chat list and installs a handler
     * for live messages and channel metadata.
     */
    private void connectSendbird() {
        // Without the user yet, the users/me response connects.
        if (user == null) {
            return;
        }
        // 기존 연결을 끊고 다시 연결
        try {
            // Dropping every handler and the previous connection first keeps a repeated call from
            // leaving old handlers active alongside the new one.
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);
            // The sendbird info is a JSON string with user_id and access_token; optString yields
            // an empty string for a missing key, and text that is not valid JSON ends in the
            // JSONException catch at the end.
            final JSONObject jsonObject = new JSONObject(user.getSendbirdInfo());
            SendBird.connect(jsonObject.optString("user_id"), jsonObject.optString("access_token"), new SendBird.ConnectHandler() {
                @Override
                public void onConnected(User user, SendBirdException e) {
                    // The callback's user parameter shadows the activity's user field inside this
                    // block.
                    Logger2.logVerbose("#sendbird onConnected -> user : " + user + "SendBirdException :" + e);

                    // A connect error only raises the alert, whose button finishes the activity;
                    // the channel lookup below still runs.
                    if (e != null) {
                        showSendbirdError();
                    }
                    // The party key is both the channel URL and the handler id registered below.
                    OpenChannel.getChannel(blaDetail.getKey(), new OpenChannel.OpenChannelGetHandler() {
                        @Override
                        public void onResult(OpenChannel openChannel, SendBirdException sendbirdException) {
                            // A lookup failure stops here, so the channel is never entered and
                            // chatChannel stays null.
                            if (sendbirdException != null) {
                                Logger2.logVerbose("#error : " + sendbirdException);
                                showSendbirdError();
                                return;
                            }
                            // Entering the open channel is what makes it deliver messages; a
                            // failure again stops before chatChannel is set.
                            openChannel.enter(new OpenChannel.OpenChannelEnterHandler() {
                                @Override
                                public void onResult(SendBirdException sendbirdException1) {
                                    if (sendbirdException1 != null) {
                                        Logger2.logVerbose("#error : " + sendbirdException1);
                                        showSendbirdError();
                                        return;
                                    }

                                    // Set only after a successful enter; onMsgSendClick does
                                    // nothing with the typed text until this field is non-null.
                                    chatChannel = openChannel;

                                    // Fetches up to 200 earlier messages and appends them in the
                                    // order the query returns them.
                                    openChannel.createPreviousMessageListQuery()
                                            .load(200, false, new PreviousMessageListQuery.MessageListQueryResult() {
                                                @Override
                                                public void onResult(List<BaseMessage> list, SendBirdException e) {
                                                    // A failed history load is only logged; the chat
                                                    // list stays empty and live messages still arrive
                                                    // through the handler.
                                                    if (e != null) {
                                                        Logger2.logVerbose("#센드버드 메시지 가져오기 실패 -> " + e.getCode() + " : " + e.getMessage());
                                                    } else {
                                                        Logger2.logVerbose("#previousMessageListQuery : " + list.size());
                                                        MsgDto myMsgDto;
                                                        for (BaseMessage msg : list) {
                                                            // msg 파싱
                                                            myMsgDto = parseMessage(msg, true);
                                                            // 메시지 목록에 추가
                                                            if (myMsgDto != null) {
                                                                // parseMessage returns null only when an exception
                                                                // escapes it, so a message that fails to parse is
                                                                // skipped.
                                                                chatMessages.add(myMsgDto);
                                                            }

                                                        }

                                                        // After the whole batch is added, one refresh
                                                        // redraws the list and scrolls to the last item.
                                                        chatAdapter.notifyDataSetChanged();
                                                        binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                                    }
                                                }
                                            });
                                }
                            });
                        }
                    });
                }
            });

            // Turns off the SDK's automatic disconnect when the app goes to the background.
            SendBird.setAutoBackgroundDetection(false);
            // Registered right away rather than after entering the channel, so events can arrive
            // before the history load completes.
            SendBird.addChannelHandler(blaDetail.getKey(), new SendBird.ChannelHandler() {
                @Override
                public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                    Logger2.logVerbose("#onMessageReceived : " + message);
                    // false marks a live message, so a sponsor message here can start its
                    // animation.
                    MsgDto parsedMessage = parseMessage(message, false);

                    if (parsedMessage != null) {
                        chatMessages.add(parsedMessage);
                        chatAdapter.notifyDataSetChanged();
                        binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);

                        // Only admin messages get a kind from parseMessage; a user message's kind
                        // stays unset and skips this check.
                        final String kind = parsedMessage.getKind();
                        if (StringUtils.isNotEmpty(kind) && kind.equals("force-end")) {
                            // The alert's button leaves the party through exitBla, and the local
                            // mic is muted at once, before the host even taps the alert.
                            AlertDialogs.showAlert(context, parsedMessage.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    exitBla();
                                }
                            });
                            if (playService != null) {
                                playService.setLocalMuted(true);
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
                    // Created and updated metadata are handled the same way, so the first write of
                    // a key acts like any later change.
                    handleMetaData(map);
                }

                @Override
                public void onMetaDataUpdated(BaseChannel channel, Map<String, String> map) {
                    super.onMetaDataUpdated(channel, map);
                    Logger2.logVerbose("#onMetaDataUpdated : " + map);
                    handleMetaData(map);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Broadcasts the unbind action so any play-service binding held through playActionReceiver is
     * released, then stops the host service and finishes; the server-side leave happens later in
     * onDestroy.
     */
    private void exitBla() {

        final Intent intent = new Intent("action_bla_player_unbind");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        stopPlayService();
        finish();
    }

    /**
     * Turns a SendBird message into a MsgDto for the adapter. User messages with a sender get view
     * type 1 and their data JSON; admin messages with data get a view type picked from their kind
     * and also carry kind, data and text. Any other message, or an admin message without data,
     * comes back as a bare MsgDto rather than null.
     */
    private MsgDto parseMessage(BaseMessage msg, boolean isPreviousMessage) {
        MsgDto myMsgDto = null;
        try {

            // Created before any checks, so the only null return is the outer catch.
            myMsgDto = new MsgDto();

            if (msg instanceof UserMessage) {
                Logger2.logVerbose("#onMessageReceived UserMessage");

                JSONObject jsonObject;
                // Data that is missing or not valid JSON leaves the data null; the message is
                // still shown.
                if (StringUtils.isNotEmpty(msg.getData())) {
                    try {
                        jsonObject = new JSONObject(msg.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();

                        jsonObject = null;
                    }
                } else {
                    jsonObject = null;
                }

                // A user message with no sender gets no view type, data or base message, so it
                // reaches the list bare.
                if (msg.getSender() != null) {
                    myMsgDto.setViewType(1);
                    myMsgDto.setData(jsonObject);
                    myMsgDto.setBaseMessage(msg);

                }
            } else if (msg instanceof AdminMessage) {
                // Admin messages drive system notices; some kinds also change the input box or
                // start an animation.
                Logger2.logVerbose("#onMessageReceived AdminMessage");

                int cookieAmount;
                JSONObject dataJs;
                String sponsorType;
                if (StringUtils.isNotEmpty(msg.getData())) {
                    try {
                        final JSONObject jsonObject = new JSONObject(msg.getData());
                        // optString gives an empty string when there is no kind, which skips all
                        // handling below and leaves the DTO bare.
                        final String kind = jsonObject.optString("kind");

                        if (StringUtils.isNotEmpty(kind)) {

                            if (kind.equals("force-exit")) {
                                // Kind to view type: force-exit 0, like 3, freeze and freeze-off
                                // 4, sponsor 5, the end warnings 0, force-end 6, subscribe 7;
                                // other kinds keep the default type but still get kind, data and
                                // text.
                                myMsgDto.setViewType(0);
                            } else if (kind.equals("like")) {
                                myMsgDto.setViewType(3);
                            } else if (kind.equals("freeze")) {
                                myMsgDto.setViewType(4);
                                // The input is locked while chat is frozen. History messages run
                                // this too, so the last freeze or freeze-off in the loaded history
                                // decides the input's state on entry.
                                binding.editText.setEnabled(false);
                                binding.editText.setHint(R.string.input_not_freeze_msg);

                            } else if (kind.equals("freeze-off")) {
                                myMsgDto.setViewType(4);
                                binding.editText.setEnabled(true);
                                binding.editText.setHint(R.string.input_chat_hint_msg);
                            } else if (kind.equals("sponsor")) {
                                myMsgDto.setViewType(5);

                                // History sponsor messages are listed without their animation;
                                // only live ones play it.
                                if (!isPreviousMessage) {
                                    try {
                                        // A missing data object makes the next line throw; the
                                        // inner catch logs it and the message still gets listed.
                                        dataJs = jsonObject.optJSONObject("data");
                                        cookieAmount = dataJs.optInt("cookie");

                                        sponsorType = dataJs.optString("sponsor_type");
                                        // Champagne and the three presents are shown through
                                        // channel metadata in handleMetaData, so only cookie
                                        // sponsorships pick an animation by amount here.
                                        if (!sponsorType.equals(SponsorType.PRESENT_1) && !sponsorType.equals(SponsorType.PRESENT_3)
                                                && !sponsorType.equals(SponsorType.PRESENT_2)
                                                && !sponsorType.equals(SponsorType.CHAMPAGNE)) {
                                            // 선물 화면 보여주기.
                                            showSponsorByCookie(cookieAmount);

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (kind.equals("end-after-five-minute") ||
                                    kind.equals("end-after-ten-minute")
                                    || kind.equals("waring")) {
                                myMsgDto.setViewType(0);

                            } else if (kind.equals("force-end")) {
                                myMsgDto.setViewType(6);
                            } else if (kind.equals("subscribe")) {
                                myMsgDto.setViewType(7);
                            }

                            // Kind, data, text and base message are set for every admin message
                            // with a non-empty kind, whether or not the kind matched a branch
                            // above.
                            myMsgDto.setKind(kind);
                            myMsgDto.setData(jsonObject);
                            myMsgDto.setMessage(msg.getMessage());
                            myMsgDto.setBaseMessage(msg);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any unexpected failure drops the message from the list instead of crashing the chat
            // callback.
            return null;
        }
        return myMsgDto;
    }

    /**
     * Builds the chat adapter over chatMessages and sets the layout and 12 dp bottom spacing; it
     * runs from the first join response, once per party.
     */
    private void setupChatList() {
        // Removes the stored decoration and then whatever decoration sits at index 0 before adding
        // a new one.
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        // The adapter shares the chatMessages list, so appending to that list and notifying is how
        // new messages appear.
        chatAdapter = new BlaMessageAdapter(this, chatMessages);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        itemDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 12.0F));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the current detail; updateViews passes each new detail to it as well.
        chatAdapter.setDetail(blaDetail);
        chatAdapter.setClickListener(userClickListener);
        binding.recyclerView.setAdapter(chatAdapter);
    }

    /**
     * Wires the buttons, shows the loading view, clears the chat and registers both receivers.
     * onCreate and onNewIntent call it, and onNewIntent runs stopWork first so each registration
     * is matched by one unregistration.
     */
    private void initViews() {
        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as exitBla: release the play binding, stop the host service, then
                // finish.
                Intent intent = new Intent("action_bla_player_unbind");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                stopPlayService();
                finish();
            }
        });
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 = EditorInfo.IME_ACTION_SEND
                if (actionId == 4) {
                    // The keyboard's send action reuses the send button's click handling, so both
                    // paths send the same way.
                    binding.sendButton.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.liveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Chooses by the current start flag; the flag itself only changes when the start
                // or pause response reaches onSuccess.
                if (blaDetail.isStart()) {
                    requestEnd();
                } else {
                    requestStart();
                }
            }
        });
        binding.profileImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (playService != null) {
                    // setLocalMuted's return value is taken as the new muted state; the opposite
                    // of it is sent to the server as the mic flag.
                    boolean isMuted = playService.setLocalMuted(!playService.isLocalMuted());
                    if (isMuted) {
                        binding.profileImage.setBackgroundResource(R.drawable.icon_mic_off);
                    } else {
                        binding.profileImage.setBackgroundResource(R.drawable.icon_mic_on);
                    }
                    // The server answer arrives in the PUT branch of onSuccess, which applies
                    // setLocalMuted again from the returned mic flag.
                    updateMike(!isMuted);
                }
            }
        });
        // Stays visible until updateViews hides it.
        binding.loadingView.setVisibility(View.VISIBLE);
        // Clears the previous party's chat and re-arms first-join setup, so the next join response
        // rebuilds the list and reconnects chat.
        chatMessages.clear();
        isFirstJoin = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_stop_bla_play");
        filter.addAction("action_bla_party_play_activity_exit");
        filter.addAction("action_bla_player_bind_possible");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_bla_player_mute_home_noti");
        filter.addAction("ACTION_PUSH_MY_INVITE_REQUEST_BLA_PARTY");
        filter.addAction("action_host_volume");
        filter.addAction("action_cohost_volume");
        // Local broadcasts only reach receivers in this app process.
        LocalBroadcastManager.getInstance(this).registerReceiver(playActionReceiver, filter);
        IntentFilter phoneFilter = new IntentFilter("android.intent.action.PHONE_STATE");
        // The phone state arrives as a system broadcast, so this receiver is registered on the
        // context rather than the local manager.
        registerReceiver(phoneStateReceiver, phoneFilter);
    }

    /**
     * Returns true when a stored token exists; otherwise shows the login alert and returns false.
     */
    private boolean isLoggedIn() {
        if (StringUtils.isNotEmpty(PreferenceUtil.getToken(context))) {
            return true;
        }
        AlertDialogs.showAlert(context, getString(R.string.login_request_msg), null);
        return false;
    }

    /**
     * Reacts to channel metadata changes. With kind blas_api it reloads the party detail, delayed
     * 200 ms when the description mentions subscribe. Without a kind it shows the champagne or
     * present animation named by the champagne or presenttype keys.
     */
    private void handleMetaData(Map<String, String> map) {
        String kind = map.get("kind");
        String description = map.get("description");
        if (StringUtils.isNotEmpty(kind)) {
            if (kind.equals("blas_api")) {
                if (StringUtils.isNotEmpty(description) && description.contains("subscribe")) {
                    // A subscribe change reloads 200 ms later; other changes reload at once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestBlaDetail();
                        }
                    }, 200L);
                } else {
                    requestBlaDetail();
                }
            }
        } else {
            // These keys are only read when the metadata carries no kind.
            String champagne = map.get("champagne");
            String presentType = map.get("presenttype");
            if (StringUtils.isNotEmpty(champagne) || StringUtils.isNotEmpty(presentType)) {
                // Any sponsor dialog on screen is dismissed first, so a new one replaces it
                // instead of stacking.
                Dialog dialog = sponsorDialog;
                if (dialog != null && dialog.isShowing()) {
                    sponsorDialog.dismiss();
                }
                // Example: champagne "30" picks CHAMPAGNE, presenttype "2" picks PRESENT_2; any
                // other values close the old dialog and show nothing new.
                if (champagne != null && champagne.equals("30")) {
                    (sponsorDialog = new SponsorDialog(context, SponsorType.CHAMPAGNE)).show();
                } else if (presentType != null && presentType.equals("1")) {
                    (sponsorDialog = new SponsorDialog(context, SponsorType.PRESENT_1)).show();
                } else if (presentType != null && presentType.equals("2")) {
                    (sponsorDialog = new SponsorDialog(context, SponsorType.PRESENT_2)).show();
                } else if (presentType != null && presentType.equals("3")) {
                    (sponsorDialog = new SponsorDialog(context, SponsorType.PRESENT_3)).show();
                }
            }
        }
    }

    /**
     * Tells the server the host left; the result is ignored.
     */
    private void requestLeave() {
        ApiClient.getApiService().exitBla(blaId).enqueue(new ApiCallback<JoinDto>() {
            @Override
            public void onResponse(Call<JoinDto> call, Response<JoinDto> response) {
                response.code();
            }

            @Override
            public void onFailure(Call<JoinDto> call, Throwable t) {
            }
        });
    }

    /**
     * The result is handled by the pause branch of onSuccess.
     */
    private void requestEnd() {
        sendRequest(ApiClient.getApiService().pauseBla(blaId));
    }

    private void requestStart() {
        // Shows progress, then the start branch of onSuccess applies the on-air state.
        setShowProgress(true);
        sendRequest(ApiClient.getApiService().startBla(blaId));
    }

    private void requestBlaDetail() {
        // The detail result reaches onSuccess only when the URL ends with blas/info/<id> on a GET;
        // onError retries that path after a second.
        sendRequestWithOptions(ApiClient.getApiService().getBlaDetail(blaId), false, false);
    }

    private void requestFreeze(boolean isChatOff) {
        // Asks for the opposite of the current freeze state is not done here; the caller passes
        // the desired value, and the chats/freeze branch of onSuccess applies the server's answer.
        sendRequest(ApiClient.getApiService().setChatFrozen(blaDetail.getId(), isChatOff));
    }

    private void updateHostCalling(boolean isCalling) {
        HashMap<String, Object> map = new HashMap<>();
        // The is_host_calling key is what the PUT branch of onSuccess searches for in the request
        // body to skip mic UI changes.
        map.put("is_host_calling", isCalling);
        sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), map));
    }

    private void requestJoin() {
        // The device's ANDROID_ID goes along with the join request.
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
        // The chat, SendBird connection, audio service and refresh loop all start from the join
        // branch of onSuccess, not here.
        sendRequest(ApiClient.getApiService().joinBla(blaDetail.getId(), true, androidId));
    }

    private void requestUsersUpdate() {
        // Sent on destroy; the response code is read and discarded, and failures are ignored.
        ApiClient.getApiService().updateBlaUser(blaId, false).enqueue(new ApiCallback<BlaUsersUpdateDto>() {
            @Override
            public void onResponse(Call<BlaUsersUpdateDto> call, Response<BlaUsersUpdateDto> response) {
                response.code();
            }

            @Override
            public void onFailure(Call<BlaUsersUpdateDto> call, Throwable t) {
            }
        });
    }

    private void updateMike(boolean isMike) {
        HashMap<String, Object> map = new HashMap<>();
        // Handled in onSuccess's PUT branch, which updates the mic icon and local mute from the
        // returned mic flag.
        map.put("kind", "party");
        map.put("mike", isMike);
        sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), map));
    }

    private void updateNotice(boolean isVisible, String notice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("kind", "party");
        map.put("notice_visible", isVisible);
        // Line breaks become spaces, for example "Hi\nall" is sent as "Hi all".
        map.put("notice", notice.replaceAll("\n", " "));
        sendRequest(ApiClient.getApiService().updateBla(blaDetail.getId(), map));
    }

    private void requestInfo() {
        // Runs every 30 seconds from the refresh message.
        sendRequestWithOptions(ApiClient.getApiService().pingBla(blaId), false, false);
    }

    private void requestMe() {
        // Uses the cached user right away so connectSendbird can run before the users/me response;
        // that response then replaces it.
        if (GlobalApplication.getCurrentUser() != null) {
            user = GlobalApplication.getCurrentUser();
        }
        sendRequest(ApiClient.getApiService().getMe());
    }

    /**
     * Redraws the whole screen from blaDetail: cover, host, notice, on-air state, cohost row and
     * counters. It also pushes the detail to the audio service and broadcasts the speaker state.
     */
    private void updateViews() {
        if (chatAdapter != null) {
            chatAdapter.setDetail(blaDetail);
        }
        // The first redraw ends the loading state shown by initViews.
        binding.loadingView.setVisibility(View.GONE);
        Glide.with(this).load(blaDetail.getCoverImg()).centerCrop().into(binding.coverImage);
        Glide.with(this).load(blaDetail.getUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default).into(binding.hostProfileImage);
        if (blaDetail.getUser().is_bestcrew()) {
            binding.bestCrewBadge.setVisibility(View.VISIBLE);
        } else {
            binding.bestCrewBadge.setVisibility(View.GONE);
        }
        // These tags let userClickListener open the host's profile without a lookup.
        binding.hostProfileImage.setTag(R.id.USER_ID, blaDetail.getUser().getId());
        binding.hostProfileImage.setTag(R.id.NICKNAME, blaDetail.getUser().getNickname());
        binding.hostProfileImage.setOnClickListener(userClickListener);
        if (blaDetail.isNoticeVisible()) {
            if (StringUtils.isNotEmpty(blaDetail.getNotice())) {
                binding.noticeLayout.setVisibility(View.VISIBLE);
                String notice = blaDetail.getNotice().replaceAll("\n", " ");
                // The notice is only reset when its text changed, so a periodic refresh does not
                // fold a notice the host has expanded.
                if (!binding.noticeText.getText().toString().equals(notice)) {
                    // At most five lines show while the notice is measured.
                    binding.noticeText.setMaxLines(5);
                    binding.noticeText.setText(notice);
                    // 전체 줄 수를 저장한 뒤 한 줄로 접는다
                    binding.noticeText.post(new Runnable() {
                        // Line count is only known after layout, so it is read in a posted
                        // runnable, stored on the more button for onNoticeMoreClick, and then the
                        // text folds to one line.
                        @Override
                        public void run() {
                            int lineCount = binding.noticeText.getLineCount();
                            binding.noticeMoreButton.setTag(lineCount);
                            binding.noticeText.setMaxLines(1);
                            binding.noticeMoreButton.setRotation(0.0F);
                        }
                    });
                }
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
            }
        } else {
            binding.noticeLayout.setVisibility(View.GONE);
        }
        // On air: the mic icon and rotating animation follow the mic flag, and a muted mic resets
        // the level indicator to 0.
        if (blaDetail.isStart()) {
            binding.liveLayout.setVisibility(View.VISIBLE);
            binding.liveBadge.setVisibility(View.VISIBLE);
            binding.profileImage.setEnabled(true);
            if (blaDetail.isMike()) {
                binding.micAnimationView.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.micAnimationView.startAnimation(animation);
                binding.profileImage.setBackgroundResource(R.drawable.icon_mic_on);
            } else {
                binding.micAnimationView.setAnimation(null);
                binding.micAnimationView.setVisibility(View.INVISIBLE);
                binding.profileImage.setBackgroundResource(R.drawable.icon_mic_off);
                binding.volumeIndicator.setIndication(0);
            }
        } else {
            // Off air: the timer chain is cancelled and the clock text resets, though
            // elapsedSeconds itself is only zeroed by the pause response.
            binding.liveLayout.setVisibility(View.INVISIBLE);
            binding.liveBadge.setVisibility(View.INVISIBLE);
            binding.micAnimationView.setAnimation(null);
            binding.micAnimationView.setVisibility(View.INVISIBLE);
            handler.removeMessages(timerMessageWhat);
            binding.liveButton.setBackgroundResource(R.drawable.btn_live_start);
            binding.timeText.setText("00:00:00");
            binding.profileImage.setEnabled(false);
            binding.profileImage.setBackgroundResource(R.drawable.icon_mic_disable);
            binding.volumeIndicator.setIndication(0);
        }
        // The nickname shown comes from getBlaHost(), while the profile image and its tags come
        // from getUser().
        binding.hostNicknameText.setText(blaDetail.getBlaHost().getUser().getNickname());
        binding.categoryText.setText(blaDetail.getCategory().getName());
        binding.titleText.setText(blaDetail.getTitle());
        StringBuilder builder = new StringBuilder();
        // Tags are joined with a trailing space each, for example ["music", "talk"] becomes "music
        // talk ".
        if (blaDetail.getTags().isEmpty()) {
            binding.tagsText.setVisibility(View.GONE);
        } else {
            for (String tag : blaDetail.getTags()) {
                builder.append(tag + " ");
            }
            binding.tagsText.setVisibility(View.VISIBLE);
            binding.tagsText.setText(builder.toString());
        }
        binding.joinCountText.setText(NumberFormats.formatInt(blaDetail.getParty_join_count()));
        binding.cookieCountText.setText(NumberFormats.formatInt(blaDetail.getReceivedCookie()));
        binding.likeCountText.setText(NumberFormats.formatInt(blaDetail.getLikeCount()));
        if (playService != null) {
            // The service gets every refreshed detail so its audio setup can follow changes in the
            // host list.
            playService.updateHostAudio(blaDetail);
        }
        // The cohost row is rebuilt from scratch on each refresh; each child's USER_ID tag is what
        // showCohostVolume matches speaker ids against.
        if (!blaDetail.getBlaHosts().isEmpty()) {
            binding.cohostLayout.setVisibility(View.VISIBLE);
            binding.cohostLayout.removeAllViews();
            int marginRight = DimensionUtils.dpToPx(getResources(), 12.0F);
            for (BlaDetailDto.BlaHost host : blaDetail.getBlaHosts()) {
                View cohostView = View.inflate(context, R.layout.layout_cohost, null);
                ImageView profileView = (ImageView) cohostView.findViewById(R.id.iv_profile);
                TextView nicknameView = (TextView) cohostView.findViewById(R.id.tv_nickname);
                View liveView = cohostView.findViewById(R.id.layout_live);
                View circleLayout = cohostView.findViewById(R.id.layout_circle);
                View circleView = cohostView.findViewById(R.id.view_circle);
                Glide.with(this).load(host.getUser().getImg()).circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default).into(profileView);
                // A host who left shows no ring or live marker; others show the animated marker
                // only while the party is on air and their mic is on.
                if (host.isExit()) {
                    circleLayout.setVisibility(View.INVISIBLE);
                    circleView.setVisibility(View.INVISIBLE);
                    liveView.setVisibility(View.INVISIBLE);
                } else {
                    circleLayout.setVisibility(View.VISIBLE);
                    if (blaDetail.isStart() && host.isMike()) {
                        liveView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate));
                        liveView.setVisibility(View.VISIBLE);
                        circleView.setVisibility(View.VISIBLE);
                    } else {
                        liveView.setAnimation(null);
                        liveView.setVisibility(View.INVISIBLE);
                        circleView.setVisibility(View.INVISIBLE);
                    }
                }
                // Spaces become non-breaking spaces so a nickname like "Kim Lee" does not wrap in
                // the middle.
                nicknameView.setText(host.getUser().getNickname().replaceAll(" ", "\u00a0"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 12 dp between cohost items.
                params.rightMargin = marginRight;
                cohostView.setLayoutParams(params);
                cohostView.setTag(R.id.USER_ID, host.getUser().getId());
                cohostView.setTag(R.id.NICKNAME, host.getUser().getNickname());
                cohostView.setOnClickListener(userClickListener);
                binding.cohostLayout.addView(cohostView);
            }
        } else {
            binding.cohostLayout.setVisibility(View.GONE);
        }
        if (playService != null) {
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            // The extra named isAudioEnabled is filled from isHostsMuted(). This activity's own
            // receiver listens for this action too, so the speaker icon follows that value: true
            // picks the speaker-on icon.
            intent.putExtra("isAudioEnabled", playService.isHostsMuted());
            intent.putExtra("data", blaDetail);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Shows the chat connection failure alert; its button finishes the activity.
     */
    private void showSendbirdError() {
        AlertDialogs.showAlert(context, getString(R.string.sendbird_connect_fail), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    private void showSponsorByCookie(int cookieAmount) {
        // Picks the smallest tier that holds the amount: 10 gives COOKIE_10, 75 gives COOKIE_100,
        // 501 gives COOKIE_OVER_500, and 0 or a negative amount also falls into COOKIE_10.
        String sponsorType = cookieAmount <= 10 ? SponsorType.COOKIE_10
                : cookieAmount <= 50 ? SponsorType.COOKIE_50
                : cookieAmount <= 100 ? SponsorType.COOKIE_100
                : cookieAmount <= 200 ? SponsorType.COOKIE_200
                : cookieAmount <= 500 ? SponsorType.COOKIE_500
                : cookieAmount > 500 ? SponsorType.COOKIE_OVER_500 : "";
        // Any sponsor dialog on screen is dismissed before the new one shows.
        Dialog dialog = sponsorDialog;
        if (dialog != null && dialog.isShowing()) {
            sponsorDialog.dismiss();
        }
        (sponsorDialog = new SponsorDialog(context, sponsorType)).show();
    }

    /**
     * Starts the host audio service with the party's display data and then binds to it, so
     * playService is set once onServiceConnected fires.
     */
    private void startPlayService() {
        Intent intent = new Intent(this, BlaPartyHostService.class);
        intent.putExtra("bla_id", blaDetail.getId());
        intent.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
        intent.putExtra("profile_img", blaDetail.getUser().getImg());
        intent.putExtra("corver_img", blaDetail.getCoverImg());
        intent.putExtra("title", blaDetail.getTitle());
        intent.putExtra("data", blaDetail);
        intent.setAction("action_start_bla_play");
        // API 26 and later require startForegroundService for a service meant to run in the
        // foreground.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // Binding to the same intent gives this activity a direct handle to the running service.
        bindService(intent, playServiceConnection, BIND_AUTO_CREATE);
    }

    private void stopPlayService() {
        try {
            // Unbinds only when a service is connected; stopService then ends it even if the
            // binding never completed.
            if (playService != null) {
                unbindService(playServiceConnection);
            }
            stopService(new Intent(this, BlaPartyHostService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blinks the speaking mark on the cohost whose tag matches the speaker: uid 0 is matched
     * against the logged-in user's saved id, any other uid against the tag directly.
     */
    public void showCohostVolume(int uid, int volume) {
        if (binding.cohostLayout.getChildCount() > 0) {
            for (int i = 0; i < binding.cohostLayout.getChildCount(); i++) {
                View child = binding.cohostLayout.getChildAt(i);
                final ImageView indicator = (ImageView) child.findViewById(R.id.iv_mike_indication);
                // Every cohost child carries an Integer USER_ID tag set in updateViews.
                int userId = (Integer) child.getTag(R.id.USER_ID);
                // uid 0 은 내 음량
                if (uid == 0) {
                    if (PreferenceUtil.getUserId(context) == userId) {
                        // A positive level shows the mark and hides it 500 ms later; each report
                        // posts its own hide, so the mark stays on while reports keep arriving and
                        // goes out half a second after the last one.
                        if (volume > 0) {
                            indicator.setVisibility(View.VISIBLE);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    indicator.setVisibility(View.GONE);
                                }
                            }, 500L);
                        } else {
                            // A zero level hides the mark immediately.
                            indicator.setVisibility(View.GONE);
                        }
                    }
                } else if (userId == uid) {
                    if (volume > 0) {
                        indicator.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                indicator.setVisibility(View.GONE);
                            }
                        }, 500L);
                    } else {
                        indicator.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Retries a failed detail load one second later when there is no error body or its code is 0.
     */
    @Override
    public void onError(String url, Call call, ErrorDto error) {
        super.onError(url, call, error);
        // Example: with blaId 42 the match is on a URL ending in blas/info/42.
        if (url.endsWith("blas/info/{id}".replace("{id}", "" + blaId)) && (error == null || error.getCode() == 0)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestBlaDetail();
                }
            }, 1000L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; request 0 is the edit screen opened from the more menu.
        if (resultCode == -1) {
            if (requestCode == 0) {
                // Only the fields that screen can change are redrawn here; the rest of the screen
                // keeps what updateViews last drew.
                BlaDetailDto detail = (BlaDetailDto) data.getSerializableExtra("data");
                blaDetail = detail;
                binding.categoryText.setText(detail.getCategory().getName());
                binding.titleText.setText(detail.getTitle());
                StringBuilder builder = new StringBuilder();
                if (detail.getTags().isEmpty()) {
                    binding.tagsText.setVisibility(View.GONE);
                } else {
                    for (String tag : detail.getTags()) {
                        builder.append(tag + " ");
                    }
                    binding.tagsText.setVisibility(View.VISIBLE);
                    binding.tagsText.setText(builder.toString());
                }
                Glide.with(this).load(detail.getCoverImg()).into(binding.coverImage);
            }
        } else if (resultCode == 500) {
            Intent unbindIntent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(context).sendBroadcast(unbindIntent);
            stopPlayService();
            finish();
            // Clears the flag right away instead of waiting for onDestroy.
            MainActivity.isPartyHostActivityOpen = false;
            Intent mainIntent = new Intent(context, MainActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses an existing main activity and removes anything
            // above it.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.putExtra("move_tab", 0);
            startActivity(mainIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only brings the main screen forward; this activity is not finished, so the party
        // keeps running.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void onCookieListClick(View view) {
        new SponsorListDialog(this, blaDetail.getId(), 0, false).show();
    }

    /**
     * Order matters: the binding must exist before any view work, blaId comes from the intent's
     * detail, and the receivers are registered before requests go out. The users/me and join
     * responses may return in either order; onSuccess covers both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PartyHostActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_blaparty_host);
        // The intent must carry a party detail; blaId is read from it on the next lines.
        blaDetail = (BlaDetailDto) getIntent().getSerializableExtra("data");
        isRequestListShown = getIntent().getBooleanExtra("is_request_list_show", false);
        isSponsorListShown = getIntent().getBooleanExtra("is_sponsor_list_show", false);
        blaId = blaDetail.getId();
        initViews();
        requestMe();
        updateViews();
        requestJoin();
        // Lets MainActivity know a hosting screen is open; onDestroy and the 500 result clear it.
        MainActivity.isPartyHostActivityOpen = true;
        if (isRequestListShown) {
            new BlaUsersDialog(this, blaDetail, true).show();
        }
        if (isSponsorListShown) {
            new SponsorListDialog(this, blaDetail.getId(), 0, false).show();
        }
    }

    @Override
    public void onDestroy() {
        // stopWork runs first so the handler, receivers and service are stopped before the server
        // is told the party paused and the host left.
        super.onDestroy();
        stopWork();
        Logger2.logVerbose("#onDestroy : " + blaId + " -> " + blaDetail);
        requestEnd();
        requestUsersUpdate();
        requestLeave();
        MainActivity.isPartyHostActivityOpen = false;
    }

    public void onInviteClick(View view) {
        new InviteMemberDialog(this, blaDetail).show();
    }

    public void onJoinUserListClick(View view) {
        // Opening the user list dismisses the invite bar shown by the invite push.
        binding.bottomView.setVisibility(View.GONE);
        if (isLoggedIn()) {
            new BlaUsersDialog(this, blaDetail, false).show();
        }
    }

    public void onLikeUserListClick(View view) {
        if (isLoggedIn()) {
            new LikeUserListDialog(this, blaDetail.getId(), 0, 0).show();
        }
    }

    public void onMikeMuteClick(View view) {
        // Ignored while off air or during a phone call.
        if (!blaDetail.isStart()) {
            return;
        }
        if (isPhoneBusy) {
            return;
        }
        if (playService != null) {
            // Only the server mic flag is toggled here; the local mute follows when the PUT
            // response arrives.
            updateMike(!blaDetail.isMike());
        }
    }

    /**
     * Builds the host's more menu, sets the freeze item's label from the current chat state, and
     * shows it just above the tapped button.
     */
    public void onMoreMenuClick(View view) {
        View menuView = View.inflate(context, R.layout.layout_more_menu_host, null);
        // measure(0, 0) measures with unspecified limits, giving the menu's natural size for the
        // popup width and the placement above.
        menuView.measure(0, 0);
        ViewGroup noticeLayout = (ViewGroup) menuView.findViewById(R.id.layout_notice);
        ViewGroup infoLayout = (ViewGroup) menuView.findViewById(R.id.layout_info);
        ViewGroup freezeLayout = (ViewGroup) menuView.findViewById(R.id.layout_freeze);
        ImageView freezeIcon = (ImageView) menuView.findViewById(R.id.iv_freeze);
        TextView freezeText = (TextView) menuView.findViewById(R.id.tv_freeze);
        // The freeze item offers the opposite of the current state: unfreeze when chat is off,
        // freeze when on.
        if (blaDetail.isChatOff()) {
            freezeIcon.setBackgroundResource(R.drawable.icon_chat_start);
            freezeText.setText(R.string.chat_freeze_off);
        } else {
            freezeIcon.setBackgroundResource(R.drawable.icon_chat_stop);
            freezeText.setText(R.string.chat_freeze_on);
        }
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                // The dialog keeps the notice and visibility it was built with; later changes to
                // the detail do not refresh it.
                if (noticeDialog == null) {
                    noticeDialog = new TextInputDialog(context, blaDetail.getNotice(), blaDetail.isNoticeVisible());
                    noticeDialog.setListener(new TextInputDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(boolean isVisible, String notice) {
                            updateNotice(isVisible, notice);
                        }
                    });
                }
                noticeDialog.show();
            }
        });
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                Intent intent = new Intent(context, BlaPartyCreateActivity.class);
                intent.putExtra("data", blaDetail);
                // Request code 0 is matched in onActivityResult to apply the edited detail.
                startActivityForResult(intent, 0);
            }
        });
        freezeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                // Asks for the opposite of the current freeze state.
                requestFreeze(!blaDetail.isChatOff());
            }
        });
        (moreMenuPopup = new PopupWindow(menuView, menuView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOutsideTouchable(true);
        // Not focusable, so touches outside reach the screen behind and dismiss the popup through
        // setOutsideTouchable.
        moreMenuPopup.setFocusable(false);
        // A fully transparent background, color 0.
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(0));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 버튼 위쪽에 메뉴를 띄운다
        int y = location[1] - menuView.getMeasuredHeight() - DimensionUtils.dpToPx(getResources(), 4.0F);
        // Gravity 0 places the popup at raw screen coordinates. Example: a button top at 1800 px,
        // a 300 px menu and 4 dp at density 3 (12 px) give y = 1488.
        moreMenuPopup.showAtLocation(view, 0, location[0], y);
    }

    public void onMsgSendClick(View view) {
        // Trimmed text; whitespace-only input sends nothing.
        String message = binding.editText.getText().toString().trim();
        if (message.length() == 0) {
            return;
        }
        // The box is cleared before sending, so the text is lost if there is no channel yet or the
        // send fails.
        binding.editText.setText("");
        if (chatChannel != null) {
            UserMessageParams params = new UserMessageParams();
            params.setMessage(message);
            // Every host message is sent with isManager, isFan and isCohost all false, serialized
            // by Gson as the message data.
            HashMap<String, Object> map = new HashMap<>();
            Boolean isFalse = Boolean.FALSE;
            map.put("isManager", isFalse);
            map.put("isFan", isFalse);
            map.put("isCohost", isFalse);
            params.setData(new GsonBuilder().create().toJson(map));
            chatChannel.sendUserMessage(params, new BaseChannel.SendUserMessageHandler() {
                @Override
                public void onSent(UserMessage userMessage, SendBirdException e) {
                    Logger2.logVerbose("#onSent : " + userMessage);
                    // A failed send is dropped silently; nothing is added to the chat.
                    if (e != null || userMessage == null) {
                        return;
                    }
                    // The sender's own message is not delivered back through the channel handler,
                    // so the sent message is appended here.
                    MsgDto msgDto = new MsgDto();
                    msgDto.setViewType(1);
                    msgDto.setMessage(userMessage.getMessage());
                    msgDto.setBaseMessage(userMessage);
                    chatMessages.add(msgDto);
                    chatAdapter.notifyDataSetChanged();
                    binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            });
        }
    }

    /**
     * Toggles the service's host audio mute; off air only a toast is shown.
     */
    public void onMuteClick(View view) {
        if (!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }
        if (playService != null) {
            ImageView speakerView = (ImageView) view;
            // The service's return value picks the icon: true gives speaker-on.
            if (playService.toggleHostsMuted()) {
                speakerView.setBackgroundResource(R.drawable.icon_speaker_on_wh);
            } else {
                speakerView.setBackgroundResource(R.drawable.icon_speaker_off_wh);
            }
        }
    }

    /**
     * Reopening with the same party does nothing; a different party triggers a full teardown and
     * rebuild.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logVerbose("#onNewIntent");
        BlaDetailDto detail = (BlaDetailDto) intent.getSerializableExtra("data");
        Logger2.logVerbose("#before : " + blaId + " new id : " + detail.getId());
        // A different id stops all current work, resets chat, notice dialog and receivers, then
        // fetches the user and detail and joins the new party.
        if (blaId != detail.getId()) {
            stopWork();
            blaId = detail.getId();
            blaDetail = detail;
            noticeDialog = null;
            initViews();
            requestMe();
            // Unlike onCreate, the screen is redrawn only when the detail response arrives.
            requestBlaDetail();
            requestJoin();
        }
    }

    public void onNoticeMoreClick(View view) {
        // The tag is the line count stored when the notice was measured; a tag of 1 means there is
        // nothing to expand.
        int lineCount = (Integer) view.getTag();
        if (lineCount == 1) {
            return;
        }
        // Rotation 0 means folded: turn the arrow and show every measured line; otherwise fold
        // back to one line.
        if (binding.noticeMoreButton.getRotation() == 0.0F) {
            binding.noticeMoreButton.setRotation(180.0F);
            binding.noticeText.setMaxLines(lineCount);
        } else {
            binding.noticeMoreButton.setRotation(0.0F);
            binding.noticeText.setMaxLines(1);
        }
    }

    /**
     * Routes each success by the end of its URL, with the paths built from blaId, for example
     * blas/info/42, blas/42, blas/42/start and blas/42/pause for id 42. The detail and update
     * branches also check the HTTP method.
     */
    @Override
    public void onSuccess(String url, Call call, Object result) {
        super.onSuccess(url, call, result);
        String infoPath = "blas/info/{id}".replace("{id}", "" + blaId);
        String blaPath = "blas/{id}".replace("{id}", "" + blaId);
        String startPath = "blas/{id}/start".replace("{id}", "" + blaId);
        String pausePath = "blas/{id}/pause".replace("{id}", "" + blaId);
        if (url.endsWith(infoPath) && call.request().method().equals("GET")) {
            blaDetail = (BlaDetailDto) result;
            updateViews();
        } else if (url.endsWith("bla_users/join")) {
            JoinDto joinDto = (JoinDto) result;
            // The first join sets up the chat list, the chat connection, the audio service and the
            // 30-second refresh; any later join response skips this.
            if (isFirstJoin) {
                isFirstJoin = false;
                setupChatList();
                connectSendbird();
                startPlayService();
                handler.sendEmptyMessageDelayed(refreshMessageWhat, 30000L);
            }
        } else if (url.endsWith("users/me")) {
            // If the join came back before the user was known, connectSendbird returned early
            // then, so the connection is made now that the user has arrived.
            boolean pendingConnect = user == null && !isFirstJoin;
            GlobalApplication.setCurrentUser(user = (UserDto) result);
            if (pendingConnect) {
                connectSendbird();
            }
        } else if (url.endsWith("chats/freeze")) {
            // The server's freeze state is stored and the input box is locked or unlocked to
            // match.
            FreezeDto freezeDto = (FreezeDto) result;
            blaDetail.setChatOff(freezeDto.isChatOff());
            if (freezeDto.isChatOff()) {
                binding.editText.setEnabled(false);
                binding.editText.setHint(R.string.input_not_freeze_msg);
            } else {
                binding.editText.setEnabled(true);
                binding.editText.setHint(R.string.input_chat_hint_msg);
            }
        } else if (url.endsWith(startPath)) {
            binding.liveLayout.setVisibility(View.VISIBLE);
            binding.liveBadge.setVisibility(View.VISIBLE);
            binding.liveButton.setBackgroundResource(R.drawable.btn_live_stop);
            binding.profileImage.setBackgroundResource(R.drawable.icon_mic_on);
            blaDetail.setStart(true);
            if (playService != null) {
                playService.joinAgoraChannel(blaDetail);
            }
            updateMike(true);
            // This first tick raises the count straight to 1, and each later tick comes one second
            // apart.
            handler.sendEmptyMessage(timerMessageWhat);
            // A maximum play time of 1 or 2 adds a local start notice to the chat with view type 0
            // or 8; any other value adds none.
            if (blaDetail.getMax_play_time() == 1) {
                MsgDto msgDto = new MsgDto();
                msgDto.setViewType(0);
                msgDto.setMessage(getString(R.string.blaparty_start_host_msg));
                chatMessages.add(msgDto);
            } else if (blaDetail.getMax_play_time() == 2) {
                MsgDto msgDto = new MsgDto();
                msgDto.setViewType(8);
                msgDto.setMessage(getString(R.string.blashow_start_host_msg_2hour));
                chatMessages.add(msgDto);
            }
            chatAdapter.notifyDataSetChanged();
            binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            // Notifies followers that the party started; the result is ignored.
            ApiClient.getApiService().notifyParty(blaDetail.getId()).enqueue(new ApiCallback<BaseDto>() {
                @Override
                public void onFailure(Call<BaseDto> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseDto> call, Response<BaseDto> response) {
                }
            });
        } else if (url.endsWith(pausePath)) {
            binding.liveLayout.setVisibility(View.INVISIBLE);
            binding.liveBadge.setVisibility(View.INVISIBLE);
            binding.micAnimationView.setVisibility(View.INVISIBLE);
            binding.liveButton.setBackgroundResource(R.drawable.btn_live_start);
            binding.profileImage.setBackgroundResource(R.drawable.icon_mic_disable);
            binding.profileImage.setEnabled(false);
            blaDetail.setStart(false);
            if (playService != null) {
                playService.releaseEngine();
            }
            updateMike(false);
            elapsedSeconds = 0;
            binding.timeText.setText("00:00:00");
            handler.removeMessages(timerMessageWhat);
        } else if (url.endsWith(blaPath) && call.request().method().equals("PUT")) {
            BlaDetailDto dto = (BlaDetailDto) result;
            // The request body is copied into an okio Buffer so its text can be searched.
            BufferedSink sink = new Buffer();
            // 요청 본문에 is_host_calling 이 있으면 통화 상태 변경 요청이다
            boolean isCallingUpdate;
            try {
                if (call.request().body() != null) {
                    call.request().body().writeTo(sink);
                    // Any body containing is_host_calling counts as a call update, for example
                    // {"is_host_calling":true}.
                    isCallingUpdate = sink.getBuffer().readUtf8().contains("is_host_calling");
                } else {
                    isCallingUpdate = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                isCallingUpdate = false;
            }
            // For mic and notice updates the mic icon, animation and local mute follow the
            // returned mic flag, and off air the icon falls back to disabled.
            if (!isCallingUpdate) {
                if (dto.isMike()) {
                    binding.profileImage.setBackgroundResource(R.drawable.icon_mic_on);
                    binding.micAnimationView.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                    binding.micAnimationView.startAnimation(animation);
                } else {
                    binding.profileImage.setBackgroundResource(R.drawable.icon_mic_off);
                    binding.volumeIndicator.setIndication(0);
                    binding.micAnimationView.setAnimation(null);
                    binding.micAnimationView.setVisibility(View.INVISIBLE);
                }
                if (!dto.isStart()) {
                    binding.profileImage.setBackgroundResource(R.drawable.icon_mic_disable);
                }
                if (playService != null) {
                    playService.setLocalMuted(!dto.isMike());
                }
            }
            // The notice is redrawn from the response only when its text changed; the line count
            // is read right after setting the text.
            if (dto.isNoticeVisible()) {
                if (StringUtils.isNotEmpty(dto.getNotice())) {
                    binding.noticeLayout.setVisibility(View.VISIBLE);
                    if (!binding.noticeText.getText().toString().equals(dto.getNotice())) {
                        binding.noticeText.setMaxLines(5);
                        binding.noticeText.setText(dto.getNotice());
                        int lineCount = binding.noticeText.getLineCount();
                        binding.noticeMoreButton.setTag(lineCount);
                        binding.noticeText.setMaxLines(1);
                        binding.noticeMoreButton.setRotation(0.0F);
                    }
                } else {
                    binding.noticeLayout.setVisibility(View.GONE);
                }
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops everything this screen owns. The chat connection is kept when MainActivity reports
     * another show or party playing. All steps share one try, so a failure in an early step skips
     * the later ones.
     */
    public void stopWork() {
        try {
            Logger2.logVerbose("#stopWork");
            if (!MainActivity.isShowPlaying && !MainActivity.isPartyPlaying) {
                SendBird.removeAllChannelHandlers();
                SendBird.disconnect(null);
            }
            // Clears the timer, the refresh loop and any posted runnables, such as pending reloads
            // and indicator hides.
            handler.removeCallbacksAndMessages(null);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(playActionReceiver);
            // Unregistering a receiver that is not registered throws, which the shared catch
            // absorbs.
            unregisterReceiver(phoneStateReceiver);
            stopPlayService();
            binding.volumeIndicator.stopRendering();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for host volume broadcasts; the level is passed through to the indicator view
     * unchanged.
     */
    public void setVolumeIndication(int volume) {
        binding.volumeIndicator.setIndication(volume);
    }

}
