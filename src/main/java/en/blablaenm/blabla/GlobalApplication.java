/*
 * Static fields hold state that outlives any single activity. onCreate fills in the instance and
 * builds the REST service before any activity can send a request. It then configures the
 * attribution SDK's server before starting and initializing that SDK. Finally it registers
 * callbacks that report each activity's resume and pause to the SDK.
 */
package en.blablaenm.blabla;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import abx.endpoint.EndpointPaths;
import io.selvedex.sdk.configuration.CoreWrapper;

import java.lang.ref.WeakReference;

import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;

/**
 * The app's process-wide state: the REST service (built at start), the signed-in user as the last
 * users/me-like reply left it, and an invite link opened before login, joined once the user has
 * logged in.
 */
public class GlobalApplication extends Application {
    /**
     * This stays null until onCreate runs, so static helpers that use it check for null first.
     */
    private static GlobalApplication instance;
    /**
     * Null until setCurrentUser is called, and setAuth does nothing while it is null.
     */
    private static UserDto user;
    /**
     * A weak reference, so it does not keep a finished activity alive. It starts as a reference to
     * null, so get() returns null rather than throwing.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /** An invite (key of /invite/<key>) waits for the user to log in. */
    public static boolean invitePending;
    public static String inviteCode;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This runs first so that the REST service exists before any activity sends a request.
        ApiClient.createApiService(this);
        // The attribution SDK: its server is a setting (unset, nothing is sent); sessions follow the
        // activities the user sees.
        EndpointPaths.setServer(System.getProperty("selvedex.server.url"));
        // The SDK is started only after setServer has run, so it uses the configured server.
        CoreWrapper.startController(this);
        CoreWrapper.initialize(this, getString(R.string.selvedex_app_key), getString(R.string.selvedex_secret_key));
        // Registered last, so the SDK is already initialized before the first resume is reported.
        registerActivityLifecycleCallbacks(new SessionCallbacks());
    }

    /** Tells the attribution SDK when an activity comes to the foreground and when it leaves it. */
    private static class SessionCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // Only resume and pause are forwarded; the other lifecycle events are deliberately
            // empty.
            CoreWrapper.onResume(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            CoreWrapper.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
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
        // A reply that arrives before any user has been cached is ignored rather than throwing.
        if (user != null) {
            user.setAuth(auth);
        }
    }

    /** The activity showing the pre-play pages, null once it is gone. */
    public static void setCurrentActivity(Activity activity) {
        // A new weak reference replaces the old one, and passing null clears it.
        currentActivity = new WeakReference<>(activity);
    }

    /** A push was opened while the app runs: its notification (id 0) has done its job. */
    public static void onPushOpened() {
        // A push opened before onCreate has run finds no instance and does nothing.
        if (instance != null) {
            NotificationManager manager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(0);
        }
    }
}
