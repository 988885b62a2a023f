/*
 * Runs the screen for one live audio party. It takes a BlaDetailDto from the launching intent,
 * shows it, and joins the party through the REST API. After the first successful join it builds
 * the chat list, connects to the SendBird open channel named by the party key, and starts and
 * binds BlaPartyPlayService for audio. Replies from the REST API arrive in onSuccess and onError,
 * which tell them apart by the end of the request URL and reload the party details when channel
 * metadata or errors call for it. Local broadcasts carry binding, mute and volume events between
 * the service and this screen.
 */
package en.blablaenm.blabla.ui.blaparty;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.of.ActivityBlaPartyPlayBinding;
import app.blabla.chat.BlaMessageAdapter;
import app.blabla.chat.MessageHolders.MsgDto;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;
import app.prefs.PreferenceUtil;
import common.constants.SponsorType;
import com.sendbird.android.SendBirdException;
import abx.util2.AdUtils;
import abx.util2.DateUtils;
import abx.util2.DimensionUtils;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;
import app.callbacks.BottomSpacingDecoration;
import app.callbacks.NumberFormats;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.GsonBuilder;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.PreviousMessageListQuery;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.BlaUserListDialog;
import en.blablaenm.blabla.dialog.BlaUsersDialog;
import en.blablaenm.blabla.dialog.InviteMemberDialog;
import en.blablaenm.blabla.dialog.LikeUserListDialog;
import en.blablaenm.blabla.dialog.ReportDialog;
import en.blablaenm.blabla.dialog.SponsorDialog2;
import en.blablaenm.blabla.dialog.SponsorListDialog;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dialog.sponsor.SponsorDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.BlaUsersUpdateDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.FreezeDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.util.BlaLauncher;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Most handlers share blaDetail, chatMessages, playService and the role flags. isFirstLoad makes
 * sure the one-time chat and audio setup runs only after a join reply.
 */
public class BlaPartyPlayActivity extends BaseActivity {

    /**
     * Created in onCreate from the party layout. Every view access in this class goes through it,
     * so nothing here may run before onCreate has set it.
     */
    public ActivityBlaPartyPlayBinding binding;

    public UserDto currentUser;                            //현재 로그인 사용자
    /**
     * Holds an OpenChannel despite its name. It is set only after channel.enter succeeds, so until
     * then onMsgSendClick and sendPresentMeta return without sending anything.
     */
    public OpenChannel groupChannel;
    /**
     * Starts as the intent's data and is replaced by each blas/info reply. Most methods
     * dereference it and its nested user and host objects without null checks, so it must be
     * non-null from onCreate onward.
     */
    public BlaDetailDto blaDetail;
    /**
     * Created by setupChatList, which runs on the first join reply. Every path that adds to
     * chatMessages then calls notifyDataSetChanged on it.
     */
    public BlaMessageAdapter chatAdapter;
    /**
     * Kept so setupChatList can remove the spacing it added before it adds a new one.
     */
    public BottomSpacingDecoration itemDecoration;
    /**
     * Replaced on every onMoreMenuClick. The freeze and exit item listeners dismiss the popup held
     * here.
     */
    public PopupWindow morePopup;
    /**
     * The sponsor animation dialog on screen, if any. Both showSponsorDialog and handleMetadata
     * dismiss it before they assign a new one, so this activity shows one such dialog at a time.
     */
    public SponsorDialog sponsorDialog;
    /**
     * Set by serviceConnection once the bind completes and cleared on disconnect. Every use checks
     * it for null first, so service-driven UI such as the mic icon falls back to a muted look
     * while it is unset.
     */
    public BlaPartyPlayService playService;

    /**
     * Party id used in every API call. onSuccess and onError build the blas/info/{id} suffix from
     * it, so a detail reply is recognized only if it matches the current id. onNewIntent and each
     * detail reply update it.
     */
    public int blaId;
    /**
     * True when blaDetail's role is "manager", recomputed in bindBlaDetail. It decides whether the
     * freeze menu item and the managing user dialog appear, and it is sent along with each chat
     * message.
     */
    public boolean isManager;
    /**
     * True when the logged-in user's id appears in blaDetail's host list. bindBlaDetail recomputes
     * it on each bind and passes it to the service as the audience role.
     */
    public boolean isCohost;
    /**
     * Read from the launch intent. onCreate opens the received-sponsor list once when this is set
     * and the user is one of the hosts.
     */
    public boolean isSponsorListShown;

    /**
     * Set while a like request is pending and cleared by the bla_likes reply in onSuccess or
     * onError. requestLike returns early meanwhile, so fast repeated taps send one request.
     */
    public boolean isLikeRequesting;


    /**
     * Message code for the elapsed-time tick. removeMessages with this code cancels a pending tick
     * without touching the other runnables posted on the same handler.
     */
    public final int timerWhat = 2;

    /**
     * True until the first bla_users/join reply. While true, each blas/info reply sends
     * requestEnter again. The join reply flips it and runs the one-time chat, SendBird and service
     * setup. registerListeners resets it to true.
     */
    public boolean isFirstLoad = true;

    /**
     * Rows shown by chatAdapter. History, live messages, the user's own sent messages, the
     * greeting and the start and end notices are appended here, and registerListeners clears it.
     */
    public ArrayList<MsgDto> chatMessages = new ArrayList<>();

