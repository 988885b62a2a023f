package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import abx.d.b0;
import abx.d.c0;
import abx.i1.g;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the views of R.layout.activity_search_category. Each final field is set
 * once, in the constructor.
 */
public abstract class SearchCategoryBinding extends ViewDataBinding {
    
    @b0
	
    public final LinearLayout sectionOne;
    @b0
	
    public final LinearLayout sectionTwo;
    @b0
	
    public final LinearLayout sectionThree;
    @b0
	
    public final LinearLayout sectionFour;
    @b0
	
    public final NestedScrollView scrollView;
    @b0
	
    public final RecyclerView recentList;
    @b0
	
    public final RecyclerView popularList;
    @b0
	
    public final RecyclerView topList;
    @b0
	
    public final TextView emptyText;
    
    
    /**
     * Views must arrive in this order. Four parameters are LinearLayouts and three are
     * RecyclerViews, so a swap inside either group compiles but binds the wrong view.
     */
    public SearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, NestedScrollView scrollView, RecyclerView recentList, RecyclerView popularList, RecyclerView topList, TextView emptyText) { 
		// _localFieldCount is passed straight through to ViewDataBinding.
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
	
    @b0
	public static SearchCategoryBinding inflateView(@b0 final LayoutInflater _layoutInflater) {
		// Uses g.i() as the binding component, with no parent and no attach.
		return inflateViewWithComponent(_layoutInflater, g.i());
	}
	
	@b0
	public static SearchCategoryBinding inflateViewWithParent(@b0 final LayoutInflater _layoutInflater, @c0 final ViewGroup _parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, g.i());
	}
	
	@Deprecated
	@b0
	public static SearchCategoryBinding inflateViewWithParentAndComponent(@b0 final LayoutInflater _layoutInflater, @c0 final ViewGroup _parent, boolean attachToParent, @c0 final Object _bindingComponent) {
	    // If attachToParent is true, _parent must be non-null for attaching. The cast throws if
	    // the layout's binding is not a SearchCategoryBinding.
	    return (SearchCategoryBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.activity_search_category, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@b0
	public static SearchCategoryBinding inflateViewWithComponent(@b0 final LayoutInflater _layoutInflater, @c0 final Object _bindingComponent) {
	    // With a null parent, the root's layout_ attributes are not resolved, and the caller must
	    // attach the root.
	    return (SearchCategoryBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.activity_search_category, null, false, _bindingComponent);
	}
	
	public static SearchCategoryBinding bindView(@b0 final View view) {
		return bindViewWithComponent(view, g.i());
	}
	
	@Deprecated
	public static SearchCategoryBinding bindViewWithComponent(@b0 final View view, @c0 final Object bindingComponent) {
		// The view is expected to be the root of activity_search_category. The cast depends on the
		// binding being this type.
		return (SearchCategoryBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.activity_search_category); 
	}
	
}
