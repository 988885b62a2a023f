// Stand-in for io.agora.rtc.audio.AudioRecordingConfiguration of Agora's RTC SDK 3.x.
package io.agora.rtc.audio;

public class AudioRecordingConfiguration {
    public String filePath;
    public int recordingQuality;
    public int recordingPosition;
    /** 16000, 32000, 44100 or 48000; 0 means 32000. */
    public int recordingSampleRate;
}
