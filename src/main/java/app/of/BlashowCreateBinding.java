/*
 * Holds typed references to the views of the activity_blashow_create layout, plus static factories
 * that either bind an existing view tree or inflate that layout. Each factory without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and delegates to the matching
 * WithComponent variant. That variant calls ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_blashow_create and casts the result. The class is abstract, so the object
 * returned is the concrete binding the data binding library maps to that layout id, and its
 * constructor stores the found views in these final fields.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.util.ui.HashTagEditTextView;

public abstract class BlashowCreateBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText titleInput;
    /**
     * Typed as HashTagEditTextView rather than EditText, so callers can use that class's own
     * methods without a cast.
     */
    @NonNull
    public final HashTagEditTextView hashTagInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final EditText linkInput;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView guideText;

    public BlashowCreateBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button submitButton,
        EditText titleInput,
        HashTagEditTextView hashTagInput,
        EditText descriptionInput,
        EditText linkInput,
        ImageView backImage,
        ImageView closeImage,
        ImageView addImage,
        ImageView deleteImage,
        LinearLayout inputLayout,
        TextView titleText,
        TextView countText,
        TextView guideText) {
            // The base constructor must run before the fields are set; _localFieldCount tells it
            // how many observable local fields the subclass tracks.
            super(_bindingComponent, _root, _localFieldCount);
            // Views are stored exactly as passed, with no null check; the @NonNull marks hold only
            // if the subclass passes views it found in the layout.
            this.submitButton = submitButton;
            this.titleInput = titleInput;
            this.hashTagInput = hashTagInput;
            this.descriptionInput = descriptionInput;
            this.linkInput = linkInput;
            this.backImage = backImage;
            this.closeImage = closeImage;
            this.addImage = addImage;
            this.deleteImage = deleteImage;
            this.inputLayout = inputLayout;
            this.titleText = titleText;
            this.countText = countText;
            this.guideText = guideText;
    }
    /**
     * For a view tree already inflated from activity_blashow_create; uses the default binding
     * component.
     */
    public static BlashowCreateBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlashowCreateBinding bindWithComponent(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the object ViewDataBinding.bind returns for this
        // root is not a BlashowCreateBinding.
        return (BlashowCreateBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_blashow_create);
    }
    @NonNull
    public static BlashowCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument
        // inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlashowCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean _attachToParent) {
        // With _attachToParent true the inflated tree is added to root; with false, root only
        // supplies layout params, as with LayoutInflater.
        return inflateWithComponent(inflater, root, _attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated
    public static BlashowCreateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean _attachToParent,
        @Nullable Object bindingComponent) {
        return (BlashowCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blashow_create, root, _attachToParent, bindingComponent);
    }
    @NonNull @Deprecated
    public static BlashowCreateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with false means the XML root's layout params are not resolved against any
        // container, and the caller attaches the returned root itself.
        return (BlashowCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blashow_create, null, false, bindingComponent);
    }
}
