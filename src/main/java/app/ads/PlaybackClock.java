/*
 * Standalone MediaClock that advances with SystemClock.elapsedRealtime while running, scaled by
 * the playback speed, and holds its position while stopped. The position is accumulatedMs (which
 * holds microseconds) plus the time since startMs. stop and setPlaybackParameters fold elapsed
 * time into accumulatedMs first, so a later speed change never rescales time already played.
 */
package app.ads;

import android.os.SystemClock;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.Util;

public final class PlaybackClock
implements MediaClock {
    private boolean running;
    private long accumulatedMs;
    private PlaybackParameters playbackParams = PlaybackParameters.DEFAULT;
    private long startMs;

    @Override
    public final long getPositionUs() {
        long position = this.accumulatedMs;
        if (this.running) {
            long elapsed = SystemClock.elapsedRealtime() - this.startMs;
            // Example: at speed 2.0 with 500 ms elapsed this adds 1,000,000 us; at speed 1.0 it
            // adds 500,000 us.
            position += this.playbackParams.speed == 1.0f ? Util.msToUs(elapsed) : this.playbackParams.getMediaTimeUsForPlayoutTimeMs(elapsed);
        }
        return position;
    }

    public final void start() {
        if (!this.running) {
            this.startMs = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters params) {
        // The elapsed time is folded in at the old speed first, so the new speed applies only from
        // this moment on.
        if (this.running) {
            this.resetPosition(this.getPositionUs());
        }
        this.playbackParams = params;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.playbackParams;
    }

    public final void stop() {
        if (this.running) {
            this.resetPosition(this.getPositionUs());
            this.running = false;
        }
    }

    public final void resetPosition(long position) {
        this.accumulatedMs = position;
        // While running, the interval restarts now so the new position is not added to time
        // measured before it.
        if (this.running) {
            this.startMs = SystemClock.elapsedRealtime();
        }
    }

    public final void syncFrom(MediaClock source) {
        // Copies the other clock's position and parameters; if this clock is running, timing
        // restarts from the copied position.
        this.resetPosition(source.getPositionUs());
        this.playbackParams = source.getPlaybackParameters();
    }
}
