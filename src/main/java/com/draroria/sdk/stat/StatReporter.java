/*
 * Drives periodic WebRTC statistics for a client. startReport resets all state, sends the quality
 * start report and starts a timer whose task asks the peer connection manager for stats, with this
 * object as the observer. Each onComplete merges the raw reports into reportsById and pushes
 * values into the StatCollector. It also turns counter deltas into 0–255 loss values, notifies the
 * client and, when enabled, sends a middle quality report about every five seconds.
 * scheduleHealthReport sends a separate health message on a TaskRunner thread, and stopReport
 * cancels the timer, sends the end report and makes later callbacks return early.
 */
package com.draroria.sdk.stat;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.draroria.sdk.util.TaskRunner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draroria.sdk.RemonClient;
import com.draroria.sdk.data.KafkaLog;
import com.draroria.sdk.network.RemonNetwork;
import com.draroria.sdk.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

public class StatReporter implements StatsObserver {
    private static final String TAG = "RemonStatObserver";
    /**
     * Timer period in milliseconds; startReport replaces it with the config's statPeriod, and
     * onComplete also uses it to measure time between middle reports.
     */
    private long reportPeriod = 1000; //ms
    private StatCollector collector;
    private RemonClient client;
    private Timer timer = null;
    /**
     * Latest values per stats id, kept across callbacks, so an id missing from one batch still
     * shows its earlier values; startReport clears it.
     */
    private HashMap<String, ReportEntry> reportsById = new HashMap<>();
    /**
     * Non-null only between startReport and stopReport; onComplete treats it as the running flag.
     */
    private QualityStats qualityStats = null;
    /**
     * Callbacks counted since the last middle report.
     */
    private int middleCount = 0;

    public StatReporter(RemonClient client) {
        this.client = client;
    }

    /**
     * Lets the candidate types go to sendKafkaLog only once per startReport.
     */
    private boolean kafkaLogPending = true;

    // remote frame rates
    private int framerateOutput = 0;
    private int framerateDecoded = 0;
    private int framerateReceived = 0;

    // Local Video Value
    private int lastVideoPacketsSent = 0;
    /**
     * Each last* field is a baseline: the cumulative count at the last callback where that count
     * grew, so the next callback measures only new packets. startReport resets all of them to 0.
     */
    private int lastVideoPacketsLost = 0;
    // Local Audio Value
    private int lastAudioPacketsSent = 0;
    private int lastAudioPacketsLost = 0;
    // Remote Video Value
    private int lastVideoPacketsReceived = 0;
    private int lastVideoPacketsLostReceived = 0;
    // Remote Audio Value
    private int lastAudioPacketsReceived = 0;
    private int lastAudioPacketsLostReceived = 0;
    // Remote Decoded Frame
    private int framesDecoded = 0;



    /**
     * Returns the collector built by startReport; before that, each call returns a new
     * StatCollector that is not stored in the field.
     */
    public StatCollector getCollector() {
        if (collector != null) {
            return collector;
        }

        return new StatCollector(client);
    }

    /**
     * Runs only while the client's web socket reports connected. The four loss baselines are
     * copied into finals on the calling thread, so the TaskRunner job sends the values as they
     * stood when it was scheduled.
     */
    public void scheduleHealthReport(){
        if (client != null && client.getWebSocketClient() != null && client.getWebSocketClient().isConnected()) {
            final int localVideoPacketsLost = lastVideoPacketsLost;
            final int remoteVideoPacketsLost = lastVideoPacketsLostReceived;
            final int localAudioPacketsLost = lastAudioPacketsLost;
            final int remoteAudioPacketsLost = lastAudioPacketsLostReceived;
            TaskRunner.execute(() -> sendHealthReport(localAudioPacketsLost, localVideoPacketsLost, remoteAudioPacketsLost,remoteVideoPacketsLost));
        }
    }

