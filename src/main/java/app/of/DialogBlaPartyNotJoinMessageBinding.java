/*
 * Binds the dialog_bla_party_not_join_message layout, which exposes one ImageView and one Button.
 * Every inflate overload ends in inflateInternal with that layout id, and every bind overload ends
 * in ViewDataBinding.bind with it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class DialogBlaPartyNotJoinMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button button;

    /**
     * Stores the two views after the superclass call. Image comes before button in the parameter
     * order.
     */
    public DialogBlaPartyNotJoinMessageBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.button = button;
    }

    @NonNull
    public static DialogBlaPartyNotJoinMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBlaPartyNotJoinMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root, for example as a
        // dialog's content.
        return inflateInternal(inflater, R.layout.dialog_bla_party_not_join_message, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogBlaPartyNotJoinMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_bla_party_not_join_message, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBlaPartyNotJoinMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBlaPartyNotJoinMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBlaPartyNotJoinMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed layout id to obtain the concrete binding for an already inflated view.
        return bind(component, view, R.layout.dialog_bla_party_not_join_message);
    }
}
