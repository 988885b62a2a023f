/*
 * Binds the dialog_bla_user_list layout to three typed view fields: an ImageView, a RecyclerView
 * and a TextView. Its inflate factories end in ViewDataBinding.inflateInternal and its bind
 * factories end in ViewDataBinding.bind, with the no-component overloads supplying
 * DataBindingUtil.getDefaultComponent().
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBlaUserListBinding extends ViewDataBinding {
    
    @NonNull
	
    public final ImageView iconImage;
    @NonNull
	
    public final RecyclerView userList;
    @NonNull
	
    public final TextView titleText;
    
    
    public DialogBlaUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, RecyclerView userList, TextView titleText) { 
		super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.userList = userList;
        this.titleText = titleText;
	}
	
    @NonNull
	public static DialogBlaUserListBinding inflateView(@NonNull final LayoutInflater _layoutInflater) {
		// Uses DataBindingUtil.getDefaultComponent() as the binding component. The root is not attached to any parent.
		return inflateViewWithComponent(_layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * With attachToParent true and a non-null parent, the inflated root is added to that parent;
	 * with false, the parent only supplies layout params.
	 */
	@NonNull
	public static DialogBlaUserListBinding inflateViewWithParent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static DialogBlaUserListBinding inflateViewWithParentAndComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent, @Nullable final Object _bindingComponent) {
	    return (DialogBlaUserListBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_bla_user_list, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@NonNull
	public static DialogBlaUserListBinding inflateViewWithComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final Object _bindingComponent) {
	    // A null parent and false attach return a detached root, which the caller must place in a
	    // view hierarchy itself.
	    return (DialogBlaUserListBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_bla_user_list, null, false, _bindingComponent);
	}
	
	public static DialogBlaUserListBinding bindView(@NonNull final View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogBlaUserListBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Binds to an existing view tree rooted at view instead of inflating, so the view must
		// come from the dialog_bla_user_list layout; the result is cast to this type.
		return (DialogBlaUserListBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_bla_user_list); 
	}
	
}
