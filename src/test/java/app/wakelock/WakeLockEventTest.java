/*
 * Checks that WakeLockEventCreator reads back a WakeLockEvent written by the Play Services class,
 * comparing the two by their marshalled bytes and by a few accessors. It also checks that
 * WakeLockUtils builds keys that tell wake locks and intents apart by instance rather than by tag
 * or action. Both tests run under Robolectric for Parcel and the PowerManager service.
 */
package app.wakelock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.PowerManager;

import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.stats.WakeLockEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The wake-lock event read back field by field, and the keys that name wake locks. */
@RunWith(RobolectricTestRunner.class)
public class WakeLockEventTest {

    private static byte[] bytes(WakeLockEvent event) {
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void eventReadBackMatchesWhatPlayServicesWrote() {
        WakeLockEvent event = WakeLockEvents.newEvent(2, 1000L, 7, "wl-name", 1, Arrays.asList("pkg.a", "pkg.b"),
                "wl-key", 50L, 3, "host.pkg", "second", 0.75f, 6000L, "code.pkg", true);
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Rewinding to 0 makes the creator read from the first field written.
        WakeLockEvent read = (WakeLockEvent) new WakeLockEventCreator().createFromParcel(parcel);
        parcel.recycle();
        // Equal marshalled bytes show that every field, the package list and the float included,
        // survived the read in order.
        assertArrayEquals(bytes(event), bytes(read));
        assertEquals(1000L, read.zzb());
        assertEquals(7, read.zza());
        assertTrue(read.zzc().contains("wl-name"));
    }

    @Test
    public void keysTellWakeLocksApart() {
        Context context = RuntimeEnvironment.getApplication();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock first = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "a");
        // Same type and same tag as the first lock, so any difference in their keys comes from the
        // lock instance alone.
        PowerManager.WakeLock second = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "a");
        assertTrue(WakeLockUtils.getWakeLockKey(first, "tag").endsWith("tag"));
        // An empty tag and a null tag give the same key.
        assertEquals(WakeLockUtils.getWakeLockKey(first, ""), WakeLockUtils.getWakeLockKey(first, null));
        assertNotEquals(WakeLockUtils.getWakeLockKey(first, ""), WakeLockUtils.getWakeLockKey(second, ""));
        Intent intent = new Intent("x");
        assertEquals(WakeLockUtils.getIntentKey(context, intent), WakeLockUtils.getIntentKey(context, intent));
        // A second Intent with the same action gives a different key, so the key follows the
        // instance, not the intent's contents.
        assertNotEquals(WakeLockUtils.getIntentKey(context, intent), WakeLockUtils.getIntentKey(context, new Intent("x")));
    }
}
