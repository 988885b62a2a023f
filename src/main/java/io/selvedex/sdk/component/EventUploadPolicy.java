/*
 * Singleton that holds the upload thresholds and answers whether waiting events should be sent
 * now.
 */
package io.selvedex.sdk.component;

/**
 * When logged events are sent: once countInterval of them are waiting (COUNT), or once
 * timeInterval seconds have passed since the last upload (TIME).
 */
public final class EventUploadPolicy {
    public enum IntervalType {
        COUNT,
        TIME
    }

    private static final EventUploadPolicy INSTANCE = new EventUploadPolicy();

    /**
     * The fields are volatile, so a change made on one thread is seen by the next isDue call on
     * another.
     */
    public volatile int countInterval = 30;
    public volatile int timeInterval = 60;
    public volatile IntervalType intervalType = IntervalType.COUNT;

    private EventUploadPolicy() {
    }

    public static EventUploadPolicy getInstance() {
        return INSTANCE;
    }

    public boolean isDue(int waiting, long lastUploadMillis) {
        // With nothing waiting, no upload is due under either type.
        if (waiting == 0) return false;
        if (intervalType == IntervalType.TIME) {
            // The seconds are converted with a long multiplier, so a large timeInterval cannot
            // overflow; with 60 the limit is 60000 ms.
            return System.currentTimeMillis() - lastUploadMillis >= timeInterval * 1000L;
        }
        // COUNT mode: with the default of 30, 29 waiting events are not due and 30 are.
        return waiting >= countInterval;
    }
}
