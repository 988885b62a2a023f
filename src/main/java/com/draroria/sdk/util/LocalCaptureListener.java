/*
 * Passes each frame a WebRTC EglRenderer delivers to the client as its local capture, and lets
 * another thread block until one arrives. onFrame sets frameReceived and calls notify under the
 * instance lock that waitForFrame holds while it loops on that flag. Nothing here clears the flag,
 * so once it is set, each later wait returns true at once.
 */
package com.draroria.sdk.util;

import android.graphics.Bitmap;

import com.draroria.sdk.RemonClient;

import java.util.ArrayList;

import org.webrtc.EglRenderer;

public class LocalCaptureListener implements EglRenderer.FrameListener{
    public RemonClient client = null;
    public LocalCaptureListener(RemonClient client) {
        this.client = client;
    }

    public boolean frameReceived;
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public synchronized boolean waitForFrame(int timeOutMs)
            throws InterruptedException {

        long waitTimeout = (long)timeOutMs;
        long timeoutAt = System.currentTimeMillis() + waitTimeout;

        while(!this.frameReceived) {
            if (timeoutAt - System.currentTimeMillis() < 0L) {
                return false;
            }

            this.wait(waitTimeout);
        }


        return true;
    }

    @Override
    public synchronized void onFrame(Bitmap bitmap) {
        // A repeat frame is only reported on stdout; it is still handed to the client below.
        if(this.frameReceived) {
            System.out.println("Unexpected bitmap was received.");
        }

        frameReceived = true;
        if(client != null) {
            client.setLocalCapture(bitmap);
        }
        this.notify();
    }}
