/*
 * Sets the AES-SIV type URL string and two deprecated qa constants once, in the static
 * initializer, which also passes new c4 and e4 instances to q2.a and q2.c.
 */
package abx.auth.request;

import com.google.android.gms.internal.firebase_auth_api.c4;
import com.google.android.gms.internal.firebase_auth_api.e4;
import com.google.android.gms.internal.firebase_auth_api.q2;
import com.google.android.gms.internal.firebase_auth_api.qa;

import java.security.GeneralSecurityException;

/**
 * AesSiv key templates.
 */
public final class AesSivKeys {

  public static final String AES_SIV_TYPE_URL;

  @Deprecated
  public static final qa AES_SIV_TINK_TEMPLATE;

  @Deprecated
  public static final qa AES_SIV_RAW_TEMPLATE;

  static {
    new c4();
    AES_SIV_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
    AES_SIV_TINK_TEMPLATE = qa.v();
    AES_SIV_RAW_TEMPLATE = qa.v();
    try {
      q2.a(new c4(), true);
      q2.c(new e4());
    } catch (GeneralSecurityException e) {
      // A GeneralSecurityException from either q2 call makes class loading fail, so the first use
      // of AesSivKeys throws this error and later uses throw NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }
}
