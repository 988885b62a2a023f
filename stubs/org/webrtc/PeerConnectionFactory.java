/* Stand-in for libwebrtc's org.webrtc.PeerConnectionFactory (plan-B era API; no org.webrtc build is served): makes
 * the stand-in peer connections, sources, tracks and streams. initialize must come before the factory is built. */
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;
        final boolean enableInternalTracer;

        private InitializationOptions(Context applicationContext, boolean enableInternalTracer) {
            this.applicationContext = applicationContext;
            this.enableInternalTracer = enableInternalTracer;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private boolean enableInternalTracer;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                this.enableInternalTracer = enableInternalTracer;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, enableInternalTracer);
            }
        }
    }

    public static class Options {
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;
        private VideoEncoderFactory videoEncoderFactory;
        private VideoDecoderFactory videoDecoderFactory;

        private Builder() {
        }

        /**
         * The options are dropped here, whereas libwebrtc's builder keeps them for the native
         * factory.
         */
        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
            this.videoEncoderFactory = videoEncoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            this.videoDecoderFactory = videoDecoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(this);
        }
    }

    private static volatile boolean initialized;

    /**
     * Only sets the flag that createPeerConnectionFactory checks and ignores the options;
     * libwebrtc's initialize also loads the native library and sets up its globals.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    final AudioDeviceModule audioDeviceModule;
    final String[] videoCodecs;
    private int aecDumpFd = -1;

    private PeerConnectionFactory(Builder builder) {
        audioDeviceModule = builder.audioDeviceModule;
        VideoCodecInfo[] codecs = (builder.videoEncoderFactory != null ? builder.videoEncoderFactory
                : new SoftwareVideoEncoderFactory()).getSupportedCodecs();
        videoCodecs = new String[codecs.length];
        for (int i = 0; i < codecs.length; i++) videoCodecs[i] = codecs[i].name;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(this, rtcConfig, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    /**
     * The source is ignored, so the track is tied to nothing; in libwebrtc the audio track is
     * created from that source.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.tracks.add(track);
        return track;
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    /**
     * Only records the descriptor and ignores the size limit; libwebrtc starts writing an
     * echo-cancellation dump to that file.
     */
    public synchronized boolean startAecDump(int fileDescriptor, int fileSizeLimitBytes) {
        if (fileDescriptor < 0) return false;
        aecDumpFd = fileDescriptor;
        return true;
    }

    public synchronized void stopAecDump() {
        aecDumpFd = -1;
    }
}
