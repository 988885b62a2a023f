/*
 * Plays a live audio room to a listener and mirrors its chat, with input actions replaced by an
 * exit prompt. Each time onRequestEnd runs, bindListeners resets the UI and shared state, then the
 * detail and chat-users requests go out. Their results come back through onSuccess and onError,
 * which branch on the request path. The first successful detail starts the one-second clock on
 * uiHandler and sends the join request; a successful join builds the chat list, connects SendBird,
 * joins the Agora channel and, without a stored token, starts a one-minute login countdown.
 * onRequestStart and onDestroy undo this through leaveAgoraAndChat and the exit call. chatItems is
 * the one list that the adapter and every chat callback share.
 */
package en.blablaenm.blabla.ui.pre;

import app.callbacks.BaseFragment;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;
import app.blabla.chat.BlaMessageAdapter;
import app.blabla.chat.MessageHolders.MsgDto;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.constants.SponsorType;
import app.prefs.PreferenceUtil;
import app.of.FragmentBlaviewBlashowBinding;
import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.UserMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.ChatUserListDialog;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.sponsor.SponsorDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listen-only preview of one bla, picked by the "bla_id" argument. Listeners, audio and chat are
 * set up each time onRequestEnd runs, and torn down in onRequestStart and onDestroy. Sending, sponsoring,
 * liking, sharing and the more menu all lead to showExitDialog instead of acting here.
 */
