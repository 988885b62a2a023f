/*
 * Binds the dialog_subscription_benefit layout and holds typed references to two images and one
 * text view, so callers can set the benefit picture, badge and text directly. Callers get an
 * instance from inflate, which builds the views from the layout, or from bind, which wraps views
 * inflated earlier. Each overload without a component supplies DataBindingUtil's default component
 * to the deprecated overload that does the work.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscriptionBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBenefit;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textBenefit;

  /**
   * Both images share a type, so swapping imageBenefit and imageBadge still compiles but shows
   * each picture in the other's place.
   */
  public DialogSubscriptionBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBenefit, ImageView imageBadge,
      TextView textBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBenefit = imageBenefit;
    this.imageBadge = imageBadge;
    this.textBenefit = textBenefit;
  }

  /**
   * Creates a detached view tree, so the caller adds the returned root where it is needed.
   */
  @NonNull
  public static DialogSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogSubscriptionBenefitBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_subscription_benefit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogSubscriptionBenefitBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_subscription_benefit, null, false, bindingComponent);
  }

  public static DialogSubscriptionBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBenefitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Inflates nothing: it maps a view that must already come from this layout to its binding,
    // then casts that binding.
    return (DialogSubscriptionBenefitBinding)ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_subscription_benefit);
  }
}
