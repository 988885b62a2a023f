/*
 * Implements a WebRTC video capturer whose frames come from the app rather than a camera, through
 * three input paths. Drawing onto a Surface wrapped around the helper's SurfaceTexture comes back
 * as texture frames via deliverFrame. Media Images in YUV_420_888 are copied into I420 buffers by
 * deliverImage. Ready VideoFrames are queued onto the helper's handler thread by postFrame. All
 * three paths are gated by the shared stopped flag, so initialize must run before startCapture.
 * Two helpers also turn YUV data into Bitmaps through a JPEG round trip.
 */
package com.draroria.sdk.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.draroria.sdk.util.Logger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.webrtc.CapturerObserver;
import org.webrtc.JavaI420Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

/**
 * isScreencast reports false for this capturer.
 */
public class ExternalVideoCapturer implements VideoCapturer {
    /**
     * Callback that drawToSurface hands the locked Canvas of the capture surface; whatever it
     * paints becomes the next texture frame.
     */
    public interface CanvasDrawer {
        void draw(Canvas canvas);
    }

    private static final String TAG = "RemonExternalCapturer";
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private Handler handler;
    /**
     * Starts true, so deliverImage, drawToSurface and postFrame drop input until startCapture
     * succeeds; stopCapture sets it back.
     */
    private boolean stopped = true;
    /**
     * Created from the helper's SurfaceTexture on each startCapture and released by stopCapture,
     * so it is null while stopped.
     */
    private Surface surface;
    /**
     * Set to System.nanoTime() on each successful startCapture and zero until then; it is public
     * and not read within this class.
     */
    public long startTimeNanos = 0;

    /**
     * Listener target for the SurfaceTextureHelper; each frame drawn onto surface reaches the
     * observer here, on the helper's thread.
     */
    private void deliverFrame(VideoFrame videoFrame) {
        if(capturerObserver != null) {
            capturerObserver.onFrameCaptured(videoFrame);
        }
    }

    private void deliverFrameOnHandler(VideoFrame videoFrame) {
        // Runs on the helper's handler thread, queued by postFrame; dispose may have cleared the
        // observer since.
        if(capturerObserver != null) {
            capturerObserver.onFrameCaptured(videoFrame);
        }
    }

