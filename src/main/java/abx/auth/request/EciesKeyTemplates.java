/*
 * Builds l9 values from ECIES parameters by nesting builder results. An l8 made from curve, hash
 * and salt and a v7 made from a DEM l9 go into a b8 with the point format. That b8 goes into a y7,
 * and the y7's n() result becomes the value of an outer l9 that carries the
 * EciesAeadHkdfPrivateKey type URL and an output prefix type. Three constants use the P-256 curve,
 * SHA-256 and an empty salt, and differ only in point format, DEM template or prefix type.
 */
package abx.auth.request;

import com.google.android.gms.internal.firebase_auth_api.a8;
import com.google.android.gms.internal.firebase_auth_api.b8;
import com.google.android.gms.internal.firebase_auth_api.cm;
import com.google.android.gms.internal.firebase_auth_api.k8;
import com.google.android.gms.internal.firebase_auth_api.k9;
import com.google.android.gms.internal.firebase_auth_api.l8;
import com.google.android.gms.internal.firebase_auth_api.l9;
import com.google.android.gms.internal.firebase_auth_api.n8;
import com.google.android.gms.internal.firebase_auth_api.na;
import com.google.android.gms.internal.firebase_auth_api.ol;
import com.google.android.gms.internal.firebase_auth_api.s7;
import com.google.android.gms.internal.firebase_auth_api.s8;
import com.google.android.gms.internal.firebase_auth_api.u7;
import com.google.android.gms.internal.firebase_auth_api.v7;
import com.google.android.gms.internal.firebase_auth_api.x7;
import com.google.android.gms.internal.firebase_auth_api.y7;

/**
 * ECIES key templates.
 */
@Deprecated
public final class EciesKeyTemplates {

  /**
   * Declared before the three constants because static fields initialize in textual order;
   * declared after them, it would still be null when createEciesKey runs for each one.
   */
  private static final byte[] EMPTY_BYTES = new byte[0];

  public static final l9 EciesTinkKey =
      createEciesKey(
          n8.NIST_P256,
          s8.SHA256,
          s7.UNCOMPRESSED,
          DemKeyTemplates.DEFAULT,
          na.TINK,
          EMPTY_BYTES);

  /**
   * Same as EciesTinkKey except for s7.COMPRESSED and na.RAW.
   */
  public static final l9 EciesRawKey =
      createEciesKey(
          n8.NIST_P256,
          s8.SHA256,
          s7.COMPRESSED,
          DemKeyTemplates.DEFAULT,
          na.RAW,
          EMPTY_BYTES);

  /**
   * Same as EciesTinkKey except that the DEM template is DemKeyTemplates.ALTERNATE.
   */
  public static final l9 EciesTinkKeyAltSalt =
          createEciesKey(
                  n8.NIST_P256,
                  s8.SHA256,
                  s7.UNCOMPRESSED,
                  DemKeyTemplates.ALTERNATE,
                  na.TINK,
                  EMPTY_BYTES);

  /**
   * Each h() result is cast to the concrete type the next builder takes, so the steps run inside
   * out: l8 and v7 first, then b8, then y7, then the returned l9. The salt bytes pass through cm.r
   * before they are set.
   */
  public static l9 createEciesKey(
      n8 curve,
      s8 hashType,
      s7 pointFormat,
      l9 demKeyTemplate,
      na outputPrefixType,
      byte[] salt) {

    x7 publicParamsBuilder = y7.x();

    k8 eciesHkdfKemParamsBuilder = l8.z();
    eciesHkdfKemParamsBuilder.j(curve);
    eciesHkdfKemParamsBuilder.k(hashType);
    eciesHkdfKemParamsBuilder.l(cm.r(salt));

    l8 eciesHkdfKemParams = (l8) eciesHkdfKemParamsBuilder.h();

    u7 demParamsBuilder = v7.w();
    demParamsBuilder.j(demKeyTemplate);
    v7 demParams = (v7) demParamsBuilder.h();

    a8 eciesAeadHkdfParamsBuilder = b8.z();
    eciesAeadHkdfParamsBuilder.j(eciesHkdfKemParams);
    eciesAeadHkdfParamsBuilder.k(demParams);
    eciesAeadHkdfParamsBuilder.l(pointFormat);

    publicParamsBuilder.j((b8) eciesAeadHkdfParamsBuilder.h());

    ol keyFormat = (y7) publicParamsBuilder.h();

    k9 eciesHkdfTemplateKeyBuilder = l9.z();

    new com.google.android.gms.internal.firebase_auth_api.h4();
    eciesHkdfTemplateKeyBuilder.j("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
    eciesHkdfTemplateKeyBuilder.l(outputPrefixType);
    // The value comes from the y7 built above, so curve, hash, salt, DEM template and point format
    // all sit inside it, while the prefix type is set only on the outer l9.
    eciesHkdfTemplateKeyBuilder.k(keyFormat.n());

    return (l9) eciesHkdfTemplateKeyBuilder.h();
  }
}
