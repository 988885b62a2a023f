/*
 * Classifies a RemonException by the stage that failed: init, REST, socket, ICE or media.
 */
package com.draroria.sdk;

/**
 * Kinds of {@link RemonException}. Every kind closes the client when it reaches RemonClient.onError.
 */
public enum RemonError {
    initError, restInitError, wsError, iceError, mediaError
}
