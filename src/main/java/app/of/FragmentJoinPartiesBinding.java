/*
 * Wraps the view tree of layout fragment_myhome_myblabla_join_blaparties and holds typed
 * references to ten of its views. The static bind and inflate methods pass the work to
 * ViewDataBinding, which builds the binding for that layout id; the result is cast back to this
 * abstract type. Each convenience overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to one of the three deprecated methods that take an explicit component. Only those
 * three methods name the layout resource, so a change of layout means editing just them.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

public abstract class FragmentJoinPartiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final CircleImageView avatarSecond;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final TextView textSecond;

  /**
   * Stores each view as given, so the subclass must pass them in this exact order. Two TextViews,
   * five ImageViews and two CircleImageViews share types, so a swapped argument still compiles but
   * binds the wrong view.
   */
  public FragmentJoinPartiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrimary, ConstraintLayout rootLayout, ImageView imageFirst, ImageView imageSecond,
      CircleImageView avatarView, ImageView imageThird, ImageView imageFourth,
      CircleImageView avatarSecond, ImageView imageFifth, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.avatarView = avatarView;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.avatarSecond = avatarSecond;
    this.imageFifth = imageFifth;
    this.textSecond = textSecond;
  }

  /**
   * Attaches to a view already inflated from this layout and passes the default component through
   * to the two-argument form.
   */
  public static FragmentJoinPartiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinPartiesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, and the cast narrows it to this type
    // for the caller.
    return (FragmentJoinPartiesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_myhome_myblabla_join_blaparties);
  }

  @NonNull
  public static FragmentJoinPartiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated inflate(inflater, component), which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinPartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given. With a non-null root and attachToRoot false, the
    // parent supplies layout params but the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinPartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJoinPartiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_myblabla_join_blaparties, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJoinPartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view with no parent and no layout params until the
    // caller adds it somewhere.
    return (FragmentJoinPartiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_myblabla_join_blaparties, null, false, component);
  }
}
