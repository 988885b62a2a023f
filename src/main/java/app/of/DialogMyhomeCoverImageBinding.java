package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import abx.d.b0;
import abx.d.c0;
import abx.i1.g;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract holder for the views of R.layout.dialog_myhome_cover_image. avatarImage needs a
 * CircleImageView from the hdodenhof library, which extends ImageView.
 */
public abstract class DialogMyhomeCoverImageBinding extends ViewDataBinding {
    
    @b0
	
    public final Button actionButton;
    @b0
	
    public final TextView nameText;
    @b0
	
    public final ImageView bannerImage;
    @b0
	
    public final ImageView badgeImage;
    @b0
	
    public final TextView bioText;
    @b0
	
    public final TextView statsText;
    @b0
	
    public final Button followButton;
    @b0
	
    public final CircleImageView avatarImage;
    @b0
	
    public final TextView usernameText;
    @b0
	
    public final ImageView coverImage;
    @b0
	
    public final ConstraintLayout contentLayout;
    @b0
	
    public final TextView footerText;
    
    
    /**
     * Order matters. The five TextViews, three ImageViews and two Buttons can each be swapped
     * within their type without a compile error. A CircleImageView would also be accepted in any
     * ImageView slot, because it is a subclass of ImageView.
     */
    public DialogMyhomeCoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView nameText, ImageView bannerImage, ImageView badgeImage, TextView bioText, TextView statsText, Button followButton, CircleImageView avatarImage, TextView usernameText, ImageView coverImage, ConstraintLayout contentLayout, TextView footerText) { 
		// _localFieldCount is forwarded unchanged to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.bannerImage = bannerImage;
        this.badgeImage = badgeImage;
        this.bioText = bioText;
        this.statsText = statsText;
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.usernameText = usernameText;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
	}
	
    @b0
	public static DialogMyhomeCoverImageBinding inflateView(@b0 final LayoutInflater _layoutInflater) {
		// Uses g.i() as the binding component, with no parent and no attach.
		return inflateViewWithComponent(_layoutInflater, g.i());
	}
	
	@b0
	public static DialogMyhomeCoverImageBinding inflateViewWithParent(@b0 final LayoutInflater _layoutInflater, @c0 final ViewGroup _parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, g.i());
	}
	
	@Deprecated
	@b0
	public static DialogMyhomeCoverImageBinding inflateViewWithParentAndComponent(@b0 final LayoutInflater _layoutInflater, @c0 final ViewGroup _parent, boolean attachToParent, @c0 final Object _bindingComponent) {
	    // If attachToParent is true, _parent must be non-null. The cast throws if the binding for
	    // this layout is not a DialogMyhomeCoverImageBinding.
	    return (DialogMyhomeCoverImageBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_myhome_cover_image, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@b0
	public static DialogMyhomeCoverImageBinding inflateViewWithComponent(@b0 final LayoutInflater _layoutInflater, @c0 final Object _bindingComponent) {
	    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the caller
	    // must attach the root.
	    return (DialogMyhomeCoverImageBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_myhome_cover_image, null, false, _bindingComponent);
	}
	
	public static DialogMyhomeCoverImageBinding bindView(@b0 final View view) {
		return bindViewWithComponent(view, g.i());
	}
	
	@Deprecated
	public static DialogMyhomeCoverImageBinding bindViewWithComponent(@b0 final View view, @c0 final Object bindingComponent) {
		// The view must be the root of a dialog_myhome_cover_image inflation for the cast to
		// succeed.
		return (DialogMyhomeCoverImageBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_myhome_cover_image); 
	}
	
}