    /**
     * Copies each plane's whole remaining bytes back to back, Y then V then U, including any row
     * padding. It compresses the result as NV21 to JPEG at quality 90 and decodes the JPEG into a
     * Bitmap.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Bitmap imageToBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = uBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];

        //U and V are swapped
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 90, out);
        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Done as a full restart: the surface is released and recreated, and the observer sees
     * onCapturerStopped and then onCapturerStarted.
     */
    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        Log.d(TAG, "changeCaptureFormat: width=" + (width) + ",height=" + height);
        stopCapture();
        startCapture(width, height, framerate);
    }

    /**
     * Same JPEG round trip as imageToBitmap, but for an already packed NV21 array at quality 50;
     * data must hold width*height*3/2 bytes, e.g. 460800 for 640x480.
     */
    public Bitmap nv21ToBitmap(byte[] data, int width, int height) {
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 50, out);
        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Stops capture first so the observer still receives onCapturerStopped, then disposes the
     * helper and drops the observer and handler.
     */
    @Override
    public void dispose() {
        Log.d(TAG, "dispose");
        stopCapture();
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        capturerObserver = null;
        handler = null;
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Converts the Image on the calling thread into a newly allocated I420 frame, hands it to the
     * observer, then releases it; the Image itself is not closed here. Other formats are logged as
     * dropped.
     */
    public void deliverImage(Image image, @RemonExternalCapturer.RotationValue int rotation) {
        if (stopped)
            return;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            Log.e(TAG, "ExternalSampleCapturer is supported currently for android api 19 or higher");
            return;
        }

        if (capturerObserver != null) {
            VideoFrame videoFrame = null;
            if (image.getFormat() == ImageFormat.YUV_420_888) {
                int width = image.getWidth();
                int height = image.getHeight();

                JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);

                // i maps planes 0, 1 and 2 to Y, U and V, and advances only when a destination
                // buffer was picked.
                int i = 0;
                for (Image.Plane plane : image.getPlanes()) {
                    ByteBuffer byteBuffer = plane.getBuffer();
                    ByteBuffer dstBuffer = null;

                    switch (i) {
                        case 0:
                            dstBuffer = buffer.getDataY();
                            break;

                        case 1:
                            dstBuffer = buffer.getDataU();
                            break;

                        case 2:
                            dstBuffer = buffer.getDataV();
                            break;
                    }

                    if (dstBuffer != null) {
                        // Rows may be padded past the plane's width (rowStride); only each row's
                        // own pixels are copied.
                        int planeWidth = i == 0 ? width : (width + 1) / 2;
                        int planeHeight = i == 0 ? height : (height + 1) / 2;
                        int rowStride = plane.getRowStride();
                        // Chroma planes may be interleaved; copy every pixelStride-th byte
                        if (plane.getPixelStride() > 1) {
                            // Absolute reads leave the plane's position unchanged.
                            for (int row = 0; row < planeHeight; row++) {
                                for (int j = 0; j < planeWidth; j++) {
                                    // With pixelStride 2 and rowStride 640, U pixel at row 1,
                                    // column 3 is read from offset 640 + 6 = 646.
                                    dstBuffer.put(byteBuffer.get(row * rowStride + j * plane.getPixelStride()));
                                }
                            }
                        } else {
                            // Each relative put consumes one row: the plane's limit and position
                            // are set to that row's pixels.
                            for (int row = 0; row < planeHeight; row++) {
                                // Limit is set before position, so the new position never lies
                                // past the previous row's limit. For rowStride 656 and width 640,
                                // row 2 spans bytes 1312 to 1952.
                                byteBuffer.limit(row * rowStride + planeWidth);
                                byteBuffer.position(row * rowStride);
                                dstBuffer.put(byteBuffer);
                            }
                        }
                        i++;
                    }
                }

                // Rotation travels as frame metadata and the pixels are not turned; the timestamp
                // is the Image's own, in nanoseconds.
                int degree = rotationToDegrees(rotation);
                videoFrame = new VideoFrame(buffer, degree, image.getTimestamp());
            } else if (image.getFormat() == PixelFormat.RGBA_8888) {

            }

            if (videoFrame != null) {
                capturerObserver.onFrameCaptured(videoFrame);
                // Drops this method's reference once the observer returns; the observer must
                // retain the frame to keep it longer.
                videoFrame.release();
            } else {
                Log.w(TAG, "dropped frame cause of unsupported format");
            }
        }

    }

    /**
     * Stores the helper and observer; handler is the helper's thread and is used only by
     * postFrame. Must come before startCapture, which otherwise only logs an error.
     */
    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        handler = surfaceTextureHelper == null ? null : surfaceTextureHelper.getHandler();
    }

    /**
     * Locks the whole surface canvas, lets the drawer paint, and posts it, after which the helper
     * emits a texture frame through deliverFrame. Skipped when stopped, with no surface, while the
     * helper still holds the previous frame's texture, or when the surface is invalid. Draw
     * failures are only logged.
     */
    public void drawToSurface(CanvasDrawer canvasDrawer) {
        if (stopped)
            return;
        if (surface != null && !surfaceTextureHelper.isTextureInUse() && surface.isValid()) {
            try {
                Canvas canvas = surface.lockCanvas(null);
                canvasDrawer.draw(canvas);
                surface.unlockCanvasAndPost(canvas);
            } catch (Exception ex) {
                Logger.e(TAG, "failed to draw bitmap");
            }
        }
    }

    /**
     * Unlike deliverImage, the frame is queued to the helper's thread instead of delivered on the
     * caller's, and it is not released here.
     */
    public void postFrame(VideoFrame videoFrame) {
        if (stopped)
            return;
        if (capturerObserver != null) {
            if (videoFrame != null) {
                handler.post(() -> deliverFrameOnHandler(videoFrame));
            } else {
                Log.w(TAG, "dropped frame cause of unsupported format");
            }
        }
    }

    /**
     * Wraps the helper's SurfaceTexture in a new Surface sized width x height with rotation 0. It
     * starts listening for its frames before clearing stopped and reporting
     * onCapturerStarted(true).
     */
    @Override
    public void startCapture(int width, int height, int framerate) {
        Log.d(TAG, "startCapture: width=" + (width) + ",height=" + height);
        if (surfaceTextureHelper != null) {
            surface = new Surface(surfaceTextureHelper.getSurfaceTexture());
            surfaceTextureHelper.setFrameRotation(0);
            surfaceTextureHelper.setTextureSize(width, height);
            surfaceTextureHelper.startListening(videoFrame -> deliverFrame(videoFrame));
            stopped = false;
            if (capturerObserver != null) {
                capturerObserver.onCapturerStarted(true);
            }
            startTimeNanos = System.nanoTime();
        } else {
            Log.e(TAG, "startCapture has failed. capturer is not initialized. ");
            Log.e(TAG, "startCapture should be called after onComplete");
        }
    }

    /**
     * Can run before initialize or more than once, since each release is null-checked, but
     * onCapturerStopped is reported on every call that has an observer.
     */
    @Override
    public void stopCapture() {
        stopped = true;
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
        Log.i(TAG, "stopCapture");
    }

    /**
     * Maps Surface.ROTATION_* constants to degrees, and any other value becomes 0; for example
     * ROTATION_270 gives 270 and 7 gives 0.
     */
    private int rotationToDegrees(@RemonExternalCapturer.RotationValue int rotation) {
        int degree = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;

            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
            default:
                degree = 0;
        }
        return degree;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
