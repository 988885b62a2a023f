/*
 * Extends ProviderTokenCredential with an optional raw nonce that is stored as given. The ID token
 * and provider ID go to the superclass.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.Nullable;

public final class RawNonceCredential extends ProviderTokenCredential {

  @Nullable private final String rawNonce;

  public RawNonceCredential(
      @RecentlyNonNull String idToken,
      @RecentlyNonNull String providerID,
      @Nullable String rawNonce) {
    super(idToken, providerID);
    this.rawNonce = rawNonce;
  }


  @RecentlyNullable
  public String getRawNonce() {
    return this.rawNonce;
  }
}
