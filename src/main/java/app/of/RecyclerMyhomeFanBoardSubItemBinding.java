/*
 * Declares the typed view fields for one fan-board reply row, plus the static entry points that
 * create the binding from layout recycler_myhome_fan_board_sub_item. Both inflate and bind go
 * through the data-binding library with the default component.
 * RecyclerMyhomeFanBoardSubItemBindingImpl fills these fields from mapped slots 1 to 11, in the
 * same order as the constructor parameters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one reply under a comment on my fan board (recycler_myhome_fan_board_sub_item). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class RecyclerMyhomeFanBoardSubItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView modifyButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * The parameter order is the contract with the subclass. Swapping two views of the same type
   * still compiles but wires the wrong widget to the field. localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected RecyclerMyhomeFanBoardSubItemBinding(Object bindingComponent, View root, int localFieldCount,
      CircleImageView avatar,
      TextView userName,
      TextView agoText,
      TextView contentText,
      EditText editText,
      TextView saveButton,
      LinearLayout buttonPanel,
      ImageView likeButton,
      TextView likeCount,
      TextView modifyButton,
      TextView deleteButton) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.userName = userName;
    this.agoText = agoText;
    this.contentText = contentText;
    this.editText = editText;
    this.saveButton = saveButton;
    this.buttonPanel = buttonPanel;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.modifyButton = modifyButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static RecyclerMyhomeFanBoardSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root layout parameters are
    // not resolved against any container. For rows that need their parent's parameters, the
    // three-argument form takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyhomeFanBoardSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the new
    // row is also added to root. RecyclerView rows are attached by the RecyclerView itself, so
    // they need false.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_fan_board_sub_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerMyhomeFanBoardSubItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one; the view must be the root of
    // this layout.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.recycler_myhome_fan_board_sub_item);
  }
}
