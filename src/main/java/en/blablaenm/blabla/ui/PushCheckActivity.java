/*
 * Handles the opening of a push notification. If MainActivity is not running, it starts
 * SplashActivity with the push extras. Otherwise it marks the push as opened and, 500 ms later,
 * rebroadcasts its own intent as action_push_move. In both cases it finishes at once.
 */
package en.blablaenm.blabla.ui;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;

public class PushCheckActivity extends BaseActivity {

    public Handler handler;

    public PushCheckActivity(){
        // A main-looper handler lets the delayed broadcast still run after this activity has
        // finished.
        handler = new Handler(Looper.getMainLooper());
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!MainActivity.isActivityRunning){
            Intent intent = new Intent(this, SplashActivity.class);
            if(getIntent().getExtras() != null){
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }
        else{
            GlobalApplication.onPushOpened();
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Reuses the launch intent, extras included, as the broadcast by
                            // giving it this action.
                            getIntent().setAction("action_push_move");

                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(PushCheckActivity.this)
                                    .sendBroadcast(getIntent());
                        }
                    }, 500);

        }
        // Runs right after scheduling, before the 500 ms delay has elapsed.
        finish();
    }
}
