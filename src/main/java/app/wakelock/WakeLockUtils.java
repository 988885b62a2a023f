/*
 * Builds decimal string keys by packing one 32-bit value into the high half of a long and another
 * into the low half.
 */
package app.wakelock;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Deprecated
public class WakeLockUtils {

    @KeepForSdk
    @RecentlyNonNull
    public static String getIntentKey(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {
        // Example: a context hash of 1 and an intent hash of 2 give (1 << 32) | 2 = 4294967298,
        // returned as "4294967298".
        long obj = (long) System.identityHashCode(context) << 32 | (long) System.identityHashCode(intent);
        return String.valueOf(obj);
    }

    @KeepForSdk
    @RecentlyNonNull
    public static String getWakeLockKey(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String tag) {
        // The process id goes in the high half and the lock's identity hash in the low half.
        long obj = (long) Process.myPid() << 32 | (long) System.identityHashCode(wakeLock);
        String valueOf = String.valueOf(obj);
        // A null or empty tag adds nothing; for example, pid 100, lock hash 5 and tag "sync" give
        // "429496729605sync".
        String valueOf2 = String.valueOf(true != TextUtils.isEmpty(tag) ? tag : "");
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }

}
