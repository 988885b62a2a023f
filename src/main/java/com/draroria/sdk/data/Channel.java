/*
 * Holds one channel's identity, type, status, start time and string config, and turns org.json
 * input into such objects. The JSON readers work from the outside in: each list reader walks its
 * array and hands every element to getChannel(JSONObject), which reads the required fields, fills
 * defaults through Builder and calls build. Builder and the public setters are two ways to fill
 * the same fields. A built Channel takes over the builder's config map rather than a copy.
 */
package com.draroria.sdk.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Channel implements Serializable {

    private static final long serialVersionUID = 6319258363587089824L;

    private String id;
    private String serviceId;
    private ChannelType type;
    private ChannelStatus status;
    private long startTime;
    private String msType;
    /**
     * Starts empty so that addConfig works on an instance made with the no-argument constructor;
     * the builder path replaces it with the builder's map.
     */
    private Map<String, String> config = new HashMap<>();

    private Channel(Builder builder) {
        id = builder.id;
        serviceId = builder.serviceId;
        type = builder.type;
        status = builder.status;
        startTime = builder.startTime;
        // Assigns the builder's map itself, so configs added to the builder later, or a second
        // build from the same builder, share this one map.
        config = builder.config;
        msType = builder.msType;
    }

    public Channel() {

    }

    /**
     * Returns the value previously stored under name, or null if there was none, as Map.put does.
     */
    public String addConfig(String name, String value) {
        return config.put(name, value);
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public String getMsType() {
        return msType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public ChannelStatus getStatus() {
        return status;
    }

    public ChannelType getType() {
        return type;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsType(String msType) {
        this.msType = msType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(ChannelStatus status) {
        this.status = status;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Channel{" +
                "id='" + id + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", type=" + type +
                ", msType='" + msType + '\'' +
                ", status=" + status +
                ", startTime=" + startTime +
                ", config=" + config +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static class Builder {
        private String id;
        private String serviceId;
        /**
         * Defaults used when the caller or the JSON gives none: P2P for type, and for startTime
         * the clock reading taken when the Builder is created, not when build runs.
         */
        private ChannelType type = ChannelType.P2P;
        private ChannelStatus status;
        private long startTime = System.currentTimeMillis();
        private String msType;
        private Map<String, String> config = new HashMap<>();

        public Builder(String id, String serviceId) {
            this.id = id;
            this.serviceId = serviceId;
        }

        public Builder addConfig(String name, String value) {
            config.put(name, value);
            return this;
        }

        public Channel build() {
            return new Channel(this);
        }

        public Builder msType(String msType) {
            this.msType = msType;
            return this;
        }

        public Builder startTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder status(ChannelStatus status) {
            this.status = status;
            return this;
        }

        public Builder type(ChannelType type) {
            // A null argument falls back to P2P, so a Channel built through this setter never
            // holds a null type.
            this.type = type == null ? ChannelType.P2P : type;
            return this;
        }
    }

    /**
     * getChannel(JSONObject) catches its own errors, so a JSONException here comes only from an
     * element that is not an object; it ends the loop and the channels read before it are
     * returned. An object that lacks a required field adds a null entry instead.
     */
    public static List<Channel> getChannels(JSONArray array) {
        List<Channel> channels = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                channels.add(getChannel(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return channels;
    }

    /**
     * Returns null when the text is not a JSON object or when a required field is missing.
     */
    public static Channel getChannel(String jsonString) {
        try {
            return getChannel(new JSONObject(jsonString));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each element is turned back into text and reparsed through getChannel(String). A failure
     * while parsing the outer array yields an empty list, while a failure at a later element keeps
     * what was read so far.
     */
    public static List<Channel> getChannels(String jsonString) {
        List<Channel> channels = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                channels.add(getChannel(jsonArray.getJSONObject(i).toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channels;
    }

    /**
     * id, serviceId and type are required, and a missing one gives null; status defaults to
     * ChannelStatus.NOTHING and msType to "Ms". For {"id":"a","serviceId":"s","type":"x"} the
     * result has status NOTHING, msType "Ms" and a startTime equal to the time of parsing, since
     * startTime is never read from JSON.
     */
    public static Channel getChannel(JSONObject jsonObject) {
        String id;
        String serviceId;
        String channelType;

        try {
            id = jsonObject.getString("id");
            serviceId = jsonObject.getString("serviceId");
            channelType = jsonObject.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        Channel.Builder builder = new Channel.Builder(id, serviceId);

        try {
            builder.type(ChannelType.fromString(channelType));
            if (jsonObject.has("status")) {
                builder.status(ChannelStatus.fromString(jsonObject.getString("status")));
            } else {
                builder.status(ChannelStatus.NOTHING);
            }
            if (jsonObject.has("msType")) {
                builder.msType(jsonObject.getString("msType"));
            } else {
                builder.msType("Ms");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return builder.build();
    }
}
