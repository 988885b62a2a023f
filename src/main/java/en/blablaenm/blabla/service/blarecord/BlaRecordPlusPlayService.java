/*
 * Runs the foreground service for record-plus playback, mirroring the plain record service except
 * for the notification's left image. A start action with a changed record id makes bound players
 * unbind and stops the show, party and plain record play services. It then rebroadcasts the start
 * extras under the record-player action and posts a notification. The stop action, sent by the
 * notification's close button, stops the service. onDestroy then broadcasts a close event and
 * closes the static activity if set. The static running flag and activity field are shared by
 * every instance of this class.
 */
package en.blablaenm.blabla.service.blarecord;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestListener;
import abx.util2.Logger2;
import abx.util2.ScreenUtils;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.Target;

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
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.service.BlaShowPlayService;
import en.blablaenm.blabla.ui.TempActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

public class BlaRecordPlusPlayService extends Service {
    /**
     * True between onCreate and onDestroy; isRunning returns it.
     */
    public static boolean running;
    public String channelId = "blabla_channel";
    /**
     * Starts at 0, so on a new instance a start intent with id 0, or no id extra at all, counts as
     * a repeat and returns early.
     */
    public int recordId;
    public IBinder binder = new LocalBinder();
    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean playing;
    public NotificationManager notificationManager;
    /**
     * Assigned from outside this class; closeActivity and onDestroy use it only when non-null.
     */
    public static BlaRecordPlusPlayActivity activity;

    public static boolean isRunning() {
        return running;
    }

    /**
     * Toggles the activity's mute if an activity is set, and returns false either way.
     */
    public static boolean closeActivity(){
        if(activity != null){
            activity.toggleMute();
        }
        return false;
    }

