/*
 * Holds one session's quality reports. startSession fills the start report with the channel, the
 * token and a nested snapshot of the config. updateMiddle overwrites the interval report with the
 * latest counters and keeps a copy of them. finish builds the end report from the start report's
 * identifiers plus those kept counters. The three report objects are created once and reused, so
 * each call overwrites the previous contents. startSession has to run first, because the middle
 * and end reports copy channelId, token and serviceId from the start report, and those stay null
 * until it runs.
 */
package com.draroria.sdk.stat;

import com.draroria.sdk.Config;
import com.draroria.sdk.RemonState;

import java.io.Serializable;
import java.util.HashMap;

public class QualityStats implements Serializable {

    /**
     * Epoch milliseconds from System.currentTimeMillis. startSession sets endTime equal to
     * startTime, then each updateMiddle and finish moves endTime forward, so the end report spans
     * the whole session.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Latest cumulative counters handed to updateMiddle, kept only so finish can put them in the
     * end report; they stay 0 if updateMiddle never ran before finish.
     */
    private long videoPacketsReceived = 0;
    private long videoPacketsLoss = 0;
    private long videoPacketsSent = 0;
    private long audioPacketsReceived = 0;
    private long audioPacketsLoss = 0;
    private long audioPacketsSent = 0;

    private long framesDecoded = 0;
    /**
     * Never set to anything but what updateMiddle receives; the caller in this document always
     * passes 0 for these two.
     */
    private long insertedSamplesForDeceleration = 0;
    private long removedSamplesForAcceleration = 0;

    /**
     * Set once by the constructor and attached to both the start and end reports.
     */
    private ClientInfo clientInfo;

    // reports for start, end and middle
    public SessionReport startReport = new SessionReport();
    public SessionReport endReport = new SessionReport();
    public IntervalReport middleReport = new IntervalReport();

    /**
     * Shape shared by the start and end events. The flat fields identify the session, and
     * properties carries phase-specific data: the config tree at start, timing and counters at
     * end.
     */
    public static class SessionReport implements Serializable {
        public String eventType;
        public String channelId;
        public String channelType;
        public String token;
        public String serviceId;
        public RemonState state;
        public String logLevel;
        public QualityStats.ClientInfo clientInfo;
        public HashMap<String, Object> properties = new HashMap<>();
    }

    /**
     * Flat shape for the periodic middle event: identifiers, the time of the update and the
     * counters, with no client info, state or properties map.
     */
    public static class IntervalReport implements Serializable {
        public String eventType;
        public String channelId;
        public String token;
        public String serviceId;
        public long endTime;

        public long videoPacketsReceived = 0;
        public long videoPacketsLoss = 0;
        public long videoPacketsSent = 0;
        public long audioPacketsReceived = 0;
        public long audioPacketsLoss = 0;
        public long audioPacketsSent = 0;

        public long framesDecoded = 0;
        public long insertedSamplesForDeceleration = 0;
        public long removedSamplesForAcceleration = 0;
    }

