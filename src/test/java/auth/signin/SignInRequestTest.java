/*
 * Tests the One Tap request builders and parcelables through Parcels.roundTrip. A request built
 * with Google id-token options comes back equal with the same hash, builderFrom copies every
 * setting, and supported id-token options require a server client id. A SignInCredential survives
 * the round trip, and an empty id is refused. Most assertions rest on equals, so a field left out
 * of equals would let a field lost in the parcel go unnoticed.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import abx.auth.Parcels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One Tap sign-in: the request builders, their rules and the parcels of request and credential. */
@RunWith(RobolectricTestRunner.class)
public class SignInRequestTest {

    @Test
    public void requestBuiltForGoogleIdTokensComesBackEqual() {
        BeginSignInRequest request = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true).setServerClientId("client-1").setNonce("n1")
                        .setFilterByAuthorizedAccounts(true).build())
                .setAutoSelectEnabled(true)
                .build();
        BeginSignInRequest read = Parcels.roundTrip(request, BeginSignInRequest.CREATOR);
        // Equal objects must have equal hashes, so both are checked after the round trip.
        assertEquals(request, read);
        assertEquals(request.hashCode(), read.hashCode());
        assertEquals("client-1", read.getGoogleIdTokenRequestOptions().getServerClientId());
        assertTrue(read.getGoogleIdTokenRequestOptions().filterByAuthorizedAccounts());
        assertTrue(read.isAutoSelectEnabled());
        // Password options were never set, yet the getter returns options that report not
        // supported instead of null.
        assertFalse(read.getPasswordRequestOptions().isSupported());
    }

    @Test
    public void copiedBuilderKeepsEverySetting() {
        BeginSignInRequest request = BeginSignInRequest.builder()
                .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build())
                .build();
        assertEquals(request, BeginSignInRequest.builderFrom(request).build());
        // Changing one setting on the copied builder makes the result differ, which shows that
        // equals looks at the auto-select flag.
        assertNotEquals(request, BeginSignInRequest.builderFrom(request).setAutoSelectEnabled(true).build());
    }

    @Test
    public void googleIdTokensNeedAServerClientId() {
        try {
            // setSupported(true) with no server client id fails at build with a
            // NullPointerException.
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).build();
            fail();
        } catch (NullPointerException expected) {
        }
        // Without setSupported the options build with no client id and report not supported.
        assertFalse(BeginSignInRequest.GoogleIdTokenRequestOptions.builder().build().isSupported());
    }

    @Test
    public void credentialAndResultThroughParcel() {
        SignInCredential credential = new SignInCredential("mina@example.com", "Mina K", "Mina", "K",
                Uri.parse("https://img/m.png"), null, "google-id-token");
        SignInCredential read = Parcels.roundTrip(credential, SignInCredential.CREATOR);
        assertEquals(credential, read);
        assertEquals("google-id-token", read.getGoogleIdToken());
        assertEquals(Uri.parse("https://img/m.png"), read.getProfilePictureUri());
        try {
            // An empty id is refused with IllegalArgumentException when the credential is
            // constructed.
            new SignInCredential("", null, null, null, null, null, null);
            fail("the id must not be empty");
        } catch (IllegalArgumentException expected) {
        }
    }
}
