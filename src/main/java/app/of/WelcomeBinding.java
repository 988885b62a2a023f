/*
 * Wraps the welcome activity layout, giving typed access to its single text view, and creates the
 * binding by inflating that layout or by binding a view already inflated from it; every factory
 * ends in one library call with the same layout id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Keeps the text view the library located; the local field count passes through to the base
     * class.
     */
    public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static WelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to this binding type.
        return (WelcomeBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.activity_welcome);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Adds the default component and forwards, so the caller's parent and attach choice still
        // apply.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (WelcomeBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_welcome, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is neither attached nor given container layout params.
        return (WelcomeBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_welcome, null, false, component);
    }

}
