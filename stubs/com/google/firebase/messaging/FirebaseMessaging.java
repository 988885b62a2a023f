// Stand-in for com.google.firebase.messaging.FirebaseMessaging (push is not rebuilt: the served client needs
// Google's push servers). It hands out this install's registration token; messages reach the app's
// FirebaseMessagingService when the host delivers them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /**
     * Random per process; Firebase's registration token persists across restarts.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
