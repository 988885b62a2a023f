/*
 * Gives typed access to the views of the fragment_otherhome_fan_board layout: back and reload
 * buttons, a search field, a title, an empty-state text, a top image, a nested scroll view, a
 * content layout and a RecyclerView. The static bind and inflate methods pass the layout id to the
 * data binding library. The library returns a concrete subclass of this abstract class, which sets
 * every field once through the constructor.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOtherhomeFanBoardBinding extends ViewDataBinding {
  /**
   * Fields are final and filled only by the constructor; NonNull is advisory, not enforced.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView boardRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final ImageView topImageView;

  /**
   * Several parameters share a type, such as the two Buttons and the two TextViews, so order
   * matters: passing reloadButton where backButton belongs compiles but swaps their roles.
   */
  public FragmentOtherhomeFanBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, EditText searchEditText,
      ConstraintLayout contentLayout, RecyclerView boardRecyclerView, TextView titleTextView,
      TextView emptyTextView, NestedScrollView scrollView, Button reloadButton,
      ImageView topImageView) {
    // The local field count goes straight to the base class, which uses it to track observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.contentLayout = contentLayout;
    this.boardRecyclerView = boardRecyclerView;
    this.titleTextView = titleTextView;
    this.emptyTextView = emptyTextView;
    this.scrollView = scrollView;
    this.reloadButton = reloadButton;
    this.topImageView = topImageView;
  }

  /**
   * Uses the default component from DataBindingUtil, which can be null.
   */
  public static FragmentOtherhomeFanBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherhomeFanBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps this view to the fragment_otherhome_fan_board
    // layout id.
    return (FragmentOtherhomeFanBoardBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.fragment_otherhome_fan_board);
  }

  @NonNull
  public static FragmentOtherhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its XML root layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component end in inflateInternal with this layout id.
    return (FragmentOtherhomeFanBoardBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_fan_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherhomeFanBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOtherhomeFanBoardBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_otherhome_fan_board, null, false, component);
  }
}
