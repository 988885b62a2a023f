/*
 * Wraps one elliptic-curve public key, fixed at construction and never reassigned.
 */
package abx.auth.request;

import java.security.interfaces.ECPublicKey;

public final class PublicKeyHolder {

  private final ECPublicKey publicKey;

  public PublicKeyHolder(ECPublicKey publicKey) {
    this.publicKey = publicKey;
  }

}
