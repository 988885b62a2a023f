package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import abx.d.b0;
import abx.d.c0;
import abx.i1.g;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of R.layout.dialog_user_profile. The fields are final and assigned
 * once, so changing the layout means changing the fields and the constructor together.
 */
public abstract class DialogUserProfileBinding extends ViewDataBinding {
    
    @b0
	
    public final Button closeButton;
    @b0
	
    public final ImageView bannerImage;
    @b0
	
    public final ImageView editIcon;
    @b0
	
    public final ImageView cameraIcon;
    @b0
	
    public final ImageView verifiedIcon;
    @b0
	
    public final ImageView shareIcon;
    @b0
	
    public final ImageView moreIcon;
    @b0
	
    public final ImageView badgeIcon;
    @b0
	
    public final FrameLayout headerFrame;
    @b0
	
    public final LinearLayout statsLayout;
    @b0
	
    public final LinearLayout infoLayout;
    @b0
	
    public final LinearLayout actionsLayout;
    @b0
	
    public final TextView nameText;
    @b0
	
    public final TextView usernameText;
    @b0
	
    public final TextView bioText;
    @b0
	
    public final TextView followersText;
    @b0
	
    public final TextView followingText;
    @b0
	
    public final TextView postsText;
    
    
    /**
     * Subclasses must keep this order. There are seven ImageViews, six TextViews and three
     * LinearLayouts, and swapping two views within any of those groups compiles but binds the
     * wrong view, for example followersText with followingText.
     */
    public DialogUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, ImageView bannerImage, ImageView editIcon, ImageView cameraIcon, ImageView verifiedIcon, ImageView shareIcon, ImageView moreIcon, ImageView badgeIcon, FrameLayout headerFrame, LinearLayout statsLayout, LinearLayout infoLayout, LinearLayout actionsLayout, TextView nameText, TextView usernameText, TextView bioText, TextView followersText, TextView followingText, TextView postsText) { 
		// _localFieldCount is passed unchanged to ViewDataBinding.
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
	
    @b0
	public static DialogUserProfileBinding inflateView(@b0 final LayoutInflater _layoutInflater) {
		// Uses g.i() as the binding component, inflates with no parent and never attaches.
		return inflateViewWithComponent(_layoutInflater, g.i());
	}
	
	@b0
	public static DialogUserProfileBinding inflateViewWithParent(@b0 final LayoutInflater _layoutInflater, @c0 final ViewGroup _parent, boolean attachToParent) {
		// Delegates with g.i() as the binding component.
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, g.i());
	}
	
	@Deprecated
	@b0
	public static DialogUserProfileBinding inflateViewWithParentAndComponent(@b0 final LayoutInflater _layoutInflater, @c0 final ViewGroup _parent, boolean attachToParent, @c0 final Object _bindingComponent) {
	    // If attachToParent is true, _parent must be non-null for LayoutInflater to attach. The
	    // cast throws if the layout's binding is not this class.
	    return (DialogUserProfileBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_user_profile, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@b0
	public static DialogUserProfileBinding inflateViewWithComponent(@b0 final LayoutInflater _layoutInflater, @c0 final Object _bindingComponent) {
	    // The root is inflated with a null parent and stays unattached, so its layout_ attributes
	    // are not applied until a caller adds it.
	    return (DialogUserProfileBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_user_profile, null, false, _bindingComponent);
	}
	
	public static DialogUserProfileBinding bindView(@b0 final View view) {
		return bindViewWithComponent(view, g.i());
	}
	
	@Deprecated
	public static DialogUserProfileBinding bindViewWithComponent(@b0 final View view, @c0 final Object bindingComponent) {
		// The view must be the root of a dialog_user_profile inflation, and the cast assumes the
		// binding found is this type.
		return (DialogUserProfileBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_user_profile); 
	}
	
}
