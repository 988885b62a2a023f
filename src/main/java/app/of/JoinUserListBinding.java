/*
 * Abstract binding for the dialog_bla_party_join_user_list_for_member layout, exposing its
 * thumbnailImage, userRecyclerView and emptyText views as final fields. Each static factory either
 * binds an existing view tree or inflates the layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated WithComponent forms, which
 * call ViewDataBinding and cast the result. The concrete instance comes from the library's mapping
 * for that layout id, and its constructor passes in the views it found.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public abstract class JoinUserListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final RecyclerView userRecyclerView;
    @NonNull
    public final TextView emptyText;

    public JoinUserListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView thumbnailImage,
        RecyclerView userRecyclerView,
        TextView emptyText) {
            // The base constructor must run before the fields are assigned; it records the
            // component, root and local field count.
            super(_bindingComponent, _root, _localFieldCount);
            // Stored without null checks; the @NonNull marks depend on the subclass passing views
            // found in the layout.
            this.thumbnailImage = thumbnailImage;
            this.userRecyclerView = userRecyclerView;
            this.emptyText = emptyText;
    }
    /**
     * Binds a tree already inflated from this layout, with the default component.
     */
    public static JoinUserListBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JoinUserListBinding bindWithComponent(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding returned for this root is not a
        // JoinUserListBinding.
        return (JoinUserListBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_bla_party_join_user_list_for_member);
    }
    @NonNull
    public static JoinUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JoinUserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean _attachToParent) {
        // root and _attachToParent are passed through unchanged; with false, root only supplies
        // layout params.
        return inflateWithComponent(inflater, root, _attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated
    public static JoinUserListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean _attachToParent,
        @Nullable Object bindingComponent) {
        // The layout id is fixed, so the caller only chooses the parent, whether to attach, and
        // the component.
        return (JoinUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bla_party_join_user_list_for_member, root, _attachToParent, bindingComponent);
    }
    @NonNull @Deprecated
    public static JoinUserListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root that the caller must add to a window or
        // container.
        return (JoinUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bla_party_join_user_list_for_member, null, false, bindingComponent);
    }
}