    /**
     * Runs on the main looper and drives the once-a-second party clock. It also carries the
     * delayed detail reloads and the volume-indicator hides, so removeCallbacksAndMessages(null)
     * cancels all of them at once.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == timerWhat) {
                // Splits the seconds since the party started into h:m:s. For example, 3725 s gives
                // minute 62, clockHour 1, clockMinute 2 and second 5, which shows "01:02:05".
                // Hours do not wrap, so 90000 s shows "25:00:00".
                int elapsedSeconds = (int) DateUtils.elapsedSeconds(blaDetail.getStartAt());
                int minute = elapsedSeconds / 60;
                int clockHour = minute / 60;
                int second = elapsedSeconds % 60;
                int clockMinute = minute % 60;
                String elapsed = String.format("%02d:%02d:%02d", clockHour, clockMinute, second);
                binding.textLabel.setText(elapsed);

                // Re-posts itself each second. The chain stops when bindBlaDetail sees the party
                // not started, when stopWork runs, or when onError gets code 100000.
                timerHandler.sendEmptyMessageDelayed(timerWhat, 1000);
            }
        }
    };

    /**
     * One connection object serves both the bind in startPlayService and the bind asked for by the
     * action_bla_player_bind_possible broadcast. The unbind broadcast releases it.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.logVerbose("#onServiceConnected");
            // The cast works only for the service's own in-process LocalBinder.
            BlaPartyPlayService.LocalBinder localBinder = (BlaPartyPlayService.LocalBinder) service;
            playService = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.logVerbose("#onServiceDisconnected");
            // Clearing the field makes every null-checked service call further down skip the
            // service.
            playService = null;
        }
    };



    // 현재 파티 화면을 종료
    private void exitPlayer() {
        // Broadcasts the unbind first so any listener, including this activity's receiver,
        // releases its binding. Then it stops the service and finishes, the same sequence the
        // cancel button, a failed join and a party_exit reply use.
        Intent intent = new Intent("action_bla_player_unbind");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

        stopPlayService();

        finish();
    }

    /**
     * Turns a channel message into a list row, or returns null when an unexpected exception is
     * thrown. beforeMessage is true for history loaded on join, which keeps replayed sponsor
     * messages from opening dialogs. A UserMessage whose getSender() is null, or an admin message with
     * empty data or an empty kind, still returns a MsgDto with nothing set, and callers add it to
     * the list.
     */
    private MsgDto parseMessage(BaseMessage message, boolean beforeMessage) {
        MsgDto msgDto = null;
        try {
            msgDto = new MsgDto();
            if (message instanceof UserMessage) {
                Logger2.logVerbose("#onMessageReceived UserMessage");
                JSONObject data = null;
                // Message data is parsed only when present. Malformed JSON is logged and data
                // stays null, and the row is still built.
                if (StringUtils.isNotEmpty(message.getData())) {
                    try {
                        data = new JSONObject(message.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (message.getSender() != null) {
                    // View type 1 is a user chat row. The text is not copied here, so the row
                    // keeps the message only through setBaseMessage.
                    msgDto.setViewType(1);
                    msgDto.setData(data);
                    msgDto.setBaseMessage(message);
                }
            } else if (message instanceof AdminMessage) {
                Logger2.logVerbose("#onMessageReceived AdminMessage");

                if (StringUtils.isNotEmpty(message.getData())) {
                    try {
                        JSONObject jsonData = new JSONObject(message.getData());
                        // optString returns an empty string when "kind" is missing, so such admin
                        // messages fall through and come back as an empty MsgDto.
                        String kind = jsonData.optString("kind");
                        if (StringUtils.isNotEmpty(kind)) {
                            // Kinds map to view types as follows: force-exit,
                            // end-after-five-minute, end-after-ten-minute and waring give 0; like
                            // gives 3; freeze and freeze-off give 4; sponsor gives 5; force-end
                            // gives 6; subscribe gives 7. Any other kind leaves the view type
                            // unset but still stores the kind and data below.
                            if (kind.equals("force-exit")) {
                                msgDto.setViewType(0);
                            } else if (kind.equals("like")) {
                                msgDto.setViewType(3);
                            } else if (kind.equals("freeze")) {
                                msgDto.setViewType(4);
                                // Freeze changes also take effect while history is replayed, so
                                // the last freeze or freeze-off in the loaded history sets the
                                // input's state until bindBlaDetail applies chatOff again.
                                binding.inputText.setEnabled(false);
                                binding.inputText.setHint(R.string.input_not_freeze_msg);
                            } else if (kind.equals("freeze-off")) {
                                msgDto.setViewType(4);
                                binding.inputText.setEnabled(true);
                                binding.inputText.setHint(R.string.input_chat_hint_msg);
                            } else if (kind.equals("sponsor")) {
                                msgDto.setViewType(5);
                                // Replayed history skips the dialog, so joining a party does not
                                // play back old sponsorships.
                                if (beforeMessage == false) {
                                    try {
                                        // If "data" is missing, optJSONObject returns null and
                                        // optInt throws. The inner catch then skips the dialog
                                        // while the row is still returned.
                                        JSONObject dataJson = jsonData.optJSONObject("data");
                                        int cookie = dataJson.optInt("cookie");
                                        String sponsorType = dataJson.optString("sponsor_type");
                                        // Champagne and the three present types are shown by
                                        // handleMetadata when channel metadata changes, so only
                                        // cookie sponsorships open a dialog from a message.
                                        if (sponsorType.equals(SponsorType.PRESENT_1) == false && sponsorType.equals(SponsorType.PRESENT_3) == false && sponsorType.equals(SponsorType.PRESENT_2) == false && sponsorType.equals(SponsorType.CHAMPAGNE) == false) {
                                            showSponsorDialog(cookie);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (kind.equals("end-after-five-minute")) {
                                msgDto.setViewType(0);
                            } else if (kind.equals("end-after-ten-minute")) {
                                msgDto.setViewType(0);
                            } else if (kind.equals("waring")) {
                                msgDto.setViewType(0);
                            } else if (kind.equals("force-end")) {
                                msgDto.setViewType(6);
                            } else if (kind.equals("subscribe")) {
                                msgDto.setViewType(7);
                            }

                            // Kind, full JSON, text and base message are stored for every
                            // non-empty kind, whether or not it was recognized above.
                            msgDto.setKind(kind);
                            msgDto.setData(jsonData);
                            msgDto.setMessage(message.getMessage());
                            msgDto.setBaseMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any unexpected exception, for example from a view call, turns the result into null,
            // and both callers then skip the message.
            msgDto = null;
        }

        return msgDto;
    }



    /**
     * Builds a fresh adapter over the same chatMessages list and gives it the current detail and
     * the shared user click listener. Items get 12 dp of bottom spacing.
     */
    private void setupChatList() {
        if (itemDecoration != null) {
            binding.listRecycler.removeItemDecoration(itemDecoration);
        }
        // A second removal drops whatever decoration is still at index 0, so an earlier one does
        // not add its spacing on top of the new one.
        if (binding.listRecycler.getItemDecorationCount() > 0) {
            binding.listRecycler.removeItemDecorationAt(0);
        }
        chatAdapter = new BlaMessageAdapter(this, chatMessages);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(mContext);

        itemDecoration = new BottomSpacingDecoration(DimensionUtils.dpToPx(getResources(), 12));
        binding.listRecycler.addItemDecoration(itemDecoration);
        binding.listRecycler.setLayoutManager(layoutManager);
        chatAdapter.setDetail(blaDetail);
        chatAdapter.setClickListener(userClickListener);

        binding.listRecycler.setAdapter(chatAdapter);

    }

    /**
     * Besides wiring listeners, it resets the chat state and registers the broadcast receiver.
     * onCreate calls it, and onNewIntent calls it after stopWork has unregistered the receiver, so
     * the receiver is registered once per pass.
     */
    private void registerListeners() {
        // Cancel follows the same unbind, stop and finish sequence as exitPlayer.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("action_bla_player_unbind");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                stopPlayService();

                finish();
            }
        });


        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Routes the keyboard's send action to the confirm button, so pressing send on the
                // keyboard and tapping the button behave the same. Other editor actions return
                // false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    binding.confirmButton.performClick();
                    return true;
                }

                return false;
            }
        });


        // The cover hides the content until bindBlaDetail runs. Clearing the list drops the
        // previous party's rows when onNewIntent switches parties.
        binding.viewCover.setVisibility(View.VISIBLE);
        chatMessages.clear();
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }

        // Re-arms the one-time setup, so the next join reply rebuilds the chat list, reconnects
        // SendBird and restarts the service.
        isFirstLoad = true;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_bla_play");
        intentFilter.addAction("action_bla_party_play_activity_exit");
        intentFilter.addAction("action_bla_player_bind_possible");
        intentFilter.addAction("action_bla_player_unbind");
        intentFilter.addAction("action_bla_player_mute_home_noti");

        // Volume reports end up in showHostVolume and showCohostVolume.
        intentFilter.addAction("action_host_volume");
        intentFilter.addAction("action_cohost_volume");

        // Registered on this activity's context. stopWork unregisters it, and it must be called
        // before any re-registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);

    }





    /**
     * Returns true when the logged-in user's id matches any entry in the host list and false for
     * an empty list. It uses the same test as bindBlaDetail, and only onCreate calls it, before
     * any detail reload.
     */
    private boolean isCurrentUserHost() {
        boolean isCohost = false;
        if (blaDetail.getBlaHosts().isEmpty() == false) {
            for (BlaDetailDto.BlaHost host : blaDetail.getBlaHosts()) {
                if (host.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
                    isCohost = true;
                    break;
                }
            }
        }

        return isCohost;
    }

    /**
     * Host subscribers may like twice and others once, which matches the limits in onLikeClick. A
     * count of 0 shows the off icon. A subscriber at 1 still sees the off icon and also textDesc,
     * since one like remains. A subscriber at 2 or more, or a non-subscriber at 1 or more, sees
     * the on icon.
     */
    private void updateLikeState() {
        if (blaDetail.getUser_like_count() == 0) {
            binding.imageTop.setBackgroundResource(R.drawable.icon_like_off_listen);
            binding.textDesc.setVisibility(View.GONE);
        } else if (blaDetail.isHost_subscriber()) {
            if (blaDetail.getUser_like_count() == 1) {
                binding.imageTop.setBackgroundResource(R.drawable.icon_like_off_listen);
                binding.textDesc.setVisibility(View.VISIBLE);
            } else {
                binding.imageTop.setBackgroundResource(R.drawable.icon_like_on_listen);
                binding.textDesc.setVisibility(View.GONE);
            }
        } else {
            binding.imageTop.setBackgroundResource(R.drawable.icon_like_on_listen);
            binding.textDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Handles two kinds of channel metadata. kind "blas_api" asks for a fresh party detail.
     * Without a kind, the champagne or presenttype keys written by sendPresentMeta choose a
     * present animation. Champagne "30" maps to CHAMPAGNE and presenttype "1" to "3" map to
     * PRESENT_1 to PRESENT_3.
     */
    private void handleMetadata(Map<String, String> metaData){
        String kind = metaData.get("kind");
        String description = metaData.get("description");
        if(StringUtils.isNotEmpty(kind)){
            if(kind.equals("blas_api")){
                if(StringUtils.isNotEmpty(description) && description.contains("subscribe")){
                    // A subscribe change reloads after 200 ms rather than at once. The delay is
                    // posted on timerHandler, so stopWork cancels it.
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
        }else{
            String champagne = metaData.get("champagne");
            String presenttype = metaData.get("presenttype");
            if(StringUtils.isNotEmpty(champagne) || StringUtils.isNotEmpty(presenttype)) {

                // An old dialog is dismissed even when the values below match no type, so an
                // unknown value just closes the current animation.
                if (sponsorDialog != null && sponsorDialog.isShowing()) {
                    sponsorDialog.dismiss();
                }

                if (champagne != null && champagne.equals("30")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.CHAMPAGNE);
                    sponsorDialog.show();

                } else if (presenttype != null && presenttype.equals("1")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_1);
                    sponsorDialog.show();

                } else if (presenttype != null && presenttype.equals("2")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_2);
                    sponsorDialog.show();

                } else if (presenttype != null && presenttype.equals("3")) {
                    sponsorDialog = new SponsorDialog(mContext, SponsorType.PRESENT_3);
                    sponsorDialog.show();

                }

            }
        }

    }

    /**
     * Tells the server this user left, without waiting for the result. onDestroy calls it.
     */
    private void requestLeave() {
        Call<JoinDto> call = ApiClient.getApiService().exitBla(blaId);
        call.enqueue(new ApiCallback<JoinDto>() {
            @Override
            public void onResponse(Call<JoinDto> call, Response<JoinDto> response) {
                response.code();
            }

            @Override
            public void onFailure(Call<JoinDto> call, Throwable t) {

            }
        });
    }

    private void loadUserList() {

        // Asks for the party's chat users ordered by id ascending.
        sendRequest(ApiClient.getApiService().getChatUsers(blaId, "id", "ASC"));
    }


    private void loadBlaInfo() {
        // The reply comes back to onSuccess or onError under the blas/info/{id} suffix built from
        // blaId.
        sendRequestWithOptions(ApiClient.getApiService().getBlaDetail(blaId), false, false);
    }

    private void requestChatFreeze(boolean freeze) {
        // Sends the wanted state, true to freeze. The chats/freeze reply only updates chatOff, and
        // the input box itself changes on the freeze and freeze-off admin messages.
        sendRequest(ApiClient.getApiService().setChatFrozen(blaDetail.getId(), freeze));
    }

    private void requestEnter() {

        // Joins as cohost when the detail's role is "cohost" and sends the device's Android ID
        // with the request. A failed join closes the screen in onError, and a successful one runs
        // the first-time setup in onSuccess.
        boolean isCohost = blaDetail.getMyRole().equals("cohost");
        String androidId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        sendRequest(ApiClient.getApiService().joinBla(blaId, isCohost, androidId));
    }

    private void requestLike() {
        // Drops taps while a like is pending. The flag clears on the bla_likes reply, either
        // success or error.
        if (isLikeRequesting) {
            return;
        }

        isLikeRequesting = true;

        sendRequest(ApiClient.getApiService().likeBla(blaId));
    }

    private void requestUsersUpdate() {
        Call<BlaUsersUpdateDto> call = ApiClient.getApiService().updateBlaUser(blaId, false);
        call.enqueue(new ApiCallback<BlaUsersUpdateDto>() {
            @Override
            public void onResponse(Call<BlaUsersUpdateDto> call, Response<BlaUsersUpdateDto> response) {
                response.code();
            }

            @Override
            public void onFailure(Call<BlaUsersUpdateDto> call, Throwable t) {

            }
        });
    }

    private void requestUserMike(boolean mike) {
        // Tells the server whether this user's mic is on. The bla_users/update reply then sets the
        // service's mute to the opposite of the returned state.
        sendRequest(ApiClient.getApiService().updateBlaUser(blaId, mike));
    }

    private void loadCurrentUser() {
        // A cached user is used at once so connectSendbird can work before the reply. users/me is
        // requested every time to refresh it, and the reply connects SendBird if the join already
        // finished without a user.
        if (GlobalApplication.getCurrentUser() != null) {
            currentUser = GlobalApplication.getCurrentUser();
        }

        sendRequest(ApiClient.getApiService().getMe());
    }

    /**
     * Pushes blaDetail into every view and then syncs role flags, the service and the home
     * notification. Each detail reply runs it, as does onCreate with the intent's data, so it has
     * to be safe to run again: host rows are rebuilt and the timer is restarted, not stacked.
     */
    private void bindBlaDetail() {
        if (chatAdapter != null) {
            chatAdapter.setDetail(blaDetail);
        }

        // Removes the loading cover that registerListeners showed.
        binding.viewCover.setVisibility(View.GONE);

        Glide.with(this)
                .load(blaDetail.getCoverImg())
                .centerCrop()
                .into(binding.imageRight);


        Glide.with(this)
                .load(blaDetail.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.imageAvatar);

        // Shows imageLeft only when the party owner is flagged as best crew.
        if (blaDetail.getUser().is_bestcrew()) {
            binding.imageLeft.setVisibility(View.VISIBLE);
        } else {
            binding.imageLeft.setVisibility(View.GONE);
        }

        // userClickListener reads these tags to open the owner's profile.
        binding.imageAvatar.setTag(R.id.USER_ID, blaDetail.getUser().getId());
        binding.imageAvatar.setTag(R.id.NICKNAME, blaDetail.getUser().getNickname());
        binding.imageAvatar.setOnClickListener(userClickListener);

        if (blaDetail.isNoticeVisible()) {
            if (StringUtils.isNotEmpty(blaDetail.getNotice())) {
                binding.layoutRelative.setVisibility(View.VISIBLE);

                // Newlines become spaces so the collapsed single line shows text instead of a
                // break. Equal text is skipped, so a reload does not reset the user's expanded or
                // collapsed state.
                String notice = blaDetail.getNotice().replaceAll("\n", " ");
                if (binding.textNote.getText().toString().equals(notice) == false) {
                    binding.textNote.setMaxLines(5);
                    binding.textNote.setText(notice);

                    // Runs after layout so the line count is real. The count, measured while up to
                    // 5 lines are allowed, is stored on the badge for onNoticeMoreClick. The note
                    // then collapses to one line with the badge pointing down.
                    binding.textNote.post(new Runnable() {
                        @Override
                        public void run() {
                            int lineCount = binding.textNote.getLineCount();
                            binding.imageBadge.setTag(lineCount);
                            binding.textNote.setMaxLines(1);
                            binding.imageBadge.setRotation(0);
                        }
                    });
                }
            } else {
                binding.layoutRelative.setVisibility(View.GONE);
            }
        } else {
            binding.layoutRelative.setVisibility(View.GONE);
        }

        if (blaDetail.isStart()) {
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.viewBorder.setVisibility(View.VISIBLE);
            // The rotating shadow runs only while the party is started and the mic flag is on.
            // Clearing the animation stops it when either turns off.
            if (blaDetail.isMike()) {
                binding.viewShadow.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.viewShadow.startAnimation(animation);

            } else {
                binding.viewShadow.setAnimation(null);
                binding.viewShadow.setVisibility(View.INVISIBLE);
            }

            // Removing pending ticks before sending one keeps a single once-a-second chain however
            // often the detail is bound.
            timerHandler.removeMessages(timerWhat);
            timerHandler.sendEmptyMessage(timerWhat);
            binding.textLabel.setVisibility(View.VISIBLE);
        } else {
            binding.viewDivider.setVisibility(View.INVISIBLE);
            binding.viewBorder.setVisibility(View.INVISIBLE);
            binding.viewShadow.setAnimation(null);
            binding.viewShadow.setVisibility(View.INVISIBLE);
            // A party that is not started shows no clock, and any pending tick is dropped.
            timerHandler.removeMessages(timerWhat);
            binding.textLabel.setVisibility(View.GONE);
        }


        binding.textTag.setText(blaDetail.getBlaHost().getUser().getNickname());
        binding.textTitle.setText(blaDetail.getCategory().getName());
        binding.textExtra.setText(blaDetail.getTitle());

        StringBuilder stringBuilder = new StringBuilder();
        // Tags are joined with a trailing space, so ["a","b"] shows "a b ". An empty list hides
        // the field.
        if (blaDetail.getTags().isEmpty()) {
            binding.textHint.setVisibility(View.GONE);
        } else {
            for (String tag : blaDetail.getTags()) {
                stringBuilder.append(tag + " ");
            }
            binding.textHint.setVisibility(View.VISIBLE);
            binding.textHint.setText(stringBuilder.toString());
        }
        binding.textName.setText(NumberFormats.formatInt(blaDetail.getParty_join_count()));
        binding.textStatus.setText(NumberFormats.formatInt(blaDetail.getLikeCount()));

        boolean currentIsCohost = false;
        // Rows are rebuilt from scratch, so they track the current host list. The same loop also
        // finds out whether the logged-in user is one of the hosts.
        if (blaDetail.getBlaHosts().isEmpty() == false) {
            binding.layoutActions.setVisibility(View.VISIBLE);
            binding.layoutActions.removeAllViews();

            int margin = DimensionUtils.dpToPx(getResources(), 15);


            for (BlaDetailDto.BlaHost host : blaDetail.getBlaHosts()) {
                if (currentIsCohost == false && host.getUser().getId() == PreferenceUtil.getUserId(mContext)) {
                    currentIsCohost = true;
                }
                View cohost = View.inflate(this.mContext, R.layout.layout_cohost, null);

                ImageView imageProfile = cohost.findViewById(R.id.iv_profile);
                TextView textNickname = cohost.findViewById(R.id.tv_nickname);
                View layoutLive = cohost.findViewById(R.id.layout_live);
                View layoutCircle = cohost.findViewById(R.id.layout_circle);
                View viewCircle = cohost.findViewById(R.id.view_circle);

                Glide.with(this)
                        .load(host.getUser().getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default)
                        .into(imageProfile);

                // Hosts who left get no ring or live indicator. The live ring spins only while the
                // party is started and that host's mic is on.
                if (host.isExit()) {
                    layoutCircle.setVisibility(View.INVISIBLE);
                    viewCircle.setVisibility(View.INVISIBLE);
                    layoutLive.setVisibility(View.INVISIBLE);

                } else {
                    layoutCircle.setVisibility(View.VISIBLE);
                    if (blaDetail.isStart() && host.isMike() == true) {
                        // 마이크 사용중인 경우에만 표시!
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                        layoutLive.startAnimation(animation);
                        layoutLive.setVisibility(View.VISIBLE);
                        viewCircle.setVisibility(View.VISIBLE);

                    } else {
                        layoutLive.setAnimation(null);
                        layoutLive.setVisibility(View.INVISIBLE);
                        viewCircle.setVisibility(View.INVISIBLE);
                    }
                }

                // Spaces become no-break spaces so a nickname stays on one line under its avatar.
                textNickname.setText(host.getUser().getNickname().replaceAll(" ", "\u00A0"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = margin;
                cohost.setLayoutParams(layoutParams);
                // userClickListener uses these tags to open the profile, and showCohostVolume
                // reads USER_ID as an int to find the row to light up.
                cohost.setTag(R.id.USER_ID, host.getUser().getId());
                cohost.setTag(R.id.NICKNAME, host.getUser().getNickname());
                cohost.setOnClickListener(userClickListener);

                binding.layoutActions.addView(cohost);
            }
        } else {
            binding.layoutActions.setVisibility(View.GONE);
        }


        if (blaDetail.getMyRole().equals("manager")) {
            isManager = true;
        } else {
            isManager = false;
        }

        // Chat input follows the chatOff flag on every bind.
        if (blaDetail.isChatOff()) {
            binding.inputText.setHint(R.string.input_not_freeze_msg);
            binding.inputText.setEnabled(false);
        } else {
            binding.inputText.setEnabled(true);
            binding.inputText.setHint(R.string.input_chat_hint_msg);
        }

        updateLikeState();

        if (blaDetail.is_host_calling()) {
            binding.textCount.setVisibility(View.VISIBLE);
        } else {
            binding.textCount.setVisibility(View.GONE);
        }

        // Set only after the loop, so isCohost reflects the full host list before the service is
        // told about the role.
        isCohost = currentIsCohost;

        if (playService != null) {
            playService.updatePartyDetail(blaDetail);
            playService.updateAudienceRole(isCohost);
        }

        // Hosts get the mic controls and the cookie total. The mic button is enabled only while
        // the party is started, and its icon follows the service's mute state, shown as off when
        // no service is bound. setIndication(0) clears any stale volume level.
        if (isCohost) {

            binding.frameContent.setVisibility(View.VISIBLE);
            if (blaDetail.isStart()) {
                binding.imageBottom.setEnabled(true);
                if (playService == null) {
                    binding.imageBottom.setBackgroundResource(R.drawable.icon_mic_off);
                    binding.textureVideo.setIndication(0);
                } else {
                    Logger2.logVerbose("#mike : " + playService.isMicMuted());
                    if (playService.isMicMuted()) {
                        binding.imageBottom.setBackgroundResource(R.drawable.icon_mic_off);
                        binding.textureVideo.setIndication(0);
                    } else {
                        binding.imageBottom.setBackgroundResource(R.drawable.icon_mic_on);
                    }
                }

            } else {
                binding.imageBottom.setEnabled(false);
                binding.imageBottom.setBackgroundResource(R.drawable.icon_mic_disable);
                binding.textureVideo.setIndication(0);
            }


            binding.textSubtitle.setVisibility(View.VISIBLE);
            binding.textSubtitle.setText(NumberFormats.formatInt(blaDetail.getReceivedCookie()));


            // 초청 중이면 이쪽도 영역이 표시되어야 한다.
            if (blaDetail.getInvites().contains("cohost")) {
                binding.textTime.setVisibility(View.VISIBLE);
            } else {
                binding.textTime.setVisibility(View.GONE);
            }

        } else {


            if (isManager) {
                if (blaDetail.getInvites().contains("manager")) {
                    binding.textTime.setVisibility(View.VISIBLE);
                } else {
                    binding.textTime.setVisibility(View.GONE);
                }
            } else {
                if (blaDetail.getInvites().contains("member")) {
                    binding.textTime.setVisibility(View.VISIBLE);
                } else {
                    binding.textTime.setVisibility(View.GONE);
                }
            }


            binding.frameContent.setVisibility(View.GONE);

            // Non-hosts always see the muted mic and no volume level.
            binding.imageBottom.setBackgroundResource(R.drawable.icon_mic_off);
            binding.textureVideo.setIndication(0);
            binding.textSubtitle.setVisibility(View.GONE);
        }

        // Broadcasts the audio state (isJoined) and the detail, for example for the home
        // notification. This activity's own receiver also gets it and sets the speaker icon.
        if (playService != null) {
            Intent localIntent = new Intent("action_bla_player_mute_home_noti");
            localIntent.putExtra("isAudioEnabled", playService.isJoined());
            localIntent.putExtra("data", blaDetail);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(localIntent);
        }

    }

    /**
     * Adds a banner AdView to frameOverlay. Only onCreate calls it, so one banner is added. The
     * unit id and size are set before loadAd, which the ads library requires.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(AdUtils.getAdUnitId(mContext));

        binding.frameOverlay.addView(adView);
        adView.setAdSize(AdUtils.getAdSize(this));

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLoaded() {
                // frameOverlay is shown only from onAdLoaded(). A failed load leaves it as the layout set
                // it.
                binding.frameOverlay.setVisibility(View.VISIBLE);
            }

        });

        adView.loadAd(adRequest);
    }

    private void showConnectFailDialog() {
        // Shows the connection failure text. Its button only closes the alert, and the screen
        // stays open.
        AlertDialogs.showAlert(mContext, getString(R.string.sendbird_connect_fail), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * currentUser must hold SendBird info as JSON. When it is not set yet, this returns and the
     * users/me response connects. Malformed JSON skips both the connection and the channel
     * handler registration.
     */
    private void connectSendbird() {
        if (currentUser == null) {
            return;
        }
        try {
            // Drops earlier handlers and any earlier connection first, so reconnecting after a
            // party switch does not leave the old channel's handler behind.
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);

            JSONObject sendBirdInfo = new JSONObject(currentUser.getSendbirdInfo());
            // Logs in with the user_id and access_token from the user's SendBird JSON. Once the
            // connect callback fires, the chain looks up the channel by party key, enters it and
            // loads history.
            SendBird.connect(sendBirdInfo.optString("user_id"), sendBirdInfo.optString("access_token"), new SendBird.ConnectHandler() {
                @Override
                public void onConnected(User user, SendBirdException e) {
                    Logger2.logVerbose("#sendbird onConnected -> user : " + user + "SendBirdException :" + e);

                    if (e != null) {
                        // 에러가 있을 경우
                        showConnectFailDialog();
                    }

                    OpenChannel.getChannel(blaDetail.getKey(), new OpenChannel.OpenChannelGetHandler() {
                        @Override
                        public void onResult(final OpenChannel channel, final SendBirdException e) {
                            if (e != null) {
                                // Error!
                                Logger2.logVerbose("#error : " + e);
                                showConnectFailDialog();
                                return;
                            }


                            channel.enter(new OpenChannel.OpenChannelEnterHandler() {
                                @Override
                                public void onResult(SendBirdException e) {
                                    if (e != null) {
                                        // Error!
                                        Logger2.logVerbose("#error : " + e);
                                        showConnectFailDialog();
                                        return;
                                    }

                                    // The channel is stored only after enter succeeds, which is
                                    // what lets onMsgSendClick and sendPresentMeta start working.
                                    BlaPartyPlayActivity.this.groupChannel = channel;

                                    // Loads up to 200 earlier messages, with the false flag asking
                                    // for oldest-first order. Each is parsed as history so no
                                    // sponsor dialogs open. setupChatList runs before this method,
                                    // so chatAdapter already exists when the result arrives.
                                    groupChannel.createPreviousMessageListQuery().load(200, false, new PreviousMessageListQuery.MessageListQueryResult() {
                                        @Override
                                        public void onResult(List<BaseMessage> messages, SendBirdException e) {
                                            if (e != null) {
                                                // Error.
                                                Logger2.logVerbose("#센드버드 메시지 가져오기 실패 -> " + e.getCode() + " : " + e.getMessage());
                                                return;
                                            }

                                            Logger2.logVerbose("#previousMessageListQuery : " + messages.size());
                                            for (BaseMessage message : messages) {
                                                MsgDto msgDto = parseMessage(message, true);
                                                if (msgDto != null) {
                                                    chatMessages.add(msgDto);
                                                }
                                            }

                                            // Adds a greeting row (view type 2) after the history.
                                            // When a login token exists and a user is loaded, the
                                            // nickname, the R.string.nim text and a space come
                                            // before the party's start greeting.
                                            MsgDto greeyingMsg = new MsgDto();
                                            greeyingMsg.setViewType(2);
                                            String greeting = blaDetail.getStartGreeting();
                                            if (StringUtils.isNotEmpty(PreferenceUtil.getToken(mContext)) && currentUser != null) {
                                                greeting = currentUser.getNickname() + getString(R.string.nim) + " " + greeting;
                                            }
                                            greeyingMsg.setMessage(greeting);
                                            chatMessages.add(greeyingMsg);

                                            chatAdapter.notifyDataSetChanged();
                                            binding.listRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                        }
                                    });
                                }
                            });
                        }
                    });


                }
            });

            // Keeps SendBird from disconnecting on its own when the app goes to the background, so
            // chat keeps flowing while audio plays from the service.
            SendBird.setAutoBackgroundDetection(false);

            // Registered under the party key, so the removeAllChannelHandlers calls in stopWork
            // and in the next connectSendbird drop it.
            SendBird.addChannelHandler(blaDetail.getKey(), new SendBird.ChannelHandler() {
                @Override
                public void onReadReceiptUpdated(GroupChannel baseMessage) {

                }

                @Override
                public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                    Logger2.logVerbose("#onMessageReceived : " + baseMessage);
                    // Live messages are parsed with beforeMessage false, so cookie sponsorships
                    // open a dialog as they arrive.
                    MsgDto msgDto = parseMessage(baseMessage, false);
                    if (msgDto != null) {
                        chatMessages.add(msgDto);
                        chatAdapter.notifyDataSetChanged();
                        binding.listRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);

                        // A force-exit shows an alert only when its user_id equals the logged-in
                        // user. The alert's button runs exitPlayer.
                        if (msgDto.getKind() != null && msgDto.getKind().equals("force-exit")) {
                            // force exit 의 경우 본인의 강제 퇴장 처리 보여주는 로직 !
                            if(msgDto.getData().optInt("user_id") == PreferenceUtil.getUserId(mContext)) {
                                AlertDialogs.showAlert(mContext, msgDto.getMessage(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        exitPlayer();
                                    }
                                });

                                // While the alert is up, a joined player has its audio toggled off
                                // and SendBird is disconnected. Both steps run only when a service
                                // is bound.
                                if (playService != null) {
                                    if (playService.isJoined()) {
                                        playService.toggleMute();
                                    }
                                    SendBird.removeAllChannelHandlers();
                                    SendBird.disconnect(null);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onMetaDataCreated(BaseChannel baseChannel, Map<String, String> map) {
                    // Created and updated metadata go through the same handleMetadata path, so a
                    // key seen for the first time and a changed value act alike.
                    super.onMetaDataCreated(baseChannel, map);
                    Logger2.logVerbose("#onMetaDataCreated : " + map);
                    handleMetadata(map);
                }

                @Override
                public void onMetaDataUpdated(BaseChannel baseChannel, Map<String, String> map) {
                    super.onMetaDataUpdated(baseChannel, map);
                    Logger2.logVerbose("#onMetaDataUpdated : " + map);
                    handleMetadata(map);
                }

            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered by registerListeners for the actions listed there. Stop and exit actions finish
     * the screen, bind and unbind actions manage the service connection, and mute and volume
     * actions update icons and indicators.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_stop_bla_play")) {
                finish();
            } else if (intent.getAction().equals("action_bla_player_bind_possible")) {


                // 서비스 바인딩 실시
                Intent bindIntent = new Intent(mContext, BlaPartyPlayService.class);
                // Another component announces that the service can be bound, and the binding goes
                // through the shared serviceConnection.
                bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                try {
                    // Unbinds only while a service reference exists. unbindService throws if
                    // nothing is bound, and the catch absorbs that.
                    if (playService != null) {
                        unbindService(serviceConnection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_bla_party_play_activity_exit")) {
                finish();
            } else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                Logger2.logVerbose("#ACTION_BLA_PLAYER_MUTE_HOME_NOTI");
                // A missing extra counts as audio off.
                boolean isAudioEnabled = intent.getBooleanExtra("isAudioEnabled", false);
                if (isAudioEnabled) {
                    binding.imageBack.setBackgroundResource(R.drawable.icon_speaker_on_wh_listen);
                } else {
                    binding.imageBack.setBackgroundResource(R.drawable.icon_speaker_off_wh_listen);
                }
            } else if (intent.getAction().equals("action_host_volume")) {
                int volume = intent.getIntExtra("volume", 0);
                showHostVolume(volume);
            } else if (intent.getAction().equals("action_cohost_volume")) {
                // A missing uid defaults to 0, which showCohostVolume treats as the logged-in
                // user.
                int uid = intent.getIntExtra("uid", 0);
                int volume = intent.getIntExtra("volume", 0);

                showCohostVolume(uid, volume);
            }
        }
    };


    /**
     * Maps a cookie amount to an animation tier. 10 or less, including 0 and negatives, gives
     * COOKIE_10; 11 to 50 gives COOKIE_50; 51 to 100 gives COOKIE_100; 101 to 200 gives
     * COOKIE_200; 201 to 500 gives COOKIE_500; 501 and above gives COOKIE_OVER_500. Every int gets
     * a tier, so the empty starting value is never used.
     */
    private void showSponsorDialog(int cookie) {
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

        if (sponsorDialog != null && sponsorDialog.isShowing()) {
            sponsorDialog.dismiss();
        }

        sponsorDialog = new SponsorDialog(mContext, sponsorType);
        sponsorDialog.show();
    }



    private void startPlayService() {
        Intent intent = new Intent(this, BlaPartyPlayService.class);
        // The service gets the party id, a "nickname(code)" label of the owner, images, title and
        // the whole detail.
        intent.putExtra("bla_id", blaDetail.getId());
        intent.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
        intent.putExtra("profile_img", blaDetail.getUser().getImg());
        intent.putExtra("corver_img", blaDetail.getCoverImg());
        intent.putExtra("title", blaDetail.getTitle());
        intent.putExtra("data", blaDetail);
        intent.setAction("action_start_bla_play");
        // On Android 8.0 and later a started service must go through startForegroundService.
        // Android then expects the service to call startForeground shortly after.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        Logger2.logVerbose("#onStartCommand call -> " + blaDetail.getId() + " , title : " + blaDetail.getTitle());


        // The same intent is also bound, so playService becomes available once onServiceConnected
        // runs.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void stopPlayService() {
        try {
            Intent intent = new Intent(BlaPartyPlayActivity.this, BlaPartyPlayService.class);
            // Exceptions are caught and logged. A service that is also bound stays alive until it
            // is unbound, which is why the exit paths broadcast the unbind before calling this.
            stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes the per-party setup. onDestroy calls it, and so does onNewIntent before switching
     * parties. SendBird is left connected while MainActivity.isShowPlaying is true. All handler
     * callbacks go, including the clock and delayed reloads, and the receiver is unregistered so
     * registerListeners can register it again.
     */
    public void stopWork() {
        Logger2.logVerbose("#stopWork");
        if (MainActivity.isShowPlaying == false) {
            SendBird.removeAllChannelHandlers();
            SendBird.disconnect(null);
        }

        timerHandler.removeCallbacksAndMessages(null);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);

        stopPlayService();
        binding.textureVideo.stopRendering();
    }


    /**
     * Shows the host's volume level through the video view's indication.
     */
    public void showHostVolume(int volume) {
        Logger2.logVerbose("#volumeIndication1 : " + volume);

        binding.textureVideo.setIndication(volume);
    }

    /**
     * Lights the mic indicator on the host row whose USER_ID tag equals uid. uid 0 targets the
     * logged-in user's row. A positive volume shows the indicator and hides it after 500 ms, and a
     * volume of 0 hides it at once. Each positive report shows it again and posts another hide.
     */
    public void showCohostVolume(int uid, int volume) {
        Logger2.logVerbose("#cohostVolumeIndication activity : " + uid + " volume : " + volume);

        if (binding.layoutActions.getChildCount() > 0) {
            for (int i = 0; i < binding.layoutActions.getChildCount(); i++) {
                final View view = binding.layoutActions.getChildAt(i);
                final ImageView imageView = view.findViewById(R.id.iv_mike_indication);
                int userId = (int) view.getTag(R.id.USER_ID);

                if (uid == 0) {
                    if (PreferenceUtil.getUserId(mContext) == userId) {
                        // 현재 유저 표시
                        if (volume > 0) {
                            // on
                            imageView.setVisibility(View.VISIBLE);
                            timerHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setVisibility(View.GONE);
                                }
                            }, 500);
                        } else {
                            // off
                            imageView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (userId == uid) {
                        if (volume > 0) {
                            // on
                            imageView.setVisibility(View.VISIBLE);
                            timerHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setVisibility(View.GONE);
                                }
                            }, 500);
                        } else {
                            // off
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(String url, Call call, ErrorDto errorDto) {
        super.onError(url, call, errorDto);

        // The detail endpoint is matched by suffix. blaId 42, for example, gives "blas/info/42".
        final String blaGetUrl = "blas/info/{id}";
        String endPoint = blaGetUrl.replace("{id}", "" + blaId);
        // A failed join leaves nothing to show, so the screen unbinds, stops the service and
        // closes.
        if (url.endsWith("bla_users/join")) {
            // join 실패
            Intent intent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

            stopPlayService();

            finish();
        } else if (url.endsWith(endPoint)) {
            // Code 100000 on the detail request stops the clock and pending reloads, shows the
            // server message, and leaves the party when the user confirms.
            if (errorDto != null && errorDto.getCode() == 100000) {
                timerHandler.removeCallbacksAndMessages(null);


                AlertDialogs.showAlert(mContext, errorDto.getMessage(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent("action_bla_player_unbind");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                        stopPlayService();
                        finish();
                    }
                });
            } else if (errorDto == null || errorDto.getCode() == 0) {
                timerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBlaInfo();
                    }
                }, 1 * 1000);
            }
        } else if (url.endsWith("bla_likes")) {
            // A failed like releases the guard so the user can try again.
            isLikeRequesting = false;
        }
    }

    /**
     * Does not call super, so the party keeps running. MainActivity comes to the front with
     * REORDER_TO_FRONT and this activity stays alive behind it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Needs a login. The recipients are the hosts minus the user, with the party's main host added
     * at index 0. A completed sponsorship writes channel metadata so handleMetadata shows the
     * matching animation to channel members.
     */
    public void onChampagneClick(View v) {
        if (!BlaLauncher.checkLoginOrRedirect(mContext)) { return; }

        ArrayList<BlaDetailDto.BlaHost> cohosts = new ArrayList<>();
        cohosts.addAll(blaDetail.getBlaHosts());
        Iterator<BlaDetailDto.BlaHost> iterator = cohosts.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getUser().getId() == PreferenceUtil.getUserId(mContext)) {
                iterator.remove();
            }
        }

        cohosts.add(0, blaDetail.getBlaHost());

        // Fully qualified because the imported SponsorDialog is a different class from the
        // dialog.sponsor package.
        en.blablaenm.blabla.dialog.SponsorDialog sponsorDialog = new en.blablaenm.blabla.dialog.SponsorDialog(mContext, blaDetail.getId(), 0, cohosts);
        sponsorDialog.setListener(new en.blablaenm.blabla.dialog.SponsorDialog.SponsorListener() {
            @Override
            public void onSponsored(String sponsorType) {
                sendPresentMeta(sponsorType);
            }
        });

        sponsorDialog.show();
    }

    public void onCookieListClick(View v) {
        // Opens the sponsor list for this party.
        SponsorListDialog dialog = new SponsorListDialog(this, blaDetail.getId(), 0, false);
        dialog.show();
    }

    /**
     * The order matters. The binding must exist before anything touches views, the intent must
     * carry a BlaDetailDto because its id is read at once, and registerListeners must clear state
     * and register the receiver before any request goes out. bindBlaDetail first shows the
     * intent's data, and requestEnter starts the join whose reply runs the rest of the setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_blaparty_play);

        blaDetail = (BlaDetailDto) getIntent().getSerializableExtra("data");

        isSponsorListShown = getIntent().getBooleanExtra("is_sponsor_list_show", false);

        blaId = blaDetail.getId();

        registerListeners();

        loadCurrentUser();
        bindBlaDetail();
        loadAd();
        requestEnter();

        // Marks a party as playing for MainActivity, and onDestroy clears the flag.
        MainActivity.isPartyPlaying = true;


        if (isSponsorListShown && isCurrentUserHost()) {
            // 입장시 받은 선물 리스트를 보이라는 명령이 있는 경우에만 작동한다.
            SponsorListDialog dialog = new SponsorListDialog(this, blaDetail.getId(), 0, false);
            dialog.show();
        }
    }

    /**
     * stopWork tears down local state first. Then the leave and mic-off requests go out, and the
     * activity does not wait for their results.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopWork();
        Logger2.logVerbose("#onDestroy : " + blaId + " -> " + blaDetail);

        requestLeave();
        requestUserMike(false);

        MainActivity.isPartyPlaying = false;
    }

    public void onInviteClick(View v) {
        // Opens the invite dialog with the current detail.
        InviteMemberDialog dialog = new InviteMemberDialog(this, blaDetail);
        dialog.show();
    }


    /**
     * Needs a login. Managers get the dialog built from the full detail, while other users get the
     * list keyed by party id.
     */
    public void onJoinUserListClick(View v) {
        if (!BlaLauncher.checkLoginOrRedirect(mContext)) { return; }

        if(isManager) {
            BlaUsersDialog dialog = new BlaUsersDialog(this, blaDetail, false);
            dialog.show();
        } else {
            BlaUserListDialog dialog = new BlaUserListDialog(this, blaDetail.getId());
            dialog.show();
        }
    }

    /**
     * Needs a login. The limits match updateLikeState: host subscribers can like twice and others
     * once, and going past the limit shows an alert instead of a request.
     */
    public void onLikeClick(View v) {
        if (!BlaLauncher.checkLoginOrRedirect(mContext)) { return; }

        if (blaDetail.isHost_subscriber() && blaDetail.getUser_like_count() >= 2) {
            AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
            return;
        } else if (blaDetail.isHost_subscriber() == false && blaDetail.getUser_like_count() >= 1) {
            AlertDialogs.showAlert(mContext, getString(R.string.like_not_possible_msg), null);
            return;
        }

        requestLike();
    }

    public void onLikeUserListClick(View v) {
        // Needs a login and opens the list of users who liked this party.
        if (!BlaLauncher.checkLoginOrRedirect(mContext)) { return; }

        LikeUserListDialog dialog = new LikeUserListDialog(this, blaDetail.getId(), 0, 0);
        dialog.show();
    }

    /**
     * Does nothing before the party starts. Otherwise it asks the server for the opposite mic
     * state, so a muted mic requests mike=true, and the reply applies the mute to the service.
     */
    public void onMikeMuteClick(View view) {
        if (blaDetail.isStart() == false) {
            return;
        }

        if (playService != null) {
            requestUserMike(playService.isMicMuted());
        }
    }

    public void onMoreMenuClick(View v) {
        View menu = View.inflate(mContext, R.layout.layout_more_menu, null);
        // Measuring with unspecified size (0, 0) gives the menu's natural width and height before
        // it is shown, and both size and position use those numbers.
        menu.measure(0, 0);

        ViewGroup layoutReport = menu.findViewById(R.id.layout_report);
        ViewGroup layoutFreeze = menu.findViewById(R.id.layout_freeze);
        ViewGroup layoutExit = menu.findViewById(R.id.layout_exit);

        ImageView chatfreezeImageView = menu.findViewById(R.id.iv_freeze);
        TextView textFreeze = menu.findViewById(R.id.tv_freeze);

        layoutExit.setVisibility(View.VISIBLE);

        // The freeze item offers the opposite of the current chatOff state.
        if (blaDetail.isChatOff()) {
            // 채팅 비활성화 중
            chatfreezeImageView.setBackgroundResource(R.drawable.icon_chat_start);
            textFreeze.setText(R.string.chat_freeze_off);
        } else {
            // 채팅 활성화 중
            chatfreezeImageView.setBackgroundResource(R.drawable.icon_chat_stop);
            textFreeze.setText(R.string.chat_freeze_on);
        }

        layoutReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a report about this party with the owner's nickname.
                ReportDialog dialog = new ReportDialog(mContext, blaDetail.getId(), 0, 0, blaDetail.getUser().getNickname());
                dialog.show();
            }
        });
        layoutFreeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                // Asks for the opposite of the current chatOff state.
                requestChatFreeze(!blaDetail.isChatOff());
            }
        });

        layoutExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit confirmation uses a custom layout on a transparent window that ignores
                // outside taps. Confirm calls requestExit, and the party_exit reply then closes
                // the screen.
                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                View layout = View.inflate(mContext, R.layout.dialog_blaparty_exit, null);
                ((TextView) layout.findViewById(R.id.tv_title)).setText(blaDetail.getTitle());

                alert.setView(layout);
                final AlertDialog popup = alert.create();
                popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                popup.setCanceledOnTouchOutside(false);
                layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup.dismiss();
                    }
                });
                layout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup.dismiss();
                    }
                });
                layout.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup.dismiss();

                        requestExit();
                    }
                });
                popup.show();

                morePopup.dismiss();
            }
        });

        // Only managers see the freeze item.
        if (isManager) {
            layoutFreeze.setVisibility(View.VISIBLE);
        } else {
            layoutFreeze.setVisibility(View.GONE);
        }

        morePopup = new PopupWindow(menu, menu.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopup.setOutsideTouchable(true);
        morePopup.setFocusable(false);
        morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        ScreenUtils.getScreenSize(mContext);
        // Places the popup 4 dp above the anchor. For example, with the anchor top at 1500 px,
        // menu height 300 px, a 100 px freeze row and 4 dp equal to 8 px, managers get y=1192.
        // Others get 1292, because the freeze row was counted when measuring and then hidden.
        int y = location[1] - menu.getMeasuredHeight() - DimensionUtils.dpToPx(getResources(), 4f);

        if (isManager == false) {
            y += layoutFreeze.getMeasuredHeight();
        }

        morePopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0], y);
    }


    /**
     * A non-zero USER_ID tag opens the profile straight away. A tag of 0 looks the user up by the
     * USER_CODE tag and opens the profile only on HTTP 200, and failures are ignored.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int userId = (int) v.getTag(R.id.USER_ID);
            if (userId != 0) {
                String nickname = (String) v.getTag(R.id.NICKNAME);
                UserProfileDialog dialog = new UserProfileDialog(mContext, userId, nickname);
                dialog.show();
            } else {
                String userCode = (String) v.getTag(R.id.USER_CODE);
                Call<UserDto> call = ApiClient.getApiService().getUserByCode(userCode);
                call.enqueue(new ApiCallback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if (response.code() == 200) {
                            UserDto userDto = response.body();
                            UserProfileDialog dialog = new UserProfileDialog(mContext, userDto.getId(), userDto.getNickname());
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

    public void onMsgSendClick(View view) {
        // Trimmed empty input is ignored. The box is cleared before the channel check.
        String inputText = binding.inputText.getText().toString().trim();
        if (inputText.length() == 0) {
            return;
        }

        binding.inputText.setText("");

        if (groupChannel == null) {
            return;
        }

        UserMessageParams msg = new UserMessageParams();
        msg.setMessage(inputText);

        // Flags sent with each message, serialized by Gson as a JSON object such as
        // {"isManager":false,"isFan":true,"isCohost":false,"isSubscribe":false}, which
        // parseMessage on other devices reads back as the row's data.
        HashMap<String, Object> data = new HashMap<>();
        data.put("isManager", isManager);
        data.put("isFan", blaDetail.is_fan());
        data.put("isCohost", isCohost);
        data.put("isSubscribe", blaDetail.isHost_subscriber());


        msg.setData(new GsonBuilder().create().toJson(data));

        groupChannel.sendUserMessage(msg, new BaseChannel.SendUserMessageHandler() {
            @Override
            public void onSent(UserMessage userMessage, SendBirdException e) {
                Logger2.logVerbose("#onSent : " + userMessage);
                // Send errors are only logged and the message is not added.
                if (e != null || userMessage == null) {
                    Logger2.logVerbose("#error : " + e);
                    return;
                }

                JSONObject data = null;
                if (StringUtils.isNotEmpty(userMessage.getData())) {
                    try {
                        data = new JSONObject(userMessage.getData());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

                // The sent message is added here as a user row (view type 1), the same path
                // SendBird's onMessageReceived takes for other users' messages. Unlike
                // parseMessage, this path also copies the text into the row.
                MsgDto msgDto = new MsgDto();
                msgDto.setViewType(1);
                msgDto.setMessage(userMessage.getMessage());
                msgDto.setBaseMessage(userMessage);
                msgDto.setData(data);
                chatMessages.add(msgDto);

                chatAdapter.notifyDataSetChanged();
                binding.listRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Before the party starts it only shows a toast. Otherwise it flips the service's audio, sets
     * the speaker icon from the result and broadcasts the new state without the detail.
     */
    public void onMuteClick(View v) {
        if (blaDetail.isStart() == false) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        if (playService != null) {
            ImageView imageView = (ImageView) v;
            boolean isAudioEnabled = playService.toggleMute();
            if (isAudioEnabled) {
                imageView.setBackgroundResource(R.drawable.icon_speaker_on_wh_listen);
            } else {
                imageView.setBackgroundResource(R.drawable.icon_speaker_off_wh_listen);
            }

            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", isAudioEnabled);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }


    /**
     * Acts only when the intent names a different party. stopWork tears down the old one, then
     * only the new id is taken, so blaDetail keeps the old data until the blas/info reply replaces
     * it. Because isFirstLoad is reset, that reply sends requestEnter, and the join reply rebuilds
     * chat, SendBird and the service.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logVerbose("#onNewIntent");

        BlaDetailDto _blaDetail = (BlaDetailDto) intent.getSerializableExtra("data");
        Logger2.logVerbose("#before : " + blaId + " new id : " + _blaDetail.getId());
        if (blaId != _blaDetail.getId()) {
            stopWork();

            blaId = _blaDetail.getId();
            registerListeners();
            loadCurrentUser();

            loadBlaInfo();
        }
    }

    public void onNoticeMoreClick(View view) {
        // The tag is the line count stored after the notice was laid out. A one-line notice has
        // nothing to expand.
        int lineCount = (int) view.getTag();
        if (lineCount == 1) {
            return;
        }

        // The badge's rotation doubles as the state: 0 means collapsed and expands to the stored
        // count, and 180 collapses back to one line.
        if (binding.imageBadge.getRotation() == 0) {
            binding.imageBadge.setRotation(180);
            binding.textNote.setMaxLines(lineCount);

        } else {
            binding.imageBadge.setRotation(0);
            binding.textNote.setMaxLines(1);
        }
    }

    /**
     * Shows a popup with cookie-present and subscription actions, placed 3 dp left of and 5 dp
     * above the anchor's top-left corner.
     */
    public void onSponsorClick(View view) {
        View subscription = View.inflate(mContext, R.layout.layout_showparty_subscription, null);
        subscription.measure(0, 0);

        final PopupWindow popupWindow = new PopupWindow(subscription, subscription.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textSubscription = subscription.findViewById(R.id.tv_subscription);
        TextView textSubscriptionDay = subscription.findViewById(R.id.tv_subscription_day);

        View cookiePresent = subscription.findViewById(R.id.layout_cookie_present);
        cookiePresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a login. Recipients are built the same way as in onChampagneClick, with
                // the main host first and the user left out. The popup closes whether or not the
                // login check passes.
                if (BlaLauncher.checkLoginOrRedirect(mContext)) {
                    ArrayList<BlaDetailDto.BlaHost> cohosts = new ArrayList<>();
                    cohosts.addAll(blaDetail.getBlaHosts());

                    Iterator<BlaDetailDto.BlaHost> iterator = cohosts.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getUser().getId() == PreferenceUtil.getUserId(mContext)) {
                            iterator.remove();
                        }
                    }

                    cohosts.add(0, blaDetail.getBlaHost());

                    SponsorDialog2 sponsorDialog = new SponsorDialog2(mContext, blaDetail.getId(), 0, true, cohosts);
                    sponsorDialog.setCallback(new SponsorDialog2.SponsorCallback() {
                        @Override
                        public void onSponsored(String sponsorType) {
                        }
                    });
                    sponsorDialog.show();
                }
                popupWindow.dismiss();
            }
        });

        View iv_close = subscription.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        View subscription_layout = subscription.findViewById(R.id.layout_subscription);
        subscription_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BlaLauncher.checkLoginOrRedirect(mContext)) { return; }

                // A subscriber with no expected expiry date gets a warning and the popup stays
                // open. Otherwise the subscription dialog opens with the current subscription
                // state.
                if (blaDetail.isHost_subscriber() && !StringUtils.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                    AlertDialogs.showAlert(mContext, mContext.getString(R.string.subscription_auto_item_warring_msg), null);
                    return;
                }

                SubscriptionDialog subscriptionDialog = new SubscriptionDialog(mContext, blaDetail.getUser().getId(), blaDetail.getUser().getNickname(), blaDetail.getId(), blaDetail.isHost_subscriber(), blaDetail.getUser().getExpected_expire_at());
                subscriptionDialog.show();
                popupWindow.dismiss();
            }
        });

        // Subscribers see the ongoing status, followed by "~" and the formatted expiry when a date
        // exists. Non-subscribers see the subscribe action.
        if (blaDetail.isHost_subscriber()) {
            if (StringUtils.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                // 구독중이고 종료일 정보가 있는 경우
                textSubscription.setText(R.string.subscription_status_ing);
                textSubscriptionDay.setText("~" + DateUtils.formatDate(blaDetail.getUser().getExpected_expire_at()));
                textSubscriptionDay.setVisibility(View.VISIBLE);

            } else {
                // 구독중이지만 종료일 정보가 없는 경우
                textSubscription.setText(R.string.subscription_status_ing);
                textSubscriptionDay.setVisibility(View.GONE);
            }

        } else {
            // 구독중이 아닌 경우
            textSubscription.setText(R.string.subscription_action);
            textSubscriptionDay.setVisibility(View.GONE);
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - DimensionUtils.dpToPx(getResources(), 3f), location[1] - DimensionUtils.dpToPx(getResources(), 5f));
    }

    /**
     * Dispatches results by URL suffix: party detail, join, current user, like, freeze, mic update
     * and party exit.
     */
    @Override
    public void onSuccess(String url, Call call, Object response) {
        super.onSuccess(url, call, response);

        final String blaGetUrl = "blas/info/{id}";
        String endPoint = blaGetUrl.replace("{id}", "" + blaId);

        if (url.endsWith(endPoint)) {
            BlaDetailDto response2 = (BlaDetailDto) response;

            boolean isStart = false;
            boolean isEnd = false;


            // Compares the old and new started flags. Not started before and started now adds a
            // start notice, and started before and not started now adds the end greeting when one
            // is set.
            if (blaDetail.isStart() == false && response2.isStart() == true) {
                // 파티 시작
                isStart = true;
            } else if (blaDetail.isStart() == true && response2.isStart() == false) {
                // 파티 종료
                isEnd = true;
            }


            // The id is taken from the reply too, so later endpoint matching uses it.
            blaDetail = response2;
            blaId = blaDetail.getId();


            bindBlaDetail();

            if (isStart) {

                MsgDto msgDto = new MsgDto();
                msgDto.setViewType(0);
                msgDto.setMessage(getString(R.string.blaparty_start_people_msg));
                chatMessages.add(msgDto);

                chatAdapter.notifyDataSetChanged();
                binding.listRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);

            } else {


                if (isEnd && blaDetail.getEndGreeting() != null && blaDetail.getEndGreeting().isEmpty() == false) {
                    MsgDto msgDto = new MsgDto();
                    msgDto.setViewType(2);
                    String greeting = blaDetail.getEndGreeting();
                    if (currentUser != null) {
                        greeting = currentUser.getNickname() + getString(R.string.nim) + " " + greeting;
                    }
                    msgDto.setMessage(greeting);
                    chatMessages.add(msgDto);


                    chatAdapter.notifyDataSetChanged();
                    binding.listRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

            // Until the first join reply, each detail reply sends the join again. After
            // onNewIntent this is what triggers the join for the new party.
            if (isFirstLoad) {
                requestEnter();
            }

        } else if (url.endsWith("bla_users/join")) {
            JoinDto response2 = (JoinDto) response;
            // The first join reply sets up chat before connecting, so the adapter exists when
            // history arrives. It then starts the audio service. Every join reply, first or not,
            // reloads the detail.
            if (isFirstLoad) {

                isFirstLoad = false;

                // 채팅 리스트 초기화
                setupChatList();
                connectSendbird();
                startPlayService();
            }

            loadBlaInfo();

        } else if (url.endsWith("users/me")) {
            // Connects now if the join already finished while no user was loaded, since
            // connectSendbird returned early then.
            boolean pendingConnect = currentUser == null && isFirstLoad == false;
            currentUser = (UserDto) response;
            GlobalApplication.setCurrentUser(currentUser);
            if (pendingConnect) {
                connectSendbird();
            }
        } else if (url.endsWith("bla_likes")) {
            // Adds one to the like count locally instead of fetching the detail again, then
            // broadcasts action_bla_like for other screens.
            isLikeRequesting = false;
            blaDetail.setUser_like_count(blaDetail.getUser_like_count() + 1);
            blaDetail.setLike(true);
            updateLikeState();

            Intent intent = new Intent("action_bla_like");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else if (url.endsWith("chats/freeze")) {
            FreezeDto response2 = (FreezeDto) response;
            // Stores the new chatOff value that the more menu reads.
            blaDetail.setChatOff(response2.isChatOff());
        } else if (url.endsWith("bla_users/update")) {
            BlaUsersUpdateDto response2 = (BlaUsersUpdateDto) response;

            if (playService != null) {
                // The service's mute is the opposite of the server's mike flag, so mike=true
                // unmutes.
                playService.setMicMuted(!response2.isMike());
            }
        } else if (url.endsWith("bla_users/party_exit")) {

            // A confirmed exit closes the screen with the same unbind, stop and finish sequence.
            Intent intent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            stopPlayService();

            finish();
        }
    }

    public void requestExit() {
        // The party_exit reply closes the screen in onSuccess.
        sendRequest(ApiClient.getApiService().postBlasPartyExit(blaId));
    }

    /**
     * The inverse of handleMetadata: CHAMPAGNE writes champagne "30" and PRESENT_1 to PRESENT_3
     * write presenttype "1" to "3". Any other type sends an empty map, and nothing is sent before
     * the channel is entered. The result is ignored.
     */
    private void sendPresentMeta(String sponsorType) {
        if (groupChannel != null) {
            HashMap<String, String> data = new HashMap<>();
            if (sponsorType.equals(SponsorType.CHAMPAGNE)) {
                data.put("champagne", "30");
            } else if (sponsorType.equals(SponsorType.PRESENT_1)) {
                data.put("presenttype", "1");
            } else if (sponsorType.equals(SponsorType.PRESENT_2)) {
                data.put("presenttype", "2");
            } else if (sponsorType.equals(SponsorType.PRESENT_3)) {
                data.put("presenttype", "3");
            }
            groupChannel.updateMetaData(data, new BaseChannel.MetaDataHandler() {
                @Override
                public void onResult(Map<String, String> map, SendBirdException e) {
                }
            });
        }
    }
}
