/*
 * TimeSource that always returns the timestamp given at construction, a zero offset for any
 * request, and false for isAdjustable.
 */
package app.ads;

public final class FixedClock implements TimeSource {
    private final long timestamp;

    public FixedClock(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getTime() {
        return timestamp;
    }

    @Override
    public final long getTimeOffset(long request) {
        return 0L;
    }

    @Override
    public final boolean isAdjustable() {
        return false;
    }
}
