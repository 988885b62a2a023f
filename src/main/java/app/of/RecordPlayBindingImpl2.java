/*
 * Maps the views of fragment_blaview_bla_record_play into the typed fields of RecordPlayBinding,
 * and runs the rebind cycle that the binding base class expects. The static table gives each view
 * id a slot. The public constructor has mapBindings fill a 32-slot array from the root's view
 * tree. The private constructor then hands slots 1 to 31 to the superclass in slot order and keeps
 * slot 0 as the root. There are no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Binds fragment_blaview_bla_record_play: the root takes slot 0 and each id below its slot.
 */
public class RecordPlayBindingImpl2 extends RecordPlayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 ids in slots 1 to 31, and with the root in slot 0 that makes the 32 passed
        // to mapBindings below. Adding a view needs a new slot number here, a larger count and a
        // matching argument in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_progress, 1);
        sViewsWithIds.put(R.id.image_view1, 2);
        sViewsWithIds.put(R.id.image_view2, 3);
        sViewsWithIds.put(R.id.image_view3, 4);
        sViewsWithIds.put(R.id.image_view4, 5);
        sViewsWithIds.put(R.id.image_view5, 6);
        sViewsWithIds.put(R.id.iv_gift, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.iv_mute, 10);
        sViewsWithIds.put(R.id.image_view10, 11);
        sViewsWithIds.put(R.id.image_view11, 12);
        sViewsWithIds.put(R.id.image_view12, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.image_view14, 15);
        sViewsWithIds.put(R.id.layout_a, 16);
        sViewsWithIds.put(R.id.layout_b, 17);
        sViewsWithIds.put(R.id.frame_a, 18);
        sViewsWithIds.put(R.id.frame_b, 19);
        sViewsWithIds.put(R.id.frame_c, 20);
        sViewsWithIds.put(R.id.layout_c, 21);
        sViewsWithIds.put(R.id.relative_layout, 22);
        sViewsWithIds.put(R.id.text_view1, 23);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 24);
        sViewsWithIds.put(R.id.tv_like_cnt, 25);
        sViewsWithIds.put(R.id.text_view4, 26);
        sViewsWithIds.put(R.id.text_view5, 27);
        sViewsWithIds.put(R.id.text_view6, 28);
        sViewsWithIds.put(R.id.text_view7, 29);
        sViewsWithIds.put(R.id.text_view8, 30);
        sViewsWithIds.put(R.id.text_view9, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordPlayBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and puts each matching view at its slot; the
        // array it returns feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private RecordPlayBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the local field count, 0, so no observable fields are watched.
        // Each cast must match the real view class in the layout, or construction fails with a
        // ClassCastException. The argument order must follow RecordPlayBinding's constructor.
        super(bindingComponent, root, 0
            , (at.grabner.circleprogress.CircleProgressView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has done its job once mapBindings has read it, so it is cleared.
        // setRootTag then stores this binding on the root view, so the binding can be found again
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used. From here until executeBindings zeroes it,
            // hasPendingBindings reports true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is no field change to react to,
        // and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
