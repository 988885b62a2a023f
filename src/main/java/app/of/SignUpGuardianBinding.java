/*
 * Holds typed references to the two buttons, check box, two edit texts and image view of the
 * guardian sign-up activity layout. Static factories produce an instance either by inflating that
 * layout or by binding to a view already inflated from it, each chain ending in one library call
 * with the same layout id. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpGuardianBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView imageView;

    /**
     * Both Button parameters and both EditText parameters share a type, so their order must match
     * the caller's argument order; a swap still compiles and silently exchanges, for example,
     * emailEdit and passwordEdit.
     */
    public SignUpGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton,
            Button secondButton, CheckBox checkBox, EditText emailEdit, EditText passwordEdit, ImageView imageView) {
        // Must come first, so the base class is built before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBox = checkBox;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.imageView = imageView;
    }

    public static SignUpGuardianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpGuardianBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for this layout id; the cast assumes that binding is
        // this type.
        return (SignUpGuardianBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.activity_guardian_sign_up);
    }

    @NonNull
    public static SignUpGuardianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignUpGuardianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument form with the default component; attachToParent decides
        // whether the root joins viewGroup.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignUpGuardianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SignUpGuardianBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_guardian_sign_up, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SignUpGuardianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached.
        return (SignUpGuardianBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_guardian_sign_up, null, false, component);
    }

}
