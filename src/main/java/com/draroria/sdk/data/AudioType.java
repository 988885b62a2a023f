/*
 * Selects how call audio is handled; AudioSessionManager maps VOICE to communication mode and
 * MUSIC to normal mode.
 */
package com.draroria.sdk.data;

/** VOICE turns the voice processing on and uses the call stream; MUSIC turns it off and sends stereo opus. */
public enum AudioType {
    VOICE, MUSIC
}
