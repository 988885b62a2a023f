/*
 * Wraps the three views of the recycler_myhome_user_update_item_category layout, an ImageView, a
 * TextView and a plain View, as final public fields. Instances come from inflating the layout or
 * from wrapping a view inflated from it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate, so only the component-taking methods use the
 * layout id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class RecyclerMyhomeUserUpdateItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View selectionView;

    /**
     * ViewDataBinding takes the component, root and local field count, and the three views follow
     * in field order.
     */
    public RecyclerMyhomeUserUpdateItemCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImage, TextView labelText, View selectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.selectionView = selectionView;
    }

    @NonNull
    public static RecyclerMyhomeUserUpdateItemCategoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent, so the root is detached and has no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerMyhomeUserUpdateItemCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a list's parent and attachToParent false, the root takes the parent's layout params
        // but is not added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerMyhomeUserUpdateItemCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // All inflate paths meet here, with the item layout id fixed.
        return ViewDataBinding.<RecyclerMyhomeUserUpdateItemCategoryBinding>inflateInternal(inflater, R.layout.recycler_myhome_user_update_item_category, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerMyhomeUserUpdateItemCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must attach the returned root.
        return ViewDataBinding.<RecyclerMyhomeUserUpdateItemCategoryBinding>inflateInternal(inflater, R.layout.recycler_myhome_user_update_item_category, null, false, bindingComponent);
    }

    public static RecyclerMyhomeUserUpdateItemCategoryBinding bind(@NonNull View view) {
        // Wraps an existing item root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerMyhomeUserUpdateItemCategoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Matches the view against this layout id and narrows the shared result to this type.
        return (RecyclerMyhomeUserUpdateItemCategoryBinding)bind(bindingComponent, view, R.layout.recycler_myhome_user_update_item_category);
    }
}
