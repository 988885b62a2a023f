/*
 * Wraps the item_bla_record_list layout as seventeen final view fields: six image views, one
 * linear container, nine text views and one plain View. bindView adopts a root that is already
 * inflated, while inflateView creates one. Both hand the layout id R.layout.item_bla_record_list
 * to ViewDataBinding and cast its result to this abstract type. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the overload that takes one.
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

public abstract class ItemBlaRecordListBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView1;
	@NonNull
	public final ImageView imageView2;
	@NonNull
	public final ImageView imageView3;
	@NonNull
	public final ImageView imageView4;
	@NonNull
	public final ImageView imageView5;
	@NonNull
	public final ImageView imageView6;
	@NonNull
	public final LinearLayout linearLayout;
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
	@NonNull
	public final TextView textView6;
	@NonNull
	public final TextView textView7;
	@NonNull
	public final TextView textView8;
	@NonNull
	public final TextView textView9;
	/**
	 * Declared as a plain View, so only View methods are available without a cast.
	 */
	@NonNull
	public final View view;

	/**
	 * The six ImageView and nine TextView parameters are told apart only by position. For example,
	 * passing textView3's view in the textView4 slot compiles and swaps those two fields.
	 * _localFieldCount sizes ViewDataBinding's observer table.
	 */
	public ItemBlaRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.imageView6 = imageView6;
		this.linearLayout = linearLayout;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.textView8 = textView8;
		this.textView9 = textView9;
		this.view = view;
	}

	public static ItemBlaRecordListBinding bindView(@NonNull View _rootView) {
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemBlaRecordListBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		// _bindableComponent may be null. bindView(View) passes null whenever no default component
		// has been set.
		return (ItemBlaRecordListBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.item_bla_record_list);
	}

	@NonNull
	public static ItemBlaRecordListBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemBlaRecordListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		// Adds the default component and forwards the parent and attach flag unchanged to the
		// four-argument overload.
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemBlaRecordListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		return (ItemBlaRecordListBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.item_bla_record_list, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static ItemBlaRecordListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		// Behaves like the four-argument overload with a null parent and false, so the root's
		// layout_ attributes are not resolved.
		return (ItemBlaRecordListBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.item_bla_record_list, null, false, _componentRef);
	}
}
