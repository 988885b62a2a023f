/*
 * Runs two library parts end to end and prints the results instead of asserting them. A Google
 * credential is written into a Parcel and read back with GoogleAuthCredential.CREATOR. Then the
 * leaf certificate from HostnameMatcherTest is parsed, and matchesHost is asked about one host a
 * single label under its wildcard and one two labels under it.
 */
package app.tls;

import android.os.Parcel;

import abx.auth.AuthCredential;
import abx.auth.GoogleAuthCredential;
import abx.auth.GoogleAuthProvider;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example of the library parts: a sign-in credential built, parcelled and read back, and a
 * host name checked against a server certificate. Run: mvn -q test -Dtest=LibraryPartsExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsExample {

    @Test
    public void run() throws Exception {
        AuthCredential credential = GoogleAuthProvider.getCredential("google-id-token", null);
        Parcel parcel = Parcel.obtain();
        credential.writeToParcel(parcel, 0);
        // The read must start where the write began; without rewinding, createFromParcel would
        // start after the written data.
        parcel.setDataPosition(0);
        GoogleAuthCredential readBack = GoogleAuthCredential.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        System.out.println("credential: " + readBack.getProviderId() + ", id token " + readBack.getIdToken());

        // The PEM is reused from HostnameMatcherTest, so the expected answers are the same as
        // there: the first host matches and the second does not.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(HostnameMatcherTest.LEAF.getBytes(StandardCharsets.US_ASCII)));
        for (String host : new String[]{"api.example.com", "a.b.example.com"}) {
            System.out.println(host + " matches the certificate: " + HostnameMatcher.INSTANCE.matchesHost(host, certificate));
        }
    }
}
