/*
 * Gives typed access to the views of the fragment_myhome layout, with fields covering images,
 * text, an EditText, a CircleImageView, several ConstraintLayouts and plain Views. A binding is
 * created by inflating the layout through an inflate factory or by wrapping an existing view
 * through a bind factory. Each public factory fetches DataBindingUtil's default component and
 * calls its deprecated component overload, and that overload asks ViewDataBinding to build the
 * concrete subclass for this layout id. All fields are set in a single constructor call and are
 * never reassigned.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingUtil;

/**
 * The class is abstract; the binding actually returned is the concrete type the library creates
 * for fragment_myhome, and that type must supply every view to the constructor.
 */
public abstract class FragmentMyhomeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageView0;

  @androidx.annotation.NonNull
  public final TextView textView0;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout0;

  @androidx.annotation.NonNull
  public final View view0;

  /**
   * The only EditText in this binding; because the field is final, code that reads user input
   * through it should fetch the text from this reference rather than cache it.
   */
  @androidx.annotation.NonNull
  public final EditText editText0;

  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout1;

  @androidx.annotation.NonNull
  public final View view1;

  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout2;

  @androidx.annotation.NonNull
  public final View view2;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout0;

  @androidx.annotation.NonNull
  public final TextView textView4;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout3;

  @androidx.annotation.NonNull
  public final View view3;

  @androidx.annotation.NonNull
  public final TextView textView5;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout1;

  @androidx.annotation.NonNull
  public final TextView textView6;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout4;

  @androidx.annotation.NonNull
  public final View view4;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout0;

  @androidx.annotation.NonNull
  public final TextView textView7;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and is stored like any
   * other view.
   */
  @androidx.annotation.NonNull
  public final CircleImageView circleImageView0;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout5;

  @androidx.annotation.NonNull
  public final ImageView imageView5;

  @androidx.annotation.NonNull
  public final ImageView imageView6;

  @androidx.annotation.NonNull
  public final TextView textView8;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout6;

  @androidx.annotation.NonNull
  public final View view5;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout7;

  @androidx.annotation.NonNull
  public final View view6;

  /**
   * Thirty-six views arrive in declaration order, and eight ConstraintLayouts and seven Views
   * share their types, so a mistake in ordering would compile and silently mismatch fields with
   * views.
   */
  public FragmentMyhomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView0, TextView textView0, ConstraintLayout constraintLayout0,
                               View view0, EditText editText0, TextView textView1, TextView textView2,
                               ConstraintLayout constraintLayout1, View view1, ImageView imageView1, TextView textView3,
                               ConstraintLayout constraintLayout2, View view2, FrameLayout frameLayout0, TextView textView4,
                               ConstraintLayout constraintLayout3, View view3, TextView textView5, ImageView imageView2,
                               ImageView imageView3, FrameLayout frameLayout1, TextView textView6,
                               ConstraintLayout constraintLayout4, View view4, LinearLayout linearLayout0, TextView textView7,
                               ImageView imageView4, CircleImageView circleImageView0, ConstraintLayout constraintLayout5,
                               ImageView imageView5, ImageView imageView6, TextView textView8, ConstraintLayout constraintLayout6,
                               View view5, ConstraintLayout constraintLayout7, View view6) {
    // ViewDataBinding must be set up first with the component, the root view and the local field
    // count it uses to size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView0 = imageView0;
    this.textView0 = textView0;
    this.constraintLayout0 = constraintLayout0;
    this.view0 = view0;
    this.editText0 = editText0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.constraintLayout1 = constraintLayout1;
    this.view1 = view1;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.constraintLayout2 = constraintLayout2;
    this.view2 = view2;
    this.frameLayout0 = frameLayout0;
    this.textView4 = textView4;
    this.constraintLayout3 = constraintLayout3;
    this.view3 = view3;
    this.textView5 = textView5;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.frameLayout1 = frameLayout1;
    this.textView6 = textView6;
    this.constraintLayout4 = constraintLayout4;
    this.view4 = view4;
    this.linearLayout0 = linearLayout0;
    this.textView7 = textView7;
    this.imageView4 = imageView4;
    this.circleImageView0 = circleImageView0;
    this.constraintLayout5 = constraintLayout5;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView8 = textView8;
    this.constraintLayout6 = constraintLayout6;
    this.view5 = view5;
    this.constraintLayout7 = constraintLayout7;
    this.view6 = view6;
  }

  @androidx.annotation.NonNull
  public static FragmentMyhomeBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout parameters from a parent;
    // the hosting fragment must attach it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMyhomeBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect, as in LayoutInflater; otherwise the inflater
    // builds layout parameters from root and adds the view to it only if attachToRoot is true.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentMyhomeBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Single point where fragment_myhome is inflated for a parent; the component argument may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentMyhomeBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same call with a fixed null parent and false attach flag.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome, null, false, component);
  }

  public static FragmentMyhomeBinding bindView(@androidx.annotation.NonNull View view) {
    // Binds a view tree that was already inflated from fragment_myhome, using the default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyhomeBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                            @androidx.annotation.Nullable Object component) {
    // bind returns a ViewDataBinding, so this cast throws ClassCastException if the view maps to a
    // different binding class.
    return (FragmentMyhomeBinding)bind(component, view, en.blablaenm.blabla.R.layout.fragment_myhome);
  }
}
