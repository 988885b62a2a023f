/*
 * Abstract binding for the activity_request_grant layout that exposes no child views, only the
 * root and the binding lifecycle from ViewDataBinding. Static factories bind an existing tree or
 * inflate the layout. The no-component forms fetch the default component and delegate to the
 * WithComponent forms, which cast what ViewDataBinding returns for
 * R.layout.activity_request_grant.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class RequestGrantBinding extends ViewDataBinding {

    /**
     * With no named views, a subclass passes only the component, the root and the local field
     * count.
     */
    public RequestGrantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Binds an already inflated activity_request_grant tree with the default component.
     */
    public static RequestGrantBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestGrantBinding bindWithComponent(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this root is not a
        // RequestGrantBinding.
        return (RequestGrantBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_request_grant);
    }
    @NonNull
    public static RequestGrantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestGrantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean _attachToParent) {
        // With _attachToParent false, root only supplies layout params and the returned root is
        // not added to it.
        return inflateWithComponent(inflater, root, _attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated
    public static RequestGrantBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean _attachToParent,
        @Nullable Object bindingComponent) {
        // The layout id is fixed; only the parent, the attach choice and the component vary.
        return (RequestGrantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_grant, root, _attachToParent, bindingComponent);
    }
    @NonNull @Deprecated
    public static RequestGrantBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and false: the caller receives a detached root and must add it itself.
        return (RequestGrantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_grant, null, false, bindingComponent);
    }
}
