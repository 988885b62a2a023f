/*
 * Holds typed references to the views of the fragment_otherhome_friend_list layout and provides
 * the ways to get them. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads end in ViewDataBinding.bind for a view that is already inflated.
 * Each shorter overload fills in DataBindingUtil's default component, and a subclass supplies the
 * located views through this constructor.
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
import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOtherhomeFriendListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores the views a subclass found. The argument order must match the subclass call, because
   * the six TextView and three ConstraintLayout parameters could be swapped without any type
   * error.
   */
  public FragmentOtherhomeFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, ConstraintLayout contentLayout, TextView nameText,
      TextView countText, ConstraintLayout headerLayout, TextView dateText, TextView statusText,
      ConstraintLayout footerLayout, TextView infoText, LinearLayout listContainer,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.infoText = infoText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentOtherhomeFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherhomeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherhomeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast succeeds only if the layout resolves to a subclass of this type.
    return (FragmentOtherhomeFriendListBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_friend_list, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherhomeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so no layout parameters come from a parent and nothing is
    // attached.
    return (FragmentOtherhomeFriendListBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_friend_list, null, false, _bindingComponent);
  }

  public static FragmentOtherhomeFriendListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherhomeFriendListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_otherhome_friend_list layout for the lookup to give
    // this type.
    return (FragmentOtherhomeFriendListBinding)ViewDataBinding.bind(_bindingComponent, view, en.blablaenm.blabla.R.layout.fragment_otherhome_friend_list);
  }
}
