/*
 * Drop-down style dialog that shows category labels in rows of three. It is anchored to the top of
 * the window at a caller-given vertical offset, does not dim what is behind it, and closes on an
 * outside touch. onCreate inflates the layout and populateCategories builds the rows. The label
 * whose id equals selectedId is marked selected. Tapping a label passes its CategoryDto to the
 * listener and dismisses.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;

import app.of.CategorySelectDialogBinding;
import app.ui.dialog.NetworkDialog;

import abx.util2.DimensionUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.CategoryDto;

import java.util.ArrayList;

public class CategorySelectDialog extends NetworkDialog {
    public interface CategorySelectListener {
        void onCategorySelected(CategoryDto category);
    }

    public CategorySelectDialogBinding binding;
    public ArrayList<CategoryDto> categories;
    /**
     * Compared with each category's id; a value that matches none leaves every label unselected.
     */
    public int selectedId;
    public CategorySelectListener listener;

    public CategorySelectDialog(@NonNull Context context, ArrayList<CategoryDto> categories, int selectedId, int offsetY) {
        super(context);

        this.categories = categories;
        this.selectedId = selectedId;

        // Window attributes are set in the constructor, before the dialog is shown. y is measured
        // in pixels from the top edge because gravity is TOP.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().getAttributes().gravity = Gravity.TOP;
        getWindow().getAttributes().y = offsetY;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void populateCategories() {
        LinearLayout ll = null;
        // 6dp converted to pixels serves as both the gap between rows and the gap between labels
        // within a row.
        int margin = DimensionUtils.dpToPx(context.getResources(), 6);

        // Categories are laid out three per row
        for (int i = 0; i < categories.size(); i++) {
            final CategoryDto category;

            // A new row starts at indices 0, 3, 6 and so on. Every row except the first gets the
            // top margin.
            if (i % 3 == 0) {
                ll = new LinearLayout(context);
                ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // These are the params just set on the row, so changing topMargin on them takes
                // effect without setting them again.
                LinearLayout.LayoutParams llLayoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();

                if (i != 0) {
                    llLayoutParams.topMargin = margin;
                }

                ll.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            category = categories.get(i);

            TextView categoryItem = (TextView) View.inflate(context, R.layout.layout_category_select, null);
            categoryItem.setText(category.getName());

            if (category.getId() == selectedId) {
                categoryItem.setSelected(true);
            }

            // Only the second and third labels in a row get a left margin, so each row starts
            // flush.
            if (i % 3 != 0) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = margin;
                categoryItem.setLayoutParams(layoutParams);
            }

            categoryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener attached, a tap neither reports anything nor closes the
                    // dialog.
                    if (listener != null) {
                        listener.onCategorySelected(category);
                        dismiss();
                    }
                }
            });

            // ll is never null here, because index 0 always creates the first row.
            ll.addView(categoryItem);

            // A row is attached when it is full or holds the last category. With 7 categories,
            // rows are attached at indices 2, 5 and 6, giving 3, 3 and 1 labels. An empty list
            // adds no rows.
            if (i % 3 == 2 || i == categories.size() - 1) {
                binding.layout.addView(ll);
            }
        }
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CategorySelectDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        populateCategories();
    }
}