    /**
     * Lets a client bound in the same process obtain this service instance through getService.
     */
    public class LocalBinder extends Binder{
        public BlaRecordPlusPlayService getService(){
            return BlaRecordPlusPlayService.this;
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

        running = true;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        Logger2.logVerbose("#onDestroy");

        // Close event for in-process listeners, sent before the activity is told to close.
        Intent broadcast = new Intent("action_bla_player_close");
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        if(activity != null){
            activity.onCloseClick(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Expects a non-null intent with an action. Only the start and stop actions are handled;
        // any other action falls through to the default return. A sticky restart passes a null
        // intent, which is returned from at once.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent.getAction().equals("action_start_bla_play")) {
            // The extra defaults to 0 when absent. For example, recordId 3 with an incoming 3
            // returns at once, while an incoming 9 replaces it and reposts the notification.
            int tmpd = intent.getIntExtra("bla_record_id", 0);
            Logger2.logVerbose("#tmpd id : " + tmpd + " mBlaRecordId : " + recordId);
            if(recordId == tmpd){
                return super.onStartCommand(intent, flags, startId);
            }
            recordId = tmpd;

            // Unbind goes out first, ahead of stopping the other services and announcing the new
            // record.
            Intent broadcast = new Intent("action_bla_player_unbind");
            LocalBroadcastManager.getInstance(BlaRecordPlusPlayService.this).sendBroadcast(broadcast);

            stopService(new Intent(this, BlaShowPlayService.class));
            stopService(new Intent(this, BlaPartyPlayService.class));
            // This service and the plain record service stop each other on start, so at most one
            // of them keeps playing.
            stopService(new Intent(this, BlaRecordPlayService.class));

            // Only the clone's action changes, leaving the original intent intact for
            // showNotification. The clone forwards all extras.
            Intent intentPlayer = (Intent)intent.clone();
            Logger2.logVerbose("#intent_player : " + intentPlayer.getExtras());
            intentPlayer.setAction("action_bla_player_record");
            LocalBroadcastManager.getInstance(BlaRecordPlusPlayService.this).sendBroadcast(intentPlayer);

            showNotification(intent);
        } else if (intent.getAction().equals("action_stop_bla_play")) {
            // Reached from the notification's close button; stopSelf triggers onDestroy and its
            // cleanup.
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the foreground notification and loads its icon and cover images.
     */
    private void showNotification(final Intent data) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, channelId);
        mBuilder.setSmallIcon(R.mipmap.icon_noti);
        // -1 is PRIORITY_LOW, consistent with the low-importance channel.
        mBuilder.setPriority(-1);
        mBuilder.setVibrate(new long[]{0});

        // Sends the record id and the plus activity class to TempActivity on tap.
        Intent resultIntent = new Intent(this, TempActivity.class);
        resultIntent.setAction("action_bla_record_noti_touch");
        resultIntent.putExtra("data", recordId);
        resultIntent.putExtra("move_class", BlaRecordPlusPlayActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT refreshes the extras of the existing
        // PendingIntent on each new notification.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
                0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(resultPendingIntent);

        RemoteViews remoteView = new RemoteViews(getPackageName(),
                R.layout.layout_notification);
        // Null text is shown if the extra is missing.
        remoteView.setTextViewText(R.id.tv_nickname, data.getStringExtra("nickname"));
        remoteView.setTextViewText(R.id.tv_title, data.getStringExtra("title"));
        remoteView.setOnClickPendingIntent(R.id.iv_close, createActionIntent("action_stop_bla_play"));

        mBuilder.setCustomContentView(remoteView);
        // Channel creation only applies from Android O; repeating it for the same id keeps a
        // single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(channelId, "플레이", NotificationManager.IMPORTANCE_LOW);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Built first so that both targets reference it; each target re-posts it under id 1 once
        // its bitmap is set.
        Notification mNotification = mBuilder.build();

        NotificationTarget notificationTarget = new NotificationTarget(
                this,
                R.id.iv_profile,
                remoteView,
                mNotification,
                1);

        NotificationTarget notificationTargetBg = new NotificationTarget(
                this,
                R.id.iv_cover,
                remoteView,
                mNotification,
                1);

        // Loads a bundled drawable rather than a URL, so the profile_img extra is not read here.
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.icon_bla_record_plus)
                .circleCrop()
                .override(60, 60)
                .into(notificationTarget);

        // The listener returns false, so after it sets iv_bg, Glide still delivers the cover to
        // iv_cover and that target's re-post shows both images.
        Glide.with(this)
                .asBitmap()
                .load(data.getStringExtra("corver_img"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource,
                                     Object model,
                                     Target<Bitmap> target,
                                     com.bumptech.glide.load.DataSource dataSource,
                                     boolean isFirstResource) {
                        Bitmap bitmap = resource;
                        Palette palette = Palette.from(bitmap).generate();
                        if(palette != null) {
                            // Vibrant comes first, then dominant. If both are null, color stays 0,
                            // which is Color.TRANSPARENT, and iv_bg is cleared.
                            int color = 0;
                            Palette.Swatch colorVibrant = palette.getVibrantSwatch();
                            Palette.Swatch colorDominant = palette.getDominantSwatch();

                            if (colorVibrant != null){
                                color = colorVibrant.getRgb();
                            }else if (colorDominant != null){
                                color = colorDominant.getRgb();
                            }

                            // Paint a left-to-right fade from the cover colour into the notification background
                            if(color != Color.TRANSPARENT){
                                // Stops at 0, 0.5 and 1: solid colour across the first half, then
                                // a fade to fully transparent grey at the right edge.
                                int[] colors = new int[3];
                                colors[0] = color;
                                colors[1] = color;
                                colors[2] = Color.parseColor("#00262626");
                                GradientDrawable gradientDrawable =
                                        new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

                                ScreenUtils.getScreenSize(BlaRecordPlusPlayService.this);
                                // Matches the 335x96 override on the cover request.
                                Bitmap b = Bitmap.createBitmap(335, 96, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(b);
                                gradientDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                gradientDrawable.draw(canvas);

                                remoteView.setImageViewBitmap(R.id.iv_bg, b);
                            } else {
                                remoteView.setImageViewBitmap(R.id.iv_bg, null);
                            }
                        }
                        return false;
                    }})
                .override(335, 96)
                .into(notificationTargetBg);

        // Runs immediately, before the images arrive; later target updates reuse the same id.
        startForeground(1, mNotification);
    }

    /**
     * Each action gets its own PendingIntent even with request code 0, since the intents differ by
     * action.
     */
    public PendingIntent createActionIntent(String action) {
        Intent intent = new Intent(this, BlaRecordPlusPlayService.class);
        intent.setAction(action);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public boolean isPlaying(){
        return playing;
    }
}
