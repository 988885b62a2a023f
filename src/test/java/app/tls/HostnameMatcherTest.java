/*
 * Tests HostnameMatcher and TrustedIssuerIndex against two fixed PEM certificates, a root and a
 * leaf it signed. The cert helper parses PEM text with the standard X.509 CertificateFactory. The
 * session helper builds a dynamic-proxy SSLSession that answers only getPeerCertificates and
 * throws SSLPeerUnverifiedException when given no certificates, so verify runs without a real
 * handshake. The tests cover verify on a session, the order of subject alternative names, wildcard
 * rules on single patterns, and finding an issuer among trusted certificates by subject and
 * signature.
 */
package app.tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;

/** Host names checked against a server certificate, and a certificate's issuer found among trusted ones. */
public class HostnameMatcherTest {
    /** "Test Root CA", self-signed. */
    static final String CA =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICDDCCAXWgAwIBAgIUTxRjEIK8vH/Ct8kDzhLLUVe8HaowDQYJKoZIhvcNAQEL\n" +
            "BQAwFzEVMBMGA1UEAwwMVGVzdCBSb290IENBMCAXDTI2MTIxNDE5NDcwMVoYDzIx\n" +
            "MjYxMTIwMTk0NzAxWjAXMRUwEwYDVQQDDAxUZXN0IFJvb3QgQ0EwgZ8wDQYJKoZI\n" +
            "hvcNAQEBBQADgY0AMIGJAoGBAOpqfjz8PKrE6xnFhNm+rqqFbuA256PZDMG4Djj5\n" +
            "zCOgo2Iu5a7himjj+PozUrkK377CKJJaPS4c1oOItDF5eSQ01NdLq5UycwQbh7Zs\n" +
            "EUvUdyWVXNVH0PQjC1cPQmwbWUp9lADhJ6fWsjwGe3nVSYxsBMpRmusa5ycoYlIb\n" +
            "0LBVAgMBAAGjUzBRMB0GA1UdDgQWBBRr28Ogw5qosD/hqlsKQEjwNFYhBzAfBgNV\n" +
            "HSMEGDAWgBRr28Ogw5qosD/hqlsKQEjwNFYhBzAPBgNVHRMBAf8EBTADAQH/MA0G\n" +
            "CSqGSIb3DQEBCwUAA4GBAKaopsVLcJQQQyc/ca6hkl0EvOixGQzj4rys2ZmTzx5H\n" +
            "+p2StyjFC30c0iXkjg1pBPGECy4FxMbW1YyV5wqiSHVgNgjjSrQCzuTHs87o2c6e\n" +
            "i7atXgfGj7YzKHwL27b5iVa6YYNgn+0R614iuVZSepwzB4bWS+h9J8/pKAeXN2vZ\n" +
            "-----END CERTIFICATE-----\n";
    /** CN=www.example.com, issued by the CA above; alt names *.example.com, example.com and 127.0.0.1. */
    static final String LEAF =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICKzCCAZSgAwIBAgIUYQOAvXeZsxAFRbS58Mn9f28UWdgwDQYJKoZIhvcNAQEL\n" +
            "BQAwFzEVMBMGA1UEAwwMVGVzdCBSb290IENBMCAXDTI2MTIxNDE5NDcwMVoYDzIx\n" +
            "MjYxMTIwMTk0NzAxWjAaMRgwFgYDVQQDDA93d3cuZXhhbXBsZS5jb20wgZ8wDQYJ\n" +
            "KoZIhvcNAQEBBQADgY0AMIGJAoGBAMEUQqaMwCcDSM6lYz7g6TI6JEMJQ+hp6hpX\n" +
            "ndFECCOASsvTAKlovsd/QF9zkc7WyzsjF6LrZb2k4iPoWhD3ldVWr/AHsprqUOtm\n" +
            "DV354Ixe0Mugs7Fofaw+MPLaDqKTwcNU+ElUOmIHcj6ZMugDQnZEWMbVMITXC2s+\n" +
            "ni6uokvFAgMBAAGjbzBtMCsGA1UdEQQkMCKCDSouZXhhbXBsZS5jb22CC2V4YW1w\n" +
            "bGUuY29thwR/AAABMB0GA1UdDgQWBBRzVNNLz3e1Vr71+pzsyLrn7eu8xTAfBgNV\n" +
            "HSMEGDAWgBRr28Ogw5qosD/hqlsKQEjwNFYhBzANBgkqhkiG9w0BAQsFAAOBgQDI\n" +
            "AB/AUClBP4LJvvfOH9T8egNQmoCZLGB6bh1AV6sC87N1Q7uQsgw3uKDn0CK4AFHy\n" +
            "fg3lZqIbCyX6vnNSxJcXW7w0+DuQJbCGBMMMyaw1XBeYU82lrARpP7xjhW05iJ4d\n" +
            "avHvtdUmvfzBIdo2LDK2zQp2/h5HDR4U4z0zgea2BQ==\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * PEM text is plain ASCII, so US_ASCII hands it to the factory byte for byte; the cast holds
     * because the X.509 factory makes X509Certificate objects.
     */
    private static X509Certificate cert(String pem) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }

    private static SSLSession session(Certificate... peer) {
        // Any other SSLSession method throws UnsupportedOperationException, so a test fails loudly
        // if verify needs more than the peer certificates.
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPeerCertificates")) {
                        // An empty varargs call stands for a session whose peer was never
                        // verified, reported the way a real session reports it.
                        if (peer.length == 0) {
                            throw new SSLPeerUnverifiedException("no peer");
                        }
                        return peer;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void hostNamesVerifiedAgainstTheCertificate() throws Exception {
        SSLSession session = session(cert(LEAF));
        // api.example.com can match only through the *.example.com name, and EXAMPLE.com shows
        // that case is ignored.
        assertTrue(HostnameMatcher.INSTANCE.verify("api.example.com", session));
        assertTrue(HostnameMatcher.INSTANCE.verify("EXAMPLE.com", session));
        assertTrue(HostnameMatcher.INSTANCE.verify("127.0.0.1", session));
        assertFalse("a wildcard covers one label only", HostnameMatcher.INSTANCE.verify("a.b.example.com", session));
        assertFalse("the common name is not used", HostnameMatcher.INSTANCE.verify("www.example.org", session));
        assertFalse(HostnameMatcher.INSTANCE.verify("127.0.0.2", session));
        assertFalse("no peer certificate", HostnameMatcher.INSTANCE.verify("example.com", session()));
    }

    @Test
    public void subjectAltNamesListIpAddressesFirst() throws Exception {
        // The IP entry comes first, and the two DNS names keep their relative order after it.
        assertEquals(Arrays.asList("127.0.0.1", "*.example.com", "example.com"),
                HostnameMatcher.getSubjectAltNames(cert(LEAF)));
    }

    @Test
    public void wildcardPatternRules() {
        HostnameMatcher matcher = HostnameMatcher.INSTANCE;
        assertTrue(matcher.matchesPattern("m.example.com", "*.example.com"));
        // A trailing dot on the host, the absolute form of a DNS name, is dropped before matching.
        assertTrue(matcher.matchesPattern("m.example.com.", "*.example.com"));
        assertFalse(matcher.matchesPattern("example.com", "*.example.com"));
        // A pattern with a single label after the wildcard, such as *.com, does not match.
        assertFalse(matcher.matchesPattern("m.example.com", "*.com"));
        // A wildcard that is only part of a label, as in m*, is not accepted even where the host
        // would fit it.
        assertFalse(matcher.matchesPattern("m.example.com", "m*.example.com"));
        // An empty pattern gives false rather than an exception.
        assertFalse(matcher.matchesPattern("m.example.com", ""));
    }

    @Test
    public void trustedIssuerIsFoundBySubjectAndSignature() throws Exception {
        X509Certificate ca = cert(CA);
        X509Certificate leaf = cert(LEAF);
        TrustedIssuerIndex index = new TrustedIssuerIndex(ca);
        // The leaf's issuer name equals the root's subject and the root's key checks the leaf's
        // signature, so the root itself is returned.
        assertSame(ca, index.findIssuer(leaf));
        assertSame("the root signs itself", ca, index.findIssuer(ca));
        assertNull("the leaf signs nothing", new TrustedIssuerIndex(leaf).findIssuer(leaf));
        // An index with no certificates finds nothing and does not throw.
        assertNull(new TrustedIssuerIndex().findIssuer(leaf));
        // Index equality follows the set of certificates held, so adding the root twice gives an
        // index equal to one built with it once.
        assertEquals(index, new TrustedIssuerIndex(ca, ca));
    }
}
