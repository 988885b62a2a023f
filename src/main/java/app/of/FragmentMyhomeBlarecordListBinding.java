/*
 * Holds the six views of fragment_myhome_blarecord_list behind one ViewDataBinding: a button, a
 * linear container, a RecyclerView, a NestedScrollView and two text views. An instance is built
 * either by binding an inflated root (bindView) or by inflating the layout (inflateView). Every
 * overload settles the binding component first and then calls ViewDataBinding with
 * R.layout.fragment_myhome_blarecord_list.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public abstract class FragmentMyhomeBlarecordListBinding extends ViewDataBinding {

	@NonNull
	public final Button firstButton;
	@NonNull
	public final LinearLayout linearLayout;
	/**
	 * Nothing in this class sets an adapter on this list, and a RecyclerView shows no items until
	 * one is set.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final TextView textView1;
	@NonNull
	public final TextView textView2;

	/**
	 * textView1 and textView2 share a type, so only their position decides which view each field
	 * receives.
	 */
	public FragmentMyhomeBlarecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, LinearLayout linearLayout, RecyclerView recyclerView, NestedScrollView scrollView, TextView textView1, TextView textView2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.linearLayout = linearLayout;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.textView1 = textView1;
		this.textView2 = textView2;
	}

	public static FragmentMyhomeBlarecordListBinding bindView(@NonNull View _rootView) {
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyhomeBlarecordListBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		return (FragmentMyhomeBlarecordListBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.fragment_myhome_blarecord_list);
	}

	@NonNull
	public static FragmentMyhomeBlarecordListBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		// This call resolves to the (LayoutInflater, Object) overload, so the layout is inflated
		// with no parent and is not attached.
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentMyhomeBlarecordListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		// Fills in the default component, which stays null unless one was set through
		// DataBindingUtil.setDefaultComponent.
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentMyhomeBlarecordListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		return (FragmentMyhomeBlarecordListBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.fragment_myhome_blarecord_list, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentMyhomeBlarecordListBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		return (FragmentMyhomeBlarecordListBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.fragment_myhome_blarecord_list, null, false, _componentRef);
	}
}
