package app.testing;

import abx.runtime.SinceVersion;

import java.util.concurrent.TimeUnit;

import kotlin.time.AbstractLongTimeSource;

/**
 * A time source whose reading, in nanoseconds, only changes when it is advanced.
 */
@TimeSourceMarker
@SinceVersion(version = "1.3")
public final class TestTimeSource extends AbstractLongTimeSource {

    /**
     * Starts at 0 and changes only through advance. A rejected advance leaves it unchanged.
     */
    private long reading = 0L;

    public TestTimeSource() {
        super(TimeUnit.NANOSECONDS);
    }

    /**
     * @return current reading in nanoseconds
     */
    @Override
    public long read() {
        return reading;
    }

    private void throwOverflow(long duration) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + reading + "ns is advanced by " + kotlin.time.d.F0(duration) + ".");
    }

    /**
     * A negative duration moves the reading back.
     */
    public final void advance(long duration) {
        long durationNs = kotlin.time.d.C0(duration, getUnit());
        if (durationNs == Long.MIN_VALUE || durationNs == Long.MAX_VALUE) {
            // the duration does not fit a long: check the range using doubles
            double durationDouble = kotlin.time.d.z0(duration, getUnit());
            double newValue = (double) reading + durationDouble;
            if (newValue > (double) Long.MAX_VALUE || newValue < (double) Long.MIN_VALUE) {
                throwOverflow(duration);
            }
            reading = (long) newValue;
        } else {
            long newValue = reading + durationNs;
            // Signed overflow check: both xors are negative only when the result's sign differs
            // from both operands. For example, Long.MAX_VALUE plus 1 throws.
            if (((reading ^ newValue) & (durationNs ^ newValue)) < 0) {
                throwOverflow(duration);
            }
            reading = newValue;
        }
    }
}
