/*
 * StatReporter drives this collector through its setters each period. The plain fields are
 * package-private so that StatSnapshot can copy them directly. The loss setters also feed the
 * client's audio and video loss histories through remember, and setLocalVideoLoss counts the
 * period. getHealth reads the four loss values and the round trip time at the moment it is called,
 * and getRating maps that score to a Rating. Nothing resets the fields between periods, so a value
 * that is not set again carries over from the previous period.
 */
package com.draroria.sdk.stat;

import com.draroria.sdk.RemonClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers one stat period from the WebRTC reports (StatReporter fills it) and rates it. Loss
 * values are on the 0-255 scale. The health score starts at 100 and drops with the worst loss
 * (two points per lost percent) and with a long round trip; the rating turns the score into 1-5.
 */
public class StatCollector extends Stat {

    /**
     * Each rating carries its 1-5 value so that callers can compare or report it as a number.
     */
    public enum Rating {
        BAD(1), POOR(2), FAIR(3), GOOD(4), EXCELLENT(5);

        private final int value;

        Rating(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Holds a score that getHealth has already clamped to 0-100.
     */
    public static class Health {
        private final int score;

        Health(int score) {
            this.score = score;
        }

        public int getScore() {
            return score;
        }
    }

    private static final int RAW_REPORTS_KEPT = 100;

    private final RemonClient client;
    /**
     * Guarded by this object's monitor: only the two synchronized methods touch it.
     */
    private final List<String> rawReports = new ArrayList<>();
    /**
     * Only setLocalVideoLoss increments this, and the increment is not synchronized.
     */
    private int samples;

    /**
     * Package-private so that StatSnapshot can read these fields without getters.
     */
    String localCandidateType;
    String remoteCandidateType;
    String localVideoCodec;
    String localVideoSsrc;
    int localVideoPacketsSent;
    int localVideoBytesSent;
    int localAudioInputLevel;
    String localAudioCodec;
    String localAudioSsrc;
    int localAudioPacketsSent;
    int localAudioBytesSent;
    int frameRateOutput;
    int frameRateDecoded;
    String remoteVideoCodec;
    String remoteVideoSsrc;
    int remoteVideoPacketsReceived;
    int remoteVideoBytesReceived;
    int remoteAudioOutputLevel;
    String remoteAudioCodec;
    String remoteAudioSsrc;
    int remoteAudioPacketsReceived;
    int remoteAudioBytesReceived;
    int bytesReceived;
    int localVideoLoss;
    int localAudioLoss;
    int remoteVideoLoss;
    int remoteAudioLoss;

    public StatCollector(RemonClient client) {
        this.client = client;
    }

    /** Keeps the latest raw report lines; each stat period starts a new set. */
    public synchronized void addRawReport(String report) {
        // Removing index 0 drops the oldest entry. For example, the 101st report evicts the first,
        // so the list never holds more than 100.
        if (rawReports.size() >= RAW_REPORTS_KEPT) rawReports.remove(0);
        rawReports.add(report);
    }

    public synchronized List<String> getRawReports() {
        // Returns a copy, so the caller can iterate while new reports arrive without touching the
        // guarded list.
        return new ArrayList<>(rawReports);
    }

    public Health getHealth() {
        // Only the worst of the four directions counts, so one bad stream lowers the whole score.
        int worstLoss = Math.max(Math.max(localAudioLoss, remoteAudioLoss), Math.max(localVideoLoss, remoteVideoLoss));
        // The multiplication comes before the integer division to keep precision. For example, a
        // loss of 51 gives 5100 / 255 = 20 percent, times 2 = 40 points, so the score is 60. A
        // loss of 255 gives 200 points, and the clamp below turns that into 0.
        int score = 100 - worstLoss * 100 / 255 * 2;
        // The thresholds are strict: an rtt of exactly 300 costs only 10 points and 301 costs 20.
        // With the example above and an rtt of 200, the score becomes 50.
        if (rtt > 300) score -= 20;
        else if (rtt > 150) score -= 10;
        return new Health(Math.max(0, Math.min(100, score)));
    }

    public Rating getRating() {
        // The health is recomputed on every call, so two calls can differ if a setter runs in
        // between.
        int score = getHealth().getScore();
        if (score >= 90) return Rating.EXCELLENT;
        if (score >= 70) return Rating.GOOD;
        // The example score of 50 lands here as FAIR, while 49 falls through to POOR.
        if (score >= 50) return Rating.FAIR;
        if (score >= 30) return Rating.POOR;
        return Rating.BAD;
    }

    /** How many stat periods this collector has rated. */
    public int getState() {
        return samples;
    }

    public void setLocalCandidateType(String type) { localCandidateType = type; }

    public void setRemoteCandidateType(String type) { remoteCandidateType = type; }

    public void setAvailableSendBandwidth(int bps) { availableSendBandwidth = bps; }

    public void setAvailableReceiveBandwidth(int bps) { availableReceiveBandwidth = bps; }

    public void setLocalVideoWidth(int width) { localFrameWidth = width; }

    public void setLocalVideoHeight(int height) { localFrameHeight = height; }

    public void setLocalVideoFrameRate(int fps) { localFrameRate = fps; }

    public void setLocalVideoCodec(String codec) { localVideoCodec = codec; }

    public void setLocalVideoSsrc(String ssrc) { localVideoSsrc = ssrc; }

    public void setLocalVideoPacketsSent(int packets) { localVideoPacketsSent = packets; }

    public void setLocalVideoBytesSent(int bytes) { localVideoBytesSent = bytes; }

    public void setLocalAudioInputLevel(int level) { localAudioInputLevel = level; }

    public void setLocalAudioCodec(String codec) { localAudioCodec = codec; }

    public void setLocalAudioSsrc(String ssrc) { localAudioSsrc = ssrc; }

    public void setLocalAudioPacketsSent(int packets) { localAudioPacketsSent = packets; }

    public void setLocalAudioBytesSent(int bytes) { localAudioBytesSent = bytes; }

    public void setRtt(int rtt) { this.rtt = rtt; }

    public void setRemoteVideoWidth(int width) { remoteFrameWidth = width; }

    public void setRemoteVideoHeight(int height) { remoteFrameHeight = height; }

    public void setFrameRateOutput(int fps) { frameRateOutput = fps; }

    public void setFrameRateDecoded(int fps) { frameRateDecoded = fps; }

    public void setFrameRateReceived(int fps) { remoteFrameRate = fps; }

    public void setRemoteVideoCodec(String codec) { remoteVideoCodec = codec; }

    public void setRemoteVideoSsrc(String ssrc) { remoteVideoSsrc = ssrc; }

    public void setRemoteVideoPacketsReceived(int packets) { remoteVideoPacketsReceived = packets; }

    public void setRemoteVideoBytesReceived(int bytes) { remoteVideoBytesReceived = bytes; }

    public void setRemoteAudioOutputLevel(int level) { remoteAudioOutputLevel = level; }

    public void setRemoteAudioCodec(String codec) { remoteAudioCodec = codec; }

    public void setRemoteAudioSsrc(String ssrc) { remoteAudioSsrc = ssrc; }

    public void setRemoteAudioPacketsReceived(int packets) { remoteAudioPacketsReceived = packets; }

    public void setRemoteAudioBytesReceived(int bytes) { remoteAudioBytesReceived = bytes; }

    public void setBytesReceived(int bytes) { bytesReceived = bytes; }

    public void setLocalAudioLoss(int loss) {
        localAudioLoss = loss;
        // Also records the sample in the client's audio history. Remote losses are not recorded
        // there.
        remember(client.getAudioFractionLost(), loss);
    }

    /** StatReporter sets this once per stat period, so it also counts the period as rated. */
    public void setLocalVideoLoss(int loss) {
        localVideoLoss = loss;
        // Replaces the Stat placeholder, so getLocalVideoFractionLost now carries this period's
        // value and time.
        localVideoFractionLost = new FractionLost(loss);
        remember(client.getVideoFractionLost(), loss);
        samples++;
    }

    public void setRemoteAudioLoss(int loss) { remoteAudioLoss = loss; }

    public void setRemoteVideoLoss(int loss) {
        // Updates only the value that Stat exposes. Unlike the local loss, it adds nothing to a
        // client history.
        remoteVideoLoss = loss;
        remoteVideoFractionLost = new FractionLost(loss);
    }

    /**
     * A null history means the client has none, and the sample is then simply not kept. Locking
     * the list itself lets other code that syncs on the same list read it consistently. Because
     * the oldest entry is removed before adding, the list stays at HISTORY entries.
     */
    private static void remember(List<FractionLost> history, int loss) {
        if (history == null) return;
        synchronized (history) {
            if (history.size() >= FractionLost.HISTORY) history.remove(0);
            history.add(new FractionLost(loss));
        }
    }
}
