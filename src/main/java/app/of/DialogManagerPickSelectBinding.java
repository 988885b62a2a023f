/*
 * Keeps direct references to the views of the dialog_manager_pick_select layout, so callers reach
 * its two buttons, input field, icon and image, list and two texts without looking each one up by
 * id. Every static factory ends in one of two ViewDataBinding calls: inflateInternal builds a new
 * view tree from the layout, and bind wraps a view tree that already exists. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. The constructor only stores the views it is handed, so the fields are fixed for
 * the life of the binding.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogManagerPickSelectBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button firstButton;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final Button secondButton;
    @androidx.annotation.NonNull
    public final EditText input;
    @androidx.annotation.NonNull
    public final ImageView image;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView messageText;

    public DialogManagerPickSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton, ImageView icon, Button secondButton, EditText input, ImageView image,
            RecyclerView list, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.icon = icon;
        this.secondButton = secondButton;
        this.input = input;
        this.image = image;
        this.list = list;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static DialogManagerPickSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes whatever DataBindingUtil.getDefaultComponent() returns as the binding component, so callers of this
        // overload never choose one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands parent and attachToParent on unchanged; when parent is non-null, LayoutInflater also
     * uses it to supply layout parameters for the root view, even when attachToParent is false.
     */
    @androidx.annotation.NonNull
    public static DialogManagerPickSelectBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogManagerPickSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no parent layout parameters
        // until it is added somewhere; the cast throws ClassCastException if the library's binding
        // for this layout is not of this type.
        return (DialogManagerPickSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manager_pick_select, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogManagerPickSelectBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogManagerPickSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manager_pick_select, parent, attachToParent, bindingComponent);
    }

    public static DialogManagerPickSelectBinding bindView(@androidx.annotation.NonNull View view) {
        return DialogManagerPickSelectBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogManagerPickSelectBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating one; the layout id tells the
        // library which binding to build, so the view should be the root of this layout.
        return (DialogManagerPickSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_manager_pick_select);
    }
}
