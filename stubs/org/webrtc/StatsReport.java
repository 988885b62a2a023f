/* Stand-in for libwebrtc's org.webrtc.StatsReport (legacy stats; no org.webrtc build is served). */
package org.webrtc;

public class StatsReport {
    public static class Value {
        public final String name;
        public final String value;

        public Value(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final String id;
    public final String type;
    public final double timestamp;
    public final Value[] values;

    public StatsReport(String id, String type, double timestamp, Value[] values) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.values = values;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("id: " + id + ", type: " + type + ", timestamp: " + timestamp + ", values: ");
        // Unlike libwebrtc, which wraps each value as [name: value], this stub writes name: value
        // bare.
        for (Value value : values) {
            text.append(value.name).append(": ").append(value.value).append(", ");
        }
        return text.toString();
    }
}
