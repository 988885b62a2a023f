/*
 * Exposes one eagerly created shared instance whose logging methods take acquire, release, timed,
 * generic and unregister event details. Every method body is empty, so a call returns at once and
 * keeps none of its arguments.
 */
package app.wakelock;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Deprecated
public class WakeLockLogger {

    /**
     * Created during class initialization and not reassigned anywhere in this class, so
     * getInstance always returns the same object.
     */
    private static WakeLockLogger instance = new WakeLockLogger();

    @KeepForSdk
    @RecentlyNonNull
    public static WakeLockLogger getInstance() {
        return instance;
    }

    /**
     * None of the arguments is read, so any values passed, including null despite the
     * RecentlyNonNull marks, have no effect.
     */
    @KeepForSdk
    public void logAcquireEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull Intent intent,
            @RecentlyNonNull String hostPackageName,
            @RecentlyNonNull String basePackageName,
            @RecentlyNonNull String wakeLockKey,
            int i,
            @RecentlyNonNull String tag
    ) {}

    @KeepForSdk
    public void logEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String type,
            @RecentlyNonNull String wakeLockKey,
            @RecentlyNonNull String basePackageName,
            int i,
            @RecentlyNonNull List<String> list,
            boolean timeout,
            long timeElapsed
    ) {}

    @KeepForSdk
    public void logReleaseEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String wakeLockKey,
            int i,
            @RecentlyNonNull String basePackageName,
            @RecentlyNonNull String tag,
            @RecentlyNonNull String extras,
            int forceEgress,
            @RecentlyNonNull List<String> list
    ) {}

    @KeepForSdk
    public void logTimedEvent(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String type,
            int i,
            @RecentlyNonNull String wakeLockKey,
            @RecentlyNonNull String basePackageName,
            @RecentlyNonNull String wakeLockTag,
            int timeout,
            @RecentlyNonNull List<String> list,
            long timeElapsed
    ) {}

    @KeepForSdk
    public void logUnregisterEvent(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {}

}
