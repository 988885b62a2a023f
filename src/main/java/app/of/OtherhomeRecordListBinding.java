/*
 * Holds the views of the fragment_otherhome_blarecord_list layout: a title, a button, a
 * LinearLayout and a RecyclerView inside a NestedScrollView. Callers get an instance through
 * inflate, or through bind on a view already inflated from that layout. Every overload funnels
 * into ViewDataBinding.inflateInternal or bind with that layout id. DataBindingUtil's default
 * component is used unless one is given.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherhomeRecordListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores each view in the field of the same name; the binding never replaces them afterwards.
   */
  public OtherhomeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout layout, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @NonNull
  public static OtherhomeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherhomeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, pass the container as root with attachToRoot false, because the fragment
    // manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherhomeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed in this call, so this binding type always wraps
    // fragment_otherhome_blarecord_list.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_blarecord_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherhomeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_blarecord_list, null, false, component);
  }

  public static OtherhomeRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherhomeRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_otherhome_blarecord_list.
    return (OtherhomeRecordListBinding)bind(component, view, en.blablaenm.blabla.R.layout.fragment_otherhome_blarecord_list);
  }
}
