/*
 * Immutable description of an audio stream's sample rate, channel count and encoding. It also
 * holds a PCM frame size derived from the encoding and channel count; for example, 16-bit stereo
 * PCM gives 2 × 2 = 4 bytes.
 */
package app.ads;

import com.google.android.exoplayer2.util.Util;

public final class AudioFormat {
    /**
     * Every field of UNSET is -1; encoding -1 is not linear PCM, so its pcmFrameSize is -1 as
     * well.
     */
    public static final AudioFormat UNSET = new AudioFormat(-1, -1, -1);
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int pcmFrameSize;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // pcmFrameSize is -1 unless Util.isEncodingLinearPcm(encoding) holds, so check it before using it as a frame
        // size.
        this.pcmFrameSize = Util.isEncodingLinearPcm(encoding) ? Util.getPcmFrameSize(encoding, channelCount) : -1;
    }

    @Override
    public final String toString() {
        int sampleRate = this.sampleRate;
        int channelCount = this.channelCount;
        int encoding = this.encoding;
        // 83 is only the initial StringBuilder capacity; longer output still grows the buffer.
        return new StringBuilder(83).append("AudioFormat[sampleRate=").append(sampleRate).append(", channelCount=").append(channelCount).append(", encoding=").append(encoding).append(']').toString();
    }
}
