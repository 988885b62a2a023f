/*
 * Typed holder for the views of the dialog_report layout: seven buttons, an image and a label. The
 * constructor stores each reference once, in the order given, and the fields stay fixed
 * afterwards. The factories either inflate dialog_report or wrap a tree already inflated from it,
 * and each ends in inflateInternal or bind with that layout id. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

public abstract class ReportDialogBinding extends ViewDataBinding  {

    /**
     * Six buttons declared in a row, numbered by constructor position.
     */
    @NonNull
    public final Button buttonFirst; //BUTTON
    @NonNull
    public final Button buttonSecond; //BUTTON
    @NonNull
    public final Button buttonThird; //BUTTON
    @NonNull
    public final Button buttonFourth; //BUTTON
    @NonNull
    public final Button buttonFifth; //BUTTON
    @NonNull
    public final Button buttonSixth; //BUTTON
    @NonNull
    public final ImageView imageView; //IMAGE VIEW
    /**
     * buttonSeventh comes after imageView in both declaration and parameter order, so it is not
     * grouped with the other buttons.
     */
    @NonNull
    public final Button buttonSeventh; //BUTTON
    @NonNull
    public final TextView textView; //TEXT VIEW

    /**
     * Nine views by position. Seven of them are Buttons, so swapping any two still compiles but
     * wires the click targets to the wrong fields.
     */
    public ReportDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button buttonFirst, Button buttonSecond, Button buttonThird,
                                  Button buttonFourth, Button buttonFifth, Button buttonSixth,
                                  ImageView imageView, Button buttonSeventh, TextView textView) {

        // Runs before the fields are assigned, so the root and localFieldCount are recorded first.
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.buttonSixth = buttonSixth;
        this.imageView = imageView;
        this.buttonSeventh = buttonSeventh;
        this.textView = textView;
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. A dialog usually takes getRoot() as its content view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Routes through the deprecated overload with the default component.
        return inflateWithParentAndComponent(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent,
                                                                    @Nullable Object bindingComponent) {
        // The cast works because inflateInternal returns a ReportDialogBinding for dialog_report.
        return (ReportDialogBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_report, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // Same inflation with a null parent and attachToParent false.
        return (ReportDialogBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_report, null, false, bindingComponent);
    }

    /**
     * root must be the top view of a dialog_report tree.
     */
    public static ReportDialogBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDialogBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds the existing views in place and returns the binding for this layout id.
        return (ReportDialogBinding)
                bind(bindingComponent, root, en.blablaenm.blabla.R.layout.dialog_report);
    }
}
