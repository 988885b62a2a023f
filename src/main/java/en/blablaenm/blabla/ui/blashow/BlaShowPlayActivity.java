/*
 * Runs the player screen for one live bla show. The id comes from the intent; the show detail is
 * loaded, then the show is joined. The first successful join builds the chat list, connects to the
 * SendBird open channel, starts the foreground play service and, for a guest, starts a 60-second
 * login countdown. Finished requests come back through onSuccess and onError, which branch on the
 * endpoint suffix. Chat messages and channel metadata are appended to chatItems, which
 * BlaMessageAdapter shares. Local broadcasts coordinate service binding, login, mute and exit with
 * other screens, and cleanUp undoes the registration, timers, service and connection.
 */
package en.blablaenm.blabla.ui.blashow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.blabla.chat.BlaMessageAdapter;
import app.blabla.chat.MessageHolders.MsgDto;
import app.prefs.PreferenceUtil;
import common.constants.SponsorType;
import app.of.BlashowPlayBinding;
import app.ui.dialog.AlertDialogs;
import com.sendbird.android.SendBirdException;
import app.network.ApiCallback;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.GroupChannel;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.ChatUserListDialog;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.dialog.ReportDialog;
import en.blablaenm.blabla.dialog.SponsorDialog2;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.blaRecords.UserBlaRecordsDialog;
import en.blablaenm.blabla.dialog.sponsor.SponsorDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaRecordDto;
import en.blablaenm.blabla.dto.ChatUsersDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FreezeDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaShowPlayService;
import en.blablaenm.blabla.ui.ChargeActivity;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.SoftKeyboardAdjuster;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Most fields are public and are changed from request, SendBird and broadcast callbacks. The
 * onSuccess and onError overrides branch on the suffix of each finished request's endpoint, so
 * every request issued here must end in a suffix matched below to have any effect.
 */
public class BlaShowPlayActivity extends BaseActivity {

    public BlashowPlayBinding binding;
    public SoftKeyboardAdjuster utilHelper;
    /**
     * Every view given this listener must carry an Integer tag under USER_ID, because the cast
     * unboxes it. A non-zero id opens the profile at once. An id of 0 means only a user code is
     * known, and a lookup is needed first.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int userId = (Integer) view.getTag(R.id.USER_ID);
            if (userId != 0) {
                String nickname = (String) view.getTag(R.id.NICKNAME);
                new UserProfileDialog(mContext, userId, nickname).show();
            } else {
                String userCode = (String) view.getTag(R.id.USER_CODE);
                // Looks the user up by code before opening the profile. Only an HTTP 200 opens the
                // dialog. Other codes and network failures show nothing.
                ApiClient.getApiService().getUserByCode(userCode).enqueue(new ApiCallback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if (response.code() == 200) {
                            UserDto userInfo = response.body();
                            new UserProfileDialog(mContext, userInfo.getId(), userInfo.getNickname()).show();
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
     * The logged-in user, or null for a guest. It decides whether connectSendbird logs in with
     * stored SendBird credentials or with a generated guest name. It also decides whether
     * greetings are prefixed with a nickname.
     */
    public UserDto user;
    /**
     * Set to null by setupListeners and filled by each info response. Click handlers and the
     * channel callbacks read it without a null check, so they rely on the first info response
     * having arrived.
     */
    public BlaDetailDto blaDetail;
    public BottomSpacingDecoration itemDecoration;
    /**
     * Assigned only after the channel has been entered. While it is null, onMsgSendClick and
     * sendSponsorMessage send nothing.
     */
    public OpenChannel channel;
    /**
     * True when getMyRole is "manager". It shows the freeze row in the more menu and is written
     * into the data of every outgoing chat message.
     */
    public boolean isManager;
    /**
     * Set true only by the login-success broadcast and set back to false when a new bla id
     * arrives. While it is false, a join response runs the one-time chat, service and timer setup.
     */
    public boolean joined;
    /**
     * Taken from the "bla_id" extra, defaulting to 0. It also forms the info endpoint suffix that
     * onSuccess and onError match against.
     */
    public int blaId;
    /**
     * Sum of guests, hosts, and managers and users who were not force-exited, from the chats/users
     * response.
     */
    public int chatUserCount;
    /**
     * Rebuilt on every open of the more menu. The freeze row's click dismisses the most recent
     * instance.
     */
    public PopupWindow moreMenuPopup;
    /**
     * Blocks a second like request until the like request succeeds or fails.
     */
    public boolean likeInProgress;
    public BlaShowPlayService service;
    /**
     * At most one sponsor animation dialog is kept. Each new one first dismisses the one still
     * showing.
     */
    public SponsorDialog sponsorDialog;
    /**
     * One of 20, 40 or 60, chosen together with sponsorType by pickRandomSponsorItem and sent by
     * sendSponsorCookie.
     */
    public int cookieAmount;
    public AudioManager audioManager;
    public String sponsorType;
    /**
     * The guest's 60-second countdown. Login success, a new bla id and onDestroy each cancel it
     * and set it to null.
     */
    public CountDownTimer loginTimer;
    public AlertDialog loginDialog;
    /**
     * With startCount at 1, a failed connect or channel lookup is retried once after 200 ms. The
     * next failure shows the connection-failure alert. The counter is not reset in this class.
     */
    public int retryCount;
    public final int startCount = 1;
    /**
     * True until the first info response for a show that has not ended. That response starts the
     * elapsed-time ticks and sends the join request.
     */
    public boolean firstLoad = true;
    /**
     * Lets the end-of-show handling run only once, even when the info is loaded again after the
     * end.
     */
    public boolean blaEnded;

