/*
 * Wraps the dialog_sponsor_ani layout, whose only bound view is one ImageView; the inflate
 * factories create the tree, the bind factories wrap an existing one, and all of them reach
 * ViewDataBinding through the deprecated component overloads, using DataBindingUtil's default
 * component when none is given.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogSponsorAniBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageView0;

  /**
   * Stores the single ImageView after ViewDataBinding has recorded the root, the component and the
   * observed field count.
   */
  public DialogSponsorAniBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView0 = imageView0;
  }

  @androidx.annotation.NonNull
  public static DialogSponsorAniBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogSponsorAniBinding inflateViewInGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSponsorAniBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The parent, attach flag and component go to inflateInternal unchanged, together with this
    // layout's id.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_sponsor_ani, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSponsorAniBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_sponsor_ani, null, false, component);
  }

  public static DialogSponsorAniBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSponsorAniBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                              @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException if bind returns a binding of another type.
    return (DialogSponsorAniBinding)bind(component, view, en.blablaenm.blabla.R.layout.dialog_sponsor_ani);
  }
}
