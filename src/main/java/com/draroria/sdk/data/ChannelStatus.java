/*
 * Channel status as the server names it; fromString matches case-insensitively and returns NOTHING
 * for unknown text or null.
 */
package com.draroria.sdk.data;

/** WAIT: the channel waits for its other side; CONNECT: the other side is there; COMPLETE: media is up. */
public enum ChannelStatus {
    NOTHING, WAIT, CONNECT, COMPLETE;

    /** The status named by text (any case), NOTHING when it names none. */
    public static ChannelStatus fromString(String text) {
        for (ChannelStatus status : values()) {
            // equalsIgnoreCase is false for null, so a null text runs through the loop and ends as
            // NOTHING.
            if (status.name().equalsIgnoreCase(text)) return status;
        }
        return NOTHING;
    }
}
