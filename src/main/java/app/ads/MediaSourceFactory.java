/*
 * Interface that supplies an Allocator and a back-buffer duration and answers whether to start or
 * continue, given buffered duration, speed and positions. It also receives prepared,
 * selection-changed, stopped and released callbacks, and says whether data is retained from a
 * keyframe.
 */
package app.ads;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

public interface MediaSourceFactory {
    public Allocator getAllocator();

    public long getBackBufferDuration();

    public boolean shouldStart(long bufferedDuration, float speed, boolean rebuffering, long targetOffset);

    public boolean shouldContinue(long playbackPosition, long bufferedDuration, float speed);

    public boolean retainsFromKeyframe();

    public void onStopped();

    public void onReleased();

    public void onSelectionChanged(Renderer[] renderers, TrackGroupArray trackGroups, ExoTrackSelection[] selections);

    public void onPrepared();
}
