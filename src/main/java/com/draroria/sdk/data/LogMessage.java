/*
 * Pairs a topic with a JSON payload, the type getJsonKafkaLog returns, and renders both as the
 * text of one JSON object.
 */
package com.draroria.sdk.data;

import com.google.gson.JsonObject;

public class LogMessage {
    private String topic;
    private JsonObject messages;

    public LogMessage(String topic, JsonObject messages) {
        this.topic = topic;
        this.messages = messages;
    }

    public JsonObject getMessage() {
        return messages;
    }

    public String getTopic() {
        return topic;
    }

    public void setMessage(JsonObject message) {
        this.messages = message;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        // topic is placed between quotes as it is, so it must contain nothing that needs JSON
        // escaping for the text to parse.
        return "{\"topic\":\"" +  topic + "\", \"messages\":" + messages + "}";
    }
}
