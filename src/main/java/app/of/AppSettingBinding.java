/*
 * Gives typed access to the check box and image view of the app setting activity layout, and
 * produces an instance either by inflating that layout or by binding a view already inflated from
 * it. Each factory funnels into ViewDataBinding.bind or inflateInternal with the same layout id,
 * so the library chooses the concrete binding for that layout and the cast here only narrows the
 * type.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppSettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;

    /**
     * The local field count goes unchanged to the base class, which sizes its observable-field
     * listeners from it.
     */
    public AppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    public static AppSettingBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppSettingBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.activity_app_setting);
    }

    @NonNull
    public static AppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (AppSettingBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_app_setting, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static AppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false leaves the inflated root detached and without
        // layout params from any container.
        return (AppSettingBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_app_setting, null, false, component);
    }

}
