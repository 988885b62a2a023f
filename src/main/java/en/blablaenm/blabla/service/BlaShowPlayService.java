/*
 * Plays a live show for a listener in a bound foreground service. A start action for a new show
 * stops the other player services and tears down any previous engine. About 200 ms later on the
 * main thread, it creates an Agora engine in the audience role, joins the show's channel and posts
 * the notification. On join success it marks the listener joined, broadcasts locally that the
 * player may bind and that the show is playing, and mutes every remote stream except the
 * broadcaster's. Clients bound through PlayBinder toggle listening or leave. The stop action, also
 * sent by the notification's close button, ends the service, and onDestroy then releases the
 * engine, sends the exitBla request and broadcasts that the player closed.
 */
package en.blablaenm.blabla.service;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestListener;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;
import app.prefs.PreferenceUtil;
import app.network.ApiCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.NotificationTarget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlusPlayService;
import en.blablaenm.blabla.ui.TempActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;

import retrofit2.Call;
import retrofit2.Response;

public class BlaShowPlayService extends Service {

    /**
     * Notification channel id; on Android O and later, showNotification registers a channel under
     * it before the notification is posted.
     */
    public String channelId = "blabla_channel";
    /**
     * Start intent of the show now playing, set inside the delayed start. onJoinChannelSuccess
     * clones it, so it must be set before a join can complete, which the delayed runnable ensures
     * by assigning it before joinChannel.
     */
    public Intent startIntent;
    /**
     * Created in the delayed start and set to null when a new show starts or the service is
     * destroyed. Each public control checks it for null.
     */
    public RtcEngine rtcEngine;

    public IBinder binder = new PlayBinder();

    /**
     * Whether the broadcaster is audible. It is set true on join success and flipped by
     * toggleMute; a start for another show leaves it as it was until the new join completes.
     */
    public boolean joined;
    /**
     * Detail of the current show. toggleMute and the join callback read its broadcaster id from
     * it.
     */
    public BlaDetailDto detail;
    /**
     * Current show id. onStartCommand compares against it to skip restarting the same show, and
     * the notification and exitBla call use it.
     */
    public int blaId;

    /**
     * Main-looper handler for the delayed engine start; onDestroy clears it so a pending start
     * cannot run afterwards.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set in onCreate; showNotification looks up its own local manager instead.
     */
    public NotificationManager notificationManager;

    public class PlayBinder extends Binder {
        public BlaShowPlayService getService() {
            return BlaShowPlayService.this;
        }
    }

    /**
     * Enqueues the exitBla request for the current blaId. Neither the response nor a failure
     * changes any state. It is called from onDestroy, so every destroy sends it.
     */
    private void fetchJoinInfo() {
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
     * Same layout and Glide image loading as the host service. In addition, iv_close gets a
     * PendingIntent that sends the stop action back to this service.
     */
    private void showNotification(Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.mipmap.icon_noti);
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setVibrate(new long[]{0L});

        // A tap opens TempActivity with the show id and the play activity class.
        // FLAG_UPDATE_CURRENT with request code 0 lets a later start replace the extras, so the
        // newest blaId wins.
        Intent goBlaIntent = new Intent(this, TempActivity.class);
        goBlaIntent.setAction("action_bla_show_party_noti_touch");
        goBlaIntent.putExtra("bla_id", blaId);
        goBlaIntent.putExtra("move_class", BlaShowPlayActivity.class);
        PendingIntent pendingGoBla = PendingIntent.getActivity(this, 0,
                goBlaIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingGoBla);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);

        remoteViews.setTextViewText(R.id.tv_nickname,
                intent.getStringExtra("nickname"));
        remoteViews.setTextViewText(R.id.tv_title,
                intent.getStringExtra("title"));
        remoteViews.setOnClickPendingIntent(R.id.iv_close,
                createActionPendingIntent("action_stop_bla_play"));

        builder.setContent(remoteViews);

        // On Android O and later the notification needs a channel. Calling
        // createNotificationChannel again with an existing id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "플레이", NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setVibrationPattern(new long[]{0L});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = builder.build();

        // Both targets use notification id 1, the id passed to startForeground, so each loaded
        // bitmap updates the foreground notification.
        NotificationTarget imageViewTarget = new NotificationTarget(this, R.id.iv_profile, remoteViews, notification, 1);
        NotificationTarget imageViewTarget1 = new NotificationTarget(this, R.id.iv_cover, remoteViews, notification, 1);

