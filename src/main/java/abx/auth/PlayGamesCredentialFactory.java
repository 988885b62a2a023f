package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

public class PlayGamesCredentialFactory {

  /** Provider ID string for Play Games. */
  @RecentlyNonNull
  public static final String PROVIDER_ID = "playgames.google.com";

  /**
   * The alias refers to PROVIDER_ID itself, so the two cannot drift apart.
   */
  @RecentlyNonNull
  public static final String PROVIDER_ID_ALIAS = PROVIDER_ID;

  /** Creates a PlayGamesCredential from the given token. */
  @NonNull
  public static AuthCredential getCredential(@RecentlyNonNull String creationToken) {
    return new PlayGamesCredential(creationToken);
  }

  /**
   * Holds only static members and cannot be instantiated.
   */
  private PlayGamesCredentialFactory() {}
}
