package app.ads;

import android.os.SystemClock;

public final class PlaybackClock
implements MediaClock {
    private boolean running;
    private long accumulatedMs;
    private PlaybackParams playbackParams = PlaybackParams.DEFAULT;
    private long startMs;

    @Override
    public final long getPosition() {
        long position = this.accumulatedMs;
        if (this.running) {
            long elapsed = SystemClock.elapsedRealtime() - this.startMs;
            // At speed 1.0 the elapsed time is only unit-converted. Any other speed goes through
            // scale().
            position += this.playbackParams.speed == 1.0f ? TimeConversions.msToUs(elapsed) : this.playbackParams.scale(elapsed);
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
    public final PlaybackParams setPlaybackParams(PlaybackParams params) {
        if (this.running) {
            // Fold the time elapsed at the old speed into the base before switching, so the new
            // speed applies only from now on.
            this.resetPosition(this.getPosition());
        }
        this.playbackParams = params;
        return params;
    }

    @Override
    public final PlaybackParams getPlaybackParams() {
        throw null;
    }

    public final void stop() {
        if (this.running) {
            this.resetPosition(this.getPosition());
            this.running = false;
        }
    }

    /**
     * Restarting startMs while running keeps the time already folded into position from being
     * counted twice.
     */
    public final void resetPosition(long position) {
        this.accumulatedMs = position;
        if (this.running) {
            this.startMs = SystemClock.elapsedRealtime();
        }
    }

    public final void syncFrom(MediaClock source) {
        this.resetPosition(source.getPosition());
        this.playbackParams = source.getPlaybackParams();
    }
}
