/*
 * Holds one shared provider ID constant, which as an interface field is implicitly public, static
 * and final.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

public interface ProviderConstants{
  @RecentlyNonNull
  String PROVIDER_ID = "firebase";
}
