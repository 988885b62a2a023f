/*
 * Data binding holder for the activity_webview layout, whose only exposed view is a WebView. The
 * factories either bind a root view that already exists or inflate the layout. Those lacking a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * variants, which perform the ViewDataBinding call.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
   @NonNull
   public final WebView webView;

   /**
    * The single view is assigned once; localFieldCount is handed to ViewDataBinding untouched.
    */
   public ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.webView = webView;
   }

   public static ActivityWebviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast to this class means the view passed in must be the root of activity_webview.
      return (ActivityWebviewBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.activity_webview);
   }

   @NonNull
   public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The new layout joins root only when attachToRoot is true; otherwise root just shapes its
    * layout parameters.
    */
   @NonNull
   public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_webview, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The layout is inflated detached from any parent, so getRoot() still has to be added by the
      // caller.
      return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_webview, null, false, component);
   }
}
