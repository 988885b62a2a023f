// Stand-in for io.agora.rtc.IRtcEngineEventHandler of Agora's RTC SDK 3.x: the callbacks the app overrides.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        /** 0 for the local user. */
        public int uid;
        /** 0 to 255. */
        public int volume;
        public int vad;
        public String channelId;
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    /**
     * This stub's engine never calls it, since it cannot lose its connection; the SDK calls it
     * once the connection has stayed lost for ten seconds.
     */
    public void onConnectionLost() {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
