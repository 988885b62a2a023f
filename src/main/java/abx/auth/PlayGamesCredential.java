/*
 * Wraps a Play Games server auth code as an AuthCredential and writes it as the single field of a
 * parcel.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Play Games credential: the server auth code (id 1, read back by PlayGamesCredentialCreator).
 */
public class PlayGamesCredential extends AuthCredential {
  public static final Parcelable.Creator<PlayGamesCredential> CREATOR = new PlayGamesCredentialCreator();

  private final String serverAuthCode;

  public PlayGamesCredential(@NonNull String serverAuthCode) {
    // Rejects a null or empty code, so getServerAuthCode never returns either.
    this.serverAuthCode = Preconditions.checkNotEmpty(serverAuthCode);
  }

  @NonNull
  public String getServerAuthCode() {
    return serverAuthCode;
  }

  @NonNull
  @Override
  public AuthCredential copy() {
    // Makes a new object with the same code; the code is an immutable string, so the two share no
    // mutable state.
    return new PlayGamesCredential(serverAuthCode);
  }

  @NonNull
  @Override
  public String getProviderId() {
    // The provider id and the sign-in method return the same constant, unlike the Google
    // credential, which uses two separate constants.
    return PlayGamesCredentialFactory.PROVIDER_ID;
  }

  @NonNull
  @Override
  public String getSignInMethod() {
    return PlayGamesCredentialFactory.PROVIDER_ID;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, serverAuthCode, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
