/*
 * Binds the activity_search_category layout to nine typed fields: four LinearLayout sections, a
 * NestedScrollView, three RecyclerView lists and a TextView. Every inflate factory ends in
 * ViewDataBinding.inflateInternal and every bind factory in ViewDataBinding.bind, with that layout
 * ID. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchCategoryBinding extends ViewDataBinding {
    
    @NonNull
	
    public final LinearLayout sectionOne;
    @NonNull
	
    public final LinearLayout sectionTwo;
    @NonNull
	
    public final LinearLayout sectionThree;
    @NonNull
	
    public final LinearLayout sectionFour;
    @NonNull
	
    public final NestedScrollView scrollView;
    /**
     * Each of the three RecyclerView fields shows nothing until a caller gives it an adapter and a
     * layout manager.
     */
    @NonNull
	
    public final RecyclerView recentList;
    @NonNull
	
    public final RecyclerView popularList;
    @NonNull
	
    public final RecyclerView topList;
    @NonNull
	
    public final TextView emptyText;
    
    
    /**
     * Arguments after the field count map one-to-one, in order, onto the fields. The four
     * LinearLayout and three RecyclerView parameters are adjacent, so a mistake in their order
     * still compiles.
     */
    public SearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, NestedScrollView scrollView, RecyclerView recentList, RecyclerView popularList, RecyclerView topList, TextView emptyText) { 
		super(_bindingComponent, _root, _localFieldCount);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.scrollView = scrollView;
        this.recentList = recentList;
        this.popularList = popularList;
        this.topList = topList;
        this.emptyText = emptyText;
	}
	
    @NonNull
	public static SearchCategoryBinding inflateView(@NonNull final LayoutInflater _layoutInflater) {
		// Uses DataBindingUtil.getDefaultComponent() as the binding component, with no parent and no attach.
		return inflateViewWithComponent(_layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * attachToParent true with a non-null parent adds the root to that parent; false uses the
	 * parent only for layout params.
	 */
	@NonNull
	public static SearchCategoryBinding inflateViewWithParent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static SearchCategoryBinding inflateViewWithParentAndComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent, @Nullable final Object _bindingComponent) {
	    return (SearchCategoryBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.activity_search_category, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@NonNull
	public static SearchCategoryBinding inflateViewWithComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final Object _bindingComponent) {
	    // With a null parent and no attach, the root comes back detached. The cast to this type
	    // throws ClassCastException if the library returns another binding.
	    return (SearchCategoryBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.activity_search_category, null, false, _bindingComponent);
	}
	
	public static SearchCategoryBinding bindView(@NonNull final View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static SearchCategoryBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Binds an existing activity_search_category view tree rather than inflating one; bindView
		// reaches this with the default component.
		return (SearchCategoryBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.activity_search_category); 
	}
	
}
