/*
 * Abstract binding for the activity_login layout: its eleven views become public fields, and
 * static factories either inflate that layout or attach to an existing tree of it. Both factories
 * hand R.layout.activity_login and the default component to ViewDataBinding. ViewDataBinding
 * builds whichever concrete class DataBinderMapperImpl registers for that id and returns it typed
 * as this class.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the login screen (activity_login). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button appleLoginButton;

  @NonNull
  public final Button facebookLoginButton;

  @NonNull
  public final Button googleLoginButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button twitterLoginButton;

  @NonNull
  public final CheckBox saveIdCheck;

  @NonNull
  public final TextView emailSignUpText;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordResetText;

  @NonNull
  public final TextView guideText;

  /**
   * Subclasses must pass the views in exactly this order. Five Buttons sit side by side and
   * several TextViews are interleaved, so a swapped pair still compiles but leaves the wrong view
   * in a field. localFieldCount goes to the superclass as the number of observed local fields.
   */
  protected BaseLoginBinding(Object bindingComponent, View root, int localFieldCount,
      Button appleLoginButton,
      Button facebookLoginButton,
      Button googleLoginButton,
      Button loginButton,
      Button twitterLoginButton,
      CheckBox saveIdCheck,
      TextView emailSignUpText,
      EditText idInput,
      EditText passwordInput,
      TextView passwordResetText,
      TextView guideText) {
    super(bindingComponent, root, localFieldCount);
    this.appleLoginButton = appleLoginButton;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.loginButton = loginButton;
    this.twitterLoginButton = twitterLoginButton;
    this.saveIdCheck = saveIdCheck;
    this.emailSignUpText = emailSignUpText;
    this.idInput = idInput;
    this.passwordInput = passwordInput;
    this.passwordResetText = passwordResetText;
    this.guideText = guideText;
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a hierarchy already inflated from activity_login. The mapper
   * constructs a new binding object for it on each call.
   */
  @NonNull
  public static BaseLoginBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.activity_login);
  }
}
