/*
 * Typed holder for the views of the activity_bla_record_plus_play layout: a checkbox, eight
 * images, two frame layouts, two linear layouts, a relative layout, a list, a seek bar and nine
 * labels. The constructor copies each view into a final field in the order given. The static
 * factories inflate that layout or wrap a tree already inflated from it, and each ends in
 * inflateInternal or bind with the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The component-taking variants are deprecated.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordPlusPlayBinding extends ViewDataBinding  {

    @NonNull

    public final CheckBox checkBox; //CHECKBOX
    /**
     * Eight image fields, numbered by constructor position.
     */
    @NonNull
    public final ImageView imageViewFirst; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewSecond; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewThird; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewFourth; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewFifth; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewSixth; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewSeventh; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewEighth; //IMAGE VIEW
    /**
     * The two frame layouts are not adjacent in the parameter list. frameLayoutFirst comes before
     * the two linear layouts and frameLayoutSecond after them.
     */
    @NonNull
    public final FrameLayout frameLayoutFirst; //FRAME LAYOUT
    @NonNull
    public final LinearLayout linearLayoutFirst; //LINEAR LAYOUT
    @NonNull
    public final LinearLayout linearLayoutSecond; //LINEAR LAYOUT
    @NonNull
    public final FrameLayout frameLayoutSecond; //FRAME LAYOUT
    @NonNull
    public final RelativeLayout relativeLayout; //RELATIVE LAYOUT
    /**
     * The list needs an adapter set from outside before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView; //RECYCLER VIEW
    /**
     * Listeners for seek bar progress are attached through this reference. This class sets none.
     */
    @NonNull
    public final SeekBar seekBar; //SEEK BAR
    /**
     * Nine labels, each final and assigned once in the constructor.
     */
    @NonNull
    public final TextView textViewFirst; //TEXT VIEW
    @NonNull
    public final TextView textViewSecond; //TEXT VIEW
    @NonNull
    public final TextView textViewThird; //TEXT VIEW
    @NonNull
    public final TextView textViewFourth; //TEXT VIEW
    @NonNull
    public final TextView textViewFifth; //TEXT VIEW
    @NonNull
    public final TextView textViewSixth; //TEXT VIEW
    @NonNull
    public final TextView textViewSeventh; //TEXT VIEW
    @NonNull
    public final TextView textViewEighth; //TEXT VIEW
    @NonNull
    public final TextView textViewNinth; //TEXT VIEW

    /**
     * Twenty-five views follow localFieldCount by position. Their types alternate in groups, so a
     * swap within a group, such as two ImageViews or two TextViews, compiles but puts the wrong
     * view in each field.
     */
    public RecordPlusPlayBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
                                    ImageView imageViewFirst, ImageView imageViewSecond,
                                    ImageView imageViewThird, ImageView imageViewFourth, ImageView imageViewFifth,
                                    ImageView imageViewSixth, ImageView imageViewSeventh, ImageView imageViewEighth,
                                    FrameLayout frameLayoutFirst, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
                                    FrameLayout frameLayoutSecond, RelativeLayout relativeLayout, RecyclerView recyclerView,
                                    SeekBar seekBar, TextView textViewFirst, TextView textViewSecond,
                                    TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
                                    TextView textViewSixth,TextView textViewSeventh, TextView textViewEighth,
                                    TextView textViewNinth) {

        // Must come first. ViewDataBinding keeps the root and localFieldCount before the fields
        // are assigned.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.imageViewSixth = imageViewSixth;
        this.imageViewSeventh = imageViewSeventh;
        this.imageViewEighth = imageViewEighth;
        // Assignment order matches the parameter list, which is also the order the fields are
        // declared in.
        this.frameLayoutFirst = frameLayoutFirst;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.frameLayoutSecond = frameLayoutSecond;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewNinth = textViewNinth;
    }

    @NonNull
    public static RecordPlusPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. An activity typically passes getRoot() to
        // setContentView.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordPlusPlayBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Fills in the default component and uses the four-argument form.
        return inflateWithParentAndComponent(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordPlusPlayBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent,
                                                                      @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent before the binding is returned.
        return (RecordPlusPlayBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_bla_record_plus_play, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecordPlusPlayBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // A null parent means root layout params are not resolved against any container.
        return (RecordPlusPlayBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_bla_record_plus_play, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated activity_bla_record_plus_play tree without inflating it again.
     */
    public static RecordPlusPlayBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordPlusPlayBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast relies on bind returning the binding tied to this layout id.
        return (RecordPlusPlayBinding)
                bind(bindingComponent, root, en.blablaenm.blabla.R.layout.activity_bla_record_plus_play);
    }
}
