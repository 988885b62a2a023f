package app.callbacks;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

///////////////////////////////////////////////////////////////////////////
// Page scroll listener
//
// To fire a callback when Recycler is scrolled/idle

/**
 * Scroll listener that notifies when page or position has changed. Can be configured to notify:
 * - when the scroll state changes
 * - if the page changed
 */
public class PageScrollListener extends RecyclerView.OnScrollListener {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    public static final int TRIGGER_ON_SCROLL = 0;
    public static final int TRIGGER_ON_IDLE = 1;

    private final int mode;
    private final boolean notifyAlways;
    private final SnapHelper snapHelper;
    private final OnPositionChangedListener listener;

    /**
     * NO_POSITION until the first position is recorded; hasSnapped() depends on that.
     */
    private int currentPosition;

    public PageScrollListener(SnapHelper snapHelper, @TriggerMode int mode,
                              boolean notifyAlways, OnPositionChangedListener listener) {
        this.snapHelper = snapHelper;
        this.mode = mode;
        this.notifyAlways = notifyAlways;
        this.listener = listener;
        currentPosition = RecyclerView.NO_POSITION;
    }

    private int getSnappedPosition(RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }

        // No snap view (e.g. an empty list) gives NO_POSITION.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }

        return layoutManager.getPosition(snapView);
    }

    private boolean hasSnapped() {
        return currentPosition != RecyclerView.NO_POSITION;
    }

    /**
     * Repeated positions are ignored. The first recorded position reaches the listener only when
     * notifyAlways is set, and every later change always does.
     */
    private void dispatchPosition(int position) {
        if (currentPosition == position) {
            return;
        }

        if (notifyAlways && !hasSnapped()) {
            // Very first snap, but we notify for any position
            listener.onPositionChanged(position);
        } else if (hasSnapped()) {
            // We have moved to a different position
            listener.onPositionChanged(position);
        }

        // Save new position
        currentPosition = position;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (mode == TRIGGER_ON_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchPosition(getSnappedPosition(recyclerView));
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // In idle mode, scroll events still dispatch until the first position is recorded, so the
        // starting position is known.
        if (mode != TRIGGER_ON_SCROLL && hasSnapped()) {
            // Ignore scrolls unless we have moved
            return;
        }

        dispatchPosition(getSnappedPosition(recyclerView));
    }

    public @interface TriggerMode {
    }
}