    /**
     * Builds the health JSON. The collector's StatSnapshot is serialized with Gson and reparsed so
     * each field can be copied into a new object, then fixed fields are added on top.
     * JsonObject.addProperty replaces an existing key, so the later loss and frame-rate values
     * overwrite copied fields of the same name.
     */
    private void sendHealthReport(int localAudioPacketsLost, int localVideoPacketsLost, int remoteAudioPacketsLost, int remoteVideoPacketsLost) {
        String audioVideoLoss = new Gson().toJson(new StatSnapshot(collector), StatSnapshot.class);

        JsonObject jsonObject = (JsonObject) JsonParser.parseString(audioVideoLoss);
        JsonObject health = new JsonObject();
        Set<Map.Entry<String, JsonElement>> elements = jsonObject.entrySet();

        // copy every field as a string value
        String arr[] = {"localAudioPacketsLost", "remoteAudioPacketsLost",
                "localVideoPacketsLost", "remoteVideoPacketsLost","remoteAudioPacketsLost" };
        for (Map.Entry<String, JsonElement> entry : elements) {
            for (int i=0; i < arr.length; i++)
            {
                if (entry.getKey().equals(arr[i])) {
                    health.addProperty(arr[i], String.valueOf(entry.getValue()));

                }
            }
            // String.valueOf on a JsonElement gives its JSON text, so the number 12 becomes the
            // string "12" and a string value keeps its surrounding quotes.
            health.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }

        health.addProperty("rating", collector.getRating().getValue());

        // These are the baselines captured in scheduleHealthReport, i.e. cumulative counts, not
        // per-interval loss.
        health.addProperty("localAudioPacketsLost", localAudioPacketsLost);
        health.addProperty("localVideoPacketsLost", localVideoPacketsLost);
        health.addProperty("remoteAudioPacketsLost", remoteAudioPacketsLost);
        health.addProperty("remoteVideoPacketsLost", remoteVideoPacketsLost);

        // Frame rates and framesDecoded are whatever the most recent onComplete stored.
        health.addProperty("googFrameRateOutput", framerateOutput);
        health.addProperty("framesDecoded", framesDecoded);
        health.addProperty("googFrameRateDecoded", framerateDecoded);
        health.addProperty("googFrameRateReceived", framerateReceived);


        health.addProperty("msType", client.getChannel().getMsType());
        health.addProperty("chType", client.getChannel().getType().getType());

        health.addProperty("chId", client.getChannel().getId());
        health.addProperty("svcId", client.getConfig().getServiceId());
        health.addProperty("pId", client.getConfig().getToken());

        // Casters always send; other clients send only when the rating is at least 3 or the
        // collector's state is at most 5.
        if (client.getConfig().isCaster) {
            RemonNetwork.instance.send("health", health);
        } else if(collector.getRating().getValue() >= 3 || collector.getState() <= 5){
            RemonNetwork.instance.send("health", health);
        }
    }

    /**
     * Must run before stats are expected. It creates the collector, clears the per-id cache and
     * every baseline, cancels any running timer, and builds a new QualityStats so the start report
     * reflects the current channel and config.
     */
    public void startReport() {
        Logger.i(TAG, "startReport");

        reportPeriod = client.getConfig().statPeriod;
        collector = new StatCollector(client);

        reportsById.clear();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        lastVideoPacketsSent = 0;
        lastVideoPacketsLost = 0;
        lastAudioPacketsSent = 0;
        lastAudioPacketsLost = 0;
        lastVideoPacketsReceived = 0;
        lastVideoPacketsLostReceived = 0;
        lastAudioPacketsReceived = 0;
        lastAudioPacketsLostReceived = 0;

        this.framesDecoded = 0;

        // Rearmed so the active candidate pair of the new session is logged again.
        kafkaLogPending = true;

        if (qualityStats != null ) {
            qualityStats = null;
        }
        QualityStats.ClientInfo cInfo = new QualityStats.ClientInfo(this.client.getOs(),
                String.valueOf(this.client.getOsVersion()), this.client.getDevice(),
                "", "2.8.2-beta.2");
        qualityStats = new QualityStats(cInfo);
        qualityStats.startSession(this.client.getConfig().getToken(),
                this.client.getChannel().getId(),
                this.client.getChannel().getType().getType(),
                this.client.getConfig());
        // Sent before the timer starts, so the start report precedes any middle report.
        sendQualityReport(QualityStats.QualityPhase.start);

        timer = new Timer();
        ReportTask reportTask = new ReportTask();
        // First stats request after 500 ms, then every reportPeriod ms; with fixed-rate scheduling
        // a delayed run is followed by quick catch-up runs rather than skipped.
        timer.scheduleAtFixedRate(reportTask, 500, reportPeriod);
    }

