/*
 * A read-only view of one stat period. The fields are protected so that StatCollector's setters
 * can fill them in place, and client code reads them only through these getters.
 */
package com.draroria.sdk.stat;

/**
 * What a client reports to its onStat callback each stat period: frame sizes and rates, bandwidth,
 * round trip time and the video loss of the period.
 */
public class Stat {
    /**
     * These stay 0 until StatReporter sets them through StatCollector, so a period with no video
     * reports shows 0 by 0 at 0 fps.
     */
    protected int localFrameWidth;
    protected int localFrameHeight;
    protected int localFrameRate;
    protected int remoteFrameWidth;
    protected int remoteFrameHeight;
    protected int remoteFrameRate;
    protected int availableSendBandwidth;
    protected int availableReceiveBandwidth;
    protected int rtt;
    /**
     * A zero-loss placeholder ensures the loss getters never return null before the first period.
     * Its time is the moment this object was built.
     */
    protected FractionLost localVideoFractionLost = new FractionLost(0);
    protected FractionLost remoteVideoFractionLost = new FractionLost(0);

    /** The width of the video being sent now. */
    public int getCurrentWidth() {
        // Returns the same value as getLocalFrameWidth.
        return localFrameWidth;
    }

    public int getLocalFrameWidth() {
        return localFrameWidth;
    }

    public int getLocalFrameHeight() {
        return localFrameHeight;
    }

    public int getLocalFrameRate() {
        return localFrameRate;
    }

    public int getRemoteFrameWidth() {
        return remoteFrameWidth;
    }

    public int getRemoteFrameHeight() {
        return remoteFrameHeight;
    }

    public int getRemoteFrameRate() {
        return remoteFrameRate;
    }

    public int getAvailableSendBandwidth() {
        return availableSendBandwidth;
    }

    public int getAvailableReceiveBandwidth() {
        return availableReceiveBandwidth;
    }

    public int getRtt() {
        return rtt;
    }

    public FractionLost getLocalVideoFractionLost() {
        return localVideoFractionLost;
    }

    public FractionLost getRemoteVideoFractionLost() {
        return remoteVideoFractionLost;
    }
}
