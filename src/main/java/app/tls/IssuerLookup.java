package app.tls;

import java.security.cert.X509Certificate;

/**
 * Null means no trusted issuer was found; callers must handle it.
 */
public interface IssuerLookup {
    /** @return the trusted certificate that issued the given certificate, or null */
    X509Certificate findIssuer(X509Certificate cert);
}
