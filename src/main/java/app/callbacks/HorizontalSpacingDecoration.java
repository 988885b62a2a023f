/*
 * Puts the same pixel gap on the left and right of every RecyclerView item. Neighbours therefore
 * end up two spacing values apart, so spacing 8 gives 16.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
