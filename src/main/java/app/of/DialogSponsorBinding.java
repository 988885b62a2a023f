/*
 * Binds the dialog_sponsor layout and exposes its fourteen views as final public fields, among
 * them two buttons, an editable text field and a horizontal scroll view. Callers either wrap an
 * existing root with bindView or create the tree with inflateView. Each path ends in a
 * ViewDataBinding call with the fixed id R.layout.dialog_sponsor and casts the result to this
 * type. The shorter overloads only add the default binding component and forward to the longer
 * ones.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class DialogSponsorBinding extends ViewDataBinding {

	@NonNull
	public final Button firstButton;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final Button secondButton;
	/**
	 * Only the reference is held. Nothing in this class reads or watches the field's input, so
	 * that is left to the caller.
	 */
	@NonNull
	public final EditText editText;
	@NonNull
	public final HorizontalScrollView scrollView;
	@NonNull
	public final LinearLayout linearLayout1;
	@NonNull
	public final LinearLayout linearLayout2;
	@NonNull
	public final LinearLayout linearLayout3;
	@NonNull
	public final LinearLayout linearLayout4;
	@NonNull
	public final LinearLayout linearLayout5;
	@NonNull
	public final LinearLayout linearLayout6;
	@NonNull
	public final LinearLayout linearLayout7;
	@NonNull
	public final TextView textView1;
	@NonNull
	public final TextView textView2;

	/**
	 * The seven LinearLayout parameters and the two Button parameters share types, so their order
	 * must stay in step with whatever constructs this binding. A swap compiles but assigns the
	 * wrong view to the field.
	 */
	public DialogSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, ImageView imageView, Button secondButton, EditText editText, HorizontalScrollView scrollView, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView1, TextView textView2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.imageView = imageView;
		this.secondButton = secondButton;
		this.editText = editText;
		this.scrollView = scrollView;
		this.linearLayout1 = linearLayout1;
		this.linearLayout2 = linearLayout2;
		this.linearLayout3 = linearLayout3;
		this.linearLayout4 = linearLayout4;
		this.linearLayout5 = linearLayout5;
		this.linearLayout6 = linearLayout6;
		this.linearLayout7 = linearLayout7;
		this.textView1 = textView1;
		this.textView2 = textView2;
	}

	public static DialogSponsorBinding bindView(@NonNull View _rootView) {
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogSponsorBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		// Returns ViewDataBinding's result for R.layout.dialog_sponsor, cast to this type.
		// _bindableComponent may be null, which is what bindView(View) passes when no default
		// component has been set.
		return (DialogSponsorBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.dialog_sponsor);
	}

	@NonNull
	public static DialogSponsorBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogSponsorBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogSponsorBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		// When _attachToParent is true, the inflated root is added to _rootView. When it is false,
		// _rootView only supplies layout parameters for the root.
		return (DialogSponsorBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.dialog_sponsor, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static DialogSponsorBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		return (DialogSponsorBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.dialog_sponsor, null, false, _componentRef);
	}
}
