/*
 * Callbacks that the signalling socket raises on its observer. After a drop, the socket reads
 * checkStatusToRetry to decide whether it may reconnect.
 */
package com.draroria.sdk.network;

import com.draroria.sdk.RemonException;

/**
 * What the signalling socket tells its client: up, down, and errors. checkStatusToRetry says
 * whether a dropped socket may reconnect: 0 never (closed), 1 yes (media up), -1 no (drop is an error).
 */
public interface WebSocketObserver {
    void onConnectSocket();
    void onDisconnectSocket();
    int checkStatusToRetry();
    void onError(RemonException exception);
}
