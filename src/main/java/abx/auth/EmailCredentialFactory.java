/*
 * Builds EmailAuthCredential instances either from an email and password or from an email and a
 * sign-in link, checking the input before anything is constructed. The password path requires both
 * strings to be non-empty. The link path throws IllegalArgumentException for any link that
 * EmailAuthCredential.isSignInWithEmailLink does not accept.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class EmailCredentialFactory {
  
  @RecentlyNonNull public static final String PASSWORD_PROVIDER_ID = "password";

 
  @RecentlyNonNull
  public static final String EMAIL_LINK_PROVIDER_ID = "emailLink";

   
  @RecentlyNonNull
  public static final String PASSWORD_SIGN_IN_METHOD = "password";

   
  @NonNull
  public static AuthCredential credentialWithPassword(@RecentlyNonNull String email, @RecentlyNonNull String password) {
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    // The password goes in the second slot and the link slot stays null.
    return new EmailAuthCredential(email, password, null, null, false);
  }

  @NonNull
  public static AuthCredential credentialWithEmailLink(@RecentlyNonNull String email, @RecentlyNonNull String emailLink) {
    if (!EmailAuthCredential.isSignInWithEmailLink(emailLink)) {
      throw new IllegalArgumentException("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function");
    }
    // Only the link is set and the password is null. The email is not checked for emptiness on
    // this path.
    return new EmailAuthCredential(email, null , emailLink, null, false);
  }
  private EmailCredentialFactory() {}
}
