/*
 * Wraps the user edit form for UpdateUserBinding. ViewDataBinding.mapBindings walks the inflated
 * tree once into a 32-slot array: the root ScrollView in slot 0 and 31 id-mapped views in slots 1
 * to 31. The private constructor casts those slots to the superclass's parameter types, and the
 * class keeps only the root. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UserEditBinding extends UpdateUserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to a slot. The table and the slot numbers read below must change together
   * whenever a view is added or removed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_back, 1);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.account_update_text, 2);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.close_button, 3);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_email, 4);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_connected_social_icon, 5);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_connected_social_text, 6);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_code, 7);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_birth_years, 8);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_birth_years_drop, 9);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_birth_months, 10);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_birth_months_drop, 11);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_birth_days, 12);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_birth_days_drop, 13);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_sex_male_radio, 14);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_sex_female_radio, 15);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_sex_no_radio, 16);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_nickname, 17);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_nickname_check, 18);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_nick_name_desc, 19);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_nickname_check_alert, 20);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_password, 21);
    // Slots 23 and 22 are put in reverse order, which has no effect because the table is looked up
    // by id.
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_password_alert, 23);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_password_eye, 22);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.line, 24);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 25);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_category_recycler_view, 26);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.user_identification_layout, 27);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_identification_text, 28);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_identification, 29);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_save, 30);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_user_leave, 31);
  }

  // views
  @NonNull
  private final ScrollView rootScrollView;

  // non-zero while bindings are pending
  private long dirtyFlags = -1;

  public UserEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 32 covers slot 0 for the root plus 31 table entries; for example,
    // R.id.btn_user_leave fills slot 31.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private UserEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in the order of the superclass parameters. For example, slots 12, 10 and
    // 8 are the day, month and year Spinners, and slots 17 and 21 are the EditTexts.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[11]
        , (ImageView) bindings[9]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (TextView) bindings[31]
        , (TextView) bindings[18]
        , (TextView) bindings[30]
        , (ImageView) bindings[3]
        , (Button) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[19]
        , (Spinner) bindings[12]
        , (Spinner) bindings[10]
        , (Spinner) bindings[8]
        , (RecyclerView) bindings[26]
        , (TextView) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[27]
        , (EditText) bindings[17]
        , (TextView) bindings[20]
        , (EditText) bindings[21]
        , (TextView) bindings[23]
        , (ImageView) bindings[22]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (ImageView) bindings[16]
        );
    // Keeps the root, which must be a ScrollView in the layout or this cast throws
    // ClassCastException.
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Leaves bindings pending and schedules the first executeBindings run.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the lock shared with its writers.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets one bit, because no variable needs its own flag.
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change never causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing anything.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to copy into the views, so the run only clears the pending state.
      this.dirtyFlags = 0;
    }
  }
}
