/*
 * Gives callers typed references to the views of the activity_otherhome layout, so code can reach
 * them without findViewById lookups. A binding comes either from inflating that layout through an
 * inflate factory or from wrapping an already inflated view through a bind factory. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated component variants, which hand the work to ViewDataBinding. The class is abstract, so
 * the object returned is a concrete subclass that the data binding library picks from the layout
 * id, and that subclass's constructor call fills every field once.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingUtil;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; a layout inflated again needs a new binding.
 */
public abstract class ActivityOtherhomeBinding extends ViewDataBinding {
  /**
   * The NonNull marks on these fields are a promise to callers, not a check: the constructor
   * stores whatever it is handed, so the subclass must pass a real view for each one.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView0;

  @androidx.annotation.NonNull
  public final TextView textView0;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout0;

  @androidx.annotation.NonNull
  public final View view0;

  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout1;

  @androidx.annotation.NonNull
  public final View view1;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout0;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout2;

  @androidx.annotation.NonNull
  public final View view2;

  @androidx.annotation.NonNull
  public final ImageView imageView5;

  @androidx.annotation.NonNull
  public final TextView textView4;

  @androidx.annotation.NonNull
  public final ImageView imageView6;

  @androidx.annotation.NonNull
  public final ImageView imageView7;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout0;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout3;

  @androidx.annotation.NonNull
  public final View view3;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout1;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; every other field type
   * here is from the Android platform or androidx.
   */
  @androidx.annotation.NonNull
  public final CircleImageView circleImageView0;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout4;

  @androidx.annotation.NonNull
  public final CircleImageView circleImageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView8;

  @androidx.annotation.NonNull
  public final ImageView imageView9;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout5;

  @androidx.annotation.NonNull
  public final View view4;

  @androidx.annotation.NonNull
  public final ImageView imageView10;

  @androidx.annotation.NonNull
  public final ImageView imageView11;

  @androidx.annotation.NonNull
  public final TextView textView5;

  @androidx.annotation.NonNull
  public final TextView textView6;

  @androidx.annotation.NonNull
  public final TextView textView7;

  /**
   * Parameters follow the order of the field declarations, and many share a type, so a subclass
   * that swapped imageView1 and imageView2 would still compile but wire each field to the other
   * view.
   */
  public ActivityOtherhomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView0, TextView textView0,
                                  ConstraintLayout constraintLayout0, View view0, ImageView imageView1, ImageView imageView2,
                                  TextView textView1, TextView textView2, ConstraintLayout constraintLayout1, View view1,
                                  ImageView imageView3, ImageView imageView4, FrameLayout frameLayout0, TextView textView3,
                                  ConstraintLayout constraintLayout2, View view2, ImageView imageView5, TextView textView4,
                                  ImageView imageView6, ImageView imageView7, LinearLayout linearLayout0,
                                  ConstraintLayout constraintLayout3, View view3, LinearLayout linearLayout1,
                                  CircleImageView circleImageView0, ConstraintLayout constraintLayout4,
                                  CircleImageView circleImageView1, ImageView imageView8, ImageView imageView9,
                                  ConstraintLayout constraintLayout5, View view4, ImageView imageView10,
                                  ImageView imageView11, TextView textView5, TextView textView6, TextView textView7) {
    // The superclass call must come first; it takes the binding component, the inflated root view
    // and the count of observed local fields, which ViewDataBinding uses to size its observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView0 = imageView0;
    this.textView0 = textView0;
    this.constraintLayout0 = constraintLayout0;
    this.view0 = view0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.constraintLayout1 = constraintLayout1;
    this.view1 = view1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.frameLayout0 = frameLayout0;
    this.textView3 = textView3;
    this.constraintLayout2 = constraintLayout2;
    this.view2 = view2;
    this.imageView5 = imageView5;
    this.textView4 = textView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout0 = linearLayout0;
    this.constraintLayout3 = constraintLayout3;
    this.view3 = view3;
    this.linearLayout1 = linearLayout1;
    this.circleImageView0 = circleImageView0;
    this.constraintLayout4 = constraintLayout4;
    this.circleImageView1 = circleImageView1;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.constraintLayout5 = constraintLayout5;
    this.view4 = view4;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Inflates with no parent, so the root comes back detached and any layout parameters its XML
   * root element declares for a parent are not applied until the view is added to a container.
   */
  @androidx.annotation.NonNull
  public static ActivityOtherhomeBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater build layout parameters for the inflated root, and
   * attachToRoot true also adds the view to root; with a null root, attachToRoot has no effect, as
   * in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ActivityOtherhomeBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
                                                            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for both in-group factories: ViewDataBinding.inflateInternal inflates
   * activity_otherhome and builds the binding with the given component, which may be null.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityOtherhomeBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_otherhome, root, attachToRoot, component);
  }

  /**
   * Equivalent to the in-group variant called with a null parent and attachToRoot false; this is
   * the route inflateView takes.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityOtherhomeBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_otherhome, null, false, component);
  }

  /**
   * For a layout that was already inflated elsewhere: wraps the existing view in a binding, using
   * the default component.
   */
  public static ActivityOtherhomeBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherhomeBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                               @androidx.annotation.Nullable Object component) {
    // The cast ties the result to this class, so if bind returns a binding of a different type, a
    // ClassCastException is thrown here.
    return (ActivityOtherhomeBinding)bind(component, view, en.blablaenm.blabla.R.layout.activity_otherhome);
  }
}
