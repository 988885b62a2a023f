/*
 * Decides whether the app may show notifications and broadcasts the answer. The static
 * isNotificationEnabled picks a check by API level, passes the result to every observer in the
 * BooleanObservers list, and returns it. The instance fields hold a registry and a context, but
 * the static check uses the Context passed to it.
 */
package app.consent;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import abx.tracking.BooleanObservers;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.registry.DataRegistry;

public final class NotificationPermissionChecker {
    public DataRegistry preferences;
    public Context context;

    public NotificationPermissionChecker(DataRegistry preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    public static boolean isNotificationEnabled(Context context) {
        // Starts true, so below API 24, where no check runs, notifications are reported as
        // enabled. The same holds after a failure that happens before any assignment.
        boolean isNotifiable = true;
        try {
            int targetSdk = Build.VERSION.SDK_INT;
            if (targetSdk >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) (context.getSystemService(Context.NOTIFICATION_SERVICE));
                NotificationChannel channel = manager.getNotificationChannel("com.igaworks.v2.core.pushservice");
                // From API 26 a specific channel must also exist and must not have importance 0,
                // which NotificationManager defines as IMPORTANCE_NONE.
                isNotifiable = manager.areNotificationsEnabled() && channel != null && channel.getImportance() != 0;
            } else if (targetSdk >= Build.VERSION_CODES.N) {
                // areNotificationsEnabled is available from API level 24
                isNotifiable = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
            }

            BooleanObservers observers = ((BooleanObservers.InstanceHolder) null).getInstance();
            for (IObserver<Boolean> observer : observers.observers) {
                observer.update(isNotifiable);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by an observer, lands here. Observers not yet
            // reached are skipped, and the value computed so far is still returned.
            e.printStackTrace();
            AbxLog.e("ERROR :: Can't get NotificationManagerCompat... please check your project library :: Msg : "
                    + e.getMessage(), false);
        }
        return isNotifiable;
    }
}
