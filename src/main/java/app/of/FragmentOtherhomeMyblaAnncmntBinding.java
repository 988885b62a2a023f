/*
 * Binds the fragment_otherhome_myblabla_anncmnt layout to two fields, a ConstraintLayout and a
 * TextView. The factories either inflate the layout or wrap an existing view, and all of them go
 * through the deprecated component overloads, which DataBindingUtil's default component feeds when
 * the caller gives no component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentOtherhomeMyblaAnncmntBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout0;

  @androidx.annotation.NonNull
  public final TextView textView0;

  /**
   * Both views are stored exactly as given; the NonNull marks are not enforced here.
   */
  public FragmentOtherhomeMyblaAnncmntBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout constraintLayout0, TextView textView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout0 = constraintLayout0;
    this.textView0 = textView0;
  }

  @androidx.annotation.NonNull
  public static FragmentOtherhomeMyblaAnncmntBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentOtherhomeMyblaAnncmntBinding inflateViewInGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentOtherhomeMyblaAnncmntBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // All four factories name the layout id fragment_otherhome_myblabla_anncmnt, which is spelled
    // differently from the class name, so renaming the layout means changing the id in each call.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_myblabla_anncmnt, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentOtherhomeMyblaAnncmntBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_myblabla_anncmnt, null, false, component);
  }

  public static FragmentOtherhomeMyblaAnncmntBinding bindView(@androidx.annotation.NonNull View view) {
    // For views already inflated from the same layout: the binding is looked up rather than
    // created by inflation.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherhomeMyblaAnncmntBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                                           @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException when bind returns a binding that belongs to a different
    // class.
    return (FragmentOtherhomeMyblaAnncmntBinding)bind(component, view, en.blablaenm.blabla.R.layout.fragment_otherhome_myblabla_anncmnt);
  }
}