    /**
     * clientInfo is stored by reference and reused in every report this object builds.
     */
    public QualityStats(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Stamps endTime and rebuilds the end report. Identifiers come from the start report and the
     * state comes from the caller, so calling this before startSession gives null identifiers.
     */
    public void finish(RemonState state) {
        this.endTime = System.currentTimeMillis();

        // construct end report
        this.endReport.eventType = QualityPhase.end.getLabel();
        this.endReport.state = state;
        this.endReport.channelId = this.startReport.channelId;
        this.endReport.channelType = this.startReport.channelType;
        this.endReport.token = this.startReport.token;
        this.endReport.serviceId = this.startReport.serviceId;
        this.endReport.logLevel = this.startReport.logLevel;
        this.endReport.clientInfo = this.clientInfo;

        // Cleared before refilling so a second finish replaces the previous end data instead of
        // merging with it.
        this.endReport.properties.clear();
        this.endReport.properties.put("startTime", this.startTime);
        this.endReport.properties.put("endTime", this.endTime);
        // channelId and the event label appear both as report fields and inside properties.
        this.endReport.properties.put("channelId", this.endReport.channelId);
        this.endReport.properties.put("type", this.endReport.eventType);

        // These are the values from the last updateMiddle call, not a fresh reading; with no
        // middle update they are all 0.
        this.endReport.properties.put("videoPacketsReceived", this.videoPacketsReceived);
        this.endReport.properties.put("videoPacketsLoss", this.videoPacketsLoss);
        this.endReport.properties.put("videoPacketsSent", this.videoPacketsSent);
        this.endReport.properties.put("audioPacketsReceived", this.audioPacketsReceived);
        this.endReport.properties.put("audioPacketsLoss", this.audioPacketsLoss);
        this.endReport.properties.put("audioPacketsSent", this.audioPacketsSent);

        this.endReport.properties.put("framesDecoded", this.framesDecoded);
        this.endReport.properties.put("insertedSamplesForDeceleration", this.insertedSamplesForDeceleration);
        this.endReport.properties.put("removedSamplesForAcceleration", this.removedSamplesForAcceleration);
    }

    /**
     * Writes the same nine counters to the interval report and to this object's fields. The fields
     * are what finish later reports, so the end report carries whatever the last interval
     * reported.
     */
    public void updateMiddle(long _videoPacketsReceived,
                             long _videoPacketsLoss,
                             long _videoPacketsSent,
                             long _audioPacketsReceived,
                             long _audioPacketsLoss,
                             long _audioPacketsSent,
                             long _framesDecoded,
                             long _insertedSamplesForDeceleration,
                             long _removedSamplesForAcceleration) {

        // Moves the shared endTime forward, so a later finish overwrites it again with its own
        // time.
        this.endTime = System.currentTimeMillis();

        // construct middle report
        this.middleReport.eventType = QualityPhase.middle.getLabel();
        this.middleReport.serviceId = this.startReport.serviceId;
        this.middleReport.channelId = this.startReport.channelId;
        this.middleReport.token = this.startReport.token;
        this.middleReport.endTime = this.endTime;
        this.middleReport.videoPacketsReceived = _videoPacketsReceived;
        this.middleReport.videoPacketsLoss = _videoPacketsLoss;
        this.middleReport.videoPacketsSent = _videoPacketsSent;
        this.middleReport.audioPacketsReceived = _audioPacketsReceived;
        this.middleReport.audioPacketsLoss = _audioPacketsLoss;
        this.middleReport.audioPacketsSent = _audioPacketsSent;

        this.middleReport.framesDecoded = _framesDecoded;
        this.middleReport.insertedSamplesForDeceleration = _insertedSamplesForDeceleration;
        this.middleReport.removedSamplesForAcceleration = _removedSamplesForAcceleration;

        // gather values for end report
        this.videoPacketsReceived = _videoPacketsReceived;
        this.videoPacketsLoss = _videoPacketsLoss;
        this.videoPacketsSent = _videoPacketsSent;
        this.audioPacketsReceived = _audioPacketsReceived;
        this.audioPacketsLoss = _audioPacketsLoss;
        this.audioPacketsSent = _audioPacketsSent;

        this.framesDecoded = _framesDecoded;
        this.insertedSamplesForDeceleration = _insertedSamplesForDeceleration;
        this.removedSamplesForAcceleration = _removedSamplesForAcceleration;
    }

    /**
     * Resets the clock and fills the start report; state is always INIT here. When config is null,
     * serviceId and logLevel keep whatever they held before and no config tree is added.
     */
    public void startSession(String token, String channelId, String channelType, Config config) {
        this.startTime = System.currentTimeMillis();
        this.endTime = this.startTime;

        this.startReport.eventType = QualityPhase.start.getLabel();
        this.startReport.channelId = channelId;
        this.startReport.channelType = channelType;
        this.startReport.token = token;
        this.startReport.state = RemonState.INIT;

        if( config != null ) {
            this.startReport.serviceId = config.serviceId;
            // logLevel is stored as text, e.g. a numeric level 3 becomes "3".
            this.startReport.logLevel = String.valueOf(config.logLevel);
        }
        this.startReport.clientInfo = this.clientInfo;

        // Cleared so a restarted session does not carry the previous config tree.
        this.startReport.properties.clear();
        // session properties
        if( config != null ) {
            // Builds a nested map tree stored under the single key config.mobile; Gson turns each
            // map into a nested JSON object when the report is sent.
            HashMap<String, Object> configProps = new HashMap<>();
            HashMap<String, Object> rtc = new HashMap<>();
            rtc.put("iceServers", config.getIceServers());
            rtc.put("audioType", config.audioType);
            rtc.put("simulcast", config.isSimulcast());
            // sdpSemantics is a fixed value here, not read from config.
            rtc.put("sdpSemantics", "plan-B");

            HashMap<String, Object> signalingServer = new HashMap<>();
            signalingServer.put("url", config.socketUrl);

            HashMap<String, Object> appServer = new HashMap<>();
            appServer.put("url", config.restHost);

            HashMap<String, Object> logServer = new HashMap<>();
            logServer.put("url", config.logUrl);

            HashMap<String, Object> credential = new HashMap<>();
            credential.put("key", config.key);
            credential.put("serviceId", config.serviceId);

            HashMap<String, Object> media = new HashMap<>();
            media.put("video", config.videoCall);
            // Audio is always reported as enabled; only the video flag comes from config.
            media.put("audio", true);

            configProps.put("rtc", rtc);
            configProps.put("signalingServer", signalingServer);
            configProps.put("appServer", appServer);
            configProps.put("logServer", logServer);
            configProps.put("credential", credential);
            configProps.put("media", media);

            this.startReport.properties.put("config.mobile", configProps);
        }
    }

    /**
     * Plain holder for device and SDK details; all five fields are public and set by the
     * constructor.
     */
    public static class ClientInfo implements Serializable {
        public String os;
        public String osVersion;
        public String device;
        public String browser;
        public String sdkVersion;

        public ClientInfo(String os, String osVersion, String device, String browser, String sdkVersion) {
            this.os = os;
            this.osVersion = osVersion;
            this.device = device;
            this.browser = browser;
            this.sdkVersion = sdkVersion;
        }
    }

    /**
     * Each phase carries the label written into a report's eventType; the reporter also uses the
     * phase to pick which of the three reports to send.
     */
    public enum QualityPhase {
        start("quality.start"),
        middle("quality.middle"),
        end("quality.end");

        private final String label;

        QualityPhase(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
