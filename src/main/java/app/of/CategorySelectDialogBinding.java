/*
 * Exposes the linear layout of the category selection dialog layout and creates the binding either
 * by inflating that layout or by attaching to a view already inflated from it; every factory
 * reaches the library with the same layout id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CategorySelectDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;

    /**
     * Keeps the layout the library located; the local field count passes straight to the base
     * class.
     */
    public CategorySelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public static CategorySelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategorySelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves which binding class belongs to this layout id, and the cast assumes
        // that mapping yields this type.
        return (CategorySelectDialogBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.dialog_category_select);
    }

    @NonNull
    public static CategorySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategorySelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument variant with the default component, so inflation into
        // viewGroup still honours attachToParent.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategorySelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (CategorySelectDialogBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_category_select, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static CategorySelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return (CategorySelectDialogBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_category_select, null, false, component);
    }

}
