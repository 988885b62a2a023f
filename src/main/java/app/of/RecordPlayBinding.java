/*
 * Gives typed access to the views of the record-play fragment layout: a circular progress view,
 * fifteen image views, three linear layouts, two frame layouts, a relative layout and nine text
 * views. Instances come from static factories that either inflate the layout or bind to a view
 * already inflated from it. Each overload chain ends in one library call with the same layout id,
 * which lets the library pick the concrete binding. The class adds no state of its own beyond
 * these final references.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

public abstract class RecordPlayBinding extends ViewDataBinding {

    /**
     * The progress view comes from an external circle-progress library rather than the Android
     * widget set.
     */
    @NonNull
    public final CircleProgressView circleProgress;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final FrameLayout frameA;
    @NonNull
    public final FrameLayout frameB;
    /**
     * Holds an ImageView, not a FrameLayout like frameA and frameB, so code that treats the frame
     * fields alike must handle it separately.
     */
    @NonNull
    public final ImageView frameC;
    @NonNull
    public final LinearLayout layoutC;
    /**
     * Filled from the constructor parameter relativeLayout, the only parameter whose name differs
     * from the field it sets.
     */
    @NonNull
    public final RelativeLayout playArea;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    /**
     * Parameter order must match the order in which the calling subclass passes its views. Fifteen
     * ImageView parameters sit side by side, so swapping two of them still compiles and silently
     * crosses the references.
     */
    public RecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressView circleProgress,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
            ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
            ImageView imageView14, LinearLayout layoutA, LinearLayout layoutB, FrameLayout frameA, FrameLayout frameB,
            ImageView frameC, LinearLayout layoutC, RelativeLayout relativeLayout, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9) {
        // Runs before any field is set, as Java requires, so the base class sees none of these
        // views during its own construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.frameA = frameA;
        this.frameB = frameB;
        this.frameC = frameC;
        this.layoutC = layoutC;
        this.playArea = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public static RecordPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to this binding type.
        return (RecordPlayBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.fragment_blaview_bla_record_play);
    }

    @NonNull
    public static RecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Chains through the four-argument form with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (RecordPlayBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_blaview_bla_record_play, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static RecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached anywhere.
        return (RecordPlayBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_blaview_bla_record_play, null, false, component);
    }

}
