/*
 * Binds an input screen whose root is a LinearLayout, with eight id-mapped children, among them a
 * nickname field, a gender RadioGroup with three RadioButtons and a RecyclerView. mapBindings
 * returns a 9-slot array. The private constructor casts its child slots into the superclass fields
 * and keeps slot 0 as its own root. Binding work reduces to the lock-guarded dirtyFlags value,
 * which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public class NicknameGenderBindingImpl extends ActivityAddInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 5, 6 and 7 are radio_man, radio_woman and radio_not; the constructor depends on
        // these exact numbers.
        sparseIntArray.put(R.id.scrollView, 1);
        viewIds.put(R.id.et_nickname, 2);
        viewIds.put(R.id.tv_error, 3);
        viewIds.put(R.id.radioGroup_gender, 4);
        viewIds.put(R.id.radio_man, 5);
        viewIds.put(R.id.radio_woman, 6);
        viewIds.put(R.id.radio_not, 7);
        viewIds.put(R.id.rv_category, 8);
    }

    public NicknameGenderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 equals the eight ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-finished update.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private NicknameGenderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 7 (radio_not) is passed before slot 6 (radio_woman) to match the superclass
        // parameters. All three are RadioButtons, so a swap would compile and bind the wrong
        // button.
        super(dataBindingComponent, view, 0, (EditText) objArr[2], (RadioGroup) objArr[4], (RadioButton) objArr[5], (RadioButton) objArr[7], (RadioButton) objArr[6], (RecyclerView) objArr[8], (NestedScrollView) objArr[1], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root view that mapBindings resolved; it is kept privately rather than
        // handed to the superclass.
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        // Turns the initial -1 into 1 and requests the first rebind.
        invalidateAll();
    }
}
