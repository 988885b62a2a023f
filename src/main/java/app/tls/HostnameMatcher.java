/*
 * Checks whether a server's leaf certificate covers the host being connected to. verify takes the
 * first peer certificate and hands it to matchesHost. IP literals go to an exact, case-insensitive
 * match against IP-address subject alternative names. Every other host goes to matchesDnsName,
 * which tries each DNS-name entry through matchesPattern. Only subject alternative names are
 * consulted, so a certificate without them matches no host.
 */
package app.tls;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostnameMatcher implements HostnameVerifier {
    /**
     * 7 and 2 are the X.509 GeneralName tags for iPAddress and dNSName, found as the first element
     * of each alternative-name entry.
     */
    private static final int IP_ADDRESS_TYPE = 7;
    private static final int DNS_NAME_TYPE = 2;
    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    private HostnameMatcher() {
    }

    /** @return the IP address subject alternative names followed by the DNS ones */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        List<String> altIpaAndDns = getSubjectAltNamesOfType(certificate, IP_ADDRESS_TYPE);
        List<String> altDns       = getSubjectAltNamesOfType(certificate, DNS_NAME_TYPE);
        List<String> result = new ArrayList(altIpaAndDns.size() + altDns.size());
        result.addAll(altIpaAndDns);
        result.addAll(altDns);
        return result;
    }

    /**
     * Re-reads the certificate on every call. Entries that are too short, of another type, or
     * null-valued are skipped. A parsing failure gives an empty list, so callers see no match
     * rather than an error.
     */
    private static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList();

        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            } else {
                Iterator iterator = subjectAltNames.iterator();

                while(iterator.hasNext()) {
                    List<?> entry = (List)iterator.next();
                    if (entry != null && entry.size() >= 2) {
                        Integer altNameType = (Integer)entry.get(0);
                        if (altNameType != null && altNameType == type) {
                            String altName = (String)entry.get(1);
                            if (altName != null) {
                                result.add(altName);
                            }
                        }
                    }
                }

                return result;
            }
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    private boolean matchesDnsName(String hostname, X509Certificate certificate) {
        // Uses a fixed locale so case folding does not depend on the device language.
        // matchesPattern lower-cases only the pattern.
        hostname = hostname.toLowerCase(Locale.US);

        for (String altName : getSubjectAltNamesOfType(certificate, DNS_NAME_TYPE)) {
            if (this.matchesPattern(hostname, altName)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNames = getSubjectAltNamesOfType(certificate, IP_ADDRESS_TYPE);
        int altNamesSize = altNames.size();

        for (int altNameIndex = 0; altNameIndex < altNamesSize; ++altNameIndex) {
            if (ipAddress.equalsIgnoreCase((String) altNames.get(altNameIndex))) {
                return true;
            }
        }

        return false;
    }

    public boolean matchesHost(String host, X509Certificate certificate) {
        return okhttp3.internal.Util.canParseAsIpAddress(host) ? this.matchesIpAddress(host, certificate) : this.matchesDnsName(host, certificate);
    }

    public boolean matchesPattern(String hostname, String pattern) {
        boolean endsWithDotHostName;
        if ((hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")) ? false : (pattern != null && !(pattern.length() == 0) && !pattern.startsWith(".") && !pattern.endsWith(".."))) {
            endsWithDotHostName = hostname.endsWith(".");
            if (!endsWithDotHostName) {
                // Both sides get a trailing dot, so "example.com" and "example.com." compare
                // equal.
                hostname = hostname + ".";
            }

            endsWithDotHostName = pattern.endsWith(".");
            if (!endsWithDotHostName) {
                pattern = pattern + ".";
            }

            pattern = pattern.toLowerCase(Locale.US);
            if (!pattern.contains("*")) {
                return hostname.equals(pattern);
            } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1) {
                // Requiring the hostname to be at least as long as the pattern makes '*' stand for
                // at least one character.
                if (hostname.length() < pattern.length()) {
                    return false;
                } else if ("*.".equals(pattern)) {
                    return false;
                } else {
                    String suffix = pattern.substring(1);
                    if (!hostname.endsWith(suffix)) {
                        return false;
                    } else {
                        // the wildcard may only cover a single label
                        int suffixStart = hostname.length() - suffix.length();
                        // Looks for a '.' (char 46) before the suffix. With "*.example.com",
                        // "api.example.com." has its suffix at 3 and no earlier dot, so it
                        // matches. "a.b.example.com." has a dot at index 1, so it fails.
                        return suffixStart <= 0 || hostname.lastIndexOf(46, suffixStart - 1) == -1;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // An unverified peer makes getPeerCertificates throw an SSLException subclass, which
            // yields false.
            return this.matchesHost(host, (X509Certificate)certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