    /**
     * Cancels the timer first, then sends the end report with the client's current state. Nulling
     * qualityStats makes any later onComplete return at once.
     */
    public void stopReport() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (qualityStats != null) {
            qualityStats.finish(this.client.getRemonState());
            sendQualityReport(QualityStats.QualityPhase.end);
        }

        qualityStats = null;
    }

    /**
     * Handles each stats batch requested by ReportTask. Packet counters are assigned rather than
     * summed, so if several ssrc entries share a direction and media type, the one iterated last
     * sets the values used for loss.
     */
    @Override
    public void onComplete(final StatsReport[] reports) {
        if( qualityStats == null ) {
            return;
        }
        updateReports(reports);

        String localCandidateId = "", remoteCandidateId = "";
        int videoPacketsLost = 0, videoPacketsSent = 0;
        int audioPacketsLost = 0, audioPacketsSent = 0;
        int videoPacketsLostReceived = 0, videoPacketsReceived = 0;
        int audioPacketsLostReceived = 0, audioPacketsReceived = 0;

        for (ReportEntry report : reportsById.values()) {
            // Every cached entry, including ones not in this batch, goes to the collector as raw
            // text.
            collector.addRawReport(report.toString());

            switch (report.type) {
                case "googCandidatePair": {
                    // Only the active pair sets the candidate types and the ids looked up after
                    // the loop.
                    if (report.getValue("googActiveConnection").equals("true")) {
                        String localCandidateType = report.getValue("googLocalCandidateType");
                        String remoteCandidateType = report.getValue("googRemoteCandidateType");
                        localCandidateId = report.getValue("localCandidateId");
                        remoteCandidateId = report.getValue("remoteCandidateId");

                        collector.setLocalCandidateType(localCandidateType);
                        collector.setRemoteCandidateType(remoteCandidateType);

                        // send candidates info to kafka
                        if (kafkaLogPending) {
                            // Cleared before the log call, so later batches skip this even if the
                            // active pair changes.
                            kafkaLogPending = false;
                            this.client.sendKafkaLog(log -> {
                                setCandidates(localCandidateType, remoteCandidateType, log);
                            });

                        }
                    }
                    break;
                }

                case "VideoBwe": {
                    collector.setAvailableSendBandwidth(report.getIntValue("googAvailableSendBandwidth"));
                    collector.setAvailableReceiveBandwidth(report.getIntValue("googAvailableReceiveBandwidth"));
                    break;
                }

                case "ssrc": {
                    // Direction comes from the id suffix: ids ending in send are treated as local
                    // outgoing streams, all others as received.
                    boolean isLocal = report.id.endsWith("send");
                    boolean isVideo = false;
                    boolean isAudio = false;
                    String mediaType = report.getValue("mediaType");

                    if ("video".equals(mediaType)) {
                        isVideo = true;
                    } else if ("audio".equals(mediaType)) {
                        isAudio = true;
                    }

                    // ssrc entries whose mediaType is neither video nor audio are ignored.
                    if (!isVideo && !isAudio) {
                        break;
                    }

                    if (isLocal) {
                        if (isVideo) {
                            collector.setLocalVideoWidth(report.getIntValue("googFrameWidthSent"));
                            collector.setLocalVideoHeight(report.getIntValue("googFrameHeightSent"));
                            collector.setLocalVideoFrameRate(report.getIntValue("googFrameRateSent"));
                            videoPacketsSent = report.getIntValue("packetsSent");
                            videoPacketsLost = report.getIntValue("packetsLost");

                            collector.setLocalVideoCodec(report.getValue("googCodecName"));
                            collector.setLocalVideoSsrc(report.values.get("ssrc"));

                            collector.setLocalVideoPacketsSent(report.getIntValue("packetsSent"));
                            collector.setLocalVideoBytesSent(report.getIntValue("bytesSent"));
                        } else if (isAudio) {
                            audioPacketsSent = report.getIntValue("packetsSent");
                            audioPacketsLost = report.getIntValue("packetsLost");
                            collector.setLocalAudioInputLevel(report.getIntValue("audioInputLevel"));

                            collector.setLocalAudioCodec(report.getValue("googCodecName"));
                            collector.setLocalAudioSsrc(report.values.get("ssrc"));

                            collector.setLocalAudioPacketsSent(report.getIntValue("packetsSent"));
                            collector.setLocalAudioBytesSent(report.getIntValue("bytesSent"));
                        }
                        // RTT comes from whichever local ssrc entry is processed last.
                        collector.setRtt(report.getIntValue("googRtt"));

                    } else {
                        if (isVideo) {
                            collector.setRemoteVideoWidth(report.getIntValue("googFrameWidthReceived"));
                            collector.setRemoteVideoHeight(report.getIntValue("googFrameHeightReceived"));
                            videoPacketsReceived = report.getIntValue("packetsReceived");
                            videoPacketsLostReceived = report.getIntValue("packetsLost");
                            framesDecoded = report.getIntValue("framesDecoded");

                            // frame rates
                            framerateOutput = report.getIntValue("googFrameRateOutput");
                            framerateDecoded = report.getIntValue("googFrameRateDecoded");
                            framerateReceived = report.getIntValue("googFrameRateReceived");

                            collector.setFrameRateOutput(framerateOutput);
                            collector.setFrameRateDecoded(framerateDecoded);
                            collector.setFrameRateReceived(framerateReceived);

                            collector.setRemoteVideoCodec(report.getValue("googCodecName"));
                            collector.setRemoteVideoSsrc(report.values.get("ssrc"));
                            collector.setRemoteVideoPacketsReceived(report.getIntValue("packetsReceived"));
                            collector.setRemoteVideoBytesReceived(report.getIntValue("bytesReceived"));

                        } else if (isAudio) {
                            audioPacketsReceived = report.getIntValue("packetsReceived");
                            audioPacketsLostReceived = report.getIntValue("packetsLost");
                            collector.setRemoteAudioOutputLevel(report.getIntValue("audioOutputLevel"));
                            collector.setRemoteAudioCodec(report.getValue("googCodecName"));
                            collector.setRemoteAudioSsrc(report.values.get("ssrc"));
                            collector.setRemoteAudioPacketsReceived(report.getIntValue("packetsReceived"));

                            collector.setRemoteAudioBytesReceived(report.getIntValue("bytesReceived"));
                        }
                        // Overall bytesReceived is likewise taken from the last received ssrc
                        // entry processed, whether audio or video.
                        collector.setBytesReceived(report.getIntValue("bytesReceived"));
                    }

                    break;
                }
            }
        }

        ReportEntry localCandidate = reportsById.get(localCandidateId);
        ReportEntry remoteCandidate = reportsById.get(remoteCandidateId);

        if (localCandidate != null) {
            String localAddr = localCandidate.getValue("ipAddress");
            String localType = localCandidate.getValue("candidateType");
        }
        if (remoteCandidate != null) {
            String remoteAddr = remoteCandidate.getValue("ipAddress");
            String remoteType = remoteCandidate.getValue("candidateType");
        }

        //video send status
        int videoPacketLossValueGap = videoPacketsLost - lastVideoPacketsLost;
        int videoPacketSentValueGap = videoPacketsSent - lastVideoPacketsSent;
        float videoLostValue = videoPacketSentValueGap != 0 ? ((videoPacketLossValueGap * 1f) / (videoPacketSentValueGap * 1f) * 255) : 0;
        collector.setLocalVideoLoss((int) videoLostValue);
        // Baselines move only when a count grew. A count that drops, e.g. a stream restarting at
        // 0, leaves the old baseline in place, and the delta stays negative until the new count
        // passes it.
        if (videoPacketSentValueGap > 0)
            lastVideoPacketsSent = videoPacketsSent;
        if (videoPacketLossValueGap > 0)
            lastVideoPacketsLost = videoPacketsLost;

        //audio send status
        int audioPacketLossValueGap = audioPacketsLost - lastAudioPacketsLost;
        int audioPacketSentValueGap = audioPacketsSent - lastAudioPacketsSent;
        float audioLostValue = audioPacketSentValueGap != 0 ? ((audioPacketLossValueGap * 1f) / (audioPacketSentValueGap * 1f) * 255) : 0;
        collector.setLocalAudioLoss((int) audioLostValue);
        if (audioPacketSentValueGap > 0)
            lastAudioPacketsSent = audioPacketsSent;
        if (audioPacketLossValueGap > 0)
            lastAudioPacketsLost = audioPacketsLost;

        //video receive status
        int videoPacketLossReceivedGap = videoPacketsLostReceived - lastVideoPacketsLostReceived;
        int videoPacketReceivedGap = videoPacketsReceived - lastVideoPacketsReceived;
        float videoLostReceivedValue = videoPacketReceivedGap != 0 ? ((videoPacketLossReceivedGap*1f) / (videoPacketReceivedGap * 1f) * 255) : 0;
        collector.setRemoteVideoLoss((int) videoLostReceivedValue);
        if (videoPacketReceivedGap > 0)
            lastVideoPacketsReceived = videoPacketsReceived;
        if (videoPacketLossReceivedGap > 0)
            lastVideoPacketsLostReceived = videoPacketsLostReceived;

        //audio receive status
        int audioPacketLossReceivedGap = audioPacketsLostReceived - lastAudioPacketsLostReceived;
        int audioPacketReceivedGap = audioPacketsReceived - lastAudioPacketsReceived;
        float audioLostReceivedValue = audioPacketReceivedGap != 0 ? ((audioPacketLossReceivedGap * 1f) / (audioPacketReceivedGap * 1f) * 255) : 0;
        collector.setRemoteAudioLoss((int) audioLostReceivedValue);
        if (audioPacketReceivedGap > 0)
            lastAudioPacketsReceived = audioPacketsReceived;
        if (audioPacketLossReceivedGap > 0)
            lastAudioPacketsLostReceived = audioPacketsLostReceived;

        // notify to upper layer
        if (client != null) {
            // Runs after all four loss values are set, so the client sees a complete collector for
            // this batch.
            client.onStatReport(collector);
        }

        // With a 1000 ms period, 5000 is not greater than 5000, so middleCount must reach 6 (6000
        // > 5000); a middle report therefore goes out every sixth callback. The counters it sends
        // are the baselines, i.e. cumulative totals as of their last growth.
        if( client.getConfig().middleQualityLogEnabled ) {
            ++middleCount;
            if ((reportPeriod * middleCount) > 5000) {
                middleCount = 0;
                if (qualityStats != null) {
                    qualityStats.updateMiddle(
                            lastVideoPacketsReceived,
                            lastVideoPacketsLostReceived,
                            lastVideoPacketsSent,
                            lastAudioPacketsReceived,
                            lastAudioPacketsLostReceived,
                            lastAudioPacketsSent,
                            framesDecoded,
                            0,                       //_insertedSamplesForDeceleration,
                            0);                      //_removedSamplesForAcceleration
                    sendQualityReport(QualityStats.QualityPhase.middle);
                }
            }
        }
    }

    /**
     * Serializes the report matching the phase with Gson, reparses it into a JsonObject and sends
     * it on the quality channel through RemonNetwork. It reads qualityStats directly, so it relies
     * on startReport having created it.
     */
    public void sendQualityReport(QualityStats.QualityPhase phase) {
        Gson gson = new GsonBuilder().create();
        if (phase == QualityStats.QualityPhase.start) {
            String jsonStr = gson.toJson(qualityStats.startReport, QualityStats.SessionReport.class);
            JsonObject jsonObj = (JsonObject) JsonParser.parseString(jsonStr);
            RemonNetwork.instance.send("quality", jsonObj);
        }
        else if (phase == QualityStats.QualityPhase.middle) {
            String jsonStr = gson.toJson(qualityStats.middleReport, QualityStats.IntervalReport.class);
            JsonObject jsonObj = (JsonObject) JsonParser.parseString(jsonStr);
            RemonNetwork.instance.send("quality", jsonObj);
        }
        else if (phase == QualityStats.QualityPhase.end) {
            String jsonStr = gson.toJson(qualityStats.endReport, QualityStats.SessionReport.class);
            JsonObject jsonObj = (JsonObject) JsonParser.parseString(jsonStr);
            RemonNetwork.instance.send("quality", jsonObj);
        }
    }

    /**
     * Reuses the existing entry for an id, so the map holds one entry per id. update clears that
     * entry's values first, so keys absent from the new report do not linger.
     */
    private void updateReports(StatsReport[] source) {
        ReportEntry reportEntry;
        for (StatsReport report : source) {
            reportEntry = reportsById.get(report.id);
            if (reportEntry == null) {
                reportEntry = new ReportEntry();
            }
            reportEntry.update(report);
            reportsById.put(report.id, reportEntry);
        }
    }

    /**
     * Runs inside the client's sendKafkaLog callback to stamp the active pair's candidate types
     * onto the log.
     */
    private static void setCandidates(String localCandidateType, String remoteCandidateType, KafkaLog log) {
        log.setLocalCandidate(localCandidateType);
        log.setRemoteCandidate(remoteCandidateType);
    }

    /**
     * Runs on the Timer's thread. When there is no peer connection manager the tick is skipped;
     * results come back through onComplete.
     */
    public class ReportTask extends TimerTask {
        public void run() {
            if (client.getPeerConnectionManager() != null) {
                client.getPeerConnectionManager().getStats(StatReporter.this);
            }
        }
    }

    /**
     * Mutable copy of one StatsReport with its values keyed by name, so lookups avoid scanning the
     * raw value array.
     */
    public class ReportEntry {
        public String id;
        public String type;
        public HashMap<String, String> values = new HashMap<>();

        public String getValue(String key) {
            return values.get(key);
        }

        /**
         * Missing or non-integer values read as 0, e.g. "12.5" gives 0, so an unreported stat
         * looks the same as a zero count.
         */
        public int getIntValue(String key) {
            String valueStr = values.get(key);
            if (valueStr == null) {
                return 0;
            }
            try {
                return Integer.parseInt(valueStr);
            } catch (Exception e) {
                return 0;
            }
        }

        public void update(StatsReport statsReport) {
            // Clearing first keeps the map an exact copy of the latest report for this id.
            values.clear();
            id = statsReport.id;
            type = statsReport.type;
            for (StatsReport.Value value : statsReport.values) {
                values.put(value.name, value.value);
            }
        }
    }
}
