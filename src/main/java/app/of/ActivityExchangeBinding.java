/*
 * Data binding holder for the activity_exchange layout, exposing its single WebView as webView.
 * The bind and inflate factories build it from an existing root view or by inflating the layout.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which call ViewDataBinding.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
   @NonNull
   public final WebView webView;

   /**
    * webView is set once here and never reassigned; localFieldCount passes straight to
    * ViewDataBinding.
    */
   public ActivityExchangeBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.webView = webView;
   }

   public static ActivityExchangeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
      // The bind result is cast to this class, so the view must come from activity_exchange.
      return (ActivityExchangeBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.activity_exchange);
   }

   @NonNull
   public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    */
   @NonNull
   public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityExchangeBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_exchange, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attach, so the caller places getRoot() itself.
      return (ActivityExchangeBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_exchange, null, false, component);
   }
}
