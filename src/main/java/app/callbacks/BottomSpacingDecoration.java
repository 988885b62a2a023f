/*
 * Adds a fixed gap below every RecyclerView item by setting only the bottom offset, in pixels as
 * given. The other three sides are not touched, so items get no extra left, top or right space.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

///////////////////////////////////////////////////////////////////////////
// bottom spacing decoration
//
// To add spacing below each item in a RecyclerView

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
    }
}