        String profileImg = intent.getStringExtra("profile_img");
        // A null or empty profile URL shows the default drawable at once. Otherwise a 60x60 circle
        // crop is loaded, with the default drawable as placeholder and on error.
        if (!StringUtils.isNotEmpty(profileImg)) {
            remoteViews.setImageViewResource(R.id.iv_profile, R.drawable.img_profile_default);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(profileImg)
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .override(60, 60)
                    .error(R.drawable.img_profile_default)
                    .into(imageViewTarget);
        }

        // When the cover bitmap is ready, a palette colour is painted as a gradient into iv_bg
        // behind the notification content.
        Glide.with(this)
                .asBitmap()
                .load(intent.getStringExtra("corver_img"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Palette p = Palette.from(resource).generate();

                        if (p != null) {
                            Palette.Swatch vibrantSwatch = p.getVibrantSwatch();
                            Palette.Swatch mutedSwatch = p.getMutedSwatch();

                            Logger2.logVerbose("#vibrantSwatch : " + vibrantSwatch + " mutedSwatch : " + mutedSwatch);
                            // The vibrant swatch is tried first, then the muted one. The value
                            // stays 0 only when neither exists, and then iv_bg is cleared.
                            int color = 0;
                            if (vibrantSwatch != null) {
                                color = vibrantSwatch.getRgb();
                            } else if (mutedSwatch != null) {
                                color = mutedSwatch.getRgb();
                            }

                            if (color != 0) {
                                int colorFrom = color;
                                int colorTo = colorFrom;
                                int colorTo2 = Color.parseColor("#00262626");

                                // Three even stops, with the first two equal and the last one
                                // transparent (alpha 00). Across 335 px the colour is solid to
                                // about 167 px, then fades out.
                                int[] colors = new int[]{colorFrom, colorTo, colorTo2};

                                GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

                                ScreenUtils.getScreenSize(BlaShowPlayService.this);

                                Bitmap bitmap = Bitmap.createBitmap(335, 96, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                g.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                g.draw(canvas);

                                remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap);
                            } else {
                                remoteViews.setImageViewBitmap(R.id.iv_bg, null);
                            }
                        }
                        // Returning false lets Glide still set the cover bitmap on iv_cover.
                        return false;
                    }
                })
                .override(335, 96)
                .into(imageViewTarget1);

        // This runs from the delayed start, after joinChannel was called; the image loads finish
        // later on the same notification id.
        startForeground(1, notification);
    }

    /**
     * Builds a PendingIntent that starts this service with the given action. Request code 0 is
     * shared, but different action names still give distinct PendingIntents because the action
     * takes part in intent matching.
     */
    public PendingIntent createActionPendingIntent(String name) {
        Intent serviceIntent = new Intent(this, BlaShowPlayService.class);
        serviceIntent.setAction(name);
        return PendingIntent.getService(this, 0,
                serviceIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    public boolean isJoined() {
        return joined;
    }

    /**
     * True once the delayed start has created the engine, even before the join succeeds.
     */
    public boolean isEngineReady() {
        return rtcEngine != null;
    }

    /**
     * Leaves the channel but keeps the engine; onDestroy still destroys it.
     */
    public void leaveChannel() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    /**
     * Flips joined and applies it: true mutes everyone and then unmutes the broadcaster, false
     * mutes everyone. After a join, joined is true, so the first call returns false and silences
     * the show. Without an engine nothing changes and the current value is returned.
     */
    public boolean toggleMute() {
        if (rtcEngine != null) {
            joined = !joined;
            if (joined) {
                rtcEngine.muteAllRemoteAudioStreams(true);
                rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
            } else {
                rtcEngine.muteAllRemoteAudioStreams(true);
            }
        }
        return joined;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.logVerbose("#onCreate");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.logVerbose("#onDestroy");
        // Removing callbacks first stops a pending delayed start from creating an engine after
        // destruction.
        handler.removeCallbacksAndMessages(null);

        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }

        // The exit request and both local broadcasts are sent on every destroy, including one
        // reached through the stop action.
        fetchJoinInfo();

        Intent intent = new Intent("action_bla_player_close");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Intent broadcastIntent = new Intent("action_bla_show_play_activity_exit");
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * Engine callbacks. Apart from logging, only the join success acts on the service.
     */
    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger2.logVerbose("#agora onConnectionLost");
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger2.logVerbose("#agora onConnectionStateChanged :  ->state : " + state + " reason : " + reason);
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            Logger2.logVerbose("#agora onError : " + err);
        }

        // 음성 채널 접속
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            // uid & 0xFFFFFFFFL logs the id as an unsigned 32-bit value, e.g. -1 logs as
            // 4294967295.
            Logger2.logVerbose("#agora Join channel success : " + uid + "-> uid: " + (uid & 0xFFFFFFFFL));

            // Listening starts on, so the next toggleMute turns the broadcaster off.
            joined = true;

            Intent intent1 = new Intent("action_bla_player_bind_possible");
            LocalBroadcastManager.getInstance(BlaShowPlayService.this).sendBroadcast(intent1);

            // The copy carries the start extras under the player-show action; cloning leaves
            // startIntent itself unchanged.
            Intent intent = (Intent) startIntent.clone();
            intent.setAction("action_bla_player_show");
            LocalBroadcastManager.getInstance(BlaShowPlayService.this).sendBroadcast(intent);

            // only the broadcaster is heard
            rtcEngine.muteAllRemoteAudioStreams(true);
            rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Logger2.logVerbose("#agora onUserJoined : " + uid + " uid : " + (uid & 0xFFFFFFFFL) + " elapsed : " + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger2.logVerbose("#agora User offline, uid: " + (uid & 0xFFFFFFFFL));
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without an action does nothing beyond the base result.
        if (intent == null || intent.getAction() == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Logger2.logVerbose("#onStartCommand -> " + intent.getAction());

        if (intent.getAction().equals("action_start_bla_play")) {
            // This local blaId shadows the field until it is stored below.
            int blaId = intent.getIntExtra("bla_id", 0);

            // For the same show with an engine already present, nothing is restarted and no unbind
            // is sent.
            if (rtcEngine != null && this.blaId == blaId) {
                return super.onStartCommand(intent, flags, startId);
            }

            // Bound players are told to unbind before the old engine goes away.
            Intent unbindIntent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(BlaShowPlayService.this).sendBroadcast(unbindIntent);

            // Stops the party and record player services before this show starts.
            stopService(new Intent(this, BlaPartyPlayService.class));
            stopService(new Intent(this, BlaRecordPlayService.class));
            stopService(new Intent(this, BlaRecordPlusPlayService.class));

            this.blaId = blaId;

            BlaDetailDto detail = (BlaDetailDto) intent.getSerializableExtra("data");
            this.detail = detail;

            // Tears down the previous show's engine; the new one is created in the delayed task
            // below.
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
                RtcEngine.destroy();
                rtcEngine = null;
            }

            // Runs 200 ms later on the main thread. The runnable uses this call's intent and local
            // detail, not values read from fields later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        startIntent = intent;

                        rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), eventHandler);

                        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

                        ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
                        clientRoleOptions.audienceLatencyLevel = 1;

                        // The audience role receives the channel's audio without publishing any.
                        rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);
                        rtcEngine.setAudioProfile(5, 3);

                        // Stays 0 when no token is stored, which lets the Agora engine assign the
                        // id; otherwise the stored user id is used.
                        int userId = 0;
                        if (StringUtils.isNotEmpty(PreferenceUtil.getToken(BlaShowPlayService.this))) {
                            userId = PreferenceUtil.getUserId(BlaShowPlayService.this);
                        }

                        rtcEngine.adjustPlaybackSignalVolume(300);
                        rtcEngine.joinChannel(detail.getAgora_token(), detail.getAgora_channel(), "", userId);

                        // The notification is posted only if everything above ran without
                        // throwing; an exception skips it.
                        showNotification(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 200);
        } else if (intent.getAction().equals("action_stop_bla_play")) {
            // Bound players unbind, and the stop intent itself is rebroadcast locally to receivers
            // of its action. stopSelf then leads to onDestroy, which does the rest of the cleanup.
            Intent unbindIntent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(BlaShowPlayService.this).sendBroadcast(unbindIntent);

            LocalBroadcastManager.getInstance(BlaShowPlayService.this).sendBroadcast(intent);

            stopSelf();
        }

        // Any other action falls through with no effect beyond the base result.
        return super.onStartCommand(intent, flags, startId);
    }
}
