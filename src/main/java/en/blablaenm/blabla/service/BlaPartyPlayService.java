/*
 * Runs a live audio party as a foreground service. A start action stops the other player services,
 * drops any earlier engine, joins the Agora channel as an audience member when the party has
 * started, and posts a foreground notification. Activities bind through LocalBinder and call the
 * public methods to change role, mute audio or refresh the party detail. The engine handler
 * reports join state and speaker volumes back through local broadcasts. The start path, the
 * bound-activity methods and the engine callbacks all share rtcEngine, detail and the joined,
 * micMuted and broadcasting flags.
 */
package en.blablaenm.blabla.service;

import androidx.annotation.Nullable;
import app.network.ApiCallback;
import app.prefs.PreferenceUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.NotificationTarget;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;

import com.draroria.sdk.RemonCast;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlusPlayService;
import en.blablaenm.blabla.ui.TempActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyPlayActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Response;

public class BlaPartyPlayService extends Service {

    /**
     * Set true by onJoinChannelSuccess and flipped by toggleMute. When true, updateAudienceRole
     * unmutes the host streams.
     */
    public boolean joined;
    /**
     * Starts true and is set back to true whenever the engine is released or the user first
     * becomes a broadcaster, so the mic is off until setMicMuted(false) is called.
     */
    public boolean micMuted = true;
    public IBinder binder = new LocalBinder();
    /**
     * Bound to the main looper, so the delayed start work runs on the main thread. onDestroy
     * clears every callback posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public int blaId;
    /**
     * Replaced by each start intent and by updatePartyDetail. It is read by the engine callbacks
     * to decide which remote streams to unmute.
     */
    public BlaDetailDto detail;
    public Intent serviceIntent;

    public NotificationManager notificationManager;
    /**
     * The same id is given to the notification builder and to the channel created on API 26 and
     * above; the two must match for the notification to appear.
     */
    public String channelId = "blabla_channel";
    public RemonCast remonCast;
    public ConcurrentHashMap<String, RemonCast> remonCasts = new ConcurrentHashMap<>();
    public RtcEngine rtcEngine;
    /**
     * True only after updateAudienceRole has switched to the broadcaster role. releaseEngine
     * resets it.
     */
    public boolean broadcasting = false;

