/*
 * Base binding for dialog_cookie_send. inflate and bind go through the data binding library, which
 * creates the concrete subclass for that layout, and that subclass passes each view to the
 * protected constructor. Callers reach the buttons, the horizontally scrolling host list and the
 * texts through the public final fields.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dialog that sends cookies to one of the hosts (dialog_cookie_send). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BaseCookieSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCharge;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final HorizontalScrollView hostLayout;

  @NonNull
  public final LinearLayout hostContainer;

  @NonNull
  public final TextView tvMyCookie;

  @NonNull
  public final TextView tvSendCookie;

  @NonNull
  public final TextView tvTitle;

  protected BaseCookieSendBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnCharge,
      ImageView btnClose,
      Button btnSend,
      HorizontalScrollView hostLayout,
      LinearLayout hostContainer,
      TextView tvMyCookie,
      TextView tvSendCookie,
      TextView tvTitle) {
    // The base sizes its listeners for observable fields by localFieldCount.
    super(bindingComponent, root, localFieldCount);
    this.btnCharge = btnCharge;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.hostLayout = hostLayout;
    this.hostContainer = hostContainer;
    this.tvMyCookie = tvMyCookie;
    this.tvSendCookie = tvSendCookie;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseCookieSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the root's layout attributes that need a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCookieSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the library picks the subclass that matches the
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_cookie_send, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCookieSendBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_cookie_send layout.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.dialog_cookie_send);
  }
}
