/*
 * Binds the video player screen, a LinearLayout root holding a top bar and a play area with a
 * cover image. It also has nickname and badge rows, title, category and tag texts, action icons,
 * counters, and a SeekBar with position and duration texts. The public constructor scans the root
 * once with mapBindings into a 23-slot array, guided by the id table. The private constructor
 * casts 22 of those slots into the superclass fields and keeps slot 0 as the root. No variables
 * are declared, so the only changing state is dirtyFlags, raised by invalidateAll and cleared by
 * executeBindings under the instance lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class VideoPlayBinding extends BaseVideoPlayBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 22 follow this table, and the constructor below picks views out by slot
        // number, so renumbering an id here means updating the matching cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_top, 1);
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(R.id.layout_play, 3);
        viewsWithIds.put(R.id.iv_corver, 4);
        viewsWithIds.put(R.id.layout_nickname, 5);
        viewsWithIds.put(R.id.iv_adult, 6);
        viewsWithIds.put(R.id.iv_secret, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(R.id.tv_category, 9);
        viewsWithIds.put(R.id.tv_tags, 10);
        viewsWithIds.put(R.id.iv_share, 11);
        viewsWithIds.put(R.id.iv_like, 12);
        viewsWithIds.put(R.id.layout_gift, 13);
        viewsWithIds.put(R.id.iv_mute, 14);
        viewsWithIds.put(R.id.iv_gift, 15);
        viewsWithIds.put(R.id.tv_like_cnt, 16);
        viewsWithIds.put(R.id.tv_cookie_cnt, 17);
        viewsWithIds.put(R.id.tv_play_cnt, 18);
        viewsWithIds.put(R.id.iv_play, 19);
        viewsWithIds.put(R.id.seekBar, 20);
        viewsWithIds.put(R.id.tv_play_second, 21);
        viewsWithIds.put(R.id.tv_duration, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 23 is the 22 id slots plus the root slot; a view added to the table needs
        // this length raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The nine image views
        // come first (slots 6, 2, 4, 15, 12, 14, 19, 7, 11). Then come the gift and nickname
        // LinearLayouts, the FrameLayout play area, the RelativeLayout top bar, the SeekBar and
        // the eight texts. For example, slot 20 must stay a SeekBar, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The root is cast to LinearLayout; if the layout's root type changes, this cast and the
        // field type must change with it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the initial -1; both values are non-zero, so both count as
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, because no expressions are bound to any
            // view.
            this.dirtyFlags = 0;
        }
    }
}
