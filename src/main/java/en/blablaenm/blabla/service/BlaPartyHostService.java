/*
 * Runs the host side of a live audio party as a foreground service. A start command records the
 * party id and details, stops the other playback services and posts a custom notification. A
 * client bound through LocalBinder then calls joinAgoraChannel to create the Agora engine and join
 * the channel. Mute state lives in hostsMuted and localMuted and is applied to the engine by the
 * mute methods and the join callback, which single out the streams of the users in hostDetail's
 * host list. Engine events and lifecycle changes go out as local broadcasts, and destroying the
 * service releases the engine and sends an exit request for the party.
 */
package en.blablaenm.blabla.service;

import androidx.annotation.Nullable;
import app.network.ApiCallback;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.NotificationTarget;
import app.prefs.PreferenceUtil;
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

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.JoinDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlusPlayService;
import en.blablaenm.blabla.ui.TempActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyHostActivity;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import retrofit2.Call;
import retrofit2.Response;

public class BlaPartyHostService extends Service {

    /**
     * Used both by the notification builder and by the channel created on Android 8.0+, so the two
     * stay linked only while they share this value.
     */
    public String channelId = "blabla_channel";

    /**
     * Party id from the last accepted start command, 0 if the extra was missing; onDestroy sends
     * it to the exit request.
     */
    public int blaId;

    public RtcEngine rtcEngine;
    public BlaDetailDto hostDetail;

    /**
     * When true, remote audio is limited to the host streams; it starts true, and toggleHostsMuted
     * flips it.
     */
    public boolean hostsMuted = true;
    public IBinder binder = new LocalBinder();

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public NotificationManager notificationManager;
    public BlaPartyHostActivity hostActivity;
    /**
     * Read by joinAgoraChannel, so a new engine starts with local audio disabled; it changes only
     * through setLocalMuted while an engine exists.
     */
    public boolean localMuted = true;

    /**
     * Hands clients in the same process this instance directly from onBind, which is how
     * joinAgoraChannel and the mute methods are reached.
     */
    public class LocalBinder extends Binder {
        public BlaPartyHostService getService() {
            return BlaPartyHostService.this;
        }
    }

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

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger2.logVerbose("#onDestroy");

        // The engine leaves and is destroyed first; the exit request is asynchronous, so it
        // completes after this method returns.
        releaseEngine();
        notifyLeave();

        Intent intent = new Intent("action_bla_player_close");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        intent = new Intent("action_bla_party_play_activity_exit");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        // The default return value is START_STICKY, so the system may restart the service with a
        // null intent, which this check turns into a no-op.
        if (intent == null)
            return super.onStartCommand(intent, flags, startId);

        Logger2.logVerbose("#onStartCommand -> " + intent.getAction());

