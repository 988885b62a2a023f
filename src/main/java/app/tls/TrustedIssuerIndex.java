/*
 * Groups the given trusted certificates by subject name, so findIssuer can go from a certificate's
 * issuer name to its possible signers. It then confirms one of them by checking the signature. The
 * index is filled once in the constructor and only read afterwards, and equality and hash code
 * follow the map.
 */
package app.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Indexes trusted certificates by subject.
 * It is used to find a trusted root/intermediate certificate from a list of trusted certificates.
 */
public final class TrustedIssuerIndex implements IssuerLookup {
    /**
     * A subject can map to several certificates. The linked map and sets keep insertion order, so
     * candidates are tried in the order they were passed.
     */
    private final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap();

    public TrustedIssuerIndex(X509Certificate... trusted) {
        X509Certificate[] trustedCerts = trusted;
        int count = trusted.length;

        for(int index = 0; index < count; ++index) {
            X509Certificate cert = trustedCerts[index];
            X500Principal subject = cert.getSubjectX500Principal();
            Set<X509Certificate> certs = (Set)this.certsBySubject.get(subject);
            if (certs == null) {
                // The set stores a certificate passed twice only once.
                certs = new LinkedHashSet(1);
                this.certsBySubject.put(subject, certs);
            }

            ((Set)certs).add(cert);
        }

    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> issuers = (Set)this.certsBySubject.get(issuer);
        if (issuers == null) {
            return null;
        } else {
            Iterator iterator = issuers.iterator();

            while(iterator.hasNext()) {
                X509Certificate trusted = (X509Certificate)iterator.next();
                PublicKey publicKey = trusted.getPublicKey();

                try {
                    // A matching name alone is not enough. The first candidate whose public key
                    // verifies the signature is returned, and any verification exception moves on
                    // to the next candidate.
                    cert.verify(publicKey);
                    return trusted;
                } catch (Exception ignored) {
                }
            }

            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            return o instanceof TrustedIssuerIndex && ((TrustedIssuerIndex)o).certsBySubject.equals(this.certsBySubject);
        }
    }

    @Override
    public int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