    /**
     * Created by setupChatList on the first join, so code that can run earlier checks it for null.
     */
    public BlaMessageAdapter adapter;
    /**
     * The list BlaMessageAdapter displays. Items are only appended here, and each append is
     * followed by notifyDataSetChanged.
     */
    public ArrayList<MsgDto> chatItems = new ArrayList<>();
    public final int tickIntervalMs = 1000;
    /**
     * Carries the what=1 tick that updates the elapsed time each second. It also runs the delayed
     * retries posted elsewhere. A single removeCallbacksAndMessages(null) therefore cancels both
     * ticks and pending retries.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Splits the seconds since the show was created into hours, minutes and seconds.
                // For example, 3725 s gives totalMin 62, totalHour 1, min 2 and sec 5, shown as
                // "01:02:05".
                int totalSec = (int) DateUtils.elapsedSeconds(blaDetail.getCreatedAt());
                int totalMin = totalSec / 60;
                int totalHour = totalMin / 60;
                int sec = totalSec % 60;
                int min = totalMin % 60;

                String time = String.format("%02d:%02d:%02d", totalHour, min, sec);
                binding.lyricsText.setText(time);

                // The screen closes once the hour count equals max_play_time and at least 3
                // minutes of that hour have passed. With max_play_time 2, the tick at 02:03:00
                // unbinds, stops the service and finishes.
                if (totalHour == blaDetail.getMax_play_time() && min >= 3) {
                    Intent intent2 = new Intent("action_bla_player_unbind");
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent2);
                    stopBlaPlayService();
                    finish();
                } else {
                    // Each tick schedules the next one, so the chain runs until the screen closes
                    // or the handler's messages are removed.
                    timerHandler.sendEmptyMessageDelayed(1, tickIntervalMs);
                }
            }
        }
    };

    /**
     * Handles the result of SendBird.connect. It looks up the open channel named by the show key,
     * enters it, and only then publishes the channel and seeds the chat with a notice row and the
     * start greeting.
     */
    public SendBird.ConnectHandler sendbirdListener = new SendBird.ConnectHandler() {
        @Override
        public void onConnected(User connectedUser, SendBirdException e) {
            Logger2.logVerbose("#sendbird onConnected1## -> user : " + connectedUser + "SendBirdException :" + e);
            if (e != null) {
                // A failure retries the whole connectSendbird after 200 ms while retryCount is
                // below startCount. Otherwise it shows the failure alert and goes no further.
                if (retryCount < startCount) {
                    Logger2.logVerbose("#sendbird try  : " + retryCount);
                    ++retryCount;
                    timerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectSendbird();
                        }
                    }, 200);
                } else {
                    Logger2.logVerbose("#sendbird alert : " + retryCount);
                    showSendbirdConnectFail();
                }
                return;
            }

            // Uses the same key that connectSendbird registers the channel handler under, so
            // received messages and the entered channel match.
            OpenChannel.getChannel(blaDetail.getKey(), new OpenChannel.OpenChannelGetHandler() {
                @Override
                public void onResult(OpenChannel chatChannel, SendBirdException e) {
                    if (e != null) {
                        Logger2.logVerbose("#SendBirdException : " + e);
                        if (retryCount < startCount) {
                            Logger2.logVerbose("#sendbird try  : " + retryCount);
                            ++retryCount;
                            timerHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectSendbird();
                                }
                            }, 200);
                        } else {
                            showSendbirdConnectFail();
                        }
                        return;
                    }

                    // An enter failure shows the alert with no retry, unlike a failed connect or
                    // channel lookup.
                    chatChannel.enter(new OpenChannel.OpenChannelEnterHandler() {
                        @Override
                        public void onResult(SendBirdException e) {
                            if (e != null) {
                                Logger2.logVerbose("#SendBirdException : " + e);
                                showSendbirdConnectFail();
                                return;
                            }

                            channel = chatChannel;
                            // Shows the count loaded by loadChatUsers plus one. Later
                            // chatuserNumber metadata overwrites this text.
                            binding.albumText.setText(NumberFormats.formatInt(chatUserCount + 1));
                            binding.loadingBar.setVisibility(View.GONE);

                            //안내 메시지
                            MsgDto item = new MsgDto();
                            // View type 0 is the row type that admin notices such as force-exit
                            // and warnings also use.
                            item.setViewType(0);
                            item.setMessage(getString(R.string.blashow_join_notice_msg));
                            chatItems.add(item);

                            //시작 인사
                            MsgDto item2 = new MsgDto();
                            item2.setViewType(2);
                            String greeting = blaDetail.getStartGreeting();
                            String addGreet = null;
                            // The nickname prefix is used only when a token is stored and the user
                            // has already loaded. Otherwise the greeting is shown as given.
                            if (StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext)) && user != null)
                                addGreet = user.getNickname() + getString(R.string.nim) + " " + greeting;
                            else
                                addGreet = greeting;

                            item2.setMessage(addGreet);

                            chatItems.add(item2);

                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    };

    /**
     * The play service is bound only after the "action_bla_player_bind_possible" broadcast. Until
     * then, and after a disconnect, service stays null, and every caller checks for that.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            Logger2.logVerbose("#onServiceConnected");
            BlaShowPlayService.PlayBinder mb = (BlaShowPlayService.PlayBinder) binder;
            service = mb.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.logVerbose("#onServiceDisconnected");
            service = null;
        }
    };

    /**
     * Registered in setupListeners and unregistered in cleanUp. Each action name here must also be
     * added to the IntentFilter there, or it is never delivered.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.logVerbose("#onReceive : " + intent.getAction());
            if (intent.getAction().equals("action_stop_bla_play")) {
                finish();
            } else if (intent.getAction().equals("action_bla_player_bind_possible")) {
                Intent intent2 = new Intent(mContext, BlaShowPlayService.class);
                // Binding is deferred until the service reports that a bind is possible.
                // BIND_AUTO_CREATE recreates the service if it is not running.
                bindService(intent2, serviceConnection, Context.BIND_AUTO_CREATE);
            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                try {
                    // The unbind is skipped while service is null. Any exception from unbinding is
                    // only printed.
                    if (service != null)
                        unbindService(serviceConnection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_bla_show_play_activity_exit")) {
                finish();
            } else if (intent.getAction().equals("action_login_success")) {
                // Undoes the guest login prompt. The countdown stops, and if its dialog is open,
                // it is dismissed and toggleMute is called again. This reverses the toggle made
                // when the dialog appeared.
                if (loginTimer != null) {
                    loginTimer.cancel();
                    loginTimer = null;
                }
                if (loginDialog != null && loginDialog.isShowing()) {
                    loginDialog.dismiss();
                    if (service != null)
                        service.toggleMute();
                }
                // After login the show is joined again as this user, with joined already true, so
                // the join response only reloads info. SendBird is reconnected with the user's own
                // credentials, and the chat input becomes typeable.
                user = GlobalApplication.getCurrentUser();
                joined = true;
                requestBlaUserInfo();
                SendBird.disconnect(null);
                connectSendbird();
                binding.searchInput.setFocusable(true);
                binding.searchInput.setFocusableInTouchMode(true);
                binding.searchInput.setOnClickListener(null);
            } else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                // Mirrors a mute change made elsewhere. A missing extra counts as muted.
                if (intent.getBooleanExtra("isAudioEnabled", false)) {
                    binding.repeatImage.setBackgroundResource(R.drawable.icon_speaker_on_wh_listen);
                } else {
                    binding.repeatImage.setBackgroundResource(R.drawable.icon_speaker_off_wh_listen);
                }
            } else if (intent.getAction().equals("action_cookie_charge_success")) {
                // Refreshes the cookie balance after a charge so that the next sponsor check
                // compares against it.
                loadUserInfo();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // BlashowPlayBinding is the data binding for this layout, and its views are reached
        // through the binding field.
        binding = (BlashowPlayBinding) DataBindingUtil.setContentView(this, R.layout.activity_blashow_play);
        blaId = getIntent().getIntExtra("bla_id", 0);

        // Must run before the loads. It resets blaDetail, firstLoad and the chat list, and
        // registers the receiver that later broadcasts depend on.
        setupListeners();

        // A guest gets an input that cannot take focus. Tapping it goes to the login check
        // instead.
        if (StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
            loadUserInfo();
        } else {
            binding.searchInput.setFocusable(false);
            binding.searchInput.setFocusableInTouchMode(false);
            binding.searchInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlaLauncher.checkLoginOrRedirect(mContext);
                }
            });
        }
        // The info response starts the chain: it sends the join request, and the join response
        // sets up chat and playback.
        loadBlaInfo();
        loadChatUsers();

        // Static flag read by MainActivity. onDestroy sets it back to false.
        MainActivity.isShowPlaying = true;
    }

    /**
     * Tears down broadcasts, ticks, the service and the SendBird connection, then tells the server
     * this viewer left the show.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanUp();
        leaveBlaJoin();
        MainActivity.isShowPlaying = false;

        if (loginTimer != null) {
            loginTimer.cancel();
            loginTimer = null;
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
    }

    /**
     * Shared by onDestroy and onNewIntent. SendBird stays connected while
     * MainActivity.isPartyPlaying is true. Otherwise all channel handlers are dropped and the
     * connection is closed.
     */
    public void cleanUp() {
        if (!MainActivity.isPartyPlaying) {
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);
        }

        // Removes both the pending tick and any delayed connect or info retry, so none of them
        // fires after teardown.
        timerHandler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        stopBlaPlayService();
    }


    @Override
    public void onError(String endpoint, Call call, ErrorDto error) {
        super.onError(endpoint, call, error);
        // For example, blaId 57 gives the suffix "blas/info/57", which is compared with the end of
        // the failed endpoint.
        String pInfoExchange = "blas/info/{id}".replace("{id}", "" + blaId);

        if (endpoint.endsWith("bla_users/join")) {
            //join fail
            Intent intent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            stopBlaPlayService();
            finish();
        } else if (endpoint.endsWith("bla_likes")) {
            likeInProgress = false;
        } else if (endpoint.endsWith(pInfoExchange)) {
            if (error == null || error.getCode() == 0) {
                timerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBlaInfo();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Logger2.logVerbose("#mService : " + service);
        if (service != null && service.isJoined() && !blaDetail.isEnd()) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logVerbose("#onNewIntent : " + intent.getExtras());
        int newBlaId = intent.getIntExtra("bla_id", 0);
        if (blaId != newBlaId) {
            // Must come before blaId is replaced. It stops the old service and unregisters the
            // receiver that setupListeners registers again.
            cleanUp();
            blaId = newBlaId;
            joined = false;
            setupListeners();
            loadBlaInfo();
            loadChatUsers();
            if (loginTimer != null) {
                loginTimer.cancel();
                loginTimer = null;
            }
            if (loginDialog != null && loginDialog.isShowing())
                loginDialog.dismiss();
        }
    }

    /**
     * Any exception from stopService is printed and ignored, so callers can stop the service
     * unconditionally.
     */
    private void stopBlaPlayService() {
        try {
            Intent service1 = new Intent(this, BlaShowPlayService.class);
            stopService(service1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog receives isManager and the host user, so a manager's list differs from a
     * viewer's.
     */
    public void onJoinUserListClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            new ChatUserListDialog(this, blaDetail.getId(), isManager, blaDetail.getUser()).show();
        }
    }

    public void onLikeUserListClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            new LikeUserListDialog(this, blaDetail.getId(), 0, 0).show();
        }
    }

    /**
     * A viewer whose host_subscriber flag is set may like twice, and any other viewer once. For
     * example, a subscriber with 1 like is allowed to send, while a non-subscriber with 1 like
     * gets the alert.
     */
    public void onLikeClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            if (blaDetail.isHost_subscriber()) {
                if (blaDetail.getUser_like_count() >= 2) {
                    AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
                    return;
                }
            } else {
                if (blaDetail.getUser_like_count() >= 1) {
                    AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
                    return;
                }
            }
            sendLike();
        }
    }

    public void onMsgSendClick(View view) {
        // Text that is only whitespace is ignored and left in the input.
        String msg = binding.searchInput.getText().toString().trim();
        if (msg.length() == 0)
            return;

        // The input is cleared before the channel check, so nothing is sent while the channel has
        // not been entered yet.
        binding.searchInput.setText("");
        if (channel != null) {
            UserMessageParams message = new UserMessageParams();
            message.setMessage(msg);

            // The role flags travel in the message's data string, serialized by Gson into an
            // object such as {"isManager":true,"isFan":false,"isCohost":false,"isSubscribe":true},
            // with key order not fixed. Both the send callback and the channel handler parse it
            // back into a JSONObject.
            Map<String, Boolean> map = new HashMap<>();
            map.put("isManager", isManager);
            map.put("isFan", blaDetail.is_fan());
            map.put("isCohost", false);
            map.put("isSubscribe", blaDetail.isHost_subscriber());
            message.setData(new com.google.gson.GsonBuilder().create().toJson(map));

            channel.sendUserMessage(message, new BaseChannel.SendUserMessageHandler() {
                @Override
                public void onSent(UserMessage message, SendBirdException e) {
                    Logger2.logVerbose("#onSent : " + message);
                    if (e != null) {
                        Logger2.logVerbose("#SendBirdException : " + e);
                        return;
                    }
                    // The sent message is added to the list from this callback, with view type 1
                    // like received user messages. Unreadable data leaves the JSON null, but the
                    // row is still added.
                    JSONObject jsonObject = null;
                    if (StringUtils.isNotEmpty(message.getData())) {
                        try {
                            jsonObject = new JSONObject(message.getData());
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }

                    MsgDto item = new MsgDto();
                    item.setViewType(1);
                    item.setMessage(message.getMessage());
                    item.setBaseMessage(message);
                    item.setData(jsonObject);
                    chatItems.add(item);
                    adapter.notifyDataSetChanged();
                    // Scrolls to the newest row after each append.
                    binding.playlistView.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            });
        }
    }

    /**
     * toggleMute returns the new audio state. The icon follows it, and a broadcast sends it to the
     * home screen. The broadcast also reaches this screen's own receiver.
     */
    public void onMuteClick(View view) {
        if (service != null) {
            ImageView image = (ImageView) view;
            boolean isAudioEnabled = service.toggleMute();
            if (isAudioEnabled) {
                image.setBackgroundResource(R.drawable.icon_speaker_on_wh_listen);
            } else {
                image.setBackgroundResource(R.drawable.icon_speaker_off_wh_listen);
            }
            //send home activity
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", isAudioEnabled);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }


    public void onMoreMenuClick(View v) {
        View popupContentView = View.inflate(mContext, R.layout.layout_more_menu, null);
        // Measuring with 0, 0 (unspecified) gives the content's natural size. The popup width and
        // the placement above the anchor are based on it.
        popupContentView.measure(0, 0);

        ViewGroup reportLayout = (ViewGroup) popupContentView.findViewById(R.id.layout_report);
        ViewGroup freezeLayout = (ViewGroup) popupContentView.findViewById(R.id.layout_freeze);
        ImageView freezeImage = (ImageView) popupContentView.findViewById(R.id.iv_freeze);
        TextView freezeTextStatus = (TextView) popupContentView.findViewById(R.id.tv_freeze);

        if (blaDetail.isChatOff()) {
            freezeImage.setBackgroundResource(R.drawable.icon_chat_start);
            freezeTextStatus.setText(R.string.chat_freeze_off);
        } else {
            freezeImage.setBackgroundResource(R.drawable.icon_chat_stop);
            freezeTextStatus.setText(R.string.chat_freeze_on);
        }

        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                    ReportDialog dialog = new ReportDialog(mContext, blaDetail.getId(), 0, 0, blaDetail.getUser().getNickname());
                    dialog.show();
                }
            }
        });

        freezeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                // Sends the opposite of the current chat-off state. blaDetail is updated only when
                // the freeze request succeeds.
                setChatFrozen(!blaDetail.isChatOff());
            }
        });

        if (isManager) {
            freezeLayout.setVisibility(View.VISIBLE);
        } else {
            freezeLayout.setVisibility(View.GONE);
        }

        moreMenuPopup = new PopupWindow(popupContentView, popupContentView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setFocusable(false);
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        ScreenUtils.getScreenSize(mContext);
        int x = location[0];
        int y = location[1] - popupContentView.getMeasuredHeight() - DimensionUtils.dpToPx(getResources(), 4);
        // The height was measured before the freeze row was hidden, so it still includes that row.
        // For a non-manager the row's height is added back. Example: content 120 px with a 40 px
        // freeze row, anchor top at 1000 px and 4 dp equal to 12 px gives y 868, or 908 for a
        // non-manager.
        if (!isManager) { //매니저는 채팅 관리 메뉴 존재함
            y += freezeLayout.getMeasuredHeight();
        }

        moreMenuPopup.showAtLocation(v, Gravity.NO_GRAVITY, x, y);

    }

    public void onNoticeMoreClick(View view) {
        // The tag holds the notice's line count, stored after the notice was measured in
        // onSuccess. A count of 1 leaves nothing to expand.
        int maxLine = ((Integer) view.getTag()).intValue();
        if (maxLine == 1)
            return;

        // A rotation of 0 marks the notice as collapsed. Expanding shows all measured lines and
        // turns the arrow by 180 degrees, and the next tap collapses it to one line.
        if (binding.shareImage.getRotation() == 0) {
            binding.shareImage.setRotation(180);
            binding.yearText.setMaxLines(maxLine);
        } else {
            binding.shareImage.setRotation(0);
            binding.yearText.setMaxLines(1);
        }
    }

    public void onShareClick(View view) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");
            String linkUrl = blaDetail.getInvite_link();

            sendIntent.putExtra(Intent.EXTRA_TEXT, linkUrl);

            // The invite link is also used as the chooser title.
            startActivity(Intent.createChooser(sendIntent, linkUrl));
        }
    }


    /**
     * Refreshes the user first so that the check uses the current cookie balance. Too few cookies
     * offers to open the charge screen. Enough cookies asks for confirmation with the amount in
     * the message, and then sends the sponsor request, whose success writes channel metadata.
     */
    public void onSponsor3JongClick(View v) {
        if (BlaLauncher.checkLoginOrRedirect(mContext)) {
            ApiClient.getApiService().getMe().enqueue(new ApiCallback<UserDto>() {
                @Override
                public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                    UserDto userInfo = response.body();
                    if (userInfo != null) {
                        GlobalApplication.setCurrentUser(userInfo);
                        user = userInfo;
                        // For example, with cookieAmount 40 and a balance of 30, the charge prompt
                        // appears. With a balance of 40 or more, the confirmation appears.
                        if (cookieAmount > user.getCookie()) {
                            String msg = mContext.getString(R.string.charge_cookie_move_msg);
                            AlertDialogs.showCancelableAlert(mContext, msg,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(mContext, ChargeActivity.class);
                                            mContext.startActivity(intent);
                                        }
                                    });
                        } else {
                            String msg = mContext.getString(R.string.sponsor_confirm_msg);
                            msg = String.format(msg, cookieAmount);

                            AlertDialogs.showCancelableAlert(mContext, msg, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendSponsorCookie();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserDto> call, Throwable t) {

                }
            });
        }
    }

    public void onSponsorClick(View v) {
        //sponsor
        View popupContentView = View.inflate(mContext, R.layout.layout_showparty_subscription, null);
        popupContentView.measure(0, 0);

        // A local popup, separate from moreMenuPopup. Only its own buttons dismiss it after
        // opening a dialog.
        final PopupWindow popup = new PopupWindow(popupContentView, popupContentView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView subscriptionText = popupContentView.findViewById(R.id.tv_subscription);
        TextView dateText = popupContentView.findViewById(R.id.tv_subscription_day);

        popupContentView.findViewById(R.id.layout_cookie_present).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                    SponsorDialog2 dialog = new SponsorDialog2(mContext, blaDetail.getId(), blaDetail.getUser().getId(), false, null);
                    // The sponsorship callback does nothing, so this screen learns of the gift
                    // only through channel messages or metadata.
                    dialog.setCallback(new SponsorDialog2.SponsorCallback() {
                        @Override
                        public void onSponsored(String message) {

                        }
                    });

                    dialog.show();
                    popup.dismiss();
                }
            }
        });

        popupContentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popupContentView.findViewById(R.id.layout_subscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                    if (blaDetail.isHost_subscriber()) {
                        // For a viewer who already subscribes, a blank expected expiry stops here
                        // with a warning, and the subscription dialog is not opened.
                        if (!StringUtils.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                            AlertDialogs.showAlert(mContext, mContext.getString(R.string.subscription_auto_item_warring_msg), null);
                            return;
                        }
                    }

                    SubscriptionDialog dialog = new SubscriptionDialog(mContext, blaDetail.getUser().getId(), blaDetail.getUser().getNickname(),
                            blaDetail.getId(), blaDetail.isHost_subscriber(), blaDetail.getUser().getExpected_expire_at());
                    dialog.show();
                    popup.dismiss();
                }
            }
        });

        // The label reads as subscribed whenever host_subscriber is set. The date line appears
        // only when an expected expiry exists, prefixed with "~".
        if (blaDetail.isHost_subscriber()) {
            if (StringUtils.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                subscriptionText.setText(R.string.subscription_status_ing);
                dateText.setText("~" + DateUtils.formatDate(blaDetail.getUser().getExpected_expire_at()));
                dateText.setVisibility(View.VISIBLE);
            } else {
                subscriptionText.setText(R.string.subscription_status_ing);
                dateText.setVisibility(View.GONE);
            }
        } else {
            subscriptionText.setText(R.string.subscription_action);
            dateText.setVisibility(View.GONE);
        }

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Places the popup's top-left slightly up and to the left of the anchor's top-left (3 dp
        // and 5 dp).
        int x = location[0] - DimensionUtils.dpToPx(getResources(), 3);
        int y = location[1] - DimensionUtils.dpToPx(getResources(), 5);

        popup.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Uses the cached user at once, so greetings and SendBird login have a value before users/me
     * returns. Progress and error alerts are turned off for this request only.
     */
    private void loadUserInfo() {
        setShowErrorAlert(false);
        setShowProgress(false);
        if (GlobalApplication.getCurrentUser() != null) {
            user = GlobalApplication.getCurrentUser();
        }
        sendRequest(ApiClient.getApiService().getMe());
    }

    private void loadBlaInfo() {
        // Both display options are off, so failures reach onError without an alert. The info retry
        // happens there.
        sendRequestWithOptions(ApiClient.getApiService().getBlaDetail(blaId), false, false);
    }

    private void loadChatUsers() {
        setShowErrorAlert(false);
        setShowProgress(false);
        // Requests the chat users sorted by cookie, ascending. Only the counts are used, in the
        // chats/users branch of onSuccess.
        sendRequest(ApiClient.getApiService().getChatUsers(blaId, "cookie", "ASC"));
    }

    private void connectSendbird() {
        // Starts by dropping all handlers and the connection, so retries and the post-login
        // reconnect begin from a single clean handler.
        try {
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);
            if (user != null) {
                // The user's sendbirdInfo must be a JSON object. optString yields an empty string
                // for a missing user_id or access_token, and a parse error skips the connect and
                // the handler.
                JSONObject sendBirdObject = new JSONObject(user.getSendbirdInfo());
                String userId = sendBirdObject.optString("user_id");
                String accessToken = sendBirdObject.optString("access_token");
                SendBird.connect(userId, accessToken, sendbirdListener);
            } else {
                String userId = BlaLauncher.createGuestName();
                SendBird.connect(userId, sendbirdListener);
            }
            Logger2.logVerbose("#send bird connect call");
            // Turns off SendBird's automatic background detection, so the connection is not
            // dropped on its own when the app goes to the background.
            SendBird.setAutoBackgroundDetection(false);
            // The handler is registered right after connect is called, before it completes, under
            // the show key used to look up the channel.
            SendBird.addChannelHandler(blaDetail.getKey(), new SendBird.ChannelHandler() {
                @Override
                public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                    Logger2.logVerbose("#onMessageReceived : " + baseMessage);
                    if (baseMessage instanceof UserMessage) {
                        //사용자
                        Logger2.logVerbose("#onMessageReceived UserMessage");
                        JSONObject jsonObject = null;

                        if (StringUtils.isNotEmpty(baseMessage.getData())) {
                            try {
                                jsonObject = new JSONObject(baseMessage.getData());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // User messages without a sender are ignored. Rows with a sender use view
                        // type 1, the same as rows for this viewer's own sent messages.
                        if (baseMessage.getSender() != null) {
                            MsgDto item = new MsgDto();
                            item.setViewType(1);
                            item.setData(jsonObject);
                            item.setBaseMessage(baseMessage);
                            chatItems.add(item);
                            adapter.notifyDataSetChanged();
                            binding.playlistView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    } else if (baseMessage instanceof AdminMessage) {
                        //관리자 메시지
                        Logger2.logVerbose("#onMessageReceived AdminMessage");
                        // Admin messages need a JSON data string with a non-empty kind, or they
                        // are dropped. Each kind maps to a row type, and freeze and freeze-off
                        // also switch the input on or off. An unknown kind is still added with
                        // MsgDto's default view type.
                        if (StringUtils.isNotEmpty(baseMessage.getData())) {
                            try {
                                JSONObject jsonObject = new JSONObject(baseMessage.getData());
                                String kind = jsonObject.optString("kind");
                                if (!StringUtils.isNotEmpty(kind))
                                    return;
                                MsgDto item = new MsgDto();
                                if (kind.equals("force-exit")) {
                                    item.setViewType(0);
                                } else if (kind.equals("like")) {
                                    item.setViewType(3);
                                } else if (kind.equals("freeze")) {
                                    item.setViewType(4);
                                    binding.searchInput.setEnabled(false);
                                    binding.searchInput.setHint(R.string.input_not_freeze_msg);
                                } else if (kind.equals("freeze-off")) {
                                    item.setViewType(4);
                                    binding.searchInput.setEnabled(true);
                                    binding.searchInput.setHint(R.string.input_chat_hint_msg);
                                } else if (kind.equals("sponsor")) { //서포터스
                                    item.setViewType(5);
                                    try {
                                        JSONObject tempJson = jsonObject.optJSONObject("data");
                                        int cookie = tempJson.optInt("cookie");
                                        String sponsorType = tempJson.optString("sponsor_type");
                                        // A cookie animation is shown only for sponsor types other
                                        // than the three presents and champagne. Those arrive as
                                        // channel metadata and are animated in handleMetaData. A
                                        // missing data object throws inside the try and only skips
                                        // the animation.
                                        if (!sponsorType.equals(SponsorType.PRESENT_1) && !sponsorType.equals(SponsorType.PRESENT_3) &&
                                                !sponsorType.equals(SponsorType.PRESENT_2) && !sponsorType.equals(SponsorType.CHAMPAGNE)) {
                                            showSponsorDialog(cookie);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (kind.equals("end-after-five-minute")) {
                                    item.setViewType(0);
                                } else if (kind.equals("end-after-ten-minute")) {
                                    item.setViewType(0);
                                } else if (kind.equals("waring")) {
                                    item.setViewType(0);
                                } else if (kind.equals("force-end")) {
                                    item.setViewType(6);
                                } else if (kind.equals("subscribe")) {
                                    item.setViewType(7);
                                }

                                item.setKind(kind);
                                item.setData(jsonObject);
                                item.setMessage(baseMessage.getMessage());
                                item.setBaseMessage(baseMessage);
                                chatItems.add(item);
                                adapter.notifyDataSetChanged();
                                binding.playlistView.smoothScrollToPosition(adapter.getItemCount() - 1);

                                // The force-exit alert appears only when the message's user_id
                                // matches this viewer's stored user id. Confirming it leaves the
                                // show. If the service is bound, audio is toggled off for a joined
                                // service and the chat connection is dropped at once.
                                if (kind.equals("force-exit")) {
                                    JSONObject data = item.getData();
                                    if (data.optInt("user_id") == PreferenceUtil.getUserId(mContext)) {
                                        AlertDialogs.showAlert(mContext, item.getMessage(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                exitBlaPlay();
                                            }
                                        });
                                        if (service != null) {
                                            if (service.isJoined())
                                                service.toggleMute();
                                            SendBird.removeAllChannelHandlers();
                                            SendBird.disconnect(null);
                                        }
                                    }
                                } else if (kind.equals("force-end")) {
                                    // force-end applies to every viewer, so the alert appears
                                    // without any user check.
                                    AlertDialogs.showAlert(mContext, item.getMessage(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            exitBlaPlay();
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onMetaDataCreated(BaseChannel baseChannel, Map<String, String> map) {
                    super.onMetaDataCreated(baseChannel, map);
                    Logger2.logVerbose("#onMetaDataCreated : " + map);
                    handleMetaData(map);
                }

                @Override
                public void onMetaDataUpdated(BaseChannel baseChannel, Map<String, String> map) {
                    super.onMetaDataUpdated(baseChannel, map);
                    Logger2.logVerbose("#onMetaDataUpdated : " + map);
                    handleMetaData(map);
                }

                @Override
                public void onReadReceiptUpdated(GroupChannel value) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The alert's button only closes it. The screen stays open with no chat.
     */
    private void showSendbirdConnectFail() {
        AlertDialogs.showAlert(mContext, getString(R.string.sendbird_connect_fail), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * The same exit sequence appears inline elsewhere. The broadcast first makes this screen's
     * receiver unbind, then the service is stopped, then the screen finishes.
     */
    private void exitBlaPlay() {
        Intent intent = new Intent("action_bla_player_unbind");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        stopBlaPlayService();
        finish();
    }

    /**
     * Passes display fields and the whole detail to the service. On Android 8.0 and later the
     * service must be started as a foreground service.
     */
    private void startBlaPlayService() {
        Intent intent = new Intent(this, BlaShowPlayService.class);
        intent.putExtra("bla_id", blaDetail.getId());
        intent.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
        intent.putExtra("profile_img", blaDetail.getUser().getImg());
        intent.putExtra("corver_img", blaDetail.getCoverImg());
        intent.putExtra("title", blaDetail.getTitle());
        intent.putExtra("data", blaDetail);
        intent.setAction("action_start_bla_play");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Beyond the click listeners, this resets all per-show state: chat rows, labels, loading bar,
     * blaDetail, firstLoad and blaEnded. It registers the receiver paired with cleanUp's
     * unregister and picks a new sponsor item. It runs on create and for each new bla id.
     */
    private void setupListeners() {
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("action_bla_player_unbind");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                stopBlaPlayService();
                finish();
            }
        });


        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Send action taps pauseButton and consumes the event. Other
                // actions are left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    binding.pauseButton.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.footerView.setVisibility(View.VISIBLE);

        chatItems.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();

        binding.lyricsText.setText("");
        binding.albumText.setText("");
        binding.loadingBar.setVisibility(View.VISIBLE);

        blaDetail = null;
        firstLoad = true;
        blaEnded = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_stop_bla_play");
        filter.addAction("action_bla_show_play_activity_exit");
        filter.addAction("action_bla_player_bind_possible");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_login_success");
        filter.addAction("action_bla_player_mute_home_noti");
        filter.addAction("action_cookie_charge_success");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        pickRandomSponsorItem();
    }

    private void setupChatList() {
        // Removes the decoration added by an earlier call, and then any decoration still at index
        // 0, so spacing does not stack when a new bla id sets up the list again.
        if (itemDecoration != null)
            binding.playlistView.removeItemDecoration(itemDecoration);

        if (binding.playlistView.getItemDecorationCount() > 0)
            binding.playlistView.removeItemDecorationAt(0);

        // The adapter wraps the shared chatItems list. Rows added by the SendBird callbacks appear
        // after notifyDataSetChanged.
        adapter = new BlaMessageAdapter(this, chatItems);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(mContext);
        itemDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 12));

        binding.playlistView.addItemDecoration(itemDecoration);
        binding.playlistView.setLayoutManager(layoutManager);
        adapter.setDetail(blaDetail);
        adapter.setClickListener(userClickListener);
        binding.playlistView.setAdapter(adapter);
    }

    private void pickRandomSponsorItem() {
        double random = Math.random();
        // Math.random is in [0, 1), so randomInt is 1, 2 or 3 with equal chance. For example, 0.7
        // × 3 = 2.1, truncated to 2, plus 1 gives 3: the burger at 60 cookies.
        int randomInt = (int) (random * 3) + 1;
        if (randomInt == 1) {
            cookieAmount = 20;
            binding.volumeImage.setBackgroundResource(R.drawable.item_milk);
            sponsorType = SponsorType.PRESENT_1;
        } else if (randomInt == 2) {
            cookieAmount = 40;
            binding.volumeImage.setBackgroundResource(R.drawable.item_potato);
            sponsorType = SponsorType.PRESENT_2;
        } else if (randomInt == 3) {
            cookieAmount = 60;
            binding.volumeImage.setBackgroundResource(R.drawable.item_burger);
            sponsorType = SponsorType.PRESENT_3;
        }
    }

    private void handleMetaData(Map<String, String> map) {
        // A "kind" of "blas_api" means the server changed the show, and info is reloaded, with a
        // 200 ms delay when the description mentions a subscription. Metadata without a kind
        // carries the chat user count and gift markers.
        String type = map.get("kind");
        String metaData = map.get("description");

        if (StringUtils.isNotEmpty(type)) {
            if (type.equals("blas_api")) { //bla api exxec
                if (StringUtils.isNotEmpty(metaData) && metaData.contains("subscribe")) { //구독 메시지
                    timerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadBlaInfo();
                        }
                    }, 200);
                } else {
                    loadBlaInfo();
                }
            }
        } else {
            String userCount = map.get("chatuserNumber");
            if (StringUtils.isNotEmpty(userCount)) {
                binding.albumText.setText(NumberFormats.formatNumericString(userCount));
            }

            String champagneCount = map.get("champagne");
            String presentType = map.get("presenttype");
            // The values checked here are the ones sendSponsorMessage writes: "30" for champagne,
            // and "1" to "3" for the presents. Any other value dismisses the current animation
            // without showing a new one.
            if (StringUtils.isNotEmpty(champagneCount) || StringUtils.isNotEmpty(presentType)) {
                if (sponsorDialog != null && sponsorDialog.isShowing())
                    sponsorDialog.dismiss();

                if (champagneCount != null && champagneCount.equals("30")) { //샴페인 30개 선물
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.CHAMPAGNE);
                    sponsorDialog.show();
                } else if (presentType != null && presentType.equals("1")) { //우유 선물
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_1);
                    sponsorDialog.show();
                } else if (presentType != null && presentType.equals("2")) { //감자 선물
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_2);
                    sponsorDialog.show();
                } else if (presentType != null && presentType.equals("3")) { //버거 선물
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_3);
                    sponsorDialog.show();
                }
            }
        }
    }

    /**
     * Maps a cookie amount to its tier. For example, 10 gives COOKIE_10, 75 gives COOKIE_100 and
     * 501 gives COOKIE_OVER_500. Zero and negative amounts fall into COOKIE_10.
     */
    private void showSponsorDialog(int amount) {
        String type = "";
        if (amount <= 10) {
            type = SponsorType.COOKIE_10;
        } else if (amount <= 50) {
            type = SponsorType.COOKIE_50;
        } else if (amount <= 100) {
            type = SponsorType.COOKIE_100;
        } else if (amount <= 200) {
            type = SponsorType.COOKIE_200;
        } else if (amount <= 500) {
            type = SponsorType.COOKIE_500;
        } else if (amount > 500) {
            type = SponsorType.COOKIE_OVER_500;
        }

        if (sponsorDialog != null && sponsorDialog.isShowing())
            sponsorDialog.dismiss();

        sponsorDialog = new SponsorDialog(mContext, type);
        sponsorDialog.show();
    }


    private void sendLike() {
        // The guard stays set until onSuccess or onError handles bla_likes, so repeated taps send
        // one request.
        if (!likeInProgress) {
            likeInProgress = true;
            sendRequest(ApiClient.getApiService().likeBla(blaDetail.getId()));
        }
    }

    private void leaveBlaJoin() {
        // Sends the exit request without waiting for its result. Both the response and any failure
        // are ignored.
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

    private void startLoginTimer() {
        // Gives a guest 60 seconds, with a log line each second, before a login dialog that cannot
        // be cancelled appears.
        loginTimer = new CountDownTimer(60000, tickIntervalMs) {

            @Override
            public void onTick(long millisUntilFinished) {
                Logger2.logVerbose("#time : " + (int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                View popupView = View.inflate(mContext, R.layout.dialog_login_request, null);
                loginDialog = new AlertDialog.Builder(mContext).setView(popupView).create();
                loginDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loginDialog.setCancelable(false);

                popupView.findViewById(R.id.iv_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BlaLauncher.checkLoginOrRedirect(mContext);
                    }
                });
                popupView.findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The home button leaves the show, with the same unbind, stop and finish
                        // sequence as the other exit paths.
                        loginDialog.dismiss();
                        //서비스 해제후
                        Intent intent2 = new Intent("action_bla_player_unbind");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent2);
                        stopBlaPlayService();
                        finish();
                    }
                });

                loginDialog.show();

                // Toggles the audio off while the dialog is up. A successful login toggles it back
                // in the receiver.
                if (service != null)
                    service.toggleMute();
            }
        }.start();
    }

    /**
     * Follows the limits in onLikeClick. Zero likes shows the off icon. A subscriber with one like
     * still shows the off icon plus elapsedText, since one more like is allowed. A subscriber with
     * two likes, or anyone else with one, shows the on icon.
     */
    private void updateLikeButton() {
        if (blaDetail.getUser_like_count() == 0) {
            binding.previousImage.setBackgroundResource(R.drawable.icon_like_off_listen);
            binding.elapsedText.setVisibility(View.GONE);
        } else {
            if (blaDetail.isHost_subscriber()) {
                if (blaDetail.getUser_like_count() == 1) {
                    binding.previousImage.setBackgroundResource(R.drawable.icon_like_off_listen);
                    binding.elapsedText.setVisibility(View.VISIBLE);
                } else {
                    binding.previousImage.setBackgroundResource(R.drawable.icon_like_on_listen);
                    binding.elapsedText.setVisibility(View.GONE);
                }
            } else {
                binding.previousImage.setBackgroundResource(R.drawable.icon_like_on_listen);
                binding.elapsedText.setVisibility(View.GONE);
            }
        }
    }

    private void sendSponsorMessage(String type) {
        if (channel != null) {
            // Writes the gift marker as channel metadata, so every viewer's channel handler passes
            // it to handleMetaData. A type that matches none of the branches sends an empty map.
            HashMap<String, String> data = new HashMap<String, String>();
            if (type.equals(SponsorType.CHAMPAGNE)) {
                data.put("champagne", "30");
            } else if (type.equals(SponsorType.PRESENT_1)) {
                data.put("presenttype", "1");
            } else if (type.equals(SponsorType.PRESENT_2)) {
                data.put("presenttype", "2");
            } else if (type.equals(SponsorType.PRESENT_3)) {
                data.put("presenttype", "3");
            }

            channel.updateMetaData(data, new BaseChannel.MetaDataHandler() {
                @Override
                public void onResult(Map<String, String> map, SendBirdException e) {
                }
            });
        }
    }

    private void sendSponsorCookie() {
        // Uses the cookieAmount and sponsorType from pickRandomSponsorItem. On success, the
        // "sponsors" branch of onSuccess writes the matching metadata.
        sendRequest(ApiClient.getApiService().postSponsor(blaId, blaDetail.getUser().getId(), cookieAmount, sponsorType));
    }

    private void setChatFrozen(boolean state) {
        // On success the chats/freeze branch stores the new state in blaDetail. The input itself
        // changes through the freeze and freeze-off admin messages.
        sendRequest(ApiClient.getApiService().setChatFrozen(blaDetail.getId(), state));
    }

    private void requestBlaUserInfo() {
        setShowProgress(true);
        // The join request carries the device's ANDROID_ID. Its success reaches the join branch of
        // onSuccess, and its failure closes the screen in onError.
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        sendRequest(ApiClient.getApiService().joinBla(blaDetail.getId(), false, android_id));
    }

    @Override
    public void onSuccess(String endpoint, Call call, Object result) {
        super.onSuccess(endpoint, call, result);
        String pInfoExchange = "blas/info/{id}".replace("{id}", "" + blaId);

        if (endpoint.endsWith(pInfoExchange)) {
            // Each info response replaces the detail and is handed to the adapter, so rows drawn
            // after this use the new flags.
            blaDetail = (BlaDetailDto) result;
            if (adapter != null)
                adapter.setDetail(blaDetail);

            if (blaDetail.isEnd()) {
                if (blaEnded)
                    return;

                blaEnded = true;
                // Stops the elapsed ticks and pending retries, then makes the service leave its
                // channel before the end dialogs.
                timerHandler.removeCallbacksAndMessages(null);

                if (service != null)
                    service.leaveChannel();

                if (blaDetail.getEndGreeting() != null && !blaDetail.getEndGreeting().isEmpty()) {
                    if (adapter != null) {
                        //종료 인사
                        MsgDto item1 = new MsgDto();
                        item1.setViewType(2);
                        String greeting = blaDetail.getEndGreeting();
                        String addGreet = null;
                        // Unlike the start greeting, this prefix depends only on a loaded user,
                        // not on a stored token.
                        if (user != null)
                            addGreet = user.getNickname() + getString(R.string.nim) + " " + greeting;
                        else
                            addGreet = greeting;

                        item1.setMessage(addGreet);

                        chatItems.add(item1);

                        adapter.notifyDataSetChanged();
                        binding.playlistView.smoothScrollToPosition(adapter.getItemCount() - 1);
                    }
                }

                // Removes records whose status is "SUSPEND" from the detail before deciding which
                // end dialog to show.
                Iterator<BlaRecordDto.Bla_record> iterator = blaDetail.getBla_records().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getStatus().equals("SUSPEND")) {
                        iterator.remove();
                    }
                }

                //end
                if (!blaDetail.getBla_records().isEmpty() || blaDetail.getHost_bla_party_count() != 0) {
                    binding.controlsLayout.setVisibility(View.VISIBLE);
                    Dialog dialog = new UserBlaRecordsDialog(mContext, blaDetail);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            Intent intent = new Intent("action_bla_player_unbind");
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            stopBlaPlayService();
                            finish();
                        }
                    });
                    dialog.show();
                } else { //녹음 없음
                    AlertDialogs.showAlert(mContext, getString(R.string.end_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("action_bla_player_unbind");
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            stopBlaPlayService();
                            finish();
                        }
                    });
                }
            } else {
                // Only the first live info response starts the ticks and joins. Later reloads, for
                // example from join or blas_api metadata, just redraw the screen.
                if (firstLoad) {
                    timerHandler.sendEmptyMessageDelayed(1, tickIntervalMs);
                    firstLoad = false;
                    requestBlaUserInfo();
                }


                binding.footerView.setVisibility(View.GONE);

                // Glide loads the cover with center crop and the host photo as a circle, with a
                // default placeholder while it loads.
                Glide.with(this).load(blaDetail.getCoverImg()).centerCrop().into(binding.nextImage);

                Glide.with(this).load(blaDetail.getUser().getImg()).circleCrop()
                        .placeholder(R.drawable.img_profile_default).into(binding.closeImage);

                if (blaDetail.getUser().is_bestcrew()) {
                    binding.thumbnailImage.setVisibility(View.VISIBLE);
                } else {
                    binding.thumbnailImage.setVisibility(View.GONE);
                }

                // The host avatar carries the tags userClickListener needs, so tapping it opens
                // the host's profile.
                binding.closeImage.setTag(R.id.USER_ID, blaDetail.getUser().getId());
                binding.closeImage.setTag(R.id.NICKNAME, blaDetail.getUser().getNickname());
                binding.closeImage.setOnClickListener(userClickListener);

                if (blaDetail.isNoticeVisible()) {
                    if (StringUtils.isNotEmpty(blaDetail.getNotice())) {
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        // Newlines become spaces. The notice is measured again only when the text
                        // differs from what is shown, so a reload with the same notice keeps the
                        // expanded or collapsed state.
                        String noticeText = blaDetail.getNotice().replaceAll("\n", " ");
                        if (!binding.yearText.getText().toString().equals(noticeText)) {
                            // Five lines are allowed for the measurement, so the stored count is
                            // at most 5. For example, a notice that wraps to three lines stores 3
                            // on shareImage for onNoticeMoreClick.
                            binding.yearText.setMaxLines(5);
                            binding.yearText.setText(noticeText);
                            // measure the full line count first, then collapse to one line
                            binding.yearText.post(new Runnable() {
                                @Override
                                public void run() {
                                    int lineCount = binding.yearText.getLineCount();
                                    binding.shareImage.setTag(lineCount);
                                    binding.yearText.setMaxLines(1);
                                    binding.shareImage.setRotation(0);
                                }
                            });
                        }
                    } else {
                        binding.rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }

                // The rotate animation runs only while isMike is true. Otherwise it is cleared and
                // the view hidden.
                if (blaDetail.isMike()) {
                    binding.dividerBottom.setVisibility(View.VISIBLE);

                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                    binding.dividerBottom.startAnimation(animation);
                } else {
                    binding.dividerBottom.setAnimation(null);
                    binding.dividerBottom.setVisibility(View.INVISIBLE);
                }

                // Compared against the literal "y", so any other value hides menuImage.
                if (blaDetail.getSubscriber_only().equals("y")) {
                    binding.menuImage.setVisibility(View.VISIBLE);
                } else {
                    binding.menuImage.setVisibility(View.GONE);
                }

                binding.genreText.setText(blaDetail.getUser().getNickname());
                binding.titleText.setText(blaDetail.getCategory().getName());
                binding.statusText.setText(blaDetail.getTitle());

                StringBuilder sb = new StringBuilder();
                if (blaDetail.getTags().isEmpty()) {
                    binding.countText.setVisibility(View.GONE);
                } else {
                    // Each tag is followed by a space, so ["a","b"] shows as "a b ".
                    for (String tag : blaDetail.getTags()) {
                        sb.append(tag + " ");
                    }
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText(sb.toString());
                }

                binding.durationText.setText(NumberFormats.formatInt(blaDetail.getLikeCount()));

                if (blaDetail.getMyRole().equals("manager")) {
                    isManager = true;
                } else {
                    isManager = false;
                }

                // Applies the chat-off state from the info. Freeze admin messages change the same
                // input between reloads.
                if (blaDetail.isChatOff()) {
                    binding.searchInput.setHint(R.string.input_not_freeze_msg);
                    binding.searchInput.setEnabled(false);
                } else {
                    binding.searchInput.setEnabled(true);
                    binding.searchInput.setHint(R.string.input_chat_hint_msg);
                }

                updateLikeButton();

                if (blaDetail.is_host_calling()) {
                    binding.artistText.setVisibility(View.VISIBLE);
                } else {
                    binding.artistText.setVisibility(View.GONE);
                }
            }
        } else if (endpoint.endsWith("bla_users/join")) {
            // The join result itself is not used.
            JoinDto join = (JoinDto) result;
            // joined is false only for the first join of each bla. The chat list, chat
            // connection, play service and guest login timer are therefore set up once per bla. A join
            // after login (joined set true by the receiver) only reloads info.
            if (!joined) {
                setupChatList();
                connectSendbird();
                startBlaPlayService();

                if (!StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext))) {
                    startLoginTimer();
                }
            }
            // Runs on every join, first or after login, so the screen redraws with the joined
            // viewer's role and like state.
            loadBlaInfo();
        } else if (endpoint.endsWith("users/me")) {
            // Stores the result both here and as the application's current user, which
            // onSponsor3JongClick also refreshes.
            user = (UserDto) result;
            GlobalApplication.setCurrentUser(user);
        } else if (endpoint.endsWith("bla_likes")) {
            likeInProgress = false;
            // The count is raised locally instead of reloading the info. The action_bla_like
            // broadcast tells other screens.
            blaDetail.setUser_like_count(blaDetail.getUser_like_count() + 1);

            blaDetail.setLike(true);
            updateLikeButton();
            Intent intent = new Intent("action_bla_like");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else if (endpoint.endsWith("chats/freeze")) {
            FreezeDto freezeDto = (FreezeDto) result;
            blaDetail.setChatOff(freezeDto.isChatOff());
        } else if (endpoint.endsWith("chats/users")) {
            ChatUsersDto usersDto = (ChatUsersDto) result;
            ArrayList<ChatUsersDto.Users> myHosts = (ArrayList<ChatUsersDto.Users>) usersDto.getHosts();
            ArrayList<ChatUsersDto.Users> myManagers = (ArrayList<ChatUsersDto.Users>) usersDto.getManagers();
            ArrayList<ChatUsersDto.Users> myUsers = (ArrayList<ChatUsersDto.Users>) usersDto.getUsers();

            // Force-exited entries are removed from managers and users only, not from hosts or
            // guests. For example, 2 guests, 1 host, 3 managers with 1 force-exited, and 5 users
            // give 2 + 1 + 2 + 5 = 10.
            Iterator<ChatUsersDto.Users> iterator = myManagers.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isForceExit()) {
                    iterator.remove();
                }
            }
            iterator = myUsers.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isForceExit()) {
                    iterator.remove();
                }
            }

            chatUserCount = usersDto.getGuests().size() + myHosts.size() + myManagers.size() + myUsers.size();

        } else if (endpoint.endsWith("sponsors")) {
            // Only after the server accepts the sponsorship is the gift marker written to the
            // channel for every viewer.
            sendSponsorMessage(sponsorType);
        }
    }
}
