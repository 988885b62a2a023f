/*
 * Channel kinds, sent over the socket by their enum name; fromString reads them back
 * case-insensitively and returns null, not a default, for unknown text.
 */
package com.draroria.sdk.data;

/** The channel kinds of the signalling server: a 1:1 call, a cast and its viewers, and a conference room. */
public enum ChannelType {
    P2P, BROADCAST, VIEWER, ROOM;

    public String getType() {
        return name();
    }

    /** The type named by text (any case), or null when it names none. */
    public static ChannelType fromString(String text) {
        for (ChannelType type : values()) {
            if (type.name().equalsIgnoreCase(text)) return type;
        }
        return null;
    }
}
