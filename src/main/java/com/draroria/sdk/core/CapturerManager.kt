/*
 * Owns one shared WebRTC video capturer and passes its callbacks on to any number of observers
 * keyed by a string id. createVideoCapturer builds the capturer and a SurfaceTextureHelper under
 * capturerLock, choosing a custom, external, file, camera2 or camera1 source from Config.
 * startCapturer then initializes the capturer with this manager as its CapturerObserver and starts
 * capture. Frames and start or stop events come back through the CapturerObserver overrides and
 * are forwarded to each registered IdentifiedObserver. Removing the last observer stops and
 * disposes the capturer and helper, so createVideoCapturer must run again before the next
 * startCapturer.
 */
package com.draroria.sdk.core

import android.content.Context
import android.os.Build
import com.draroria.sdk.Config
import com.draroria.sdk.RemonError
import com.draroria.sdk.RemonException
import com.draroria.sdk.util.Logger
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.EglBase
import org.webrtc.FileVideoCapturer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame

class CapturerManager : CapturerObserver {

    companion object {
        private const val TAG = "RemonCapturerManager"
    }

    /**
     * Guarded by capturerLock together with surfaceTextureHelper. It is null until
     * createVideoCapturer sets it, and becomes null again after the last observer is removed or a
     * camera switch finds no match.
     */
    private var capturer: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private val observers = CopyOnWriteArrayList<IdentifiedObserver>()
    /**
     * Set only by compareAndSet in startCapturer and stopCapturer, so a repeated start or stop has
     * no further effect.
     */
    private val capturerStarted = AtomicBoolean(false)
    private val capturerLock = Any()

    // Picks the first camera whose facing matches config.isFirstFrontFacing
    private fun selectCapturer(config: Config, enumerator: CameraEnumerator): VideoCapturer? {
        val names = enumerator.deviceNames
        var capturer: VideoCapturer? = null
        if (names.isEmpty()) return capturer

        // The second argument to createCapturer, an events handler, is passed as null.
        for (name in names)
            if (enumerator.isFrontFacing(name) == config.isFirstFrontFacing)
                return enumerator.createCapturer(name, null)

        // Reached when no device has the wanted facing, e.g. isFirstFrontFacing true on a device
        // with only back cameras, so the result is null.
        return capturer
    }

    fun addObserver(id: String, observer: CapturerObserver) {
        synchronized(observers) {
            val observer = IdentifiedObserver(id, observer)
            // Equality uses the id only, so adding an existing id keeps the first observer and
            // drops the new one.
            if (!observers.contains(observer)) {
                observers.add(observer)
                Logger.d(TAG, "addObserver : $observer")
            }
            // Once the list holds more than one entry, the wrapped caller observer is told capture
            // started with success true. This depends on list size, not on capturerStarted, and a
            // duplicate id still gets the call.
            if (observers.size > 1) {
                observer.onCapturerStarted(true)
            }
        }
    }

    @Throws(RemonException::class)
    fun createVideoCapturer(context: Context, config: Config, eglBase: EglBase) {
        synchronized(capturerLock) {
            // Only the first call builds anything; later calls just log while a capturer exists.
            if (capturer == null) {
                // Created before branching, so it exists even when the screen-capture branch
                // returns without a capturer. One left by an earlier call without a capturer is
                // disposed first.
                surfaceTextureHelper?.dispose()
                surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
                // Source priority: a custom creator comes before an external capturer, which comes
                // before the built-in file, screen and camera choices.
                if (config.customVideoCapturerCreator != null) {
                    Logger.d(
                        TAG,
                        "createVideoCapturer: Using CustomVideoCapturerCreator"
                    )
                    capturer = selectCapturer(config, config.customVideoCapturerCreator!!.customVideoCapturer)
                } else if (config.isUseExternalCapturer) {
                    Logger.d(TAG, "createVideoCapturer: Using External Sample Capturer")
                    // These flags are written back into config, and switchCamera later reads
                    // isCamera2 to pick its enumerator.
                    config.isCamera2 = false
                    config.captureToTexture = false
                    capturer = config.externalVideoCapturer ?: RemonExternalCapturer()
                } else {
                    // Both flags become true on any SDK above LOLLIPOP, e.g. SDK 23 takes the
                    // camera2 branch and SDK 21 the camera1 branch.
                    config.isCamera2 = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                    config.captureToTexture = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP

                    capturer = when {
                        config.videoFileAsCamera != null -> try {
                            FileVideoCapturer(config.videoFileAsCamera)
                        } catch (ex: IOException) {
                            Logger.e(TAG, "createVideoCapturer: Failed to open video file to emulate camera")
                            // The IOException is rethrown as a RemonException with code 4100; the
                            // helper created above is kept.
                            throw RemonException(RemonError.mediaError,
                                4100, "Failed to open video file to emulate camera")
                        }

                        // Returns with capturer still null, so startCapturer does nothing in
                        // screen-capture mode.
                        config.isScreenCapturer -> return

                        config.isCamera2 -> {
                            if (!config.isCaptureToTexture) {
                                Logger.e(TAG, "createVideoCapturer: camera2 is supported only on texture mode")
                                throw RemonException(RemonError.mediaError,
                                    4165,
                                    "createVideoCapturer: camera2 is supported only on texture mode")
                            }
                            else {
                                Logger.d(TAG, "createVideoCapturer: Creating capturer using camera2 API.")
                                selectCapturer(config, Camera2Enumerator(context))
                            }
                        }

                        else -> {
                            Logger.d(TAG, "createVideoCapturer: Creating capturer using camera1 API.")
                            selectCapturer(config, Camera1Enumerator(false))
                        }
                    }

                    // This check covers only the file and camera branches. A null from
                    // selectCapturer becomes a RemonException with code 4165, while the custom and
                    // external branches skip the check.
                    if (capturer != null)
                        Logger.d(TAG, "createVideoCapturer: ${capturer!!.javaClass.canonicalName}")
                    else {
                        Logger.e(TAG, "createVideoCapturer: Failed to open camera")
                        throw RemonException(RemonError.mediaError, 4165, "Failed to open camera")
                    }
                }
            }

            else {
                Logger.d(TAG, "VideoCapturer already has been initialized.")
            }
        }
    }

