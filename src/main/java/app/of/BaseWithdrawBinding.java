/*
 * Abstract binding for activity_withdraw with one Button and five CheckBoxes as public final
 * fields. Its factories pass that layout id to ViewDataBinding, which gets the concrete class from
 * DataBinderMapperImpl and returns it as this type.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the withdraw screen (activity_withdraw). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BaseWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final CheckBox agreeCheck1;

  @NonNull
  public final CheckBox agreeCheck2;

  @NonNull
  public final CheckBox agreeCheck3;

  @NonNull
  public final CheckBox agreeCheck4;

  @NonNull
  public final CheckBox agreeAllCheck;

  /**
   * All five CheckBox arguments share one type, so a subclass that passes agreeCheck2 where
   * agreeCheck3 belongs still compiles. The order here is the contract.
   */
  protected BaseWithdrawBinding(Object bindingComponent, View root, int localFieldCount,
      Button withdrawButton,
      CheckBox agreeCheck1,
      CheckBox agreeCheck2,
      CheckBox agreeCheck3,
      CheckBox agreeCheck4,
      CheckBox agreeAllCheck) {
    super(bindingComponent, root, localFieldCount);
    this.withdrawButton = withdrawButton;
    this.agreeCheck1 = agreeCheck1;
    this.agreeCheck2 = agreeCheck2;
    this.agreeCheck3 = agreeCheck3;
    this.agreeCheck4 = agreeCheck4;
    this.agreeAllCheck = agreeAllCheck;
  }

  /**
   * Null parent and no attachment, so the caller places the returned root itself, for example
   * through setContentView(binding.getRoot()).
   */
  @NonNull
  public static BaseWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_withdraw, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated activity_withdraw tree.
   */
  @NonNull
  public static BaseWithdrawBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.activity_withdraw);
  }
}
