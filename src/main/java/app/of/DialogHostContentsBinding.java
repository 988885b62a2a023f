/*
 * Gives typed access to the views of the dialog_host_contents layout: one image view, four linear
 * containers and four text views, each held in a final field. The bindView overloads wrap a view
 * tree that is already inflated. The inflateView overloads inflate the layout first. Both routes
 * end in a ViewDataBinding call with R.layout.dialog_host_contents, and the result is cast to this
 * abstract type. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overload that takes one.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class DialogHostContentsBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final LinearLayout firstLayout;
	@NonNull
	public final LinearLayout secondLayout;
	@NonNull
	public final LinearLayout thirdLayout;
	@NonNull
	public final LinearLayout fourthLayout;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;
	@NonNull
	public final TextView fourthText;

	/**
	 * Parameters of the same type are matched only by position. Swapping secondText and thirdText
	 * here, for example, would still compile but wire each field to the other's view.
	 * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observers
	 * for observable variables.
	 */
	public DialogHostContentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.fourthLayout = fourthLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

	/**
	 * _rootView is expected to be the root of dialog_host_contents, because the layout id passed
	 * along is fixed.
	 */
	public static DialogHostContentsBinding bindView(@NonNull View _rootView) {
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogHostContentsBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		return (DialogHostContentsBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.dialog_host_contents);
	}

	@NonNull
	public static DialogHostContentsBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogHostContentsBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogHostContentsBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		return (DialogHostContentsBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.dialog_host_contents, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static DialogHostContentsBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		// With a null parent and attach set to false, the root is returned unattached.
		// LayoutInflater also ignores the root's layout_ attributes, since no parent exists to
		// resolve them against.
		return (DialogHostContentsBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.dialog_host_contents, null, false, _componentRef);
	}
}
