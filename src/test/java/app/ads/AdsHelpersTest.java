/*
 * Checks the small ads helpers under Robolectric. It covers the seek table's lookup with its
 * prepended zero point, and a playback clock driven by the main looper's fake time. It also covers
 * the PCM frame size of an audio format, an mdta metadata entry through a Parcel, the fixed clock,
 * the optional provider and feature-flag defaults.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.gms.internal.ads.MdtaMetadataEntry;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The small ads helpers: the bundled ExoPlayer parts, the clock, the provider and the flags. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdsHelpersTest {

    @Test
    public void seekTableFindsTheBracketingPointsAndPrependsTheStart() {
        // Positions 100 and 200 bytes at 1 s and 2 s; a zero entry is put in front.
        SeekTable table = new SeekTable(new long[]{100, 200}, new long[]{1_000_000, 2_000_000}, 3_000_000);
        // 1.5 s lies between the 1 s and 2 s entries, so the pair is (1 s, byte 100) and (2 s,
        // byte 200).
        SeekMap.SeekPoints points = table.getSeekPoints(1_500_000);
        assertEquals(1_000_000, points.first.timeUs);
        assertEquals(100, points.first.position);
        assertEquals(2_000_000, points.second.timeUs);
        // 0.5 s comes before the first real entry, so the lower point is the prepended entry at
        // byte 0.
        assertEquals(0, table.getSeekPoints(500_000).first.position);
        // With no entries and zero duration the table reports it cannot seek.
        assertFalse(new SeekTable(new long[0], new long[0], 0).isSeekable());
    }

    @Test
    public void playbackClockRunsAtItsSpeedAndStopsWhenStopped() {
        PlaybackClock clock = new PlaybackClock();
        clock.start();
        // Idling the main looper advances Robolectric's clock, which the playback clock reads as
        // elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1_000_000, clock.getPositionUs());
        clock.setPlaybackParameters(new PlaybackParameters(2f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 1 s at speed 1 plus 1 s at speed 2 gives 3 s.
        assertEquals(3_000_000, clock.getPositionUs());
        assertEquals(2f, clock.getPlaybackParameters().speed, 0f);
        clock.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once stopped, the position stays at 3 s while time moves on.
        assertEquals(3_000_000, clock.getPositionUs());
    }

    @Test
    public void audioFormatKnowsThePcmFrameSize() {
        // Two channels times two bytes per 16-bit sample give a frame of 4 bytes.
        assertEquals(4, new AudioFormat(44100, 2, C.ENCODING_PCM_16BIT).pcmFrameSize);
        assertEquals(-1, AudioFormat.UNSET.pcmFrameSize);
    }

    @Test
    public void mdtaEntrySurvivesAParcel() {
        MdtaMetadataEntry entry = new MdtaMetadataEntry("com.android.capture.fps", new byte[]{1, 2}, 23, 0);
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Equality here relies on the entry comparing its fields, since the read-back object is a
        // new instance.
        assertEquals(entry, MdtaMetadataEntry.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void clockProviderAndFlags() {
        FixedClock clock = new FixedClock(1234L);
        assertEquals(1234L, clock.getTime());
        // The offset is 0 even though 99 is passed.
        assertEquals(0L, clock.getTimeOffset(99L));
        assertFalse(clock.isAdjustable());

        Object value = new Object();
        assertSame(value, OptionalProvider.of(value).get());
        // ofNullable accepts null, and get then returns null rather than throwing.
        assertNull(OptionalProvider.ofNullable(null).get());

        assertEquals("gads:ad_key_enabled", AdFeatureFlags.adKeyEnabled.key);
        assertEquals(Boolean.FALSE, AdFeatureFlags.adKeyEnabled.defaultValue);
        // This flag is declared on FeatureFlags, not AdFeatureFlags.
        assertEquals(Long.valueOf(11L), FeatureFlags.minContentLength.defaultValue);
    }
}
