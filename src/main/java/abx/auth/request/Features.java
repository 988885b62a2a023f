/*
 * Declares three Feature constants, each a name with a numeric version, and FEATURES, which lists
 * them in declaration order; FEATURES comes last so that none of its entries is null.
 */
package abx.auth.request;

import abx.common.Feature;

public final class Features {
  public static final Feature AUTH_API = new Feature("firebase_auth", 11L);
  public static final Feature AIDL_MIGRATION = new Feature("firebase_auth_aidl_migration", 1L);
  public static final Feature MFA_FEATURE = new Feature("firebase_auth_multi_factor_auth", 1L);

  public static final Feature[] FEATURES = {AUTH_API, AIDL_MIGRATION, MFA_FEATURE};
}
