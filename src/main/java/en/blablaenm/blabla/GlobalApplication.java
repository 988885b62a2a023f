package en.blablaenm.blabla;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import java.lang.ref.WeakReference;

import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;

/**
 * The app's process-wide state: the REST service (built at start), the signed-in user as the last
 * users/me-like reply left it, and an invite link opened before login, joined once the user has
 * logged in.
 */
public class GlobalApplication extends Application {
    private static GlobalApplication instance;
    private static UserDto user;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /** An invite (key of /invite/<key>) waits for the user to log in. */
    public static boolean invitePending;
    public static String inviteCode;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApiClient.createApiService(this);
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static UserDto getCurrentUser() {
        return user;
    }

    public static void setCurrentUser(UserDto userDto) {
        user = userDto;
    }

    /** Copies the identity-verified flag of a reply into the cached user. */
    public void setAuth(boolean auth) {
        if (user != null) {
            user.setAuth(auth);
        }
    }

    /** The activity showing the pre-play pages, null once it is gone. */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /** A push was opened while the app runs: its notification (id 0) has done its job. */
    public static void onPushOpened() {
        if (instance != null) {
            NotificationManager manager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(0);
        }
    }
}
