package app.ads;

import com.google.android.gms.internal.ads.pe2;

/**
 * Callers drive the lifecycle through onPrepared, onStopped and onReleased. Buffering decisions
 * come from shouldStart and shouldContinue.
 */
public interface MediaSourceFactory {
    public BufferAllocator getAllocator();

    public long getBackBufferDuration();

    public boolean shouldStart(long bufferedDuration, float speed, boolean rebuffering, long targetOffset);

    public boolean shouldContinue(long playbackPosition, long bufferedDuration, float speed);

    public boolean retainsFromKeyframe();

    public void onStopped();

    public void onReleased();

    public void onSelectionChanged(pe2[] renderers, com.google.android.gms.internal.ads.q3 trackGroups, com.google.android.gms.internal.ads.w3[] selections);

    public void onPrepared();
}
