/* Part of the org.webrtc stand-in (no org.webrtc build is served): the capturer that Camera1Enumerator and
 * Camera2Enumerator hand out for a device camera. With no camera engine it reports start and stop to its
 * observer and keeps the format it was asked for; it delivers no frames. */
package org.webrtc;

import android.content.Context;

class CameraCapturer implements CameraVideoCapturer {
    final String deviceName;
    private final CameraEventsHandler eventsHandler;
    private CapturerObserver observer;
    private boolean capturing;
    int width;
    int height;
    int framerate;

    CameraCapturer(String deviceName, CameraEventsHandler eventsHandler) {
        this.deviceName = deviceName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public synchronized void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (observer == null) throw new IllegalStateException("CameraCapturer must be initialized before calling startCapture.");
        if (eventsHandler != null) eventsHandler.onCameraOpening(deviceName);
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        capturing = true;
        // Success is reported at once, on the caller's thread; the library first opens the camera
        // on its camera thread.
        observer.onCapturerStarted(true);
    }

    @Override
    public synchronized void stopCapture() {
        if (!capturing) return;
        capturing = false;
        observer.onCapturerStopped();
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        // Only stored here; the library restarts capture.
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
