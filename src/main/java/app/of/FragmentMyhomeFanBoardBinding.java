package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import abx.d.b0;
import abx.d.c0;
import abx.i1.g;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

/**
 * Typed view holder for the fan board fragment layout. Every factory below inflates or binds that
 * same layout resource, so each field is one view from it.
 */
public abstract class FragmentMyhomeFanBoardBinding extends ViewDataBinding {
    @b0
    public final Button closeButton;

    @b0
    public final EditText messageInput;

    @b0
    public final ConstraintLayout contentLayout;

    @b0
    public final RecyclerView recyclerView;

    @b0
    public final TextView titleText;

    @b0
    public final TextView subtitleText;

    @b0
    public final LinearLayout actionLayout;

    @b0
    public final NestedScrollView scrollView;

    @b0
    public final Button sendButton;

    @b0
    public final ImageView iconImage;

    /**
     * Each view is assigned once and the fields are final. Subclasses pass views in this exact
     * parameter order, so reordering the parameters puts views in the wrong fields.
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

    @b0
    public static FragmentMyhomeFanBoardBinding inflate(@b0 LayoutInflater inflater) {
        // Uses g.i() as the component. With no parent, the root comes back unattached.
        return inflate(inflater, g.i());
    }

    @b0
    public static FragmentMyhomeFanBoardBinding inflate(@b0 LayoutInflater inflater,
            @c0 ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent right away; without a parent the
        // flag has no effect.
        return inflate(inflater, parent, attachToParent, g.i());
    }

    @Deprecated
    @b0
    public static FragmentMyhomeFanBoardBinding inflate(@b0 LayoutInflater inflater,
            @c0 ViewGroup parent, boolean attachToParent,
            @c0 Object bindingComponent) {
        // The layout id must be this class's own layout, or the binding created for it is not of
        // this type.
        return ViewDataBinding.<FragmentMyhomeFanBoardBinding>inflateInternal(inflater, R.layout.fragment_myhome_fan_board, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @b0
    public static FragmentMyhomeFanBoardBinding inflate(@b0 LayoutInflater inflater,
            @c0 Object bindingComponent) {
        // With a null parent the root's layout_ attributes are not applied, so the caller must set
        // layout params when adding it.
        return ViewDataBinding.<FragmentMyhomeFanBoardBinding>inflateInternal(inflater, R.layout.fragment_myhome_fan_board, null, false, bindingComponent);
    }

    public static FragmentMyhomeFanBoardBinding bind(@b0 View view) {
        return bind(view, g.i());
    }

    @Deprecated
    public static FragmentMyhomeFanBoardBinding bind(@b0 View view,
            @c0 Object bindingComponent) {
        // The view must be the root of a fragment_myhome_fan_board inflation, since the result is
        // cast to this class.
        return (FragmentMyhomeFanBoardBinding)bind(bindingComponent, view, R.layout.fragment_myhome_fan_board);
    }
}
