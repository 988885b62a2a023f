/*
 * Exposes the fifty-three views of fragment_otherhome_myblabla as final fields. They include eight
 * ConstraintLayouts, three RecyclerViews, a ViewPager2 with a CircleIndicator3, a
 * NestedScrollView, twenty-two text views and three plain View elements. The class is abstract, so
 * every instance is a subclass, which supplies the views through the constructor in one fixed
 * order. Callers get an instance from bindView, for a root that is already inflated, or from
 * inflateView, which inflates the layout. The shorter overloads add DataBindingUtil's default
 * component and delegate to the longer ones.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import en.blablaenm.blabla.R;

public abstract class FragmentOtherhomeMyblablaBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout constraintLayout1;
	@NonNull
	public final ImageView imageView1;
	@NonNull
	public final TextView textView1;
	@NonNull
	public final ConstraintLayout constraintLayout2;
	@NonNull
	public final LinearLayout linearLayout1;
	/**
	 * This is one of three RecyclerViews held here, along with recyclerView2 and recyclerView3.
	 * This class sets no adapter on any of them, and each lists nothing until one is set.
	 */
	@NonNull
	public final RecyclerView recyclerView1;
	@NonNull
	public final ConstraintLayout constraintLayout3;
	@NonNull
	public final LinearLayout linearLayout2;
	@NonNull
	public final Button button;
	@NonNull
	public final TextView textView2;
	@NonNull
	public final TextView textView3;
	@NonNull
	public final TextView textView4;
	@NonNull
	public final TextView textView5;
	@NonNull
	public final ConstraintLayout constraintLayout4;
	/**
	 * Nothing here links the indicator to viewPager. CircleIndicator3 reflects the pager's pages
	 * only after it is given that ViewPager2 through its setViewPager method.
	 */
	@NonNull
	public final CircleIndicator3 indicator;
	@NonNull
	public final ImageView imageView2;
	@NonNull
	public final ImageView imageView3;
	@NonNull
	public final ImageView imageView4;
	@NonNull
	public final LinearLayout linearLayout3;
	@NonNull
	public final TextView textView6;
	@NonNull
	public final ImageView imageView5;
	@NonNull
	public final LinearLayout linearLayout4;
	@NonNull
	public final TextView textView7;
	@NonNull
	public final ImageView imageView6;
	@NonNull
	public final ConstraintLayout constraintLayout5;
	@NonNull
	public final TextView textView8;
	/**
	 * Like the RecyclerViews, the pager needs an adapter supplied from outside this class before
	 * it shows any page.
	 */
	@NonNull
	public final ViewPager2 viewPager;
	@NonNull
	public final ConstraintLayout constraintLayout6;
	@NonNull
	public final TextView textView9;
	@NonNull
	public final TextView textView10;
	@NonNull
	public final ConstraintLayout constraintLayout7;
	@NonNull
	public final ConstraintLayout constraintLayout8;
	@NonNull
	public final LinearLayout linearLayout5;
	@NonNull
	public final LinearLayout linearLayout6;
	@NonNull
	public final ImageView imageView7;
	@NonNull
	public final RecyclerView recyclerView2;
	@NonNull
	public final RecyclerView recyclerView3;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final TextView textView11;
	@NonNull
	public final TextView textView12;
	@NonNull
	public final TextView textView13;
	@NonNull
	public final TextView textView14;
	@NonNull
	public final TextView textView15;
	@NonNull
	public final TextView textView16;
	/**
	 * view1 to view3 are typed only as View. Any view class in the layout may back them, and only
	 * View methods are reachable without a cast.
	 */
	@NonNull
	public final View view1;
	@NonNull
	public final View view2;
	@NonNull
	public final View view3;
	@NonNull
	public final TextView textView17;
	@NonNull
	public final TextView textView18;
	@NonNull
	public final TextView textView19;
	@NonNull
	public final TextView textView20;
	@NonNull
	public final TextView textView21;
	@NonNull
	public final TextView textView22;

	/**
	 * Fifty-three views follow the three ViewDataBinding arguments, and many share a type:
	 * twenty-two TextViews, eight ConstraintLayouts, seven ImageViews and six LinearLayouts. Views
	 * of the same type are told apart only by position. The parameter list and the assignments
	 * below must therefore keep the same order as the caller.
	 */
	public FragmentOtherhomeMyblablaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout1, ImageView imageView1, TextView textView1, ConstraintLayout constraintLayout2, LinearLayout linearLayout1, RecyclerView recyclerView1, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, Button button, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout constraintLayout4, CircleIndicator3 indicator, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout3, TextView textView6, ImageView imageView5, LinearLayout linearLayout4, TextView textView7, ImageView imageView6, ConstraintLayout constraintLayout5, TextView textView8, ViewPager2 viewPager, ConstraintLayout constraintLayout6, TextView textView9, TextView textView10, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, LinearLayout linearLayout5, LinearLayout linearLayout6, ImageView imageView7, RecyclerView recyclerView2, RecyclerView recyclerView3, NestedScrollView scrollView, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, View view1, View view2, View view3, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
		// ViewDataBinding uses _localFieldCount to size its array of listeners for observable
		// variables. A count of zero means none are tracked.
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout1 = constraintLayout1;
		this.imageView1 = imageView1;
		this.textView1 = textView1;
		this.constraintLayout2 = constraintLayout2;
		this.linearLayout1 = linearLayout1;
		this.recyclerView1 = recyclerView1;
		this.constraintLayout3 = constraintLayout3;
		this.linearLayout2 = linearLayout2;
		this.button = button;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.constraintLayout4 = constraintLayout4;
		this.indicator = indicator;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.linearLayout3 = linearLayout3;
		this.textView6 = textView6;
		this.imageView5 = imageView5;
		this.linearLayout4 = linearLayout4;
		this.textView7 = textView7;
		this.imageView6 = imageView6;
		this.constraintLayout5 = constraintLayout5;
		this.textView8 = textView8;
		this.viewPager = viewPager;
		this.constraintLayout6 = constraintLayout6;
		this.textView9 = textView9;
		this.textView10 = textView10;
		this.constraintLayout7 = constraintLayout7;
		this.constraintLayout8 = constraintLayout8;
		this.linearLayout5 = linearLayout5;
		this.linearLayout6 = linearLayout6;
		this.imageView7 = imageView7;
		this.recyclerView2 = recyclerView2;
		this.recyclerView3 = recyclerView3;
		this.scrollView = scrollView;
		this.textView11 = textView11;
		this.textView12 = textView12;
		this.textView13 = textView13;
		this.textView14 = textView14;
		this.textView15 = textView15;
		this.textView16 = textView16;
		this.view1 = view1;
		this.view2 = view2;
		this.view3 = view3;
		this.textView17 = textView17;
		this.textView18 = textView18;
		this.textView19 = textView19;
		this.textView20 = textView20;
		this.textView21 = textView21;
		this.textView22 = textView22;
	}

	/**
	 * Uses the default component. If none was set through DataBindingUtil.setDefaultComponent,
	 * null is passed on.
	 */
	public static FragmentOtherhomeMyblablaBinding bindView(@NonNull View _rootView) {
		return bindView(_rootView, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOtherhomeMyblablaBinding bindView(@NonNull View _rootView, @Nullable Object _bindableComponent) {
		// ViewDataBinding.bind returns a ViewDataBinding for the given layout id, and the cast
		// narrows it to this type.
		return (FragmentOtherhomeMyblablaBinding) ViewDataBinding.bind(_bindableComponent, _rootView, R.layout.fragment_otherhome_myblabla);
	}

	@NonNull
	public static FragmentOtherhomeMyblablaBinding inflateView(@NonNull LayoutInflater _viewInflater) {
		// Picks the (LayoutInflater, Object) overload further down, so the root is created without
		// a parent.
		return inflateView(_viewInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentOtherhomeMyblablaBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent) {
		// Keeps the caller's parent and attach flag and adds only the default component.
		return inflateView(_viewInflater, _rootView, _attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOtherhomeMyblablaBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable ViewGroup _rootView, boolean _attachToParent, @Nullable Object _bindableComponent) {
		// If _attachToParent is true, the new root is added to _rootView as its child. In either
		// case a non-null _rootView supplies the layout parameters for the root.
		return (FragmentOtherhomeMyblablaBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.fragment_otherhome_myblabla, _rootView, _attachToParent, _bindableComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentOtherhomeMyblablaBinding inflateView(@NonNull LayoutInflater _viewInflater, @Nullable Object _componentRef) {
		// No parent is given, so LayoutInflater drops the root's layout_ attributes, and the
		// caller must attach the returned root itself.
		return (FragmentOtherhomeMyblablaBinding) ViewDataBinding.inflateInternal(_viewInflater, R.layout.fragment_otherhome_myblabla, null, false, _componentRef);
	}
}