    public BlaPartyPlayActivity activity;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.logVerbose("#onCreate");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    // Service 객체와 액티비티의 인스턴스를 이어주는 통로 역할의 클래스
    public class LocalBinder extends Binder {
        /**
         * Returns the running instance itself, so a bound activity calls its public methods
         * directly instead of sending intents.
         */
        public BlaPartyPlayService getService() {
            return BlaPartyPlayService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.logVerbose("#onStartCommand1 -> "+String.valueOf(intent));
        // A null intent arrives when the system restarts the service after its process was killed.
        // Nothing is started in that case.
        if(intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        Logger2.logVerbose("#onStartCommand2 -> "+intent.getAction());
        if(intent.getAction().equals("action_start_bla_play")) {
            int _blaId = intent.getIntExtra("bla_id", 0);
            // A start for the same party while the engine exists is ignored, so the channel is not
            // left and rejoined.
            if(rtcEngine != null && blaId == _blaId) {
                return super.onStartCommand(intent, flags, startId);
            }

            // Observers are told to unbind before the other player services are stopped, so that
            // only one player is active at a time.
            Intent _intent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(this).sendBroadcast(_intent);
            stopService(new Intent(this, BlaShowPlayService.class));
            stopService(new Intent(this, BlaRecordPlayService.class));
            stopService(new Intent(this, BlaRecordPlusPlayService.class));


            blaId = _blaId;
            // The detail is captured in a local so that the delayed runnable uses this start's
            // data even if detail is replaced later.
            BlaDetailDto blaDetail = detail = (BlaDetailDto) intent.getSerializableExtra("data");
            // The previous engine is left and destroyed before a new one can be created for the
            // new party.
            if(rtcEngine != null) {
                rtcEngine.leaveChannel();
                RtcEngine.destroy();
                rtcEngine = null;
            }
            // The engine setup runs 200 ms later on the main looper, after the unbind broadcast
            // and stop requests above. If onDestroy runs first, removeCallbacksAndMessages drops
            // this runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(blaDetail.isStart()) {
                        try {
                            serviceIntent = intent;
                            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
                            rtcEngine.setChannelProfile(1);
                            ClientRoleOptions audienceClientRoleOptions = new ClientRoleOptions();
                            audienceClientRoleOptions.audienceLatencyLevel = 1;
                            rtcEngine.setClientRole(2, audienceClientRoleOptions);
                            rtcEngine.setAudioProfile(5, 3);
                            rtcEngine.enableAudioVolumeIndication(200, 3,true);
                            // A logged-in user, meaning one with a non-empty token, joins with
                            // their user id. Otherwise 0 is passed, which lets the engine assign
                            // an id.
                            int uid = StringUtils.isNotEmpty(PreferenceUtil.getToken(BlaPartyPlayService.this)) ? PreferenceUtil.getUserId(BlaPartyPlayService.this) : 0;


                            rtcEngine.adjustPlaybackSignalVolume(300);
                            rtcEngine.joinChannel(
                                    blaDetail.getAgora_token(), // Channel Key
                                    blaDetail.getAgora_channel(), // Channel Name
                                    "", // Authentication Information
                                    uid // Optional ID
                            );
                            showPartyNotification(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The bind broadcasts go out whether or not the party has started, so the UI
                    // can bind and show the player either way.
                    showPartyNotification(intent);
                    // The incoming intent is re-broadcast with its action changed, so receivers
                    // get the same extras, such as bla_id and data.
                    intent.setAction("action_bla_player_bind_possible");
                    LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(intent);
                    intent.setAction("action_bla_player_show");
                    LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(intent);
                }
            }, 200);
        } else if(intent.getAction().equals("action_stop_bla_play")) {
            // The stop intent itself is also broadcast before stopSelf, and stopSelf leads to
            // onDestroy, which does the actual cleanup.
            Intent _intent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(this).sendBroadcast(_intent);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger2.logVerbose("#onDestroy");
        // Pending callbacks are removed before releaseEngine, so a queued start cannot create an
        // engine after it has been released.
        handler.removeCallbacksAndMessages(null);
        releaseEngine();
        // The exit request uses the last blaId set by a start action. The callback ignores the
        // result.
        requestBlaExit();
        LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(new Intent("action_bla_player_close"));
        LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(new Intent("action_bla_party_play_activity_exit"));
    }

    private void requestBlaExit() {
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


    /**
     * Switches between broadcaster and audience. Only the first switch to broadcaster disables
     * local audio and marks the mic muted; later calls while already broadcasting leave the mic
     * state as it is. If the party has not started, the engine is released instead. Any exception,
     * for example from a null detail, is only printed.
     */
    public void updateAudienceRole(boolean isBroadcasting) {
        try {
            if(detail.isStart()) {
                if(isBroadcasting) {
                    if(rtcEngine != null) {
                        rtcEngine.setClientRole(1);
                        if(!broadcasting) {
                            broadcasting = true;
                            rtcEngine.enableLocalAudio(false);
                            micMuted = true;
                        }
                    }
                } else {
                    if(rtcEngine != null) {
                        ClientRoleOptions audienceClientRoleOptions = new ClientRoleOptions();
                        audienceClientRoleOptions.audienceLatencyLevel = 1;
                        rtcEngine.setClientRole(2, audienceClientRoleOptions);
                        broadcasting = false;

                    }
                }
                // After a role change the host streams are unmuted again, but only while joined is
                // true.
                if(joined && !detail.getBlaHosts().isEmpty()) {
                    for(BlaDetailDto.BlaHost blaHost : detail.getBlaHosts()) {
                        rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                    }
                }
            } else {
                releaseEngine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * leaveChannel comes before destroy. The field is nulled, so isEngineActive returns false
     * afterwards. broadcasting is reset even when no engine existed.
     */
    private void releaseEngine() {
        if(rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
            micMuted = true;
        }
        broadcasting = false;
    }

    public PendingIntent createServiceAction(String action) {
        Intent serviceIntent = new Intent(this, BlaPartyPlayService.class);
        serviceIntent.setAction(action);
        // Request code 0 and the flags are shared by every action. The PendingIntents stay distinct
        // because their intent actions differ.
        return PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A null dto is ignored. A started party with no engine creates one and joins as audience,
     * using the same setup as the start path. An existing engine is kept as it is. A party that
     * has not started releases the engine.
     */
    public void updatePartyDetail(BlaDetailDto dto) {
        try {
            if(dto != null) {
                detail = dto;

                if(dto.isStart()) {
                    if(rtcEngine == null) {
                        try {
                            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
                            rtcEngine.setChannelProfile(1);
                            ClientRoleOptions audienceClientRoleOptions = new ClientRoleOptions();
                            audienceClientRoleOptions.audienceLatencyLevel = 1;
                            rtcEngine.setClientRole(2, audienceClientRoleOptions);
                            rtcEngine.setAudioProfile(5, 3);
                            rtcEngine.enableAudioVolumeIndication(200, 3,true);
                            int uid = StringUtils.isNotEmpty(PreferenceUtil.getToken(BlaPartyPlayService.this)) ? PreferenceUtil.getUserId(BlaPartyPlayService.this) : 0;

                            rtcEngine.adjustPlaybackSignalVolume(300);
                            rtcEngine.joinChannel(
                                    dto.getAgora_token(), // Channel Key
                                    dto.getAgora_channel(), // Channel Name
                                    "", // Authentication Information
                                    uid // Optional ID
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    releaseEngine();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    public boolean isEngineActive() {
        return rtcEngine != null;
    }

    public void setActivity(BlaPartyPlayActivity _activity) {
        activity = _activity;
    }

    public void muteAllRemoteAudio(boolean muted) {
        if(rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(muted);
        }
    }

    /** 로컬 마이크 켜기/끄기 */
    public boolean setMicMuted(boolean muted) {
        if(rtcEngine != null) {
            rtcEngine.enableLocalAudio(!muted);
            micMuted = muted;
        }
        return micMuted;
    }

    /**
     * Flips joined and returns the new value. When it becomes true, all remote audio is muted and
     * then only the main broadcaster and each host are unmuted, as on join success. When it
     * becomes false, all remote audio stays muted. Without an engine the value is returned
     * unchanged.
     */
    public boolean toggleMute() {
        if(rtcEngine != null) {
            joined = !joined;
            if (joined) {
                rtcEngine.muteAllRemoteAudioStreams(true);
                rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
                if(!detail.getBlaHosts().isEmpty()) {
                    for(BlaDetailDto.BlaHost blaHost : detail.getBlaHosts()) {
                        rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                    }
                }

            } else {
                rtcEngine.muteAllRemoteAudioStreams(true);
            }
        }
        return joined;
    }


    /**
     * 가지고 있는 정보들로 setting 해서 노티피케이션 생성
     * @param intent
     */
    private void showPartyNotification(Intent intent) {
        // The notification is built from the extras of the start intent and from the current blaId
        // and detail.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(BlaPartyPlayService.this, channelId)
                .setSmallIcon(R.mipmap.icon_noti)
                .setPriority(-1)
                .setVibrate(new long[] { 0 });

        // A tap opens TempActivity, which receives BlaPartyPlayActivity as move_class.
        // FLAG_UPDATE_CURRENT refreshes the extras on each rebuild.
        Intent _intent = new Intent(BlaPartyPlayService.this, TempActivity.class);
        _intent.setAction("action_bla_show_party_noti_touch");
        _intent.putExtra("bla_id", blaId);
        _intent.putExtra("data", detail);
        _intent.putExtra("move_class", BlaPartyPlayActivity.class);
        PendingIntent touchPendingIntent = PendingIntent
                .getActivity(BlaPartyPlayService.this, 0, _intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(touchPendingIntent);

        RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notification);
        views.setTextViewText(R.id.tv_nickname, intent.getStringExtra("nickname"));
        views.setTextViewText(R.id.tv_title, intent.getStringExtra("title"));


        // The close button sends the stop action back to this service through createServiceAction.
        views.setOnClickPendingIntent(R.id.iv_close, createServiceAction("action_stop_bla_play"));

        notificationBuilder.setContent(views);

        // 26버전 이상
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager systemService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, "플레이", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(true);
            systemService.createNotificationChannel(notificationChannel);
        }

        Notification notification = notificationBuilder.build();

        // Notification id 1 is given to both targets and to startForeground, so each image Glide
        // loads re-posts the same foreground notification.
        NotificationTarget profile = new NotificationTarget(BlaPartyPlayService.this, R.id.iv_profile, views, notification, 1);
        NotificationTarget cover = new NotificationTarget(BlaPartyPlayService.this, R.id.iv_cover, views, notification, 1);

        String profileUrl = intent.getStringExtra("profile_img");

        // An empty or null URL uses the default image directly. Otherwise the image is cropped to
        // a 60x60 circle, with the default shown while loading and on error.
        if(!StringUtils.isNotEmpty(profileUrl)) {
            views.setImageViewResource(R.id.iv_profile, R.drawable.img_profile_default);
        } else {
            com.bumptech.glide.Glide.with(BlaPartyPlayService.this).asBitmap().load(profileUrl)

                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .override(60, 60)
                    .error(R.drawable.img_profile_default)
                    .into(profile);
        }

        // The cover's colour also tints the background: the vibrant swatch is preferred, then the
        // muted one. A value of 0 means neither was found, and the background image is cleared.
        com.bumptech.glide.Glide.with(BlaPartyPlayService.this).asBitmap().load(intent.getStringExtra("corver_img"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        Palette palette = Palette.from(bitmap).generate();

                        if(palette != null) {
                            Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                            Palette.Swatch mutedSwatch = palette.getMutedSwatch();

                            Logger2.logVerbose("#vibrantSwatch : "+vibrantSwatch+" mutedSwatch : "+mutedSwatch);
                            int colorFrom = 0;
                            if (vibrantSwatch != null) {
                                colorFrom = vibrantSwatch.getRgb();
                            } else if(mutedSwatch != null){
                                colorFrom = mutedSwatch.getRgb();
                            }

                            if (colorFrom != 0) {
                                // The gradient runs left to right. The first two stops hold the
                                // swatch colour and the last is fully transparent, so the left two
                                // thirds stay solid before the colour fades out.
                                int colorTo = Color.parseColor("#00262626");
                                int colors[] = new int[3];
                                colors[0] = colorFrom;
                                colors[1] = colorFrom;
                                colors[2] = colorTo;

                                GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

                                ScreenUtils.getScreenSize(BlaPartyPlayService.this);
                                // The 335x96 size matches the override on the cover load below.
                                Bitmap bmp = Bitmap.createBitmap( 335, 96, Bitmap.Config.ARGB_8888 );
                                Canvas can = new Canvas(bmp);
                                grad.setBounds(0, 0, can.getWidth(), can.getHeight());
                                grad.draw(can);
                                views.setImageViewBitmap(R.id.iv_bg, bmp);

                            } else {
                                views.setImageViewBitmap(R.id.iv_bg, null);
                            }
                        }
                        // Returning false lets Glide still deliver the bitmap to the cover target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .override(335, 96)
                .into(cover);

        // Called on each notification build. The same id 1 keeps replacing one notification
        // instead of adding new ones.
        startForeground(1, notification);
    }


    /**
     * Passed to RtcEngine.create on both the start and the updatePartyDetail paths, so the same
     * callbacks serve every engine this service creates.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // Every entry sends its own broadcast. An entry with uid 0 goes out as host volume,
            // and any other uid goes out as co-host volume with that uid attached.
            if(speakers.length > 0) {

                for(int i=0; i<speakers.length; i++) {
                    if(speakers[i].uid == 0) { // 방송 호스트
                        Intent intent = new Intent("action_host_volume");
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("action_cohost_volume");
                        intent.putExtra("uid", speakers[i].uid);
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(intent);
                    }

                }
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            // The uid is masked with the & operator to log it unsigned, so -1 prints as
            // 4294967295.
            Logger2.logVerbose("#onUserJoined : "+uid+" uid : "+(uid & 0xFFFFFFFFl)+" elapsed : "+elapsed);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger2.logVerbose("#onConnectionLost");
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger2.logVerbose("#onConnectionStateChanged :  ->state : "+state+" reason : "+reason);
        }


        @Override
        public void onError(int err) {
            super.onError(err);
            Logger2.logVerbose("#onError : "+err);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger2.logVerbose("#Join channel success : "+uid+"-> uid: "+(uid & 0xFFFFFFFFl));

            // joined is set before the broadcast, so receivers that query isJoined already see
            // true.
            joined = true;
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", true);
            intent.putExtra("data", detail);
            LocalBroadcastManager.getInstance(BlaPartyPlayService.this).sendBroadcast(intent);

            // All remote audio is muted first and then only the main broadcaster and each host are
            // unmuted. Any other participant in the channel stays silent.
            rtcEngine.muteAllRemoteAudioStreams(true);
            rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
            if(!detail.getBlaHosts().isEmpty()) {
                for(BlaDetailDto.BlaHost blaHost : detail.getBlaHosts()) {
                    rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                }
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger2.logVerbose("#User offline, uid: " + (uid & 0xFFFFFFFFl));
        }


    };

}
