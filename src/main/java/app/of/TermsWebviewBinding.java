/*
 * Holds the single WebView of the activity_terms_webview layout in a public final field, stored
 * once the base class is built. The inflateLayout overloads create that layout, and the bindLayout
 * overloads wrap a view already made from it. The ones without a binding component use
 * DataBindingUtil's default and forward to the ones that take it, which call ViewDataBinding and
 * cast the result.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class TermsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public TermsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static TermsWebviewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the view is returned unattached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsWebviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through; only the default component is added.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsWebviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on activity_terms_webview mapping to this class.
    return (TermsWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_webview, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TermsWebviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (TermsWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_webview, null, false, _bindingComponent);
  }

  public static TermsWebviewBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsWebviewBinding bindLayout(@NonNull View view, @Nullable Object _bindingComponent) {
    // view must come from activity_terms_webview for this cast to hold.
    return (TermsWebviewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_terms_webview);
  }
}
