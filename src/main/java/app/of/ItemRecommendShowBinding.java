/*
 * Keeps typed references to the eleven views of R.layout.item_recommend_blashow: four images, a
 * frame, a constraint layout, a plain view and four texts. It builds the binding by inflating that
 * layout or by binding a view already inflated from it. Each convenience factory supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated component-taking counterpart, which
 * calls ViewDataBinding with the layout id and casts the result.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

public abstract class ItemRecommendShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  /**
   * Four ImageViews come first, then a FrameLayout, a ConstraintLayout and a View, then four
   * TextViews. Within each run of one type, only position tells imageA from imageD or textA from
   * textD, so a reordered caller compiles but puts content in the wrong view. The View parameter
   * accepts any of the other views too, since all are View subtypes.
   */
  public ItemRecommendShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, FrameLayout frame,
      ConstraintLayout layout, View view, TextView textA, TextView textB, TextView textC,
      TextView textD) {
    // The component, root and local field count go to the superclass before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.frame = frame;
    this.layout = layout;
    this.view = view;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }

  @NonNull
  public static ItemRecommendShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendShowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecommendShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_blashow, null, false, component);
  }

  @NonNull
  public static ItemRecommendShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root; with false, root
    // only supplies layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendShowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecommendShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_blashow, root, attachToRoot, component);
  }

  public static ItemRecommendShowBinding bind(@NonNull View view) {
    // Uses a view already inflated from this layout, such as a reused list item, instead of
    // inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendShowBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Takes no parent or attach flag, because the view already sits in its hierarchy.
    return (ItemRecommendShowBinding)ViewDataBinding.bind(component, view, R.layout.item_recommend_blashow);
  }
}
