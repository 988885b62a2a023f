package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

///////////////////////////////////////////////////////////////////////////
// Grid spacing decoration
//
// To space items in a RecyclerView grid
// alert: there are several variations of this class

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * spanCount must be above zero, since it is used with % and /.
     */
    private int spanCount; // number of columns
    private int spacing; // space between cols
    private int bottomSpacing; // space before bottom
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, int bottomSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Column math worked with spanCount 3 and spacing 30: with the edge, left/right are 30/10,
        // 20/20 and 10/30. Without the edge they are 0/20, 10/10 and 20/0. In both cases
        // neighbouring items end up 30 apart.
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Multiplying before dividing keeps the integer result close to the float formula in
            // the trailing comment.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /  spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

        // Only left and right come from the column math. Every item ends with top 0 and bottom
        // bottomSpacing, whichever branch ran.
        outRect.top = 0;
        outRect.bottom = bottomSpacing;
    }
}
