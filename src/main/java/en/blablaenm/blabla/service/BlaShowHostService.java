/*
 * Runs a host's live audio show as a bound foreground service. A start command carrying the show
 * detail creates an Agora engine as broadcaster, joins the show's channel and posts a notification
 * whose images Glide fills in afterwards. Once the join succeeds, the engine callback sets local
 * capture from the show's mike flag, mutes every remote stream and broadcasts locally that the
 * host activity may bind. The bound activity reaches this same instance through HostBinder to
 * toggle the mike, record, restart capture or leave, and gets the local speaker's volume once it
 * registers with setHostActivity. Destroying the service leaves the channel and destroys the
 * engine, after which each public control does nothing.
 */
package en.blablaenm.blabla.service;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestListener;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import abx.util2.StringUtils;
import app.prefs.PreferenceUtil;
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
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.ui.TempActivity;
import en.blablaenm.blabla.ui.blashow.BlashowHostActivity;

import io.agora.rtc.Constants;
import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.audio.AudioRecordingConfiguration;

public class BlaShowHostService extends Service {
    /**
     * Notification channel id; on Android O and later, showNotification registers a channel under
     * it before the notification is posted.
     */
    public String channelId = "blabla_channel";
    /**
     * Created in onStartCommand and set back to null in onDestroy. Every public control checks it
     * for null, so calls before start or after destroy do nothing.
     */
    public RtcEngine rtcEngine;
    /**
     * Set through setHostActivity and read only by the volume callback, which skips it while it is
     * null or finishing.
     */
    public BlashowHostActivity hostActivity;

    /**
     * True when local capture is off: set to !mike on join and to the caller's isMicOn in
     * toggleMute.
     */
    public boolean muted;
    // The show's mike when the host joins: a host re-entering a show with the mike on is heard at once.
    public boolean mike;
    /**
     * Taken from the engine right after it is created; this class only stores it.
     */
    public IAudioEffectManager audioEffectManager;
    /**
     * Show id from the start intent, 0 when the extra is missing; it is put into the
     * notification's tap intent.
     */
    public int blaId;

    /**
     * Returned from every onBind call, so all bound clients reach this one instance through
     * getService.
     */
    public IBinder binder = new HostBinder();

    public class HostBinder extends Binder {
        public BlaShowHostService getService() {
            return BlaShowHostService.this;
        }
    }

    /**
     * Builds the ongoing notification from the start intent's extras and promotes the service to
     * the foreground with id 1. Text is set at once; the profile and cover images load later
     * through Glide NotificationTargets that repost notification id 1 when each bitmap arrives.
     */
    private void showNotification(Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.mipmap.icon_noti);
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setVibrate(new long[]{0L});

