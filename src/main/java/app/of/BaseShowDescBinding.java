/*
 * Abstract binding for activity_bla_create_select with two TextViews, descText and showText.
 * inflate and bind pass that layout id to ViewDataBinding, and the class DataBinderMapperImpl
 * creates for it comes back typed as this class.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the choice between a new show and a new party (activity_bla_create_select). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BaseShowDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView showText;

  /**
   * descText comes before showText, and both are TextViews, so swapping them in a subclass's super
   * call compiles yet mixes up the fields.
   */
  protected BaseShowDescBinding(Object bindingComponent, View root, int localFieldCount,
      TextView descText,
      TextView showText) {
    super(bindingComponent, root, localFieldCount);
    this.descText = descText;
    this.showText = showText;
  }

  @NonNull
  public static BaseShowDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Goes through inflateInternal with the default component. When attachToRoot is true, the new
   * tree is added under root.
   */
  @NonNull
  public static BaseShowDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_bla_create_select, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseShowDescBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.activity_bla_create_select);
  }
}
