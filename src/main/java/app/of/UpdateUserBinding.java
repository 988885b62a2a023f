/*
 * Typed holder for the views of the activity_myhome_myblabla_update_user layout: thirteen labels,
 * ten images, a button, three spinners, a list, a linear layout and two text inputs. The
 * constructor stores each reference in the order given, and the fields stay fixed afterwards. The
 * static factories inflate that layout or wrap a tree already inflated from it, and each ends in
 * inflateInternal or bind with the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The component-taking variants are deprecated.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpdateUserBinding extends ViewDataBinding  {

    /**
     * Fields of different view types are interleaved here. The numbering runs per type in
     * declaration order, and that order matches the constructor parameters.
     */
    @NonNull
    public final TextView textViewFirst; //TEXT VIEW
    @NonNull
    public final ImageView imageViewFirst; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewSecond; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewThird; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewFourth; //IMAGE VIEW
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
    /**
     * imageViewFifth sits between the labels and the button, so the image numbering skips across
     * the label groups.
     */
    @NonNull
    public final ImageView imageViewFifth; //IMAGE VIEW
    @NonNull
    public final Button button; //BUTTON
    @NonNull
    public final TextView textViewSeventh; //TEXT VIEW
    @NonNull
    public final TextView textViewEighth; //TEXT VIEW
    /**
     * Three spinners, each needing an adapter and a selection listener set from outside, since
     * this class sets neither.
     */
    @NonNull
    public final Spinner spinnerFirst; //SPINNER
    @NonNull
    public final Spinner spinnerSecond; //SPINNER
    @NonNull
    public final Spinner spinnerThird; //SPINNER
    /**
     * The only list exposed. It needs an adapter and a layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView; //RECYCLER VIEW
    @NonNull
    public final TextView textViewNinth; //TEXT VIEW
    @NonNull
    public final ImageView imageViewSixth; //IMAGE VIEW
    @NonNull
    public final TextView textViewTenth; //TEXT VIEW
    @NonNull
    public final TextView textViewEleventh; //TEXT VIEW
    @NonNull
    public final LinearLayout linearLayout; //LINEAR LAYOUT
    /**
     * The two text inputs are separated by textViewTwelfth. User input is read from these
     * references.
     */
    @NonNull
    public final EditText editTextFirst; //EDIT TEXT
    @NonNull
    public final TextView textViewTwelfth; //TEXT VIEW
    @NonNull
    public final EditText editTextSecond; //EDIT TEXT
    @NonNull
    public final TextView textViewThirteenth; //TEXT VIEW
    /**
     * The last four images close the declaration and the parameter list.
     */
    @NonNull
    public final ImageView imageViewSeventh; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewEighth; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewNinth; //IMAGE VIEW
    @NonNull
    public final ImageView imageViewTenth; //IMAGE VIEW

    /**
     * Thirty-one views follow localFieldCount by position. Types repeat in several runs, so
     * swapping two neighbours of the same type, such as two Spinners or two EditTexts, compiles
     * but stores the wrong view.
     */
    public UpdateUserBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView textViewFirst, ImageView imageViewFirst, ImageView imageViewSecond,
                                ImageView imageViewThird, ImageView imageViewFourth, TextView textViewSecond,
                                TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
                                TextView textViewSixth, ImageView imageViewFifth, Button button,
                                TextView textViewSeventh, TextView textViewEighth, Spinner spinnerFirst,
                                Spinner spinnerSecond, Spinner spinnerThird, RecyclerView recyclerView,
                                TextView textViewNinth, ImageView imageViewSixth, TextView textViewTenth,
                                TextView textViewEleventh, LinearLayout linearLayout, EditText editTextFirst,
                                TextView textViewTwelfth, EditText editTextSecond, TextView textViewThirteenth,
                                ImageView imageViewSeventh, ImageView imageViewEighth, ImageView imageViewNinth,
                                ImageView imageViewTenth) {

        // Must run before the fields are assigned. ViewDataBinding keeps the root and
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.textViewFirst = textViewFirst;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.imageViewFifth = imageViewFifth;
        this.button = button;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        // Spinner order here sets which dropdown each field refers to.
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.recyclerView = recyclerView;
        this.textViewNinth = textViewNinth;
        this.imageViewSixth = imageViewSixth;
        this.textViewTenth = textViewTenth;
        this.textViewEleventh = textViewEleventh;
        this.linearLayout = linearLayout;
        // The two EditTexts are assigned around textViewTwelfth, in the same order as their
        // parameters.
        this.editTextFirst = editTextFirst;
        this.textViewTwelfth = textViewTwelfth;
        this.editTextSecond = editTextSecond;
        this.textViewThirteenth = textViewThirteenth;
        this.imageViewSeventh = imageViewSeventh;
        this.imageViewEighth = imageViewEighth;
        this.imageViewNinth = imageViewNinth;
        this.imageViewTenth = imageViewTenth;
    }

    @NonNull
    public static UpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. An activity passes getRoot() to
        // setContentView.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateUserBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Supplies the default component and uses the deprecated four-argument form.
        return inflateWithParentAndComponent(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateUserBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent,
                                                                  @Nullable Object bindingComponent) {
        // With attachToParent false, parent only resolves the root's layout params. The cast
        // relies on inflateInternal returning an UpdateUserBinding for this layout id.
        return (UpdateUserBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_myhome_myblabla_update_user, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UpdateUserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Same inflation with a null parent and no attach.
        return (UpdateUserBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_myhome_myblabla_update_user, null, false, bindingComponent);
    }

    /**
     * root must be the top view of an activity_myhome_myblabla_update_user tree.
     */
    public static UpdateUserBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateUserBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // Wraps the existing views without inflating, and returns the binding for this layout id.
        return (UpdateUserBinding)
                bind(bindingComponent, root, en.blablaenm.blabla.R.layout.activity_myhome_myblabla_update_user);
    }
}
