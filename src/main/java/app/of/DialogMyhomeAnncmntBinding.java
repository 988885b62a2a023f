/*
 * Exposes the views of the dialog_myhome_anncmnt layout as final typed fields: three EditTexts,
 * three CheckBoxes, three RelativeLayouts, an ImageView, a Button and a TextView. Static factories
 * either inflate the layout through inflateInternal or wrap an existing view through
 * ViewDataBinding.bind, always with R.layout.dialog_myhome_anncmnt. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor is the only place the view fields
 * are set.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Abstract, so the object that the factories return is the concrete binding that the mapper
 * chooses for this layout.
 */
public abstract class DialogMyhomeAnncmntBinding extends ViewDataBinding {
    /**
     * The three EditText fields are told apart only by their position in the constructor's
     * parameter list.
     */
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    /**
     * Three CheckBox fields, passed in the same positional way as the EditTexts.
     */
    @NonNull
    public final CheckBox firstCheck;
    @NonNull
    public final CheckBox secondCheck;
    @NonNull
    public final CheckBox thirdCheck;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView text;

    /**
     * Parameters come in groups of three of the same type (edits, checks, layouts), so a swap
     * inside a group compiles but points the fields at the wrong views.
     */
    public DialogMyhomeAnncmntBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEdit, EditText secondEdit, EditText thirdEdit, CheckBox firstCheck, CheckBox secondCheck, CheckBox thirdCheck, ImageView image, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, Button button, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.image = image;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.button = button;
        this.text = text;
    }

    @NonNull
    public static DialogMyhomeAnncmntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMyhomeAnncmntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach return a detached root without parent LayoutParams.
        return inflateInternal(inflater, R.layout.dialog_myhome_anncmnt, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogMyhomeAnncmntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the layout is added to root. The binding
        // still points at the views of the inflated layout.
        return inflateInternal(inflater, R.layout.dialog_myhome_anncmnt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyhomeAnncmntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMyhomeAnncmntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyhomeAnncmntBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must be the one the view came from, so that
        // ViewDataBinding.bind builds the matching binding.
        return bind(component, view, R.layout.dialog_myhome_anncmnt);
    }
}
