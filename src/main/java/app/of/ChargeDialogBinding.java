/*
 * Binds the dialog_charge layout, whose only exposed view is the FrameLayout held in frameRoot.
 * The static inflate overloads create it through ViewDataBinding.inflateInternal, and bind wraps
 * an existing tree. Those without a component argument pass DataBindingUtil's default component on
 * to the deprecated forms.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ChargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;

    /**
     * A concrete subclass passes the FrameLayout it found; the count tells ViewDataBinding how
     * many observable fields exist.
     */
    public ChargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
    }

  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChargeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false, so the frame is returned detached, with no parent layout
    // parameters.
    return (ChargeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_charge, null, false, component);
  }

  public static ChargeDialogBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from dialog_charge; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChargeDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_charge);
  }
}