public class PrePlayFragment3 extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so no callback
     * may run before inflation.
     */
    public FragmentBlaviewBlashowBinding binding;

    /**
     * Read from the "pos" argument and used only in log lines.
     */
    public int position;

    /**
     * Read from the "bla_id" argument. It builds the detail path that onSuccess and onError match,
     * and it is sent with the detail, chat-users and exit calls and with the relaunch.
     */
    public int blaId;
    /**
     * Null until a detail response arrives and set back to null in bindListeners. startAgora,
     * connectChatChannel, joinBla and the tick all dereference it, so they run only after a detail
     * response.
     */
    public BlaDetailDto blaDetail;
    /**
     * Reset to false in bindListeners. The join-success branch checks it before building the chat
     * list and starting chat and audio.
     */
    public boolean hasJoined;

    /**
     * Created in setupChatList over chatItems, so it is null until the first join succeeds. The
     * end-greeting paths check it for null before adding items.
     */
    public BlaMessageAdapter chatAdapter;
    public BottomSpacingDecoration listDecoration;
    /**
     * When non-null, its nickname is put in front of the end greeting.
     */
    public UserDto currentUser;
    /**
     * Set only after the open channel has been fetched and entered successfully.
     */
    public OpenChannel sendbirdChannel;

    /**
     * True when getMyRole is "manager". It is passed to the chat user list dialog and keeps the
     * comment box enabled when chat is off.
     */
    public boolean isManager;
    /**
     * Taken from the bla users entry whose user id matches the stored user id.
     */
    public boolean isFan;

    /**
     * Sum of the chat-users lists after force-exited entries are dropped. It is shown plus one
     * once the chat channel is entered.
     */
    public int userCount;

    /**
     * The last sponsor popup opened by handleMetaData. It is dismissed before a replacement can be
     * shown.
     */
    public SponsorDialog sponsorDialog;
    /**
     * Set together with itemType and the sponsor icon by pickRandomItem on every bindListeners
     * call.
     */
    public int itemPrice;
    public String itemType;

    /**
     * One-minute countdown started after joining without a token. It is cancelled and nulled in
     * onRequestStart and onDestroy.
     */
    public CountDownTimer loginTimer;

    /**
     * Created in startAgora and destroyed and nulled in leaveAgoraAndChat. Callers treat null as
     * "no audio" and skip mute changes.
     */
    public RtcEngine agoraEngine;
    /**
     * Speaker toggle state. The engine is told the opposite of this flag in onMuteClick.
     */
    public boolean isMuted;
    /**
     * Cleared when a "bla_likes" request reports an error.
     */
    public boolean isLiking;

    /**
     * Makes leaveAgoraAndChat run its teardown once. It stays true until onRequestEnd clears it,
     * so repeated calls from onRequestStart, onDestroy, force-exit and the delayed error path do
     * nothing.
     */
    public boolean isLeaving;

    public final int startPage = 1;
    /**
     * True at the start of each selection. The first successful detail response clears it, and
     * only that response starts the clock and sends the join request.
     */
    public boolean isFirstLoad = true;
    /**
     * The same list instance backs the adapter. Callbacks append to it and then call
     * notifyDataSetChanged, and bindListeners clears it.
     */
    public ArrayList<MsgDto> chatItems = new ArrayList<>();

    /**
     * Used both as the clock tick delay and as the retry delay after a failed detail request.
     */
    public final int tickIntervalMs = 1000;
    /**
     * Runs on the main looper, so UI updates from messages are on the UI thread. Message 1 is the
     * clock tick. removeCallbacksAndMessages(null) clears the tick and also every runnable posted
     * here, such as the swipe enabling and the delayed retries.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 hides progress and asks for the detail again.
            if (msg.what == 0) {
                setShowProgress(false);
                requestBlaInfo();
            } else if (msg.what == 1) {
                // elapsed broadcast time, refreshed every tick
                int elapsed = (int) DateUtils.elapsedSeconds(blaDetail.getCreatedAt());
                // Worked example: 3725 elapsed seconds gives min 62, hour 1 and sec 5. Then min
                // becomes 62 % 60 = 2, so the text is "01:02:05".
                int min = elapsed / 60;
                int hour = min / 60;
                int sec = elapsed % 60;
                min = min % 60;

                String time = String.format("%02d:%02d:%02d", hour, min, sec);
                binding.textView4.setText(time);

                // The clock stops once the hour equals getMax_play_time and at least three minutes
                // of that hour have passed. With a maximum of 2, it stops at 02:03:00. Clearing
                // the queue and returning skips the reschedule below.
                if (hour == blaDetail.getMax_play_time() && min >= 3) {
                    this.removeCallbacksAndMessages(null);
                    // The end greeting is added only when it is non-empty and the chat list
                    // exists. The end popup shows either way.
                    if (blaDetail.getEndGreeting() != null && !blaDetail.getEndGreeting().isEmpty() && chatAdapter != null) {
                        MsgDto dto = new MsgDto();
                        dto.setViewType(2);
                        String msg2 = blaDetail.getEndGreeting();
                        if (currentUser != null) {
                            msg2 = currentUser.getNickname() + "님! " + msg2;
                        }
                        dto.setMessage(msg2);
                        chatItems.add(dto);
                        chatAdapter.notifyDataSetChanged();
                        binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    binding.layoutRight.setVisibility(View.VISIBLE);
                    binding.imageView8.setBackgroundResource(R.drawable.popup_show_end);
                    return;
                }

                // Each tick queues exactly one next tick, so removing messages anywhere ends the
                // chain.
                this.sendEmptyMessageDelayed(1, tickIntervalMs);
            }
        }
    };

    /**
     * Only onJoinChannelSuccess changes state; the other callbacks just log.
     */
    private final IRtcEngineEventHandler agoraHandler = new IRtcEngineEventHandler() {
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger2.logVerbose("#onConnectionLost");
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger2.logVerbose("#onConnectionStateChanged :  ->state : " + state + " reason : " + reason);
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            Logger2.logVerbose("#onError : " + err);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Masking with 0xFFFFFFFFL prints the uid as unsigned, so -1 is logged as 4294967295.
            Logger2.logVerbose("#Join channel success : " + uid + "-> uid: " + (uid & 0xFFFFFFFFL));
            isMuted = true;
            // All remote streams are muted first and then only the broadcaster's uid is unmuted,
            // so the listener hears just the broadcaster.
            agoraEngine.muteAllRemoteAudioStreams(true);
            agoraEngine.muteRemoteAudioStream(blaDetail.getBroadcast_user_id(), false);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Logger2.logVerbose("#onUserJoined : " + uid + " uid : " + (uid & 0xFFFFFFFFL) + " elapsed : " + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) { // Notifies which user leaves the channel.
            Logger2.logVerbose("#User offline, uid: " + (uid & 0xFFFFFFFFL));
        }
    };

    /**
     * Chains three async steps: connect, fetch the open channel by blaDetail's key, then enter it.
     * An error at any step is only logged, which leaves the progress bar visible and no greeting
     * items in the list.
     */
    public SendBird.ConnectHandler sendbirdConnectionListener = new SendBird.ConnectHandler() {
        @Override
        public void onConnected(User user, SendBirdException e) {
            Logger2.logVerbose("#sendbird onConnected -> user : " + user + "SendBirdException :" + e);
            // blaDetail can be null again if bindListeners ran before the connection completed.
            if (blaDetail == null) {
                return;
            }
            OpenChannel.getChannel(blaDetail.getKey(), new OpenChannel.OpenChannelGetHandler() {
                @Override
                public void onResult(OpenChannel channel, SendBirdException e) {
                    if (e != null) {
                        Logger2.logVerbose("#SendBirdException : " + e);
                    } else {
                        channel.enter(new OpenChannel.OpenChannelEnterHandler() {
                            @Override
                            public void onResult(SendBirdException e) {
                                if (e != null) {
                                    Logger2.logVerbose("#SendBirdException : " + e);
                                } else {
                                    try {
                                        sendbirdChannel = channel;

                                        // The count from the chat-users response plus one; for
                                        // example, 12 is shown formatted as 13.
                                        binding.textView2.setText(NumberFormats.formatInt(userCount + 1));
                                        binding.progressBar.setVisibility(View.GONE);

                                        // A notice item and the start greeting are appended, then
                                        // one notifyDataSetChanged covers both.
                                        MsgDto dto = new MsgDto();
                                        dto.setViewType(0);
                                        dto.setMessage(getString(R.string.blashow_join_notice_msg));
                                        chatItems.add(dto);

                                        dto = new MsgDto();
                                        dto.setViewType(2);
                                        dto.setMessage(blaDetail.getStartGreeting());
                                        chatItems.add(dto);
                                        chatAdapter.notifyDataSetChanged();
                                    } catch (Exception inner) {
                                        inner.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    };

    /**
     * Registered in bindListeners for six actions but acts only on "action_login_success". On that
     * action it hides the login overlay, tears down through onRequestStart, relaunches the show
     * with false and finishes the activity.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.logVerbose("#onReceive : " + intent.getAction());
            if (intent.getAction().equals("action_login_success")) {
                binding.layoutCenter.setVisibility(View.GONE);
                onRequestStart();
                BlaLauncher.openBlaShow(mContext, blaId, false);
                getActivity().finish();
            }
        }
    };

    /**
     * The clicked view must carry an Integer USER_ID tag, which the cast unboxes. A non-zero id
     * opens the profile directly. Id 0 means the user is looked up by USER_CODE first.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int userId = (int) view.getTag(R.id.USER_ID);
            if (userId != 0) {
                String nickName = (String) view.getTag(R.id.NICKNAME);
                UserProfileDialog dialog = new UserProfileDialog(mContext, userId, nickName);
                dialog.show();
            } else {
                String code = (String) view.getTag(R.id.USER_CODE);
                ApiClient.getApiService().getUserByCode(code).enqueue(new ApiCallback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        // Only a 200 response opens the profile. Other codes and failures do
                        // nothing.
                        if (response.code() == 200) {
                            UserDto dto = response.body();
                            UserProfileDialog dialog = new UserProfileDialog(mContext, dto.getId(), dto.getNickname());
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable t) {

                    }
                });
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, but getArguments itself must be non-null.
        position = getArguments().getInt("pos");
        blaId = getArguments().getInt("bla_id");
        Logger2.logVerbose("#Pre onCreate : " + position);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.logVerbose("#Pre onCreateView : " + position);
        // Inflated without a parent. The fragment host attaches the returned root.
        binding = FragmentBlaviewBlashowBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.logVerbose("#Pre onDestroy " + position);
        // Same teardown as onRequestStart: audio and chat first, then the exit call, then the
        // countdown.
        leaveAgoraAndChat();
        leaveBla();
        if (loginTimer != null) {
            loginTimer.cancel();
            loginTimer = null;
        }
    }

    /**
     * Errors are matched by path suffix. A join error with code 100000 shows the force-exit popup
     * and tears down two seconds later. A like error clears isLiking. A detail error without a
     * body, or with code 0, retries one tick later, so it keeps retrying until a response succeeds
     * or uiHandler is cleared.
     */
    @Override
    public void onError(String where, Call call, ErrorDto dto) {
        super.onError(where, call, dto);
        String uri = "blas/info/{id}";
        // For example, blaId 57 gives "blas/info/57", the same path that onSuccess matches.
        uri = uri.replace("{id}", "" + blaId);

        if (where.endsWith("bla_users/join") && dto != null && dto.getCode() == 100000) {
            binding.layoutRight.setVisibility(View.VISIBLE);
            binding.imageView8.setBackgroundResource(R.drawable.popup_force_exit);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    leaveAgoraAndChat();
                }
            }, 2000L);
        } else if (where.endsWith("bla_likes")) {
            isLiking = false;
        } else if (where.endsWith(uri) && (dto == null || dto.getCode() == 0)) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestBlaInfo();
                }
            }, tickIntervalMs);
        }
    }

    /**
     * Everything is in one try block. An exception in an early step skips the later ones, while
     * isLeaving remains true.
     */
    public void leaveAgoraAndChat() {
        if (!isLeaving) {
            isLeaving = true;
            try {
                SendBird.removeAllChannelHandlers();
                SendBird.disconnect(null);

                if (agoraEngine != null) {
                    agoraEngine.leaveChannel();
                    // RtcEngine.destroy releases the engine, so startAgora must create a new one
                    // on the next join.
                    RtcEngine.destroy();
                    agoraEngine = null;
                }

                // Also drops the swipe enabling and retry runnables that are still pending.
                uiHandler.removeCallbacksAndMessages(null);

                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(mContext).unregisterReceiver(loginReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run after a detail response, because the token and channel come from blaDetail. The
     * numeric profile, role, latency, audio and volume arguments are passed as they stand.
     */
    private void startAgora() {
        try {
            String appId = getString(R.string.agora_app_id);
            agoraEngine = RtcEngine.create(mContext, appId, agoraHandler);
            agoraEngine.setChannelProfile(1);

            ClientRoleOptions options = new ClientRoleOptions();
            options.audienceLatencyLevel = 1;
            agoraEngine.setClientRole(2, options);

            agoraEngine.setAudioProfile(5, 3);

            // The stored user id is used as the Agora uid only when a token is stored; otherwise
            // uid 0 is passed.
            int uid = 0;
            if (StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
                uid = PreferenceUtil.getUserId(mContext);
            }
            agoraEngine.adjustPlaybackSignalVolume(300);
            agoraEngine.joinChannel(blaDetail.getAgora_token(), blaDetail.getAgora_channel(), "", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the message handler under blaDetail's key at once, without waiting for the connect
     * callback. Automatic background detection is turned off before the connection result arrives.
     */
    private void connectChatChannel() {
        try {
            SendBird.connect(BlaLauncher.getChatUserId(), sendbirdConnectionListener);
            SendBird.setAutoBackgroundDetection(false);

            Logger2.logVerbose("#mBlaDetail : " + blaDetail);
            SendBird.addChannelHandler(blaDetail.getKey(), new SendBird.ChannelHandler() {
                @Override
                public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                    Logger2.logVerbose("#onMessageReceived : " + message);
                    // User messages become view type 1 and are added only when a sender is
                    // present.
                    if (message instanceof UserMessage) {
                        Logger2.logVerbose("#onMessageReceived UserMessage");
                        // A non-empty getData() is parsed as JSON. Malformed JSON is only logged, and
                        // the item is still added with null data, but only when getSender() is non-null.
                        JSONObject data = null;
                        if (StringUtils.isNotEmpty(message.getData())) {
                            try {
                                data = new JSONObject(message.getData());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (message.getSender() != null) {
                            MsgDto dto = new MsgDto();
                            dto.setViewType(1);
                            dto.setData(data);
                            dto.setBaseMessage(message);
                            chatItems.add(dto);
                            chatAdapter.notifyDataSetChanged();
                            binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    } else if (message instanceof AdminMessage) {
                        Logger2.logVerbose("#onMessageReceived AdminMessage");
                        if (StringUtils.isNotEmpty(message.getData())) {
                            try {
                                JSONObject data = new JSONObject(message.getData());
                                String kind = data.optString("kind");
                                if (StringUtils.isNotEmpty(kind)) {
                                    MsgDto dto = new MsgDto();
                                    if (kind.equals("force-exit")) {
                                        dto.setViewType(0);
                                    } else if (kind.equals("like")) {
                                        dto.setViewType(3);
                                    } else if (kind.equals("freeze")) {
                                        dto.setViewType(4);
                                        // "freeze" disables the comment box and "freeze-off"
                                        // enables it again, each with its matching hint.
                                        binding.commentEditText.setEnabled(false);
                                        binding.commentEditText.setHint(R.string.input_not_freeze_msg);
                                    } else if (kind.equals("freeze-off")) {
                                        dto.setViewType(4);
                                        binding.commentEditText.setEnabled(true);
                                        binding.commentEditText.setHint(R.string.input_chat_hint_msg);
                                    } else if (kind.equals("sponsor")) {
                                        dto.setViewType(5);
                                    } else if (kind.equals("end-after-five-minute")) {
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
                                    dto.setKind(kind);
                                    dto.setData(data);
                                    dto.setMessage(message.getMessage());
                                    dto.setBaseMessage(message);
                                    chatItems.add(dto);
                                    chatAdapter.notifyDataSetChanged();
                                    binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                    // getData is the parsed object here, so it is non-null. A
                                    // force-exit aimed at the stored user id shows the popup and
                                    // tears down audio and chat.
                                    if (dto.getKind().equals("force-exit") && dto.getData().optInt("user_id") == PreferenceUtil.getUserId(mContext)) {
                                        binding.layoutRight.setVisibility(View.VISIBLE);
                                        binding.imageView8.setBackgroundResource(R.drawable.popup_force_exit);
                                        leaveAgoraAndChat();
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
                    // Created and updated metadata both go through handleMetaData, so one key set
                    // drives both.
                    handleMetaData(map);
                }

                @Override
                public void onMetaDataUpdated(BaseChannel channel, Map<String, String> map) {
                    super.onMetaDataUpdated(channel, map);
                    Logger2.logVerbose("#onMetaDataUpdated : " + map);
                    handleMetaData(map);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.logVerbose("#Pre onViewCreated : " + position);
    }

    /**
     * Every id is also passed to the base class first. The six action ids all lead to the exit
     * prompt.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.layout_join_cnt:
                onJoinUserListClick(null);
                break;
            case R.id.tv_like_cnt:
                onLikeUserListClick(null);
                break;
            case R.id.iv_notice_more:
                onNoticeMoreClick(binding.imageView7);
                break;
            case R.id.iv_mute:
                onMuteClick(binding.imageView5);
                break;
            case R.id.btn_send:
            case R.id.iv_sponsor:
            case R.id.iv_sponsor_3jong:
            case R.id.iv_like:
            case R.id.iv_share:
            case R.id.iv_more_menu:
                showExitDialog();
                break;
        }
    }

    /**
     * The dialog opens only when the login check passes. It needs blaDetail to be loaded.
     */
    public void onJoinUserListClick(View v) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            ChatUserListDialog dialog = new ChatUserListDialog(mContext, blaDetail.getId(), isManager, blaDetail.getUser());
            dialog.show();
        }
    }

    public void onLikeUserListClick(View v) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            // The two zero arguments are passed to the dialog as they stand.
            LikeUserListDialog likeUserListDialog = new LikeUserListDialog(mContext, blaDetail.getId(), 0, 0);
            likeUserListDialog.show();
        }
    }

    /**
     * The flag toggles and the engine gets its negation. When the flag becomes true, all remote
     * streams are unmuted and the speaker-on icon shows. Nothing happens without an engine.
     */
    public void onMuteClick(View v) {
        if (agoraEngine != null) {
            ImageView iv = (ImageView) v;
            isMuted = !isMuted;
            agoraEngine.muteAllRemoteAudioStreams(!isMuted);
            if (isMuted) {
                iv.setBackgroundResource(R.drawable.icon_speaker_on_wh_listen);
            } else {
                iv.setBackgroundResource(R.drawable.icon_speaker_off_wh_listen);
            }
        }
    }

    /**
     * A non-empty "kind" of "blas_api" re-requests the detail, and any other kind is ignored.
     * Without a kind, the keys update the user count and sponsor popup instead.
     */
    private void handleMetaData(Map<String, String> dto) {
        String fcmType = dto.get("kind");
        if (StringUtils.isNotEmpty(fcmType)) {
            if (fcmType.equals("blas_api")) {
                requestBlaInfo();
            }
        } else {
            String chatuserNumber = dto.get("chatuserNumber");
            if (StringUtils.isNotEmpty(chatuserNumber)) {
                binding.textView2.setText(NumberFormats.formatNumericString(chatuserNumber));
            }

            String champagne = dto.get("champagne");
            String presentType = dto.get("presenttype");
            boolean showPopup = false;
            // Any non-empty champagne or presenttype dismisses the open popup, even when no new
            // one follows; presenttype "4", for example, only dismisses.
            if (StringUtils.isNotEmpty(champagne) || StringUtils.isNotEmpty(presentType)) {
                showPopup = true;
                if (sponsorDialog != null && sponsorDialog.isShowing()) {
                    sponsorDialog.dismiss();
                }
            }


            // Champagne "30" takes precedence, then presenttype "1", "2" and "3" in that order.
            if (showPopup && champagne != null && champagne.equals("30")) {
                sponsorDialog = new SponsorDialog(mContext, SponsorType.CHAMPAGNE);
                sponsorDialog.show();
            } else if (showPopup && presentType != null && presentType.equals("1")) {
                sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_1);
                sponsorDialog.show();
            } else if (showPopup && presentType != null && presentType.equals("2")) {
                sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_2);
                sponsorDialog.show();
            } else if (showPopup && presentType != null && presentType.equals("3")) {
                sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_3);
                sponsorDialog.show();
            }
        }
    }

    /**
     * Gated by the login check. On confirm it tears down through onRequestStart, relaunches the
     * show with false and finishes this activity.
     */
    private void showExitDialog() {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            AlertDialogs.showAlert(mContext, getString(R.string.blaview_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onRequestStart();
                    BlaLauncher.openBlaShow(mContext, blaId, false);
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Removes the previously stored decoration and also the first remaining one, so repeated setup
     * does not stack spacing. The new adapter wraps the same chatItems list.
     */
    private void setupChatList() {
        if (listDecoration != null) {
            binding.recyclerView.removeItemDecoration(listDecoration);
        }
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }

        chatAdapter = new BlaMessageAdapter(mContext, chatItems);
        LinearLayoutManagerWrapper layoutManagerWrapper = new LinearLayoutManagerWrapper(mContext);
        listDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 12.0F));
        binding.recyclerView.addItemDecoration(listDecoration);
        binding.recyclerView.setLayoutManager(layoutManagerWrapper);
        chatAdapter.setDetail(blaDetail);
        chatAdapter.setClickListener(userClickListener);
        binding.recyclerView.setAdapter(chatAdapter);
    }

    /**
     * Runs on every selection. It rebinds listeners, resets counters and flags, clears the chat
     * and registers loginReceiver again; leaveAgoraAndChat unregisters it.
     */
    private void bindListeners() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The keyboard send action goes through secondButton's click and so reaches
                    // onClick.
                    binding.secondButton.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.secondButton.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.layoutLeft.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        binding.imageView12.setOnClickListener(this);
        binding.imageView10.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView11.setOnClickListener(this);

        binding.textView3.setText("0");
        binding.textView2.setText("0");
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imageView5.setBackgroundResource(R.drawable.icon_speaker_on_wh_listen);
        chatItems.clear();
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        // Clearing the detail and setting isFirstLoad makes the next detail response start the
        // clock and send the join request again.
        blaDetail = null;
        isFirstLoad = true;
        hasJoined = false;

        binding.layoutCenter.setVisibility(View.GONE);
        binding.layoutRight.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter();
        filter.addAction("action_stop_bla_play");
        filter.addAction("action_bla_show_play_activity_exit");
        filter.addAction("action_bla_player_bind_possible");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_login_success");
        filter.addAction("action_bla_player_mute_home_noti");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(mContext).registerReceiver(loginReceiver, filter);
        // Rolled again on every selection, so the sponsor icon can change between visits.
        pickRandomItem();

        // Posted on uiHandler, so a teardown within two seconds cancels it. The cast needs the
        // host activity to be PrePlayActivity.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((PrePlayActivity) getActivity()).setSwipeEnabled(true);
            }
        }, 2000L);
    }

    /**
     * Fire-and-forget exit request whose result is not acted on.
     */
    private void leaveBla() {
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

    private void loadInitialData() {
        setShowProgress(false);
        setShowDialog(false);
        // The "cookie" and "ASC" arguments are passed as they stand. The reply is handled in the
        // "chats/users" branch.
        sendRequest(ApiClient.getApiService().getChatUsers(blaId, "cookie", "ASC"));
    }

    private void requestBlaInfo() {
        sendRequest(ApiClient.getApiService().getBlaDetail(blaId));
    }

    /**
     * Must run after a detail response, since it reads blaDetail's id. It sends the device's
     * ANDROID_ID with a false flag.
     */
    private void joinBla() {
        setShowDialog(true);
        Context context = getActivity().getApplicationContext();
        String devId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        sendRequest(ApiClient.getApiService().joinBla(blaDetail.getId(), false, devId));
    }

    private void pickRandomItem() {
        // Math.random is in [0,1), so times 3 and truncated gives 0 to 2, and plus 1 gives 1 to 3;
        // one branch always runs. For example, 0.7 gives 2.1, then 2, then 3, which is the burger
        // at price 60.
        int pick = (int) (Math.random() * 3) + 1;
        if (pick == 1) {
            itemPrice = 20;
            binding.imageView12.setBackgroundResource(R.drawable.item_milk);
            itemType = SponsorType.PRESENT_1;
        } else if (pick == 2) {
            itemPrice = 40;
            binding.imageView12.setBackgroundResource(R.drawable.item_potato);
            itemType = SponsorType.PRESENT_2;
        } else if (pick == 3) {
            itemPrice = 60;
            binding.imageView12.setBackgroundResource(R.drawable.item_burger);
            itemType = SponsorType.PRESENT_3;
        }
    }

    private void startLoginCountdown() {
        // Runs for 60 s and logs every second. Only onFinish acts, and only when no token has been
        // stored by then.
        loginTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger2.logVerbose("#time : " + (int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
                    return;
                }

                binding.layoutCenter.setVisibility(View.VISIBLE);
                binding.layoutCenter.findViewById(R.id.iv_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BlaLauncher.checkLoginOrRedirect(mContext);
                    }
                });

                binding.layoutCenter.findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });

                // Mutes all remote audio and sets the flag to false. The next mute tap turns the
                // flag true and unmutes everything.
                if (agoraEngine != null) {
                    isMuted = false;
                    agoraEngine.muteAllRemoteAudioStreams(true);
                }
            }
        }.start();
    }

    public void onNoticeMoreClick(View v) {
        // The tag holds the line count measured by the detail callback, so this needs a notice
        // that has been laid out. A count of 1 means the notice fits one line and there is nothing
        // to expand.
        int maxLine = (int) v.getTag();
        if (maxLine == 1) {
            return;
        }

        // Rotation 0 means collapsed: expand to the measured line count. Otherwise collapse back
        // to one line.
        if (binding.imageView7.getRotation() == 0f) {
            binding.imageView7.setRotation(180f);
            binding.textView6.setMaxLines(maxLine);
        } else {
            binding.imageView7.setRotation(0f);
            binding.textView6.setMaxLines(1);
        }
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();

        Logger2.logVerbose("#onDeSelected : " + position);
        // Tears down audio and chat and sends the exit call, then cancels the countdown.
        leaveAgoraAndChat();
        leaveBla();

        if (loginTimer != null) {
            loginTimer.cancel();
            loginTimer = null;
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        // Re-arms leaveAgoraAndChat for the next teardown.
        isLeaving = false;

        Logger2.logVerbose("#onSelected : " + position + " mIsFirst : " + isFirstLoad);

        // The comment box cannot take focus, so a tap only fires the click listener, which opens
        // the exit prompt.
        binding.commentEditText.setFocusable(false);
        binding.commentEditText.setFocusableInTouchMode(false);

        binding.commentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

        bindListeners();
        // The detail and chat-users requests go out together. The join waits for the first detail
        // reply in onSuccess.
        requestBlaInfo();
        loadInitialData();
    }

    /**
     * Results are matched by path suffix. The whole body is in one try, so an exception, such as a
     * null field in the detail, is only printed and the remaining UI updates are skipped.
     */
    @Override
    public void onSuccess(String where, final Call call, final Object data) {
        super.onSuccess(where, call, data);
        try {
            String uri = "blas/info/{id}";
            uri = uri.replace("{id}", "" + blaId);
            if (where.endsWith(uri)) {
                BlaDetailDto dto = (BlaDetailDto) data;
                blaDetail = dto;
                if (chatAdapter != null) {
                    chatAdapter.setDetail(blaDetail);
                }
                // For an ended bla, the clock stops and the Agora channel is left without
                // destroying the engine. The end greeting and popup show, and the return skips the
                // join.
                if (dto.isEnd()) {
                    uiHandler.removeCallbacksAndMessages(null);
                    if (agoraEngine != null) {
                        agoraEngine.leaveChannel();
                    }
                    if (blaDetail.getEndGreeting() != null && !blaDetail.getEndGreeting().isEmpty() && chatAdapter != null) {
                        MsgDto dto2 = new MsgDto();
                        dto2.setViewType(2);
                        String msg2 = blaDetail.getEndGreeting();
                        if (currentUser != null) {
                            msg2 = currentUser.getNickname() + "님! " + msg2;
                        }
                        dto2.setMessage(msg2);
                        chatItems.add(dto2);
                        chatAdapter.notifyDataSetChanged();
                        binding.recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    binding.layoutRight.setVisibility(View.VISIBLE);
                    binding.imageView8.setBackgroundResource(R.drawable.popup_show_end);
                    return;
                }

                // Only the first detail of a selection starts the clock one tick later and sends
                // the join. Later detail refreshes only update the UI.
                if (isFirstLoad) {
                    uiHandler.sendEmptyMessageDelayed(1, tickIntervalMs);
                    isFirstLoad = false;
                    joinBla();
                }

                binding.frameLayoutContent.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(getActivity()).load(dto.getCoverImg()).into(binding.imageView2);
                com.bumptech.glide.Glide.with(getActivity()).load(dto.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).into(binding.imageView9);
                if (dto.getUser().is_bestcrew()) {
                    binding.imageView0.setVisibility(View.VISIBLE);
                } else {
                    binding.imageView0.setVisibility(View.GONE);
                }
                binding.imageView9.setTag(R.id.USER_ID, dto.getUser().getId());
                binding.imageView9.setTag(R.id.NICKNAME, dto.getUser().getNickname());
                binding.imageView9.setOnClickListener(userClickListener);

                if (dto.isNoticeVisible()) {
                    if (StringUtils.isNotEmpty(dto.getNotice())) { //notice 있음
                        binding.relativeLayoutRoot.setVisibility(View.VISIBLE);
                        String notice = blaDetail.getNotice().replaceAll("\n", " "); //치환
                        // An unchanged notice is not rebound, so the current collapsed or expanded
                        // state is kept.
                        if (!binding.textView6.getText().toString().equals(notice)) {
                            binding.textView6.setMaxLines(5);
                            binding.textView6.setText(notice);
                            // Posted so it runs after layout. The line count is measured under the
                            // five-line cap, stored as the expand target, and then the notice
                            // collapses to one line.
                            binding.textView6.post(new Runnable() {
                                @Override
                                public void run() {
                                    int maxLine = binding.textView6.getLineCount();
                                    binding.imageView7.setTag(maxLine);
                                    binding.textView6.setMaxLines(1);
                                    binding.imageView7.setRotation(0f); //아이콘 원위치(상)
                                }
                            });


                        }
                    } else {
                        binding.relativeLayoutRoot.setVisibility(View.GONE);
                    }
                } else {
                    binding.relativeLayoutRoot.setVisibility(View.GONE);
                }

                if (dto.isMike()) {
                    binding.divider1.setVisibility(View.VISIBLE);
                    // While the mic flag is set, divider1 shows with the rotate animation;
                    // otherwise the animation is cleared and the view hidden.
                    Animation animationRotateCenter = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
                    binding.divider1.startAnimation(animationRotateCenter);
                } else {
                    binding.divider1.setAnimation(null);
                    binding.divider1.setVisibility(View.INVISIBLE);
                }

                // Only the exact value "y" shows the subscriber-only badge.
                if (blaDetail.getSubscriber_only().equals("y")) {
                    binding.imageView13.setVisibility(View.VISIBLE);
                } else {
                    binding.imageView13.setVisibility(View.GONE);
                }

                binding.textView5.setText(dto.getUser().getNickname());
                binding.textView0.setText(dto.getCategory().getName());
                binding.textView8.setText(dto.getTitle());

                StringBuilder hashTagBuilder = new StringBuilder();
                if (dto.getTags().isEmpty()) {
                    binding.textView7.setVisibility(View.GONE);
                } else {
                    // Each tag is followed by a space, so ["a","b"] is shown as "a b ".
                    for (String tag : dto.getTags()) {
                        hashTagBuilder.append(tag + " ");
                    }
                    binding.textView7.setVisibility(View.VISIBLE);
                    binding.textView7.setText(hashTagBuilder.toString());
                }
                binding.textView3.setText(NumberFormats.formatInt(dto.getLikeCount()));

                if (dto.getMyRole().equals("manager")) {
                    isManager = true;
                } else {
                    isManager = false;
                }

                // The last matching entry wins. With no match, isFan keeps its earlier value.
                if (dto.getBlaUsers() != null && !dto.getBlaUsers().isEmpty()) {
                    for (BlaDetailDto.BlaUsers item : dto.getBlaUsers()) {
                        if (item.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
                            isFan = item.getUser().isFan();
                        }
                    }
                }

                // When chat is off, only managers keep an enabled comment box.
                if (dto.isChatOff() && !isManager) {
                    binding.commentEditText.setHint(R.string.input_not_freeze_msg);
                    binding.commentEditText.setEnabled(false);
                } else {
                    binding.commentEditText.setEnabled(true);
                    binding.commentEditText.setHint(R.string.input_chat_hint_msg);
                }

                if (dto.isLike()) {
                    binding.imageView3.setBackgroundResource(R.drawable.icon_like_on_listen);
                } else {
                    binding.imageView3.setBackgroundResource(R.drawable.icon_like_off_listen);
                }

                if (dto.is_host_calling()) {
                    binding.textView1.setVisibility(View.VISIBLE);
                } else {
                    binding.textView1.setVisibility(View.GONE);
                }

            } else if (where.endsWith("bla_users/join")) {
                JoinDto dto = (JoinDto) data;
                // On the first successful join the chat list, chat connection and audio are set up
                // together.
                if (!hasJoined) {
                    setupChatList();
                    connectChatChannel();
                    startAgora();

                    // The countdown starts only when no token is stored.
                    if (!StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
                        startLoginCountdown();
                    }
                }
            } else if (where.endsWith("chats/users")) {
                ChatUsersDto dto = (ChatUsersDto) data;
                ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>) dto.getHosts();
                ArrayList<ChatUsersDto.Users> mods = (ArrayList<ChatUsersDto.Users>) dto.getManagers();
                ArrayList<ChatUsersDto.Users> fans = (ArrayList<ChatUsersDto.Users>) dto.getUsers();

                // Force-exited entries are dropped from the getManagers and getUsers lists. The
                // getHosts and getGuests lists are counted as they are.
                Iterator<ChatUsersDto.Users> iterator = mods.iterator();
                while (iterator.hasNext()) {
                    ChatUsersDto.Users user = iterator.next();
                    if (user.isForceExit()) {
                        iterator.remove();
                    }
                }

                iterator = fans.iterator();
                while (iterator.hasNext()) {
                    ChatUsersDto.Users user = iterator.next();
                    if (user.isForceExit()) {
                        iterator.remove();
                    }
                }

                // Example: 3 guests, 1 host, 2 managers with 1 force-exited and 10 users with 2
                // force-exited give 3 + 1 + 1 + 8 = 13.
                userCount = dto.getGuests().size() + managers.size() + mods.size() + fans.size();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
