/*
 * Implementers decide every value; the interface adds no default behavior and no shared state.
 */
package app.ads;

/**
 * A clock: its time, the offset it applies to a requested time, and whether it can be adjusted.
 */
public interface TimeSource {
    long getTime();

    long getTimeOffset(long request);

    boolean isAdjustable();
}
