/*
 * Holds typed references to the views of the fan board layout and creates them either by inflating
 * that layout or by wrapping a view already inflated from it. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, and
 * only those touch the layout id. Every view reference is final and set once in the constructor,
 * so a subclass must hand over all ten views when it is built.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public abstract class FragmentMyhomeFanBoardBinding extends ViewDataBinding {
    @NonNull
    public final Button closeButton;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ImageView iconImage;

    /**
     * The first three arguments go to ViewDataBinding: the component, the inflated root and the
     * count of observed local fields. The ten views follow in the same order as the fields they
     * fill, so a subclass must pass them in exactly that order.
     */
    public FragmentMyhomeFanBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeButton, EditText messageInput, ConstraintLayout contentLayout,
            RecyclerView recyclerView, TextView titleText, TextView subtitleText,
            LinearLayout actionLayout, NestedScrollView scrollView, Button sendButton,
            ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageInput = messageInput;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.iconImage = iconImage;
    }

    @NonNull
    public static FragmentMyhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the component. With no parent, the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the four-argument overload. With a null parent the root stays detached
        // whatever attachToParent says, because LayoutInflater ignores that flag when it has no
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Every inflate path ends here. inflateInternal inflates the fan board layout and returns
        // the binding made for its root, typed as this class.
        return ViewDataBinding.<FragmentMyhomeFanBoardBinding>inflateInternal(inflater, R.layout.fragment_myhome_fan_board, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMyhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToParent false, so the
        // caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.<FragmentMyhomeFanBoardBinding>inflateInternal(inflater, R.layout.fragment_myhome_fan_board, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was inflated from the fan board layout, using the default component.
     */
    public static FragmentMyhomeFanBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyhomeFanBoardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes the fan board layout id so the view is matched against that layout, then casts
        // the result to this type.
        return (FragmentMyhomeFanBoardBinding)bind(bindingComponent, view, R.layout.fragment_myhome_fan_board);
    }
}
