/*
 * Holds an email credential that carries a password, a sign-in link or both, and sends it across
 * parcels as fields 1 to 5, which EmailAuthCredentialCreator reads back through the same public
 * constructor. Because the constructor needs a non-empty email and at least one secret, every
 * instance meets that rule, whether built directly, copied or unparcelled. withCachedState changes
 * this instance in place, so call copy first if the original must stay untouched.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.ActionCodeUrl;

/**
 * Concrete implementation of the Email and password auth credential.
 */
@SafeParcelable.Class(creator = "EmailAuthCredentialCreator")
public class EmailAuthCredential extends AuthCredential {

  @RecentlyNonNull
  public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailAuthCredentialCreator();

  @SafeParcelable.Field(id = 1, getter = "getEmail")
  private String email = null;

  @Nullable
  @SafeParcelable.Field(id = 2, getter = "getPassword")
  private String password = null;

  @Nullable
  @SafeParcelable.Field(id = 3, getter = "getSignInLink")
  private final String signInLink;

  @Nullable
  @SafeParcelable.Field(id = 4, getter = "getCachedState")
  private String cachedState;

  @SafeParcelable.Field(id = 5, getter = "isForLinking")
  private boolean forLinking = false;

  @SafeParcelable.Constructor
  public EmailAuthCredential(@SafeParcelable.Param(id = 1) String email,
                             @Nullable @SafeParcelable.Param(id = 2) String password,
                             @Nullable @SafeParcelable.Param(id = 3) String emailLink,
                             @Nullable @SafeParcelable.Param(id = 4) String cachedState,
                             @SafeParcelable.Param(id = 5) boolean forLinking) {
    // checkNotEmpty throws on a null or empty email, which is why getEmail can promise a non-null
    // value.
    this.email = Preconditions.checkNotEmpty(email);
    if (TextUtils.isEmpty(password) && TextUtils.isEmpty(emailLink)) {
      throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
    }
    this.password = password;
    this.signInLink = emailLink;
    this.cachedState = cachedState;
    this.forLinking = forLinking;
  }

  /**
   * Checks if the given emailLink is a sign-in with email link.
   *
   * @return {@code true} if the provided link can be used for email authentication, {@code false} otherwise.
   * @param emailLink The emailLink to be tested.
   */
  public static boolean isSignInWithEmailLink(@RecentlyNonNull String emailLink) {
    if (TextUtils.isEmpty(emailLink)) {
      return false;
    }
    ActionCodeUrl actionCodeUrl = ActionCodeUrl.parseLink(emailLink);
    // parseLink gives null for text it cannot parse, which returns false; a parsed link must also
    // carry the email sign-in operation.
    return actionCodeUrl != null && actionCodeUrl.getOperation() == ActionCodeUrl.EMAIL_SIGN_IN;
  }

  @Override
  @NonNull
  public String getSignInMethod() {
    // The password wins when both are set: a credential with password "x" and a link still reports
    // "password".
    if (!TextUtils.isEmpty(password)) {
      return "password";
    }
    return "emailLink";
  }

  @RecentlyNonNull
  @Override
  public final AuthCredential copy() {
    // The copy goes through the constructor with the same five values, so withCachedState on one
    // instance leaves the other unchanged.
    return new EmailAuthCredential(email, password, signInLink, cachedState, forLinking);
  }

  /**
   * Stores the cached state taken from the given object and marks this credential as being for linking.
   *
   * @param tokenResult A valid {@link AuthUser} object.
   * @return this {@link EmailAuthCredential}.
   */
  @RecentlyNonNull
  public final EmailAuthCredential withCachedState(@RecentlyNonNull AuthUser tokenResult) {
    // Any earlier cached state is overwritten, and forLinking stays true afterwards because
    // nothing here sets it back.
    this.cachedState = tokenResult.getCachedTokenStateJson();
    this.forLinking = true;
    return this;
  }

  public final boolean hasSignInLink() {
    return !TextUtils.isEmpty(signInLink);
  }

  @Override
  public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    // beginObjectHeader reserves a size slot that finishObjectHeader fills, so the reader's
    // validateObjectHeader can find where this object ends.
    int parcelableSize = SafeParcelWriter.beginObjectHeader(dest);
    // With writeNull false, a null string is left out of the parcel, and the creator keeps its
    // null default for that id.
    SafeParcelWriter.writeString(dest, 1, this.email, false);
    SafeParcelWriter.writeString(dest, 2, this.password, false);
    SafeParcelWriter.writeString(dest, 3, this.signInLink, false);
    SafeParcelWriter.writeString(dest, 4, this.cachedState, false);
    SafeParcelWriter.writeBoolean(dest, 5, this.forLinking);
    SafeParcelWriter.finishObjectHeader(dest, parcelableSize);
  }

  @Override
  @NonNull
  public String getProviderId() {
    return "password";
  }

  @RecentlyNonNull
  public final String getEmail() {
    return this.email;
  }

  @RecentlyNullable
  public final String getPassword() {
    return this.password;
  }

  @RecentlyNullable
  public final String getSignInLink() {
    return this.signInLink;
  }

  @RecentlyNullable
  public final String getCachedState() {
    return this.cachedState;
  }

  public final boolean isForLinking() {
    return this.forLinking;
  }
}
