/*
 * Exposes the views of the dialog_myhome_cover_image layout as twelve typed fields, including a
 * CircleImageView and a ConstraintLayout from outside the platform widget set. The class is
 * abstract, so instances come only from the static factories. The inflate paths end in
 * ViewDataBinding.inflateInternal and the bind paths in ViewDataBinding.bind, all with the same
 * layout ID. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogMyhomeCoverImageBinding extends ViewDataBinding {
    
    @NonNull
	
    public final Button actionButton;
    @NonNull
	
    public final TextView nameText;
    @NonNull
	
    public final ImageView bannerImage;
    @NonNull
	
    public final ImageView badgeImage;
    @NonNull
	
    public final TextView bioText;
    @NonNull
	
    public final TextView statsText;
    @NonNull
	
    public final Button followButton;
    /**
     * Typed as CircleImageView, which extends ImageView, so callers get that library's own methods
     * without a cast.
     */
    @NonNull
	
    public final CircleImageView avatarImage;
    @NonNull
	
    public final TextView usernameText;
    @NonNull
	
    public final ImageView coverImage;
    @NonNull
	
    public final ConstraintLayout contentLayout;
    @NonNull
	
    public final TextView footerText;
    
    
    /**
     * The view arguments come in field declaration order. Two Button parameters and several
     * TextView and ImageView parameters share types, so a swapped argument still compiles and
     * wires the wrong view.
     */
    public DialogMyhomeCoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView nameText, ImageView bannerImage, ImageView badgeImage, TextView bioText, TextView statsText, Button followButton, CircleImageView avatarImage, TextView usernameText, ImageView coverImage, ConstraintLayout contentLayout, TextView footerText) { 
		// ViewDataBinding gets the component, root and field count before any view field is
		// written.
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
	
    @NonNull
	public static DialogMyhomeCoverImageBinding inflateView(@NonNull final LayoutInflater _layoutInflater) {
		// Uses DataBindingUtil.getDefaultComponent() as the binding component, with no parent and no attach.
		return inflateViewWithComponent(_layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static DialogMyhomeCoverImageBinding inflateViewWithParent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Deprecated overload that inflateViewWithParent delegates to with the default component. A
	 * non-null parent is passed through so layout params resolve against it, and the root is added
	 * to that parent only when attachToParent is true.
	 */
	@Deprecated
	@NonNull
	public static DialogMyhomeCoverImageBinding inflateViewWithParentAndComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent, @Nullable final Object _bindingComponent) {
	    return (DialogMyhomeCoverImageBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_myhome_cover_image, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@NonNull
	public static DialogMyhomeCoverImageBinding inflateViewWithComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final Object _bindingComponent) {
	    // Performs the same inflation with a null parent and no attach, so it returns a root that
	    // the caller must insert into a hierarchy.
	    return (DialogMyhomeCoverImageBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.dialog_myhome_cover_image, null, false, _bindingComponent);
	}
	
	public static DialogMyhomeCoverImageBinding bindView(@NonNull final View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogMyhomeCoverImageBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
		return (DialogMyhomeCoverImageBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_myhome_cover_image); 
	}
	
}
