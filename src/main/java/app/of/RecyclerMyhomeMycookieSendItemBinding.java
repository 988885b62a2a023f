/*
 * Collects the six views of recycler_myhome_mycookie_send_item into final fields of one
 * ViewDataBinding: a ConstraintLayout, a button, three text views and a CardView. bindView
 * attaches to a root that already exists, while inflateView inflates the layout. Both end in
 * ViewDataBinding with R.layout.recycler_myhome_mycookie_send_item. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class RecyclerMyhomeMycookieSendItemBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout constraintLayout;
	@NonNull
	public final Button button;
	@NonNull
	public final TextView textView1;
	@NonNull
	public final TextView textView2;
	@NonNull
	public final TextView textView3;
	@NonNull
	public final CardView cardView;

	/**
	 * textView1, textView2 and textView3 share a type, so only their order ties each field to its
	 * view. The other parameters differ in declared type.
	 */
	public RecyclerMyhomeMycookieSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, Button button, TextView textView1, TextView textView2, TextView textView3, CardView cardView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout = constraintLayout;
		this.button = button;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.cardView = cardView;
	}

	public static RecyclerMyhomeMycookieSendItemBinding bindView(@NonNull View _rootView) {
		// Null is forwarded as the component when no default has been set with
		// DataBindingUtil.setDefaultComponent.
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerMyhomeMycookieSendItemBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		return (RecyclerMyhomeMycookieSendItemBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.recycler_myhome_mycookie_send_item);
	}

	@NonNull
	public static RecyclerMyhomeMycookieSendItemBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecyclerMyhomeMycookieSendItemBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerMyhomeMycookieSendItemBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		// With _attachToParent false, the root is returned unattached but still gets layout
		// parameters from _rootView. With true, it becomes a child of _rootView.
		return (RecyclerMyhomeMycookieSendItemBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.recycler_myhome_mycookie_send_item, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static RecyclerMyhomeMycookieSendItemBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		// With no parent, the root's layout_ attributes are dropped, and the caller must add the
		// root to a parent itself.
		return (RecyclerMyhomeMycookieSendItemBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.recycler_myhome_mycookie_send_item, null, false, _componentRef);
	}
}
