/*
 * Freezes a collector's values into final fields so the health report is written from one fixed
 * state. Later setter calls on the collector do not change a snapshot that has already been taken.
 * The fields are read directly from the collector's package-private and protected fields, not
 * through its getters. The copy is not synchronized with the setters, so a period being filled
 * while the snapshot is built can mix old and new values.
 */
package com.draroria.sdk.stat;

/**
 * A copy of a collector's values, written as JSON into the health report.
 */
public class StatSnapshot {
    final int rtt;
    final int availableSendBandwidth;
    final int availableReceiveBandwidth;
    final int localVideoWidth;
    final int localVideoHeight;
    final int localVideoFrameRate;
    final int remoteVideoWidth;
    final int remoteVideoHeight;
    final int localAudioInputLevel;
    final int remoteAudioOutputLevel;
    final int localAudioPacketsLost;
    final int localVideoPacketsLost;
    final int remoteAudioPacketsLost;
    final int remoteVideoPacketsLost;
    final int bytesReceived;
    final String localCandidateType;
    final String remoteCandidateType;
    final String localAudioCodec;
    final String remoteAudioCodec;
    final String localVideoCodec;
    final String remoteVideoCodec;
    final int score;

    /**
     * The collector must be non-null: the first field read would throw otherwise.
     */
    public StatSnapshot(StatCollector collector) {
        rtt = collector.rtt;
        availableSendBandwidth = collector.availableSendBandwidth;
        availableReceiveBandwidth = collector.availableReceiveBandwidth;
        localVideoWidth = collector.localFrameWidth;
        localVideoHeight = collector.localFrameHeight;
        localVideoFrameRate = collector.localFrameRate;
        remoteVideoWidth = collector.remoteFrameWidth;
        remoteVideoHeight = collector.remoteFrameHeight;
        localAudioInputLevel = collector.localAudioInputLevel;
        remoteAudioOutputLevel = collector.remoteAudioOutputLevel;
        // These four fields receive the loss values passed to the collector's loss setters,
        // whatever their names say.
        localAudioPacketsLost = collector.localAudioLoss;
        localVideoPacketsLost = collector.localVideoLoss;
        remoteAudioPacketsLost = collector.remoteAudioLoss;
        remoteVideoPacketsLost = collector.remoteVideoLoss;
        bytesReceived = collector.bytesReceived;
        // Strings are shared, not copied. That is enough because strings are immutable.
        localCandidateType = collector.localCandidateType;
        remoteCandidateType = collector.remoteCandidateType;
        localAudioCodec = collector.localAudioCodec;
        remoteAudioCodec = collector.remoteAudioCodec;
        localVideoCodec = collector.localVideoCodec;
        remoteVideoCodec = collector.remoteVideoCodec;
        // The score is computed at copy time from the loss and rtt just copied, so it matches the
        // other fields only if no setter ran in between.
        score = collector.getHealth().getScore();
    }
}
