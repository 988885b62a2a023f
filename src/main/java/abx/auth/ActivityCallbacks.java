/*
 * Declares hooks that a subclass implements to react when an activity starts, stops or is
 * destroyed; each hook receives a non-null activity.
 */
package abx.auth;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

public abstract class ActivityCallbacks {
    public abstract void onActivityStarted(@RecentlyNonNull Activity activity);

    public abstract void onActivityStopped(@RecentlyNonNull Activity activity);

    public abstract void onActivityDestroyed(@RecentlyNonNull Activity activity);

}
