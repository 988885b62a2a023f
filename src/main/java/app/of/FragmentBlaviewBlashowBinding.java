/*
 * Gives typed access to the views of the fragment_blaview_blashow layout. It holds buttons, a
 * comment field, numbered image and text views, left, center and right linear layouts, dividers, a
 * progress bar and a RecyclerView. Callers get instances only through bind or inflate, which pass
 * the layout id to the data binding library. The library creates a concrete subclass, because this
 * class is abstract, and hands every view to the constructor in one fixed order. The constructor
 * stores each view in a final field. Overloads without a component use DataBindingUtil's default
 * and forward to the deprecated overloads that take one.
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

public abstract class FragmentBlaviewBlashowBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor. The NonNull marks are lint
   * hints only; nothing checks them at run time.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final EditText commentEditText;

  /**
   * The image views are numbered 0 through 13, and only their position in the constructor ties
   * each one to a view in the layout.
   */
  @NonNull
  public final ImageView imageView0;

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

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * relativeLayoutRoot and frameLayoutContent are ordinary fields like the rest; the binding's
   * root view is the _root argument held by the base class.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView0;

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
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Arguments are positional, and many share a type: passing imageView4 where imageView3 belongs
   * compiles but swaps which view each field controls. Any change to the parameter list must be
   * matched by every caller.
   */
  public FragmentBlaviewBlashowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Button secondButton, EditText commentEditText,
      ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, View divider0, LinearLayout layoutLeft,
      View divider1, LinearLayout layoutCenter, LinearLayout layoutRight,
      RelativeLayout relativeLayoutRoot, FrameLayout frameLayoutContent, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView0, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, View divider2, View divider3) {
    // _localFieldCount sizes the base class's tracking of observable fields and is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.secondButton = secondButton;
    this.commentEditText = commentEditText;
    this.imageView0 = imageView0;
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
    this.divider0 = divider0;
    this.layoutLeft = layoutLeft;
    this.divider1 = divider1;
    this.layoutCenter = layoutCenter;
    this.layoutRight = layoutRight;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.frameLayoutContent = frameLayoutContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  /**
   * Binds an already inflated view with the default component, which may be null if none was set.
   */
  public static FragmentBlaviewBlashowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlaviewBlashowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_blaview_blashow layout id, so the cast succeeds
    // only for a view built from that layout.
    return (FragmentBlaviewBlashowBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.fragment_blaview_blashow);
  }

  @NonNull
  public static FragmentBlaviewBlashowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so layout params declared on the XML root are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlaviewBlashowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the
    // caller must add the view. With attachToRoot true, the inflater adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlaviewBlashowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload; the layout id fixes which binding class
    // the library returns.
    return (FragmentBlaviewBlashowBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_blaview_blashow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlaviewBlashowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root fixed to null and attachToRoot to false.
    return (FragmentBlaviewBlashowBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_blaview_blashow, null, false, component);
  }
}
