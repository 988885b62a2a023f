package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

///////////////////////////////////////////////////////////////////////////
// end spacing decoration
//
// To space items in a RecyclerView in the Horizontal direction
// by adding spacing at the right of each item

public class EndSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Applied to every item, including the last, so the list also ends with this gap.
     */
    private final int rightSpacing;

    public EndSpacingDecoration(int rightSpacing) {
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left, top and bottom stay 0.
        outRect.right = rightSpacing;
    }
}