        // A tap opens TempActivity with the show id and the host activity class as the screen to
        // move to. FLAG_UPDATE_CURRENT with request code 0 makes a later start replace the extras
        // of an existing PendingIntent, so the newest blaId wins.
        Intent goBlaIntent = new Intent(this, TempActivity.class);
        goBlaIntent.setAction("action_bla_show_party_noti_touch");
        goBlaIntent.putExtra("bla_id", blaId);
        goBlaIntent.putExtra("move_class", BlashowHostActivity.class);
        PendingIntent pendingGoBla = PendingIntent.getActivity(this, 0,
                goBlaIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingGoBla);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);

        remoteViews.setTextViewText(R.id.tv_nickname,
                intent.getStringExtra("nickname"));
        remoteViews.setTextViewText(R.id.tv_title,
                intent.getStringExtra("title"));

        // The host's notification shows no close button, unlike the player service's, which wires
        // one to its stop action.
        remoteViews.setViewVisibility(R.id.iv_close, View.GONE);

        builder.setContent(remoteViews);

        // On Android O and later the notification needs a channel. Calling
        // createNotificationChannel again with an existing id does not create a second channel, so
        // this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "플레이", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setVibrationPattern(new long[]{0L});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = builder.build();

        // Both targets use notification id 1, the same id passed to startForeground, so each
        // loaded bitmap updates the foreground notification rather than posting another.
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

        // The cover load also paints iv_bg: when the bitmap is ready, a palette colour is drawn as
        // a gradient behind the notification content.
        Glide.with(this)
                .asBitmap()
                .load(intent.getStringExtra("corver_img"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide still deliver the failure to the target, so
                        // its error handling runs.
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
                            // stays 0 only when the palette found neither, and then iv_bg is
                            // cleared.
                            int color = 0;
                            if (vibrantSwatch != null) {
                                color = vibrantSwatch.getRgb();
                            } else if (mutedSwatch != null) {
                                color = mutedSwatch.getRgb();
                            }

                            if (color != 0) {
                                int colorFrom = color;
                                int colorTo = colorFrom;
                                // Alpha 00 makes the last gradient stop fully transparent.
                                int colorTo2 = Color.parseColor("#00262626");

                                // Three evenly spaced stops with the first two equal. Across the
                                // 335 px bitmap the colour is solid from 0 to about 167 px, then
                                // fades to transparent by 335.
                                int[] colors = new int[]{colorFrom, colorTo, colorTo2};

                                GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

                                ScreenUtils.getScreenSize(BlaShowHostService.this);

                                // The fixed 335x96 size matches the override on this request.
                                Bitmap bitmap = Bitmap.createBitmap(335, 96, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                g.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                g.draw(canvas);

                                remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap);
                            } else {
                                remoteViews.setImageViewBitmap(R.id.iv_bg, null);
                            }
                        }
                        // Returning false lets Glide still set the cover bitmap on iv_cover,
                        // whether or not a background was painted.
                        return false;
                    }
                })
                .override(335, 96)
                .into(imageViewTarget1);

        // The image loads started above finish later and update this same notification id.
        startForeground(1, notification);
    }

    /**
     * Engine callbacks. Apart from logging, only the volume reports and the join success act on
     * the service.
     */
    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);

            for (int i = 0; i < speakers.length; i++) {
            }

            // uid 0 is the local user
            if (speakers.length > 0 && speakers[0].uid == 0 && hostActivity != null && !hostActivity.isFinishing()) {
                // Passes the local speaker's volume to the host screen. Reports whose first entry
                // is a remote uid are ignored.
                hostActivity.onVolumeIndication(speakers[0].volume);
            }
        }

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

            // The host joins with local capture as the show's mike says. The activity is told
            // it may bind, and every remote stream is muted, so the host hears no one.
            rtcEngine.enableLocalAudio(mike);
            // Keeps muted in step with the capture state just set: mike false gives muted true.
            muted = !mike;
            Intent intent = new Intent("action_bla_show_host_bind_possible");
            LocalBroadcastManager.getInstance(BlaShowHostService.this).sendBroadcast(intent);

            rtcEngine.muteAllRemoteAudioStreams(true);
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

    /**
     * Waits 4000 ms on a new thread, then switches local capture off and back on, so the caller's
     * thread is not blocked. The null check runs only before the thread starts. Capture ends up
     * enabled and muted is not changed.
     */
    public void restartLocalAudio() {
        if (rtcEngine != null) {
            Thread thread = new Thread(new Runnable() {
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
            });
            thread.start();
        }
    }

    /**
     * Leaves the channel but keeps the engine; onDestroy still destroys it.
     */
    public void leaveAgoraChannel() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    public void setHostActivity(BlashowHostActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    /**
     * Treats isMicOn as the current state and flips it: true turns capture off and sets muted
     * true, false turns it on and sets muted false. Without an engine the previous muted value is
     * returned unchanged.
     */
    public boolean toggleMute(boolean isMicOn) {
        if (rtcEngine != null) {
            rtcEngine.enableLocalAudio(!isMicOn);
            muted = isMicOn;
        }
        return muted;
    }

    /**
     * Records to the given path at high quality; without an engine nothing happens.
     */
    public void startRecording(String path) {
        if (rtcEngine != null) {
            AudioRecordingConfiguration audioRecordingConfiguration = new AudioRecordingConfiguration();
            audioRecordingConfiguration.filePath = path;
            audioRecordingConfiguration.recordingQuality = Constants.AUDIO_RECORDING_QUALITY_HIGH;
            audioRecordingConfiguration.recordingPosition = 0;

            rtcEngine.startAudioRecording(audioRecordingConfiguration);
        }
    }

    public void stopRecording() {
        if (rtcEngine != null) {
            rtcEngine.stopAudioRecording();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The channel is left before the engine is destroyed. Nulling the field turns any later
        // control call into a no-op.
        super.onDestroy();
        Logger2.logVerbose("#onDestroy");

        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the start action sets up the engine. A null intent skips both this block and the
        // notification.
        if (intent != null && "action_start_bla_show_host".equals(intent.getAction())) {
            blaId = intent.getIntExtra("bla_id", 0);

            // The data extra must hold a BlaDetailDto; it supplies the mike flag, the Agora token
            // and the channel name.
            BlaDetailDto detail = (BlaDetailDto) intent.getSerializableExtra("data");
            mike = detail.isMike();

            try {
                // Any exception while creating or joining is printed and swallowed; the service
                // keeps running without a joined channel.
                rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), eventHandler);
                audioEffectManager = rtcEngine.getAudioEffectManager();
                rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                rtcEngine.setAudioProfile(5, 3);
                // Turns on the periodic volume reports handled in onAudioVolumeIndication.
                rtcEngine.enableAudioVolumeIndication(200, 3, true);

                // Stays 0 when no token is stored, which lets the Agora engine assign the id. With
                // a token, the stored user id is used.
                int userId = 0;
                if (StringUtils.isNotEmpty(PreferenceUtil.getToken(this))) {
                    userId = PreferenceUtil.getUserId(this);
                }
                rtcEngine.joinChannel(detail.getAgora_token(), detail.getAgora_channel(), "", userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Any non-null intent reposts the notification, whatever its action.
        if (intent != null) {
            showNotification(intent);
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
