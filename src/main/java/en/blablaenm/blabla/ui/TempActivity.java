/*
 * Forwards a notification tap to the running MainActivity as a local broadcast, or starts the app
 * from the splash screen, and closes straight away in both cases.
 */
package en.blablaenm.blabla.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import en.blablaenm.blabla.BaseActivity;

/**
 * Target of the player notifications: hands the tap (its action, action_bla_show_party_noti_touch
 * or action_bla_record_noti_touch, and extras bla_id / data / move_class ...) to MainActivity, which
 * reopens the player screen. With MainActivity gone the app is started instead.
 */
public class TempActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A static flag on MainActivity decides the route; when it is false the tap's action and
        // extras are not passed on, and the splash screen starts plain.
        if (MainActivity.isActivityRunning) {
            // A copy of the starting intent keeps its action and extras, and LocalBroadcastManager
            // delivers it only within this app.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getIntent()));
        } else {
            startActivity(new Intent(this, SplashActivity.class));
        }
        // Finishing in both branches means this activity never shows a screen of its own.
        finish();
    }
}
