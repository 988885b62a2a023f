/*
 * Declares the thumbnail, container and message views of the item_bla_msg_freeze layout as public
 * final fields. Static bind and inflate helpers end in ViewDataBinding.bind or inflateInternal
 * with that layout id. Overloads without a component fetch DataBindingUtil's default component and
 * forward it.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ItemMsgFreezeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView message;
    @NonNull
    public final ImageView thumbnail;

    /**
     * Parameters come in the order thumbnail, container, message. Each has a distinct widget type,
     * so a swapped argument fails to compile.
     */
    public ItemMsgFreezeBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.thumbnail = imageView;
        this.container = linearLayout;
        this.message = textView;
    }

    public static ItemMsgFreezeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgFreezeBinding bind(@NonNull View view, @Nullable Object obj) {
        // Maps an already inflated view through the item_bla_msg_freeze layout id and casts the
        // result to this type.
        return (ItemMsgFreezeBinding) ViewDataBinding.bind(obj, view, R.layout.item_bla_msg_freeze);
    }

    @NonNull
    public static ItemMsgFreezeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgFreezeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup still lets the inflater build LayoutParams for the root even when
        // attachToParent is false.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgFreezeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ItemMsgFreezeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bla_msg_freeze, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemMsgFreezeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the root comes back detached and its layout_
        // attributes are not applied.
        return (ItemMsgFreezeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bla_msg_freeze, null, false, obj);
    }
}
