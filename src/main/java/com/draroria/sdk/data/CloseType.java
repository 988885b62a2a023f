/*
 * Tells listeners which side ended a call.
 */
package com.draroria.sdk.data;

/** Who closed: this client, the other side (or the server), or an error. */
public enum CloseType {
    MINE, OTHER, UNKNOWN
}
