/*
 * Collects the fields of one log record through plain setters, then turns them into a Gson
 * JsonObject. The fields cover device and network details, status, error code, message text, ICE
 * candidates, ids and free-form meta data. getJsonKafkaLog is the only method with logic: it
 * serializes every field under its Java name, so callers fill the setters first and convert last.
 */
package com.draroria.sdk.data;

import com.google.gson.JsonObject;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.HashMap;

public class KafkaLog {
    /**
     * Serialized as a nested JSON object, with each value written by its runtime type.
     */
    private HashMap<String, Object> meta = new HashMap<String, Object>();
    private String device;
    private String os;
    private String osVersion;
    private String carrier;
    private String networkType;
    private String status;
    private String errorCode;
    private String log;
    private String chType;
    private String logLevel;
    private String localCandidate;
    private String remoteCandidate;
    /**
     * Preset so that every record carries the SDK version unless setSdkVersion overrides it.
     */
    private String sdkVersion = "2.8.2-beta.2";
    private String chId;
    private String svcId;
    /**
     * Written to JSON under the key pId, taken from the field name, not from the accessor name
     * getpId.
     */
    private String pId;

    public KafkaLog() {

    }

    public String getCarrier() {
        return carrier;
    }

    public String getChId() {
        return chId;
    }

    public String getChType() {
        return chType;
    }

    public String getDevice() {
        return device;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Serializes to text and parses the text back to get a tree; the cast holds because a
     * serialized object is always a JSON object. Under Gson's default settings null fields are
     * left out, so a record with only log set to "x" yields
     * {"meta":{},"log":"x","sdkVersion":"2.8.2-beta.2"}.
     */
    public JsonObject getJsonKafkaLog() {
        Gson gson = new Gson();
        String string = gson.toJson(this, KafkaLog.class);
        return (JsonObject)JsonParser.parseString(string);
    }

    public String getLocalCandidate() {
        return localCandidate;
    }

    public String getLog() {
        return log;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public HashMap<String, Object> getMeta() {
        return meta;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getRemoteCandidate() {
        return remoteCandidate;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getStatus() {
        return status;
    }

    public String getSvcId() {
        return svcId;
    }

    public String getpId() {
        return pId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public void setChType(String chType) {
        this.chType = chType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setLocalCandidate(String localCandidate) {
        this.localCandidate = localCandidate;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public void setMeta(HashMap<String, Object> meta) {
        this.meta = meta;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRemoteCandidate(String remoteCandidate) {
        this.remoteCandidate = remoteCandidate;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
