/*
 * Manages the local and remote WebRTC media for one RemonClient. It builds the audio-processing
 * and offer constraints from the client's Config, then creates a single local MediaStream with a
 * video track fed by the shared capturer and an audio track. It records the remote tracks when a
 * remote stream arrives, and attaches or detaches renderers through a tag on each
 * SurfaceViewRenderer. The capturer manager and the audio session manager are static, so every
 * instance shares them. Enable/disable requests, camera restarts and error reports run one at a
 * time on a private single-thread executor until close shuts it down.
 */
package com.draroria.sdk.core;

import com.draroria.sdk.util.ErrorReporter;
import abx.audio.WebRtcAudioDeviceModule;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.draroria.sdk.Config;
import en.blablaenm.blabla.R;
import com.draroria.sdk.RemonClient;
import com.draroria.sdk.RemonError;
import com.draroria.sdk.RemonException;
import com.draroria.sdk.RemonState;
import com.draroria.sdk.data.AudioType;
import com.draroria.sdk.data.ChannelType;
import com.draroria.sdk.util.Logger;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioRecord;
import org.webrtc.voiceengine.WebRtcAudioTrack;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class MediaManager {
    /**
     * Static and therefore shared by every MediaManager. It is created lazily by
     * startAudioSession, and close sets it back to null only when release leaves it UNINITIALIZED.
     */
    private static AudioSessionManager audioSessionManager;
    private RemonClient client;
    private MediaConstraints mediaConstraints;
    /**
     * Shared capturer holder. Each instance registers its own video source under the client
     * identity, and close removes only that identity's observer.
     */
    private static CapturerManager videoSourceManager = new CapturerManager();

    private final String TAG = "PCMediaManager";
    /**
     * Fixed ids for the local tracks. createMediaStream adds a track only when the stream has none
     * of that kind, so each local stream holds at most one audio and one video track.
     */
    private final static String AUDIO_TRACK_ID = "ARDAMSa0";
    private final static String VIDEO_TRACK_ID = "ARDAMSv0";

    private AudioSource localAudioSource = null;
    private VideoSource localVideoSource = null;
    private int cameraState = -2;
    private boolean cameraSwitchPending = false;

    private boolean disposed = false;

    /**
     * Offer constraints built by createMediaConstraints; both fields stay null until that method
     * has run.
     */
    public MediaConstraints receiveConstraints;
    public MediaConstraints noReceiveConstraints;
    private final String defaultMode = "auto";

    private VideoTrack localVideoTrack = null;
    private VideoTrack remoteVideoTrack = null;
    private AudioTrack localAudioTrack = null;
    private AudioTrack remoteAudioTrack = null;

    private boolean cameraSwitching = false;

    private MediaStream localStream = null;
    private MediaStream remoteStream = null;

    /**
     * Compares the facing the camera actually reached with the facing last recorded in Config. If
     * they are equal, the switch had no visible effect, so another switch is requested. Otherwise
     * the client is told about the new facing. Example: recorded front (true) and done reports
     * true gives another switch; done reports false notifies the client, and the recorded value
     * becomes false.
     */
    private CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(boolean isFrontCamera) {
            if (client == null) {
                return;
            }

            if (client.getConfig().isFirstFrontFacing == isFrontCamera) {
                onCameraSwitchRequested();
            } else {
                client.onCameraSwitchDone(isFrontCamera);
            }
            client.getConfig().isFirstFrontFacing = isFrontCamera;
        }
        @Override
        public void onCameraSwitchError(String s) {

        }
    };

    /**
     * Runs tasks in submission order, so two queued enable calls apply in the order they were
     * made. close calls shutdown, after which execute rejects new tasks with
     * RejectedExecutionException.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Only stores the client; no constraints, streams or audio session exist until the create and
     * start methods are called.
     */
    public MediaManager(RemonClient client) {
        this.client = client;
    }

    /**
     * Registered in startAudioSession; device changes are only logged and have no other effect on
     * media state.
     */
    private void onAudioDevicesChanged(AudioSessionManager.AudioDevice selectedDevice, Set<AudioSessionManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", " + "selected: " + selectedDevice);
    }

    /**
     * Returns null until ensureVideoCapturer or other code has created a capturer in the shared
     * manager.
     */
    public static VideoCapturer getVideoCapturer() {
        return videoSourceManager.getCapturer();
    }

    public static CapturerManager getVideoSourceManager() {
        return videoSourceManager;
    }

    // Lets the audio error callbacks hand errors over to the manager.
    public static void forwardError(MediaManager manager, RemonError error, int reason, String errorMessage) {
        // notifyError logs at once and queues the actual report, so audio-layer callback threads
        // never call into the client directly.
        manager.notifyError(error, reason, errorMessage);
    }

    /**
     * createMediaStream returns the existing stream when there is one, so repeated calls do not
     * create a second stream.
     */
    private void initLocalStream(PeerConnectionFactory factory) {
        localStream = createMediaStream(factory);
    }

    /**
     * Reached only through the executor. Errors are dropped while the client is closing or already
     * in CLOSE, so teardown does not surface errors to the app. Otherwise the error is sent as an
     * error-level log entry carrying the client state, and then delivered to client.onError as a
     * RemonException.
     */
    private void reportError(final String errorMessage, int reason, RemonError error) {
        if (client == null) {
            return;
        }
        if (client.isClosing() || client.getState() == RemonState.CLOSE) {
            return;
        }
        client.sendKafkaLog((logObject) -> {
            logObject.setStatus(client.getState().getState());
            logObject.setLog(errorMessage);
            // The numeric reason is sent as text, e.g. 4162 becomes "4162".
            logObject.setErrorCode("" + reason);
            logObject.setLogLevel("error");
        });
        Logger.e(TAG, "reportError:" + errorMessage);

        if (client == null) {
            Logger.e(TAG, "[checkPeerConnectionError] not available observer");
            return;
        }
        RemonException remonException = new RemonException(error, reason, errorMessage);
        client.onError(remonException);
    }

    /**
     * Toggles both the local capture track and the remote playback track with one flag; a missing
     * local track is logged, and a missing remote track is skipped silently.
     */
    private void setAudioEnabled(final boolean enable) {
        if (localAudioTrack != null) {
            Logger.i(TAG, "setAudioEnabled: Local Audio track to " + enable);
            localAudioTrack.setEnabled(enable);
        } else {
            Logger.e(TAG, "setAudioEnabled: Local Audio track is null");
        }
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setEnabled(enable);
        }
    }

    /**
     * Affects only the local audio track; remote playback is left as it is.
     */
    private void setLocalAudioEnabled(boolean enable) {
        if (localAudioTrack != null) {
            Logger.i(TAG, "setLocalAudioEnabled: Local Audio track to " + enable);
            localAudioTrack.setEnabled(enable);
        } else {
            Logger.e(TAG, "setLocalAudioEnabled: Local Audio track is null");
        }
    }

    /**
     * Does nothing when createMediaStream did not create a video track, for example on a viewer
     * channel.
     */
    private void setLocalVideoEnabled(boolean enable) {
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enable);
        }
    }

    /**
     * Remote audio exists only after onRemoteStreamAdded found an audio track and before
     * clearRemoteAudioTrack.
     */
    private void setRemoteAudioEnabled(boolean enable) {
        if (remoteAudioTrack != null) {
            Logger.i(TAG, "setRemoteAudioEnabled: remote Audio track to " + enable);
            remoteAudioTrack.setEnabled(enable);
        } else {
            Logger.e(TAG, "setRemoteAudioEnabled: remote Audio track is null");
        }
    }

    /**
     * remoteVideoTrack is set only when a remote stream arrived with exactly one video track.
     */
    private void setRemoteVideoEnabled(boolean enable) {
        if (remoteVideoTrack != null) {
            remoteVideoTrack.setEnabled(enable);
        }
    }

    /**
     * Video counterpart of setAudioEnabled: both local and remote video tracks take the same
     * state, and each null track is skipped.
     */
    private void setVideoEnabled(final boolean enable) {
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enable);
        }
        if (remoteVideoTrack != null) {
            remoteVideoTrack.setEnabled(enable);
        }
    }

    /**
     * Runs on the executor after switchCamera has set cameraSwitching. It reports the facing
     * recorded in Config to the client and then clears the flag, so a later switch request is
     * accepted again.
     */
    private void restartCamera() {
        videoSourceManager.switchCamera(client.getContext(), client.getConfig());
        Thread.yield();
        if (client != null) {
            client.onCameraSwitchDone(client.getConfig().isFirstFrontFacing);
        }
        cameraSwitching = false;
    }

    /**
     * Logging happens on the caller's thread; reportError and the client callback run later on the
     * executor, in order with other queued tasks.
     */
    private void notifyError(RemonError error, int reason, String errorMesssage) {
        Logger.e(TAG, "[checkPeerConnectionError] error: " + error.toString());
        executor.execute(() -> {
            reportError(errorMesssage, reason, error);

        });
    }

    /**
     * Switches only when the capturer is a CameraVideoCapturer and the call is a video call. While
     * a restart is queued or running, cameraSwitching makes further requests return at once, so
     * quick repeated taps cause only one switch.
     */
    private void switchCamera() {
        if (client == null) {
            return;
        }
        VideoCapturer capturer = getVideoCapturer();
        if (capturer instanceof CameraVideoCapturer) {
            if (client.getConfig().isVideoCall() && getVideoCapturer() != null) {
                Logger.d(TAG, "Switch camera");
                if (cameraSwitching) {
                    return;
                }
                cameraSwitching = true;
                executor.execute(
                        () -> {
                            restartCamera();
                        }
                );
            } else {
                Logger.e(TAG, "Failed to switch camera. Video: " + client.getConfig().isVideoCall());
            }
        } else {
            Logger.d(TAG, "Will not switch camera, video caputurer is not a camera");
        }
    }

    /**
     * The audio source is created with an empty MediaConstraints and stored in localAudioSource,
     * replacing any earlier reference. The returned track starts enabled.
     */
    private AudioTrack createLocalAudioTrack(PeerConnectionFactory factory) {
        Logger.d(TAG, "createLocalAudioTrack");
        localAudioSource = factory.createAudioSource(new MediaConstraints());
        AudioTrack localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, localAudioSource);
        localAudioTrack.setEnabled(true);
        return localAudioTrack;
    }

    /**
     * The new video source's capturer observer is registered with the shared capturer manager
     * under the client identity, so frames from the shared capturer reach this source. close
     * removes the observer with the same identity. initEnable sets the track's initial state, and
     * a null localRender adds no sink.
     */
    private VideoTrack createLocalVideoTrack(PeerConnectionFactory factory, VideoCapturer capturer, VideoSink localRender, boolean initEnable) {
        Logger.d(TAG, "createLocalVideoTrack");
        localVideoSource = factory.createVideoSource(capturer.isScreencast());
        videoSourceManager.addObserver(client.getIdentity(), localVideoSource.getCapturerObserver());
        VideoTrack track =  factory.createVideoTrack(VIDEO_TRACK_ID, localVideoSource);
        track.setEnabled(initEnable);
        if (localRender != null) {
            track.addSink(localRender);
        }
        return track;
    }

    /**
     * Does nothing once a local stream exists. With no capturer, videoCall is turned off except on
     * viewer channels, and the later OfferToReceiveVideo value reads that updated flag. MUSIC
     * audio turns echo cancellation, gain control, high-pass filtering and noise suppression off;
     * every other audio type turns them on.
     */
    public void createMediaConstraints() {
        Logger.v(TAG, "createMediaConstraintsInternal: is called");
        if (localStream != null) {
            return;
        }

        Config config = client.getConfig();
        if (videoSourceManager.getCapturer() == null) {
            Logger.w(TAG, "createMediaConstraintsInternal: video capturer is not available, No camera on device or channel type is viewer");
            if (client.getChannel().getType() != ChannelType.VIEWER) {
                config.videoCall = false;
            }
        }

        mediaConstraints = new MediaConstraints();

        // setBlacklistDeviceForOpenSLESUsage is a static setting, so it applies to every audio
        // device created afterwards in the process, not only to this manager.
        if (!config.isUseOpenSLES()) {
            Logger.d(TAG, "createMediaConstraintsInternal: Disable OpenSL ES audio even if device supports it");
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
        } else {
            Logger.d(TAG, "createMediaConstraintsInternal: Allow OpenSL ES audio if device supports it");
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(false);
        }

        if (config.getAudioType() == AudioType.MUSIC) {
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));
        }
        else {
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        }

        if (config.isEnableLevelControl()) {
            Logger.d(TAG, "createMediaConstraintsInternal: Enabling level control.");
            mediaConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("levelControl", "true"));
        } else {
            Logger.d(TAG, "createMediaConstraintsInternal: Disabling level control.");
            mediaConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("levelControl", "false"));

        }

        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair( "googTypingNoiseDetection", "true"));

        // receiveConstraints always offers to receive audio, and video only for video calls.
        // noReceiveConstraints offers neither. Example: a non-viewer on a device without a camera
        // ends up with videoCall false, so OfferToReceiveVideo is "false".
        receiveConstraints = new MediaConstraints();
        receiveConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));

        if (client.getConfig().isVideoCall()) {
            receiveConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        } else {
            receiveConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        }

        noReceiveConstraints = new MediaConstraints();
        noReceiveConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        noReceiveConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));

        Logger.v(TAG, "createMediaConstraintsInternal: finished");
    }

    /**
     * Fails with initError 4102 when no client is set. Otherwise it asks the shared manager to
     * create a capturer only when none exists, so every instance reuses the first capturer, and it
     * returns whatever the manager holds afterwards.
     */
    public VideoCapturer ensureVideoCapturer() throws RemonException {
        RemonClient localClient = client;
        if (localClient == null) {
            throw new RemonException(RemonError.initError, 4102, "RemonContext is null");
        }

        if (videoSourceManager.getCapturer() == null) {
            videoSourceManager.createVideoCapturer(localClient.getContext(), localClient.getConfig(), localClient.getEglBase());
        }
        return videoSourceManager.getCapturer();
    }

    /**
     * Requires startAudioSession to have run, since it dereferences the static session manager
     * without a null check.
     */
    public AudioManager getAudioManager() {
        return audioSessionManager.getAudioManager();
    }

    public MediaStream getLocalStream() {
        return localStream;
    }

    public VideoTrack getLocalVideoTrack() {
        return localVideoTrack;
    }

    public AudioSessionManager getAudioSessionManager() {
        return audioSessionManager;
    }

    public MediaStream getRemoteStream() {
        return remoteStream;
    }

    public VideoTrack getRemoteVideoTrack() {
        return remoteVideoTrack;
    }

    // A tag value of 1 marks a renderer that has already been initialized.
    public boolean isRendererInitialized(SurfaceViewRenderer videoSink) {
        // A renderer with no tag, or with the 0 that removeSink writes, counts as not initialized.
        return (videoSink.getTag(R.id.SurfaceViewRendererInit) != null &&
                (((Integer)videoSink.getTag(R.id.SurfaceViewRendererInit)).intValue()) == 1);
    }

    /**
     * Safe to call before startAudioSession or after close has cleared the session; both cases do
     * nothing.
     */
    public void stopAudioSession() {
        if (audioSessionManager != null) {
            audioSessionManager.stop();
        }
    }

    /**
     * Uses the width, height and fps from Config; like applyCaptureFormat, it has an effect only
     * while the capturer is running.
     */
    public void applyConfiguredFormat() {
        applyCaptureFormat(client.getConfig().videoWidth, client.getConfig().videoHeight, client.getConfig().videoFps);
    }

    /**
     * Only drops the reference; the track is not disposed. Afterwards the remote-audio setters and
     * setVolume skip remote audio.
     */
    public void clearRemoteAudioTrack() {
        remoteAudioTrack = null;
    }

    /**
     * An initialized SurfaceViewRenderer is detached, tagged 0 so a later addSink initializes it
     * again, cleared and released. An uninitialized one is only cleared, since it was never
     * attached. Any other sink is simply removed from the track.
     */
    public void removeSink(VideoTrack videoTrack, VideoSink videoSink) {
        if (videoSink instanceof SurfaceViewRenderer) {
            SurfaceViewRenderer videoSinkSVR = (SurfaceViewRenderer)videoSink;

            if(isRendererInitialized(videoSinkSVR)){
                videoTrack.removeSink(videoSinkSVR);
                videoSinkSVR.setTag(R.id.SurfaceViewRendererInit, 0);
                videoSinkSVR.clearImage();
                videoSinkSVR.release();
                Log.d("addSink", "SurfaceViewRenderer is removed");
            } else {
                videoSinkSVR.clearImage();
                Log.d("addSink", "SurfaceViewRenderer is didn't initialized");
            }
        }
        else {
            videoTrack.removeSink(videoSink);
        }
    }

    /**
     * Queued on the executor. For example, setAudioEnabledAsync(false) followed by
     * setAudioEnabledAsync(true) always leaves both tracks enabled.
     */
    public void setAudioEnabledAsync(boolean enable) {
        executor.execute(() -> {
            setAudioEnabled(enable);
        });
    }

    /**
     * The mode goes straight to AudioManager.setMode; the call is ignored when no session or no
     * AudioManager exists.
     */
    public void setAudioMode(int mode) {
        if (audioSessionManager == null || audioSessionManager.getAudioManager() == null) {
            return;
        }
        audioSessionManager.getAudioManager().setMode(mode);
    }

    public void setLocalAudioEnabledAsync(boolean enable) {
        executor.execute(() -> {
            setLocalAudioEnabled(enable);
        });
    }

    public void setLocalVideoEnabledAsync(final boolean enable) {
        executor.execute(() -> {
            setLocalVideoEnabled(enable);
        });
    }

    public void setAudioSessionEnabled(boolean enable) {
        if (audioSessionManager != null) {
            audioSessionManager.setEnabled(enable);
        }
    }

    public void setRemoteAudioEnabledAsync(final boolean enable) {
        executor.execute(() -> {
            setRemoteAudioEnabled(enable);
        });
    }

    /**
     * Only the first audio track is kept, and an empty list clears it. Video is taken only when
     * the stream has exactly one video track; with zero or two, remoteVideoTrack keeps its earlier
     * value. The taken track is enabled and attached to the configured remote view before the
     * client is told about the stream.
     */
    public void onRemoteStreamAdded(MediaStream stream) {

        if(stream.audioTracks.size() == 0) {
            remoteAudioTrack = null;
        } else {
            remoteAudioTrack = stream.audioTracks.get(0);
        }

        if (stream.videoTracks.size() == 1) {
            remoteVideoTrack = stream.videoTracks.get(0);
            remoteVideoTrack.setEnabled(true);
            if (client.getConfig().getRemoteView() != null) {
                Logger.d(TAG, "onAddedRemoteStreamFromPeerConnection: add sink render view to video track");
                remoteVideoTrack.addSink(client.getConfig().getRemoteView());
            }
        }
        remoteStream = stream;

        if (client != null) {
            client.onAddRemoteStream(stream);
        }

        // Reads the channel id for the log; this runs after the client callback.
        Logger.d(TAG, "onAddedRemoteStreamFromPeerConnection: Remote Stream is added at " + client.getChannel().getId());
    }

    public void setRemoteVideoEnabledAsync(final boolean enable) {
        executor.execute(() -> {
            setRemoteVideoEnabled(enable);
        } );
    }

    public void setAudioSessionMuted(boolean mute) {
        if (audioSessionManager != null) {
            audioSessionManager.setMuted(mute);
        }
    }

    /**
     * Applies one state to both local and remote video in a single executor task.
     */
    public void setVideoEnabledAsync(final boolean enable) {
        executor.execute(() -> {
            setVideoEnabled(enable);
        } );
    }

    /**
     * The same volume goes to remote playback and local capture; a null track is skipped.
     */
    public void setVolume(double volume) {
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setVolume(volume);
        }
        if (localAudioTrack != null) {
            localAudioTrack.setVolume(volume);
        }
    }

    /**
     * Starts the shared capturer only when it exists and is not already capturing, so repeated
     * calls do not restart it.
     */
    public void startVideoSource() {

        if (videoSourceManager.getCapturer() != null && !videoSourceManager.isCapturing()) {
            Logger.d(TAG, "startVideoSource: Restart video source.");
            videoSourceManager.startCapturer(client.getContext(), client.getConfig());
        }
    }

    /**
     * Changes what the video source outputs, not how the camera captures. It needs
     * localVideoSource, which exists only after createMediaStream created a video track and before
     * close disposes it.
     */
    public void setCaptureFormat(int width, int height, int framerate ) {
        Logger.d(TAG, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
        localVideoSource.adaptOutputFormat(width, height, framerate);
    }

    public void stopVideoSource() {
        if(videoSourceManager.getCapturer() != null && videoSourceManager.isCapturing() ) {
            Logger.d(TAG, "stopVideoSource: Stop video source.");
            videoSourceManager.stopCapturer();
        }
    }

    /**
     * A SurfaceViewRenderer is initialized with the client's EGL context, marked 1 and attached
     * once. A renderer already marked 1 is only logged and not attached again, so a view never
     * receives the same track twice. Other sinks are attached directly.
     */
    public void addSink(VideoTrack videoTrack, VideoSink videoSink) {
        if (videoSink instanceof SurfaceViewRenderer) {
            SurfaceViewRenderer videoSinkSVR = (SurfaceViewRenderer)videoSink;
            if(isRendererInitialized(videoSinkSVR)){
                Log.d("addSink", "SurfaceViewRenderer is already initialized");
            } else {
                videoSinkSVR.init(client.getEglBase().getEglBaseContext(), null);
                videoSinkSVR.setTag(R.id.SurfaceViewRendererInit, 1);
                Log.d("addSink", "SurfaceViewRenderer is initialized");
                videoTrack.addSink(videoSinkSVR);
            }
        }
        else {
            videoTrack.addSink(videoSink);
        }
    }

    /**
     * Public entry for a camera switch; the switch handler also calls it when a switch reached the
     * facing already recorded.
     */
    public void onCameraSwitchRequested() {
        switchCamera();
    }

    /**
     * Changes the camera capture format itself, and only while capturing; when stopped, the
     * request is dropped and not remembered.
     */
    public void applyCaptureFormat(int width,int height, int framerate ) {
        if (videoSourceManager.getCapturer() != null && videoSourceManager.isCapturing()) {
            Logger.d(TAG, "changeCaptureFormat: " + width + "/"+ height+ "/"+ framerate);
            videoSourceManager.getCapturer().changeCaptureFormat(width, height, framerate);
        }
    }

    /**
     * Same condition and effect as applyCaptureFormat, without the log line.
     */
    public void changeCaptureFormatIfRunning(int width, int height, int framerate) {
        if (videoSourceManager.getCapturer() != null && videoSourceManager.isCapturing()) {
            videoSourceManager.getCapturer().changeCaptureFormat(width, height, framerate);
        }
    }

    /**
     * The executor is shut down first, so no new async requests are accepted, though tasks already
     * queued still run. Observer removal and sink detaching need both a channel and an identity.
     * Then the local stream, the shared audio session and both local sources are released. The
     * shared capturer itself is not stopped here.
     */
    public void close() {
        Logger.d(TAG, "close: ");
        if (executor != null) {
            executor.shutdown();
        }

        if (client.getChannel() != null && client.getIdentity() != null) {
            if (videoSourceManager.getCapturer() != null) {
                videoSourceManager.removeObserver(client.getIdentity());
            }
            if (localVideoTrack != null) {
                removeSink(localVideoTrack, client.getConfig().localView);
            }
            if (remoteVideoTrack != null) {
                removeSink(remoteVideoTrack, client.getConfig().remoteView);
            }
        }
        if(localStream != null) {
            localStream.dispose();
            localStream = null;
        }

        // The static session reference is cleared only when release leaves it UNINITIALIZED, so
        // the next startAudioSession builds a new one; in any other state, the existing instance
        // is reused.
        if (audioSessionManager != null) {
            audioSessionManager.release();
            if (audioSessionManager.getState() == AudioSessionManager.AudioSessionState.UNINITIALIZED) {
                audioSessionManager = null;
            }
        }

        if(localAudioSource != null) {
            localAudioSource.dispose();
            localAudioSource = null;
        }

        if(localVideoSource != null) {
            localVideoSource.dispose();
            localVideoSource = null;
        }
        Logger.d(TAG, "close: MediaManager close is done");

    }

    /**
     * Unlike close, this keeps the static session reference, so startAudioSession will call start
     * on the same instance again.
     */
    public void releaseLocalAudioSource() {
         if (localAudioSource != null) {
            localAudioSource.dispose();
            localAudioSource = null;
        }
         if (audioSessionManager != null) {
             audioSessionManager.release();
         }
    }

    /**
     * The session is created and configured from Config only when none exists. Later changes to
     * audioType, isChangeAudioMode or speakerPhone do not reach an existing session. start is
     * called on every invocation.
     */
    public void startAudioSession() {
        if (audioSessionManager == null) {
            audioSessionManager = new AudioSessionManager(client.getContext());
            audioSessionManager.configure(client.getConfig().audioType, client.getConfig().isChangeAudioMode, client.getConfig().speakerPhone);
            audioSessionManager.setOnAudioDevicesChangedListener(
                    (device, availableDevices) -> onAudioDevicesChanged(device, availableDevices));
        }
        audioSessionManager.start();
    }

    /**
     * Builds a JavaAudioDeviceModule. Hardware echo cancellation and noise suppression are used
     * unless Config disables them. Recording uses 16-bit PCM from the VOICE_COMMUNICATION source.
     * The useOpenSLES flag only produces a warning here.
     */
    public AudioDeviceModule createAudioDeviceModule2(Context context, Config config, JavaAudioDeviceModule.SamplesReadyCallback samplesReadyCallback) {
        if (!config.useOpenSLES) {
            Logger.w(TAG, "External OpenSLES ADM not implemented yet.");
        }

        // Every recording failure (runtime, init or start) is reported as mediaError with reason
        // 4162.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                Logger.e(TAG, "onWebRtcAudioRecordError: " + errorMessage);
                 forwardError(MediaManager.this, RemonError.mediaError,
                        4162, errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                Logger.e(TAG, "onWebRtcAudioRecordInitError: " + errorMessage);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4162, errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                Logger.e(TAG, "onWebRtcAudioRecordStartError: " + errorCode + ". " +
                        errorMessage);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4162, errorMessage);
            }
        };

        // Every playback failure (runtime, init or start) is reported as mediaError with reason
        // 4163.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackError(String s) {
                Logger.e(TAG, "onWebRtcAudioTrackError: " + s);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4163, s);
            }

            @Override
            public void onWebRtcAudioTrackInitError(String s) {
                Logger.e(TAG, "onWebRtcAudioTrackInitError: " + s);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4163, s);
            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String s) {
                Logger.e(TAG, "onWebRtcAudioTrackStartError: " + audioTrackStartErrorCode + ". " + s);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4163, s);

            }
        };
        return JavaAudioDeviceModule.builder(context)
                .setSamplesReadyCallback(samplesReadyCallback)
                .setUseHardwareAcousticEchoCanceler(!config.disableBuiltInAEC)
                .setUseHardwareNoiseSuppressor(!config.disableBuiltInNS)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .createAudioDeviceModule();
    }

    /**
     * Configures the static voiceengine classes, so these settings and the error callbacks apply
     * process-wide, and a later call from another instance replaces them. Passing true to each
     * setWebRtcBased setter makes WebRTC's software processing be used instead of the device's
     * built-in effect.
     */
    public AudioDeviceModule createLegacyAudioDevice(Config config, WebRtcAudioRecord.WebRtcAudioRecordSamplesReadyCallback samplesReadyCallback) {
        if (!config.useOpenSLES) {
            Logger.d(TAG, "createLegacyAudioDevice: Disable OpenSL ES audio even if device supports it");
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
        } else {
            Logger.d(TAG, "createLegacyAudioDevice: Allow OpenSL ES audio if device supports it");
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(false);
        }
        if (config.disableBuiltInAEC) {
            Logger.d(TAG, "createLegacyAudioDevice: Disable built-in AEC even if device supports it");
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        } else {
            Logger.d(TAG, "createLegacyAudioDevice: Enable built-in AEC if device supports it");
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(false);
        }
        if (config.disableBuiltInAGC) {
            Log.d(TAG, "Disable built-in AGC even if device supports it");
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        } else {
            Log.d(TAG, "Enable built-in AGC if device supports it");
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(false);
        }

        if (config.disableBuiltInNS) {
            Logger.d(TAG, "createLegacyAudioDevice: Disable built-in NS even if device supports it");
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        } else {
            Logger.d(TAG, "createLegacyAudioDevice: Enable built-in NS if device supports it");
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(false);
        }

        // Recording uses the VOICE_COMMUNICATION source, and captured samples are passed to the
        // given callback.
        WebRtcAudioRecord.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        WebRtcAudioRecord.setOnAudioSamplesReady(samplesReadyCallback);
        // Record failures report reason 4162 and playback failures 4163, the same codes as in
        // createAudioDeviceModule2.
        WebRtcAudioRecord.setErrorCallback(new WebRtcAudioRecord.WebRtcAudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                Logger.e(TAG, "onWebRtcAudioRecordError: " + errorMessage);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4162, errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                Logger.e(TAG, "onWebRtcAudioRecordInitError: " + errorMessage);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4162, errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordStartError(WebRtcAudioRecord.AudioRecordStartErrorCode errorCode, String errorMessage) {
                Logger.e(TAG, "onWebRtcAudioRecordStartError: " + errorCode + ". " + errorMessage);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4162, errorMessage);
            }
        });

        WebRtcAudioTrack.setErrorCallback(new WebRtcAudioTrack.ErrorCallback() {

            @Override
            public void onWebRtcAudioTrackError(String s) {
                Logger.e(TAG, "onWebRtcAudioTrackError: " + s);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4163, s);
            }

            @Override
            public void onWebRtcAudioTrackInitError(String s) {
                Logger.e(TAG, "onWebRtcAudioTrackInitError: " + s);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4163, s);
            }

            @Override
            public void onWebRtcAudioTrackStartError(WebRtcAudioTrack.AudioTrackStartErrorCode audioTrackStartErrorCode, String s) {
                Logger.e(TAG, "onWebRtcAudioTrackStartError: " + audioTrackStartErrorCode + ". " + s);
                forwardError(MediaManager.this, RemonError.mediaError,
                        4163, s);

            }
        });

        return  new WebRtcAudioDeviceModule();
    }

    /**
     * Synchronized, so two concurrent callers get the same stream. An existing stream is returned
     * unchanged, and constraints are built first when missing. On viewer channels, no local tracks
     * are added.
     */
    public synchronized MediaStream createMediaStream(PeerConnectionFactory factory) {
        Logger.d(TAG, "createMediaStream: localStream=" + localStream);

        if (localStream != null) {
            Logger.d(TAG, "createMediaStream: exist local media stream");
            return localStream;
        }

        if(mediaConstraints == null) {
            createMediaConstraints();
        }

        localStream = factory.createLocalMediaStream("ARDAMS");
        Logger.d(TAG, "createMediaStream: mediastream is created. id=" + localStream.getId());

        if (client.getConfig().isVideoCall()) {
            // Camera2 and texture capture are used only above LOLLIPOP. Example: API 21 takes the
            // else branch, API 22 enables both.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                client.getConfig().setCamera2(true);
                client.getConfig().setCaptureToTexture(true);
            } else {
                client.getConfig().setCamera2(false);
                client.getConfig().setCaptureToTexture(false);
            }

            if (videoSourceManager.getCapturer() == null) {
                // This early return happens before the audio track is added and before
                // onAddLocalStream, so the client receives the error and a stream without tracks.
                ErrorReporter.report(client, null, RemonError.mediaError, 4161, "Failed to create capturer");
                return localStream;
            }
            else {
                if ((client.getChannel() == null || client.getChannel().getType() != ChannelType.VIEWER) 
                        && localStream.videoTracks.size() < 1) {
                    // After adding the video track, the shared capturer is started so frames start
                    // flowing into the new source.
                    if (client.getConfig().isVideoCall()) {
                        localVideoTrack = createLocalVideoTrack(factory, videoSourceManager.getCapturer(), client.getConfig().getLocalView(), true);
                        localStream.addTrack(localVideoTrack);
                        videoSourceManager.startCapturer(client.getContext(), client.getConfig());
                    }
                }
                Logger.d(TAG, "createMediaStream: mediaStream.addTrack with created video track");
            }
        }

        // The audio track is added even for voice-only calls, as long as the channel is not a
        // viewer and the stream has no audio yet.
        if ((client.getChannel() == null || client.getChannel().getType() != ChannelType.VIEWER) 
                && localStream.audioTracks.size() < 1) {
            localAudioTrack = createLocalAudioTrack(factory);
            localStream.addTrack(localAudioTrack);
        }

        if (client != null) {
            client.onAddLocalStream(localStream);
        }
        return localStream;
    }

    @Deprecated
    public void initLocalStreamAsync(PeerConnectionFactory factory, EglBase.Context renderEGLContxt, VideoSink sink) {
        executor.execute(() -> {
            initLocalStream(factory);
        });
    }
}
