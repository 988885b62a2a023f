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

/**
 * Holds one final reference per view in R.layout.dialog_manager_pick_select; the base class keeps
 * the root view and the bookkeeping for bound variables.
 */
public abstract class DialogManagerPickSelectBinding extends ViewDataBinding {
    @abx.d.b0
    public final Button firstButton;
    @abx.d.b0
    public final ImageView icon;
    @abx.d.b0
    public final Button secondButton;
    @abx.d.b0
    public final EditText input;
    @abx.d.b0
    public final ImageView image;
    @abx.d.b0
    public final RecyclerView list;
    @abx.d.b0
    public final TextView titleText;
    @abx.d.b0
    public final TextView messageText;

    /**
     * The three base arguments come first and the eight views follow in a fixed order. Both
     * Buttons and both ImageViews take same-typed slots, so a swapped pair still compiles but
     * binds the wrong view.
     */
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

    @abx.d.b0
    public static DialogManagerPickSelectBinding inflate(@abx.d.b0 LayoutInflater inflater) {
        // Passes whatever abx.i1.g.i() returns as the binding component, so callers of this
        // overload never choose one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @abx.d.b0
    public static DialogManagerPickSelectBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @abx.d.b0
    public static DialogManagerPickSelectBinding inflate(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 Object bindingComponent) {
        // With a null parent, the root's layout_* attributes from the XML are ignored until the
        // view is added to a container.
        return (DialogManagerPickSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manager_pick_select, null, false, bindingComponent);
    }

    @Deprecated
    @abx.d.b0
    public static DialogManagerPickSelectBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent, @abx.d.c0 Object bindingComponent) {
        return (DialogManagerPickSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manager_pick_select, parent, attachToParent, bindingComponent);
    }

    public static DialogManagerPickSelectBinding bindView(@abx.d.b0 View view) {
        return DialogManagerPickSelectBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogManagerPickSelectBinding bindView(@abx.d.b0 View view,
            @abx.d.c0 Object bindingComponent) {
        // The view must be the root inflated from this layout. If that root is already bound, its
        // existing binding is returned.
        return (DialogManagerPickSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_manager_pick_select);
    }
}
