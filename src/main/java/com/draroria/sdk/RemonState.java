/*
 * Lists the client's lifecycle stages in order; because getState returns the constant's name,
 * renaming a constant changes what is sent.
 */
package com.draroria.sdk;

/**
 * The life of a {@link RemonClient}: READY after initRemon, INIT once the signalling socket is up,
 * COMPLETE once the media connection is up, and CLOSE.
 */
public enum RemonState {
    READY, INIT, COMPLETE, CLOSE;

    /** The name sent in logs and over the signalling socket. */
    public String getState() {
        return name();
    }
}
