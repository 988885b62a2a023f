/*
 * Handles Firebase Cloud Messaging callbacks. Each refreshed push token is saved to preferences.
 * Each incoming message has its title, message and json_data read from the data payload, and kind
 * and id parsed out of that JSON. A notification opening PushCheckActivity with those values as
 * extras is posted only while a login token is stored. A message of kind
 * my_invite_request_bla_party also fires a local broadcast after the notification, so an
 * in-process receiver can react.
 */
package en.blablaenm.blabla.fcm;

import app.prefs.PreferenceUtil;
import abx.util2.Logger2;
import abx.util2.StringUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.PushCheckActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FireMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FireMessagingService";

    /**
     * The same id is passed to the channel on Android O and later and to the notification builder;
     * the two must match for the notification to land on the channel created here.
     */
    public String channelId = "blabla_push_channel";


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger2.logVerbose("#NEW_TOKEN");
        // Each new token overwrites the stored one, so later reads through PreferenceUtil see only
        // the latest token.
        PreferenceUtil.setPushToken(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "#Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "#Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        Map<String, String> data = remoteMessage.getData();
        Map<String, String> map = new HashMap<>();
        map.putAll(data);

        // Values come only from the data map, so a message carrying just a notification payload
        // leaves title and message null here.
        String title = data.get("title");
        String message = data.get("message");
        String json_data = data.get("json_data");

        // kind starts as "" rather than null, so the equals check at the end cannot throw when
        // json_data is absent or fails to parse; id stays null in those cases.
        String kind = "";
        String id = null;

        if (json_data != null) {
            try {
                JSONObject jsonObject = new JSONObject(json_data);
                // org.json's optString returns "" for a missing key, so after a successful parse
                // kind and id are never null.
                kind = jsonObject.optString("kind");
                id = jsonObject.optString("id");
                int target_user_id = jsonObject.optInt("target_user_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String authToken = PreferenceUtil.getToken(FireMessagingService.this);
        // With no stored auth token the message is dropped: no notification and no broadcast.
        if (!StringUtils.isNotEmpty(authToken)) {
            return;
        }
        // These extras ride through the PendingIntent into PushCheckActivity; data holds the raw
        // JSON string, or null when the payload had none.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_push_run", true);
        bundle.putString("kind", kind);
        bundle.putString("id", id);
        bundle.putString("data", json_data);

        showNotification(title, message, bundle);

        if (kind.equals("my_invite_request_bla_party")) {
            Intent intent = new Intent("ACTION_PUSH_MY_INVITE_REQUEST_BLA_PARTY");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }

    }


    private void showNotification(String title, String content, Bundle bundle) {
        Logger2.logVerbose("#sendNotification");

        Intent intent = new Intent(this, PushCheckActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing PushCheckActivity is brought forward and
        // activities above it are closed, instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);

        // Request code 0 with FLAG_UPDATE_CURRENT means all pushes share one PendingIntent whose
        // extras are replaced by the newest message; FLAG_IMMUTABLE is needed for Android 12 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri alertSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Re-creating an existing id does not change its light or
        // vibration settings, so edits here reach only fresh installs.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "푸시 알림";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            channel.enableLights(true);
            channel.setLightColor(Color.parseColor("#13c5bf"));
            channel.enableVibration(true);
            // The pattern alternates wait and vibrate times in milliseconds: wait 100, buzz 200,
            // wait 100, buzz 200.
            channel.setVibrationPattern(new long[]{100, 200, 100, 200});
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(content);


        // On O and later, the channel's sound and vibration settings take precedence over setSound
        // and setVibrate, which matter only on older versions.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.icon_noti)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_launcher))
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setStyle(bigText)
                        .setSound(alertSound)
                        .setVibrate(new long[]{100, 200, 100, 200})
                        .setContentIntent(pendingIntent);

        // A fixed id of 0 makes every push replace the previous notification instead of stacking.
        notificationManager.notify(0 /* ID of notification */, mBuilder.build());
    }


}
