/*
 * Declares the binding type for the item_my_profile layout, exposing its profile ImageView and
 * root FrameLayout as public fields. Each inflate overload fills in the default component and,
 * when not given, a null parent with attachToRoot false, then reaches
 * ViewDataBinding.inflateInternal. The bind overloads reach ViewDataBinding.bind in the same way
 * for a view that is already inflated.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Called by a concrete subclass, which supplies the two views it found in the inflated layout.
     */
    public ItemMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView profileImage, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with no parent and
        // attachToRoot false.
        return ItemMyProfileBinding.inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach choice pass through unchanged; only the default component
        // is added.
        return ItemMyProfileBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the binding mapper producing an ItemMyProfileBinding subclass for
        // this layout id. Any other result throws ClassCastException.
        return (ItemMyProfileBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_my_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemMyProfileBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_my_profile, null, false, component);
    }

    public static ItemMyProfileBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    public static ItemMyProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from item_my_profile rather than inflating a new
        // one.
        return (ItemMyProfileBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.item_my_profile);
    }
}
