/*
 * Gives typed access to the one WebView in the dialog_auth layout through the data binding
 * library. Each inflate variant ends in inflateInternal with that layout id, and each bind variant
 * wraps a view tree already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned and
 * cast here is an instance of a subclass tied to that layout.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AuthDialogBinding extends ViewDataBinding  {

    /**
     * Set once by the constructor, so it points at the same WebView for the life of the binding.
     */
    @NonNull
    public final WebView webView; //WEB VIEW

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields. webView must belong to the same root.
     */
    public AuthDialogBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {

        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        return inflateWithParentAndComponent(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthDialogBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent,
                                                                  @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent. With it false, parent only
        // supplies layout params.
        return (AuthDialogBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_auth, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AuthDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        return (AuthDialogBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_auth, null, false, bindingComponent);
    }

    /**
     * root must be the top view of a tree inflated from dialog_auth, or the cast below has nothing
     * valid to act on.
     */
    public static AuthDialogBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthDialogBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (AuthDialogBinding)
                bind(bindingComponent, root, en.blablaenm.blabla.R.layout.dialog_auth);
    }
}