        if (intent.getAction().equals("action_start_bla_play")) {

            int blaId = intent.getIntExtra("bla_id", 0);

            // A repeat start for the same party while an engine exists is ignored, leaving the
            // notification and channel untouched.
            if (rtcEngine != null && this.blaId == blaId)
                return super.onStartCommand(intent, flags, startId);
            else {
                // For a new party, other players are told to unbind and the other playback
                // services are stopped, so only this one plays.
                Intent localIntent = new Intent("action_bla_player_unbind");
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

                localIntent = new Intent(BlaPartyHostService.this, BlaShowPlayService.class);
                stopService(localIntent);

                // 녹음
                localIntent = new Intent(BlaPartyHostService.this, BlaRecordPlayService.class);
                stopService(localIntent);

                // 녹음 플러스
                localIntent = new Intent(BlaPartyHostService.this, BlaRecordPlusPlayService.class);
                stopService(localIntent);

                this.blaId = blaId;
                hostDetail = (BlaDetailDto) intent.getSerializableExtra("data");

                // Any engine from an earlier party is dropped here; a new one is created only when
                // a bound client calls joinAgoraChannel.
                releaseEngine();
                showNotification(intent);
                // The received intent is reused, so its extras such as bla_id, data, nickname and
                // title reach the show receivers unchanged.
                intent.setAction("action_bla_player_show");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        else if (intent.getAction().equals("action_stop_bla_play")) {

            Intent localIntent = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

            // The received intent still carries the stop action, so it is forwarded to local
            // receivers before stopSelf leads to onDestroy.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Stores the new detail and, while hostsMuted is set, unmutes each listed host stream; it
     * never mutes anyone. Any exception, such as a missing host list or user, is printed, and
     * hostDetail stays replaced.
     */
    public void updateHostAudio(BlaDetailDto blaDetail) {
        try {
            hostDetail = blaDetail;

            if (hostsMuted && !hostDetail.getBlaHosts().isEmpty()) {
                for (BlaDetailDto.BlaHost blaHost : hostDetail.getBlaHosts()) {
                    if (rtcEngine != null)
                        rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Re-enables local audio after a short delay
    public void restartLocalAudio() {
        if (rtcEngine == null)
            return;

        // The wait runs on a new thread so the caller is not blocked. After 4000 ms local audio is
        // switched off and on, which leaves it enabled whatever localMuted holds. The field is
        // read again after the wait, and any exception is printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(4000);

                    rtcEngine.enableLocalAudio(false);
                    rtcEngine.enableLocalAudio(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Request code 0 with FLAG_IMMUTABLE; intents for different actions still give distinct
     * PendingIntents because the action is part of intent matching.
     */
    public PendingIntent createServiceIntent(String action) {
        Intent intent = new Intent(this, BlaPartyHostService.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    /**
     * Sends the exit call for the current blaId; the response code is read but not used, and
     * failures are ignored.
     */
    private void notifyLeave() {
        Call<JoinDto> future = ApiClient.getApiService().exitBla(blaId);

        future.enqueue(new ApiCallback<JoinDto>() {
            @Override
            public void onResponse(Call<JoinDto> call, Response<JoinDto> response) {
                response.code();
            }

            @Override
            public void onFailure(Call<JoinDto> call, Throwable t) {
            }
        });
    }

    private void showNotification(Intent eventIntent) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder.setSmallIcon(R.mipmap.icon_noti);
        builder.setPriority(Notification.PRIORITY_LOW);

        // A single zero-length entry gives no vibration time, used by both the builder and the
        // channel.
        long[] pattern = {0};

        builder.setVibrate(pattern);

        Intent movingIntent = new Intent(this, TempActivity.class);

        movingIntent.setAction("action_bla_show_party_noti_touch");
        movingIntent.putExtra("bla_id", blaId);
        movingIntent.putExtra("data", hostDetail);
        movingIntent.putExtra("move_class", BlaPartyHostActivity.class);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code
        // 0, so a touch always carries the latest party id and detail to TempActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, movingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(contentIntent);

        final RemoteViews view = new RemoteViews(getPackageName(), R.layout.layout_notification);

        String user = eventIntent.getStringExtra("nickname");
        String title = eventIntent.getStringExtra("title");

        view.setTextViewText(R.id.tv_nickname, user);
        view.setTextViewText(R.id.tv_title, title);

        // The close button sends the stop action back to onStartCommand through this service.
        view.setOnClickPendingIntent(R.id.iv_close, createServiceIntent("action_stop_bla_play"));

        builder.setContent(view);

        Notification notification;

        // On Android 8.0+ the channel must exist before posting; creating it again with the same
        // id does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // notification channels are required from Android 8.0
            String channelName = "플레이";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);

            channel.setVibrationPattern(pattern);
            channel.enableVibration(true);

            manager.createNotificationChannel(channel);
        }

        // Built before any image arrives; each NotificationTarget keeps this object and view and
        // re-posts notification id 1, the same id given to startForeground, when its bitmap loads.
        notification = builder.build();

        int width = 60;
        int height = 60;
        String imgUrl = eventIntent.getStringExtra("profile_img");

        final NotificationTarget profileIcon = new NotificationTarget(this, R.id.iv_profile, view, notification, 1);
        final NotificationTarget coverIcon = new NotificationTarget(this, R.id.iv_cover, view, notification, 1);

        // Without a URL the default drawable is set directly; otherwise a 60x60 circle-cropped
        // load uses it as placeholder and error image.
        if (!StringUtils.isNotEmpty(imgUrl)) {
            view.setImageViewResource(R.id.iv_profile, R.drawable.img_profile_default);
        }
        else {
            Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .override(width, height)
                    .error(R.drawable.img_profile_default)
                    .into(profileIcon);
        }

        Glide.with(this)
                .asBitmap()
                .load(eventIntent.getStringExtra("corver_img"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(final Bitmap bm, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                        // Palette generation runs synchronously on the loaded 335x96 cover bitmap.
                        Palette p = Palette.from(bm).generate();

                        if (p != null) {
                            Palette.Swatch vibrantSwatch = p.getVibrantSwatch();
                            Palette.Swatch mutedSwatch = p.getMutedSwatch();

                            Logger2.logVerbose("#vibrantSwatch : " + vibrantSwatch + " mutedSwatch : " + mutedSwatch);

                            // 0 stands for no swatch found; the vibrant swatch wins over the muted
                            // one.
                            int color = 0;

                            if (vibrantSwatch != null)
                                color = vibrantSwatch.getRgb();
                            else if (mutedSwatch != null)
                                color = mutedSwatch.getRgb();

                            if (color != 0) {

                                int startColor = color;
                                int centerColor = color;
                                // This end stop has zero alpha, so with three evenly spaced stops
                                // the band is solid swatch colour up to the middle and fades to
                                // transparent at the right edge.
                                int endColor = Color.parseColor("#00262626");

                                int[] colors = new int[]{startColor, centerColor, endColor};

                                GradientDrawable bgDr = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                ScreenUtils.getScreenSize(BlaPartyHostService.this);

                                // Drawn at 335x96, the same size the cover load is overridden to.
                                Bitmap screenBitmap = Bitmap.createBitmap(335, 96, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(screenBitmap);

                                bgDr.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                bgDr.draw(canvas);

                                // Glide calls the listener before handing the bitmap to coverIcon,
                                // so this background change goes out with the notification update
                                // that target posts.
                                view.setImageViewBitmap(R.id.iv_bg, screenBitmap);
                            }
                            else
                                view.setImageViewBitmap(R.id.iv_bg, null);
                        }

                        // Returning false lets Glide still deliver the result to coverIcon; the
                        // failure path below does the same.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).override(335, 96).into(coverIcon);

        // Foreground starts at once with placeholder images, since both loads finish
        // asynchronously.
        startForeground(1, notification);
    }

    public boolean isHostsMuted() {
        return hostsMuted;
    }

    public boolean isLocalMuted() {
        return localMuted;
    }

    public boolean isEngineCreated() {
        return rtcEngine == null ? false : true;
    }

    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {

            // The mask prints the uid as an unsigned 32-bit value, since Agora uids can exceed
            // Integer.MAX_VALUE.
            Logger2.logVerbose("#Join channel success : " + uid + "-> uid: " + (0xFFFFFFFFL & uid));

            Intent localIntent = new Intent("action_bla_show_host_bind_possible");
            LocalBroadcastManager.getInstance(BlaPartyHostService.this).sendBroadcast(localIntent);

            // On every join, all remote streams are muted and then each host stream unmuted,
            // whatever hostsMuted holds; this reads hostDetail, which joinAgoraChannel sets before
            // joining.
            rtcEngine.muteAllRemoteAudioStreams(true);
            if (!hostDetail.getBlaHosts().isEmpty()) {
                for (BlaDetailDto.BlaHost blaHost : hostDetail.getBlaHosts()) {
                    rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                }
            }
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            Logger2.logVerbose("#onError : " + err);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger2.logVerbose("#User offline, uid: " + (0xFFFFFFFFL & uid));
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);

            // Agora reports the local user with uid 0, so that entry becomes the host volume and
            // every other entry a cohost volume tagged with its uid.
            if (speakers.length > 0) {

                for (int i=0; i< speakers.length; i++) {

                    // host
                    if (0 == speakers[i].uid) {
                        Intent intent = new Intent("action_host_volume");
                        intent.putExtra("volume", speakers[i].volume);

                        LocalBroadcastManager.getInstance(BlaPartyHostService.this).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("action_cohost_volume");
                        intent.putExtra("uid", speakers[i].uid);
                        intent.putExtra("volume", speakers[i].volume);
                        LocalBroadcastManager.getInstance(BlaPartyHostService.this).sendBroadcast(intent);
                    }
                }
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);

            Logger2.logVerbose("#onUserJoined : " + uid
                    + " uid : " + (0xFFFFFFFFL & uid)
                    + " elapsed : " + elapsed);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);

            Logger2.logVerbose("#onConnectionStateChanged :  ->state : " + state + " reason : " + reason);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger2.logVerbose("#onConnectionLost");
        }
    };

    public void setHostActivity(BlaPartyHostActivity blaPartyHostActivity) {
        hostActivity = blaPartyHostActivity;
    }

    /**
     * No-op without an engine, and hostsMuted is left as it was.
     */
    public void muteAllRemoteAudio(boolean muted) {
        if (rtcEngine != null)
            rtcEngine.muteAllRemoteAudioStreams(muted);
    }

    /**
     * The flag changes only when an engine exists, so calling setLocalMuted(false) before joining
     * returns true, the unchanged value.
     */
    public boolean setLocalMuted(boolean muted) {
        if (rtcEngine != null) {
            rtcEngine.enableLocalAudio(!muted);
            this.localMuted = muted;
        }

        return localMuted;
    }

    public void joinAgoraChannel(BlaDetailDto blaDetailDto) {

        try {
             // Create engine instance
            hostDetail = blaDetailDto;
            // Hand the detail to the callbacks first, because onJoinChannelSuccess reads its host
            // list; the app id comes from a string resource.
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), eventHandler);

            // Use live broadcasting profile
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // Live broadcaster
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            // Broadcaster role with the microphone following localMuted, so with the default true
            // the host starts silent.
            rtcEngine.enableLocalAudio(!localMuted);

            rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, Constants.AUDIO_SCENARIO_GAME_STREAMING);

            // Enable volume indicator
            rtcEngine.enableAudioVolumeIndication(200, 3, true);

            // A user with a stored token joins under the stored user id; otherwise uid 0 lets
            // Agora assign one.
            int myUid = StringUtils.isNotEmpty(PreferenceUtil.getToken(this)) ? PreferenceUtil.getUserId(this): 0;

            // Agora takes 0 to 400 with 100 as the unchanged level, so 300 triples remote playback
            // volume.
            rtcEngine.adjustPlaybackSignalVolume(300);

            // An exception from any step is printed, and rtcEngine keeps whatever was created
            // before the failure.
            rtcEngine.joinChannel(hostDetail.getAgora_token(), hostDetail.getAgora_channel(), "", myUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving, destroying and nulling in this order makes isEngineCreated false and turns every
     * guarded engine call elsewhere into a no-op.
     */
    public void releaseEngine() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();

            RtcEngine.destroy();
            rtcEngine = null;
        }
    }

    /**
     * Flips the flag and applies it: true mutes all remote streams and then unmutes each host
     * stream, while the other branch mutes every remote stream. Without an engine only the flag
     * changes; the new value is returned.
     */
    public boolean toggleHostsMuted() {
        hostsMuted = !hostsMuted;

        if (rtcEngine != null) {
            if (hostsMuted) {
                rtcEngine.muteAllRemoteAudioStreams(true);

                if (!hostDetail.getBlaHosts().isEmpty()) {
                    for (BlaDetailDto.BlaHost blaHost : hostDetail.getBlaHosts()) {
                        rtcEngine.muteRemoteAudioStream(blaHost.getUser().getBroadcast_user_id(), false);
                    }
                }
            }
            else
                rtcEngine.muteAllRemoteAudioStreams(true);
        }

        return hostsMuted;
    }
}
