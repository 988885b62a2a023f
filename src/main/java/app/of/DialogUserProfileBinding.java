/*
 * Gives typed access to the views of the dialog_user_profile layout through eighteen fields
 * covering a button, icon images, container layouts and text views. Static factories either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * ViewDataBinding.bind, always with that layout ID. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). Fields are set once in the constructor and never change
 * after that.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUserProfileBinding extends ViewDataBinding {
    
    @NonNull
	
    public final Button closeButton;
    @NonNull
	
    public final ImageView bannerImage;
    @NonNull
	
    public final ImageView editIcon;
    @NonNull
	
    public final ImageView cameraIcon;
    @NonNull
	
    public final ImageView verifiedIcon;
    @NonNull
	
    public final ImageView shareIcon;
    @NonNull
	
    public final ImageView moreIcon;
    @NonNull
	
    public final ImageView badgeIcon;
    /**
     * headerFrame, statsLayout, infoLayout and actionsLayout are containers; children added to
     * them at run time get no field in this binding.
     */
    @NonNull
	
    public final FrameLayout headerFrame;
    @NonNull
	
    public final LinearLayout statsLayout;
    @NonNull
	
    public final LinearLayout infoLayout;
    @NonNull
	
    public final LinearLayout actionsLayout;
    @NonNull
	
    public final TextView nameText;
    @NonNull
	
    public final TextView usernameText;
    @NonNull
	
    public final TextView bioText;
    @NonNull
	
    public final TextView followersText;
    @NonNull
	
    public final TextView followingText;
    @NonNull
	
    public final TextView postsText;
    
    
    /**
     * View arguments follow field declaration order. Seven ImageView and six TextView parameters
     * sit in runs, so a swapped pair compiles and wires the wrong view.
     */
    public DialogUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, ImageView bannerImage, ImageView editIcon, ImageView cameraIcon, ImageView verifiedIcon, ImageView shareIcon, ImageView moreIcon, ImageView badgeIcon, FrameLayout headerFrame, LinearLayout statsLayout, LinearLayout infoLayout, LinearLayout actionsLayout, TextView nameText, TextView usernameText, TextView bioText, TextView followersText, TextView followingText, TextView postsText) { 
		super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
        this.editIcon = editIcon;
        this.cameraIcon = cameraIcon;
        this.verifiedIcon = verifiedIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.badgeIcon = badgeIcon;
        this.headerFrame = headerFrame;
        this.statsLayout = statsLayout;
        this.infoLayout = infoLayout;
        this.actionsLayout = actionsLayout;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
	}
	
    @NonNull
	public static DialogUserProfileBinding inflateView(@NonNull final LayoutInflater _layoutInflater) {
		// Uses DataBindingUtil.getDefaultComponent() as the binding component, inflates with no parent and never attaches.
		return inflateViewWithComponent(_layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static DialogUserProfileBinding inflateViewWithParent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent) {
		// Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static DialogUserProfileBinding inflateViewWithParentAndComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent, @Nullable final Object _bindingComponent) {
	    // The cast expects inflateInternal to return a binding of this type for
	    // dialog_user_profile and throws ClassCastException otherwise. With a null parent,
	    // attachToParent has no effect, because LayoutInflater has nothing to attach to.
	    return (DialogUserProfileBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_user_profile, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@NonNull
	public static DialogUserProfileBinding inflateViewWithComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final Object _bindingComponent) {
	    return (DialogUserProfileBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_user_profile, null, false, _bindingComponent);
	}
	
	/**
	 * Wraps an existing dialog_user_profile view tree with the default component; nothing is
	 * inflated, so view must be the root of that layout.
	 */
	public static DialogUserProfileBinding bindView(@NonNull final View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogUserProfileBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Deprecated, but bindView reaches it with the default component. The layout ID passed
		// here selects which binding the library builds for the view.
		return (DialogUserProfileBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_user_profile); 
	}
	
}
