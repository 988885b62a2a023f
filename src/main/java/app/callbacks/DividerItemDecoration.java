/*
 * Draws a drawable line under each visible RecyclerView child, stretched across the list's width
 * inside its left and right padding. It only paints and reserves no space through item offsets.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

///////////////////////////////////////////////////////////////////////////
// Divider item decoration.

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public DividerItemDecoration(Context ctx){
        divider = ctx.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The line starts just past the child's bottom margin. For example, bottom 300, margin
            // 8 and intrinsic height 2 give a line from 308 to 310.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);

            divider.draw(c);
        }
    }
}