    fun getCapturer(): VideoCapturer? {
        synchronized(capturerLock) {
            return capturer
        }
    }

    fun isCapturerStarted(): Boolean {
        return capturerStarted.get()
    }

    @Deprecated(
        "use the new isCapturerStarted() function"
    )
    fun isCapturing(): Boolean {
        return capturerStarted.get()
    }

    fun removeObserver(id: String) {
        synchronized(observers) {
            // Matches by id. An unknown id leaves the list unchanged but still runs the empty
            // check below.
            val index = observers.indexOfFirst { id == it.id }
            if (index >= 0) {
                observers.removeAt(index)
            }
            // Locks are taken observers first, then capturerLock. After this teardown,
            // createVideoCapturer builds a fresh capturer and helper.
            if (observers.size == 0) {
                synchronized(capturerLock) {
                    capturer?.let {
                        stopCapturer()
                        it.dispose()
                    }
                    // ExternalVideoCapturer.dispose already disposed the helper it was given.
                    if (capturer !is ExternalVideoCapturer) surfaceTextureHelper?.dispose()
                    surfaceTextureHelper = null
                    capturer = null
                }
            }
        }
    }

    fun startCapturer(context: Context, config: Config) {
        Logger.d(TAG, "startCapturer")
        synchronized(capturerLock) {
            capturer?.let {
                // initialize runs on every false-to-true change and passes this manager as the
                // observer, so frames reach onFrameCaptured; a call while already started does
                // nothing.
                if (capturerStarted.compareAndSet(false, true)) {
                    it.initialize(
                        surfaceTextureHelper,
                        context, this
                    )
                    it.startCapture(config.videoWidth, config.videoHeight, config.videoFps)
                    Logger.d(TAG, "startCapturer: capturer stated")
                }
            }
        }
    }

    fun stopCapturer() {
        Logger.d(TAG, "stopCapturer")
        synchronized(capturerLock) {
            capturer?.let {
                // The flag is cleared before stopCapture, so a throwing stop is logged and
                // swallowed and the manager still counts as stopped.
                if (capturerStarted.compareAndSet(true, false)) {
                    try {
                        Logger.d(TAG, "stopCapturer")
                        it.stopCapture()
                    } catch (e: Throwable) {
                        Logger.e(TAG, "stopCapturer: e = ${e.message}")
                    }
                    Logger.d(TAG, "stopCapturer: capturer stopped")
                }
            }
        }
    }

    fun switchCamera(context: Context, config: Config) {
        synchronized(capturerLock) {
            capturer?.let {
                // Only camera capturers switch; any other capturer type is left as it is.
                if (it is CameraVideoCapturer) {
                    stopCapturer()
                    config.isFirstFrontFacing = !config.isFirstFrontFacing
                    // The new capturer uses the flipped facing. If no camera matches, capturer
                    // becomes null and the startCapturer call below does nothing; the nested
                    // synchronized on capturerLock is reentrant.
                    capturer = if (config.isCamera2) selectCapturer(config, Camera2Enumerator(context)) else selectCapturer(config, Camera1Enumerator(false))
                    startCapturer(context, config)
                }
            }
        }
    }

    /**
     * Called by the capturer. Each observer is called while the observers lock is held, so
     * addObserver and removeObserver wait until the loop ends.
     */
    override fun onCapturerStarted(success: Boolean) {
        synchronized(observers) {
            for (observer in observers)
                observer.onCapturerStarted(success)
        }
    }

    override fun onCapturerStopped() {
        synchronized(observers) {
            for (observer in observers)
                observer.onCapturerStopped()
        }
    }

    override fun onFrameCaptured(frame: VideoFrame?) {
        synchronized(observers) {
            for (observer in observers)
                observer.onFrameCaptured(frame)
        }
    }

    /**
     * Wraps a CapturerObserver with an id. equals and hashCode use the id alone, which the
     * contains check in addObserver relies on, and each callback goes straight to the wrapped
     * observer.
     */
    class IdentifiedObserver(val id: String, val observer: CapturerObserver) : CapturerObserver {

        override fun equals(other: Any?): Boolean {
            val x = other as? IdentifiedObserver
            return id == x?.id
        }

        override fun toString(): String {
            return "CapturerObserver [id = $id]"
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun onCapturerStarted(success: Boolean) {
            observer.onCapturerStarted(success)
        }

        override fun onCapturerStopped() {
            observer.onCapturerStopped()
        }

        override fun onFrameCaptured(frame: VideoFrame?) {
            observer.onFrameCaptured(frame)
        }
    }
}
