// Stand-in for io.agora.rtc.RtcEngine of Agora's RTC SDK 3.x. io.agora.rtc:full-sdk 3.4.0 is on Maven Central,
// but its engine is native code built for Android devices that talks to Agora's servers: neither runs in this
// JVM host. This is a plain voice engine: it joins and leaves the channels of the in-process AgoraChannels (so
// two engines in one JVM hear each other), keeps its role and mute flags, reads its microphone through
// android.media.AudioRecord, reports volumes, records what it captures to a WAV file, and calls the app's event
// handler on the main thread. Only the members the app calls are here.
package io.agora.rtc;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc.audio.AudioRecordingConfiguration;
import io.agora.rtc.models.ClientRoleOptions;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    static final int SAMPLE_RATE = 32000;
    /** Live engines, newest first. The SDK keeps one engine per app; destroy() ends the newest one. */
    private static final Deque<RtcEngine> engines = new ArrayDeque<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private IRtcEngineEventHandler handler;
    private boolean destroyed;

    int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    int role = Constants.CLIENT_ROLE_AUDIENCE;
    int audienceLatencyLevel;
    int playbackVolume = 100;
    boolean localAudio = true;
    boolean muteAllRemote;
    final Map<Integer, Boolean> remoteMuted = new HashMap<>();

    String channel;
    int uid;
    /** The volume of what the microphone captured in the last tick, 0 to 255. */
    int level;
    private long joinedAt;
    private int indicationInterval;
    private AudioRecord mic;
    private String recordingPath;
    private ByteArrayOutputStream recording;
    private long lastTick;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * appId is not looked at here; the SDK's engine uses it to identify the project.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) {
            return null;
        }
        RtcEngine engine = new RtcEngine(handler);
        engines.push(engine);
        return engine;
    }

    public static synchronized void destroy() {
        RtcEngine engine = engines.poll();
        if (engine != null) {
            engine.leaveChannel();
            engine.destroyed = true;
            engine.handler = null;
        }
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        boolean was = isBroadcaster();
        this.role = role;
        if (channel != null && was != isBroadcaster()) {
            AgoraChannels.announce(this, isBroadcaster());
            schedule();
        }
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        if (options != null) {
            audienceLatencyLevel = options.audienceLatencyLevel;
        }
        return setClientRole(role);
    }

    /**
     * Both arguments are ignored here; the SDK sets the audio profile and the audio scenario from
     * them.
     */
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    /**
     * smooth and reportVad are ignored. The local report's vad is filled from the level every
     * time, whereas the SDK fills it only when reportVad is true.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        indicationInterval = Math.max(interval, 0);
        schedule();
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        playbackVolume = volume;
        return 0;
    }

    /**
     * The token and optionalInfo are ignored here, while the SDK sends the token for
     * authentication.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) {
            return -Constants.ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        joinedAt = SystemClock.elapsedRealtime();
        uid = AgoraChannels.join(this, optionalUid);
        final String joined = channelName;
        final int myUid = uid;
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING));
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        // elapsed is always 0 here; the SDK reports the milliseconds from the joinChannel call to
        // this callback.
        post(h -> h.onJoinChannelSuccess(joined, myUid, 0));
        AgoraChannels.introduce(this);
        schedule();
        return 0;
    }

    /**
     * Unlike the SDK, this never calls onLeaveChannel; only the change of connection state is
     * posted.
     */
    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        stopAudioRecording();
        AgoraChannels.leave(this);
        channel = null;
        remoteMuted.clear();
        schedule();
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudio = enabled;
        schedule();
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        remoteMuted.put(uid, muted);
        return 0;
    }

    /** Sets every remote stream, also of users who join later, and drops the per-user settings. */
    public int muteAllRemoteAudioStreams(boolean muted) {
        muteAllRemote = muted;
        remoteMuted.clear();
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return new IAudioEffectManager() {
        };
    }

    /** Records what the microphone captures, as 16-bit mono PCM at 32 kHz, into a WAV file at filePath. */
    public int startAudioRecording(AudioRecordingConfiguration config) {
        // Only the local microphone is recorded, always as WAV, whatever the file's extension and
        // the config's other settings. The SDK by default mixes local and remote audio and writes
        // WAV or AAC by the extension.
        if (config == null || config.filePath == null || channel == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        stopAudioRecording();
        recordingPath = config.filePath;
        recording = new ByteArrayOutputStream();
        schedule();
        return 0;
    }

    public int stopAudioRecording() {
        if (recording == null) {
            return 0;
        }
        tick();
        byte[] pcm = recording.toByteArray();
        String path = recordingPath;
        recording = null;
        recordingPath = null;
        schedule();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(wavHeader(pcm.length));
            out.write(pcm);
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    boolean isBroadcaster() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    boolean capturing() {
        return channel != null && isBroadcaster() && localAudio;
    }

    boolean hears(int remoteUid) {
        Boolean muted = remoteMuted.get(remoteUid);
        return !(muted != null ? muted : muteAllRemote);
    }

    int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    void post(final Callback callback) {
        main.post(() -> {
            IRtcEngineEventHandler h = handler;
            if (h != null) {
                callback.call(h);
            }
        });
    }

    interface Callback {
        void call(IRtcEngineEventHandler handler);
    }

    /** The microphone runs while it is captured or recorded; the tick repeats while anything needs it. */
    private void schedule() {
        main.removeCallbacks(tick);
        boolean needMic = capturing() || recording != null;
        if (needMic && mic == null) {
            mic = openMic();
        } else if (!needMic && mic != null) {
            mic.release();
            mic = null;
        }
        if (!needMic) {
            level = 0;
        }
        lastTick = SystemClock.elapsedRealtime();
        int interval = channel != null && indicationInterval > 0 ? indicationInterval : recording != null ? 100 : 0;
        if (interval > 0) {
            main.postDelayed(tick, interval);
        }
    }

    private void tick() {
        long now = SystemClock.elapsedRealtime();
        int samples = (int) ((now - lastTick) * SAMPLE_RATE / 1000);
        lastTick = now;
        short[] pcm = new short[Math.max(samples, 0)];
        if (capturing() && mic != null && pcm.length > 0) {
            int read = mic.read(pcm, 0, pcm.length);
            for (int i = Math.max(read, 0); i < pcm.length; i++) {
                pcm[i] = 0;
            }
        }
        int peak = 0;
        for (short s : pcm) {
            peak = Math.max(peak, Math.abs((int) s));
        }
        level = capturing() ? Math.min(255, peak * 255 / 32767) : 0;
        if (recording != null) {
            for (short s : pcm) {
                recording.write(s & 0xff);
                recording.write((s >> 8) & 0xff);
            }
        }
        if (channel != null && indicationInterval > 0) {
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = level;
            local.vad = level > 0 ? 1 : 0;
            local.channelId = channel;
            post(h -> h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume));
            List<IRtcEngineEventHandler.AudioVolumeInfo> remote = new ArrayList<>();
            int total = 0;
            for (RtcEngine other : AgoraChannels.speakers(this)) {
                IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
                info.uid = other.uid;
                // No audio travels between engines. A remote volume is the speaker's own
                // microphone level scaled by playbackVolume, whereas the SDK measures the audio it
                // receives and plays.
                info.volume = Math.min(255, other.level * playbackVolume / 100);
                info.channelId = channel;
                remote.add(info);
                total = Math.max(total, info.volume);
            }
            final int totalVolume = total;
            post(h -> h.onAudioVolumeIndication(remote.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]), totalVolume));
        }
        schedule();
    }

    private static AudioRecord openMic() {
        try {
            int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            return record;
        } catch (RuntimeException e) {
            // No microphone: it captures silence.
            return null;
        }
    }

    private static byte[] wavHeader(int dataLength) {
        int byteRate = SAMPLE_RATE * 2;
        return new byte[]{'R', 'I', 'F', 'F', (byte) (dataLength + 36), (byte) ((dataLength + 36) >> 8), (byte) ((dataLength + 36) >> 16), (byte) ((dataLength + 36) >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                (byte) SAMPLE_RATE, (byte) (SAMPLE_RATE >> 8), (byte) (SAMPLE_RATE >> 16), (byte) (SAMPLE_RATE >> 24),
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), (byte) (byteRate >> 24), 2, 0, 16, 0,
                'd', 'a', 't', 'a', (byte) dataLength, (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }
}
