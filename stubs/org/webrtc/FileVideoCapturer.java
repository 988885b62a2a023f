/* Stand-in for libwebrtc's org.webrtc.FileVideoCapturer (no org.webrtc build is served): opens the given video
 * file (IOException when it can't) and reports start and stop to its observer; it decodes no frames. */
package org.webrtc;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileVideoCapturer implements VideoCapturer {
    private final RandomAccessFile file;
    private CapturerObserver observer;

    public FileVideoCapturer(String inputFile) throws IOException {
        file = new RandomAccessFile(inputFile, "r");
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        // The format is ignored; the library times its file reads by framerate.
        observer.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() {
        observer.onCapturerStopped();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
