/*
 * Adds nullable accessors for an ID token, an access token and a secret to AuthCredential; any of
 * them may be absent.
 */
package abx.auth;

import androidx.annotation.RecentlyNullable;

public abstract class OAuthCredential extends AuthCredential {
   
  @RecentlyNullable public abstract String getIdToken();

   
  @RecentlyNullable public abstract String getAccessToken();

   
  @RecentlyNullable public abstract String getSecret();

}
