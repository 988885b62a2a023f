/*
 * A loss sample pairs a clamped 0-255 loss value with the wall-clock time at which it was made. It
 * also provides the per-kind history lists that StatCollector.remember appends to.
 */
package com.draroria.sdk.stat;

import java.util.ArrayList;
import java.util.List;

/**
 * Share of packets lost in one stat period, on WebRTC's 0-255 scale (255 = all lost). A client
 * keeps the latest ones per kind in the lists made by newAudioList and newVideoList.
 */
public class FractionLost {
    /**
     * The lists do not enforce this cap themselves: StatCollector.remember drops the oldest sample
     * before adding once a list holds this many.
     */
    static final int HISTORY = 10;

    private final long time;
    private final int fractionLost;

    FractionLost(int fractionLost) {
        this.time = System.currentTimeMillis();
        // Out-of-range input is clamped rather than rejected: 300 becomes 255 and -5 becomes 0.
        this.fractionLost = Math.max(0, Math.min(255, fractionLost));
    }

    public static List<FractionLost> newAudioList() {
        return new ArrayList<>(HISTORY);
    }

    public static List<FractionLost> newVideoList() {
        return new ArrayList<>(HISTORY);
    }

    public int getFractionLost() {
        return fractionLost;
    }

    public long getTime() {
        return time;
    }
}
