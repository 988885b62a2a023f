/*
 * Holds typed references to the views of the activity_blashow_play layout and offers static
 * factories that produce them. The inflate factories end in ViewDataBinding.inflateInternal and
 * the bind factories end in ViewDataBinding.bind, both with that one layout ID. The shorter
 * overloads only fill in DataBindingUtil.getDefaultComponent() before they delegate. The class is
 * abstract, so callers get instances only through those factories, cast to this type, and the view
 * fields then stay fixed for the life of the binding.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BlashowPlayBinding extends ViewDataBinding {
    
    @NonNull
	
    public final Button playButton;
    @NonNull
	
    public final Button pauseButton;
    @NonNull
	
    public final EditText searchInput;
    @NonNull
	
    public final ImageView thumbnailImage;
    @NonNull
	
    public final ImageView nextImage;
    @NonNull
	
    public final ImageView previousImage;
    @NonNull
	
    public final ImageView shuffleImage;
    @NonNull
	
    public final ImageView repeatImage;
    @NonNull
	
    public final ImageView favoriteImage;
    @NonNull
	
    public final ImageView shareImage;
    @NonNull
	
    public final ImageView downloadImage;
    @NonNull
	
    public final ImageView closeImage;
    @NonNull
	
    public final ImageView expandImage;
    @NonNull
	
    public final ImageView volumeImage;
    @NonNull
	
    public final ImageView menuImage;
    @NonNull
	
    public final FrameLayout adContainer;
    @NonNull
	
    public final View dividerTop;
    @NonNull
	
    public final View dividerBottom;
    @NonNull
	
    public final LinearLayout controlsLayout;
    @NonNull
	
    public final RelativeLayout rootLayout;
    @NonNull
	
    public final FrameLayout playerFrame;
    @NonNull
	
    public final FrameLayout overlayFrame;
    @NonNull
	
    public final ProgressBar loadingBar;
    /**
     * Like any RecyclerView, this list shows nothing until a caller gives it an adapter and a
     * layout manager.
     */
    @NonNull
	
    public final RecyclerView playlistView;
    @NonNull
	
    public final TextView titleText;
    @NonNull
	
    public final TextView artistText;
    @NonNull
	
    public final TextView albumText;
    @NonNull
	
    public final TextView durationText;
    @NonNull
	
    public final TextView elapsedText;
    @NonNull
	
    public final TextView lyricsText;
    @NonNull
	
    public final TextView genreText;
    @NonNull
	
    public final TextView yearText;
    @NonNull
	
    public final TextView countText;
    @NonNull
	
    public final TextView statusText;
    @NonNull
	
    public final View separatorView;
    @NonNull
	
    public final View footerView;
    
    
    /**
     * Takes the binding component, root view and field count for ViewDataBinding, then one view
     * per field in the order the fields are declared. A subclass must pass the views in exactly
     * this order, because many neighbouring parameters share a type and a swap would still compile
     * but wire the wrong view.
     */
    public BlashowPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button playButton, Button pauseButton, EditText searchInput, ImageView thumbnailImage, ImageView nextImage, ImageView previousImage, ImageView shuffleImage, ImageView repeatImage, ImageView favoriteImage, ImageView shareImage, ImageView downloadImage, ImageView closeImage, ImageView expandImage, ImageView volumeImage, ImageView menuImage, FrameLayout adContainer, View dividerTop, View dividerBottom, LinearLayout controlsLayout, RelativeLayout rootLayout, FrameLayout playerFrame, FrameLayout overlayFrame, ProgressBar loadingBar, RecyclerView playlistView, TextView titleText, TextView artistText, TextView albumText, TextView durationText, TextView elapsedText, TextView lyricsText, TextView genreText, TextView yearText, TextView countText, TextView statusText, View separatorView, View footerView) { 
		// The base constructor runs first, as Java requires, so ViewDataBinding has its root
		// before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.searchInput = searchInput;
        this.thumbnailImage = thumbnailImage;
        this.nextImage = nextImage;
        this.previousImage = previousImage;
        this.shuffleImage = shuffleImage;
        this.repeatImage = repeatImage;
        this.favoriteImage = favoriteImage;
        this.shareImage = shareImage;
        this.downloadImage = downloadImage;
        this.closeImage = closeImage;
        this.expandImage = expandImage;
        this.volumeImage = volumeImage;
        this.menuImage = menuImage;
        this.adContainer = adContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.controlsLayout = controlsLayout;
        this.rootLayout = rootLayout;
        this.playerFrame = playerFrame;
        this.overlayFrame = overlayFrame;
        this.loadingBar = loadingBar;
        this.playlistView = playlistView;
        this.titleText = titleText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.lyricsText = lyricsText;
        this.genreText = genreText;
        this.yearText = yearText;
        this.countText = countText;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.footerView = footerView;
	}
	
    @NonNull
	public static BlashowPlayBinding inflateView(@NonNull final LayoutInflater _layoutInflater) {
		// Short form that uses DataBindingUtil.getDefaultComponent() as the binding component. It inflates with no parent and
		// never attaches.
		return inflateViewWithComponent(_layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static BlashowPlayBinding inflateViewWithParent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent) {
		// Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the binding component.
		return inflateViewWithParentAndComponent(_layoutInflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static BlashowPlayBinding inflateViewWithParentAndComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final ViewGroup _parent, boolean attachToParent, @Nullable final Object _bindingComponent) {
	    // The layout ID is fixed here. With attachToParent true and a non-null parent, the
	    // inflated root is added to that parent; with false, the parent only supplies layout
	    // params. The cast throws ClassCastException if the library returns a binding of another
	    // type for this layout.
	    return (BlashowPlayBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.activity_blashow_play, _parent, attachToParent, _bindingComponent);
	}
	
	@Deprecated
	@NonNull
	public static BlashowPlayBinding inflateViewWithComponent(@NonNull final LayoutInflater _layoutInflater, @Nullable final Object _bindingComponent) {
	    // A null parent with no attach means the root comes back detached and without
	    // parent-derived layout params, so the caller must still place it in a hierarchy, for
	    // example through setContentView.
	    return (BlashowPlayBinding) ViewDataBinding.inflateInternal(_layoutInflater, en.blablaenm.blabla.R.layout.activity_blashow_play, null, false, _bindingComponent);
	}
	
	public static BlashowPlayBinding bindView(@NonNull final View view) {
		// Binds an already-inflated view with DataBindingUtil.getDefaultComponent() as the binding component, and does not inflate
		// anything.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static BlashowPlayBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Nothing is inflated here: view is taken as the root of an existing activity_blashow_play
		// tree, and the layout ID tells the library which binding to build for it.
		return (BlashowPlayBinding) ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.activity_blashow_play); 
	}
	
}
