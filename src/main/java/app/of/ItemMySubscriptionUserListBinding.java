/*
 * Provides typed references to the nine views of item_my_subscription_user_list: three image
 * views, a ConstraintLayout and five text views. The static bindView and inflateView overloads are
 * the entry points. The shorter ones add DataBindingUtil.getDefaultComponent() and call the longer
 * ones. The longer ones ask ViewDataBinding to bind or inflate
 * R.layout.item_my_subscription_user_list and cast the result to this abstract type.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ItemMySubscriptionUserListBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView1;
	@NonNull
	public final ImageView imageView2;
	@NonNull
	public final ImageView imageView3;
	@NonNull
	public final ConstraintLayout constraintLayout;
	@NonNull
	public final TextView textView1;
	@NonNull
	public final TextView textView2;
	@NonNull
	public final TextView textView3;
	@NonNull
	public final TextView textView4;
	@NonNull
	public final TextView textView5;

	/**
	 * imageView1 to imageView3 and textView1 to textView5 are matched by position only. The
	 * parameter order and the assignments must therefore keep one fixed order with the caller.
	 * _localFieldCount is passed to ViewDataBinding to size its table of observers.
	 */
	public ItemMySubscriptionUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.constraintLayout = constraintLayout;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
	}

	public static ItemMySubscriptionUserListBinding bindView(@NonNull View _rootView) {
		// When no default component has been set, null reaches the two-argument overload as the
		// component.
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemMySubscriptionUserListBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		return (ItemMySubscriptionUserListBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.item_my_subscription_user_list);
	}

	@NonNull
	public static ItemMySubscriptionUserListBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemMySubscriptionUserListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		// The parent is forwarded, so the root gets layout parameters from it even when
		// _attachToParent is false.
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemMySubscriptionUserListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		return (ItemMySubscriptionUserListBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.item_my_subscription_user_list, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static ItemMySubscriptionUserListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		// No parent and no attachment are used, so the returned root has no parent-derived layout
		// parameters until the caller adds it somewhere.
		return (ItemMySubscriptionUserListBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.item_my_subscription_user_list, null, false, _componentRef);
	}
}
