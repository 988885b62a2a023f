/*
 * Binds the fragment_myhome_myblabla_anncmnt layout, which exposes a ConstraintLayout and a
 * TextView. Inflate overloads call inflateInternal with that layout id, and bind overloads call
 * ViewDataBinding.bind with it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class FragmentMyhomeMyblablaAnncmntBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView text;

    /**
     * Takes the layout first and the text second, and stores both after the superclass call.
     */
    public FragmentMyhomeMyblablaAnncmntBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.text = text;
    }

    @NonNull
    public static FragmentMyhomeMyblablaAnncmntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyhomeMyblablaAnncmntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so a fragment must attach the returned root
        // itself.
        return inflateInternal(inflater, R.layout.fragment_myhome_myblabla_anncmnt, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyhomeMyblablaAnncmntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_myhome_myblabla_anncmnt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyhomeMyblablaAnncmntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual form when inflating into a container: the default component plus the caller's
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyhomeMyblablaAnncmntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyhomeMyblablaAnncmntBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed layout id to obtain the concrete binding for an existing view.
        return bind(component, view, R.layout.fragment_myhome_myblabla_anncmnt);
    }
}
