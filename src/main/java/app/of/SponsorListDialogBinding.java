/*
 * Exposes the image view, recycler view and two text views of the received-sponsor list dialog
 * layout, and obtains an instance either by inflating that layout or by binding a view inflated
 * from it. All factories end in one library call carrying the same layout id, and overloads that
 * omit the component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class SponsorListDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    /**
     * Stores views the library has already found; the final fields keep each reference fixed for
     * the binding's lifetime, and the local field count goes to the base class untouched.
     */
    public SponsorListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            RecyclerView recyclerView, TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

    public static SponsorListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SponsorListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the layout id, and the cast assumes it is
        // this one.
        return (SponsorListDialogBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.dialog_receive_sponsor_list);
    }

    @NonNull
    public static SponsorListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SponsorListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument variant with the default component; attachToParent true
        // adds the root to viewGroup, false uses viewGroup only for the root's layout params.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SponsorListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SponsorListDialogBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_receive_sponsor_list, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SponsorListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, the form the one-argument inflate reaches.
        return (SponsorListDialogBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_receive_sponsor_list, null, false, component);
    }

}
