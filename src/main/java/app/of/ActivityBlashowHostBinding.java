/*
 * Holds typed references to the views of the activity_blashow_host layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the fixed id
 * R.layout.activity_blashow_host, so callers choose only the inflater, parent, attach flag and
 * binding component. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set only in the
 * constructor, so they cannot be reassigned after construction.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.util.ui.MikeTextureView;

/**
 * Abstract, so the binding objects come from a concrete subclass that the data binding mapper
 * picks for this layout id; callers reach the views only through the public fields below.
 */
public abstract class ActivityBlashowHostBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final ImageView ninthImage;
    @NonNull
    public final ImageView tenthImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final View thirdView;
    @NonNull
    public final MikeTextureView textureView;
    @NonNull
    public final View fourthView;

    /**
     * Takes the views in a fixed positional order. Many parameters share a type (ten ImageViews,
     * eleven TextViews), so swapping two of them still compiles but wires fields to the wrong
     * views.
     */
    public ActivityBlashowHostBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, CircleProgressView progressView, EditText editText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, ImageView ninthImage, ImageView tenthImage, FrameLayout frameLayout, View firstView, View secondView, RelativeLayout relativeLayout, FrameLayout firstFrame, FrameLayout secondFrame, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, View thirdView, MikeTextureView textureView, View fourthView) {
        // Java requires the superclass call first, so the component, root view and count of
        // observed local fields reach ViewDataBinding before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressView = progressView;
        this.editText = editText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.tenthImage = tenthImage;
        this.frameLayout = frameLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.relativeLayout = relativeLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.thirdView = thirdView;
        this.textureView = textureView;
        this.fourthView = fourthView;
    }

    /**
     * Shortest form: inflates with no parent, does not attach, and uses the default component.
     */
    @NonNull
    public static ActivityBlashowHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the no-parent path exists in only one place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overloads without a component, but still the way to pass a
     * specific binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityBlashowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the layout root detached and without
        // parent LayoutParams; the caller must add it to a hierarchy, for example with
        // setContentView.
        return inflateInternal(inflater, R.layout.activity_blashow_host, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBlashowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        // The binding still refers to the views of the inflated layout, not to root.
        return inflateInternal(inflater, R.layout.activity_blashow_host, root, attachToRoot, component);
    }

    /**
     * Supplies the default component and forwards to the four-argument overload. This is the form
     * a caller uses to inflate into a parent.
     */
    @NonNull
    public static ActivityBlashowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_blashow_host instead of inflating a new
     * one.
     */
    public static ActivityBlashowHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlashowHostBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the fixed layout id to ViewDataBinding.bind, which uses it to choose the concrete
        // binding for the given view.
        return bind(component, view, R.layout.activity_blashow_host);
    }
}
