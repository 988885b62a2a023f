/*
 * Gives typed access to the views of one recycler_otherhome_fan_board_item row. These include a
 * nested RecyclerView, an input field, a CircleImageView and several text and layout views. The
 * non-deprecated entry points get the default component and forward to deprecated overloads, which
 * call ViewDataBinding with this layout id and cast the result. The constructor assigns each final
 * field once.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

public abstract class RecyclerOtherhomeFanBoardItemBinding extends ViewDataBinding {
  /**
   * Holds a RecyclerView inside the row. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moreText;

  /**
   * Typed as the library's CircleImageView rather than ImageView, so the layout must use that
   * exact class at this position or the subclass's cast fails.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Calls the base constructor, then stores the seventeen views by position. The eleven TextView
   * parameters can be reordered without a compile error, which would wire text to the wrong view.
   */
  public RecyclerOtherhomeFanBoardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRecycler, LinearLayout headerLayout,
      TextView nameText, TextView dateText, ConstraintLayout bodyLayout, EditText inputEdit,
      ConstraintLayout footerLayout, TextView replyText, TextView likeText, TextView shareText,
      ImageView profileImage, TextView statusText, TextView countText, TextView moreText,
      CircleImageView avatarImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.bodyLayout = bodyLayout;
    this.inputEdit = inputEdit;
    this.footerLayout = footerLayout;
    this.replyText = replyText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.profileImage = profileImage;
    this.statusText = statusText;
    this.countText = countText;
    this.moreText = moreText;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Wraps an existing row view using the default component.
   */
  public static RecyclerOtherhomeFanBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOtherhomeFanBoardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; it does not create a new view
    // tree.
    return (RecyclerOtherhomeFanBoardItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_otherhome_fan_board_item);
  }

  @NonNull
  public static RecyclerOtherhomeFanBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Rows in a RecyclerView usually pass their parent with attachToRoot false. The row keeps the
   * parent's layout params and the adapter attaches it.
   */
  @NonNull
  public static RecyclerOtherhomeFanBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOtherhomeFanBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and four-argument overloads reach inflateInternal here with the same
    // layout id.
    return (RecyclerOtherhomeFanBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_fan_board_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerOtherhomeFanBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row gets no layout params from a
    // parent.
    return (RecyclerOtherhomeFanBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_fan_board_item, null, false, component);
  }
}
