/*
 * Builds each kind of credential through its factory or constructor and round-trips it through a
 * Parcel with Parcels.roundTrip to check its fields survive. Tests then check the post body of the
 * VerifyAssertionRequest made from it, and which invalid arguments throw IllegalArgumentException
 * or NullPointerException. Robolectric supplies Android's Parcel, Uri and Base64 on the JVM.
 */
package abx.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.android.gms.internal.firebase_auth_api.VerifyAssertionRequest;
import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Credentials from each provider, their parcels, and their requests to the identity provider. */
@RunWith(RobolectricTestRunner.class)
public class AuthCredentialsTest {
    /**
     * Percent-encoded sign-in link. isSignInWithEmailLink must accept it, and getSignInLink must
     * return it unchanged after a parcel round trip.
     */
    private static final String SIGN_IN_LINK =
            "https://blabla.page.link/?link=https%3A%2F%2Fblabla.firebaseapp.com%2F__%2Fauth%2Faction%3FapiKey%3Dkey1%26mode%3DsignIn%26oobCode%3Dcode1";

    @Test
    public void googleCredentialKeepsBothTokensThroughParcel() {
        AuthCredential credential = GoogleAuthProvider.getCredential("id-token", "access-token");
        assertEquals("google.com", credential.getProviderId());
        // Parcels.roundTrip reads the credential back with the given CREATOR, so the typed getters
        // prove each field was written and read.
        GoogleAuthCredential read = Parcels.roundTrip(credential, GoogleAuthCredential.CREATOR);
        assertEquals("id-token", read.getIdToken());
        assertEquals("access-token", read.getAccessToken());
        assertEquals("google.com", read.getSignInMethod());
    }

    @Test
    public void googleCredentialNeedsOneToken() {
        try {
            // Both tokens missing or empty is rejected, but one non-empty token is enough; the id
            // token then stays null.
            GoogleAuthProvider.getCredential(null, "");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertNull(((GoogleAuthCredential) GoogleAuthProvider.getCredential(null, "a")).getIdToken());
    }

    @Test
    public void githubCredentialThroughParcelAndToAssertionRequest() {
        AuthCredential credential = GithubAuthProvider.getCredential("gh-token");
        GithubAuthCredential read = Parcels.roundTrip(credential, GithubAuthCredential.CREATOR);
        assertEquals("github.com", read.getProviderId());
        // The body is form-encoded as access_token then providerId, and the tenant travels apart
        // from the body.
        VerifyAssertionRequest request = GithubAuthCredential.toVerifyAssertionRequest(read, "tenant-1");
        assertEquals("access_token=gh-token&providerId=github.com", request.getPostBody());
        assertEquals("tenant-1", request.getTenantId());
    }

    @Test(expected = IllegalArgumentException.class)
    public void githubCredentialRejectsEmptyToken() {
        GithubAuthProvider.getCredential("");
    }

    @Test
    public void facebookCredentialThroughParcelAndToIdpRequest() {
        AuthCredential credential = FacebookCredentialFactory.getCredential("fb-token");
        FacebookAuthCredential read = Parcels.roundTrip(credential, FacebookAuthCredential.CREATOR);
        assertEquals("facebook.com", read.getSignInMethod());
        // A null tenant still yields the full body.
        VerifyAssertionRequest request = FacebookAuthCredential.toIdpCredential(read, null);
        assertEquals("fb-token", request.getAccessToken());
        assertEquals("access_token=fb-token&providerId=facebook.com", request.getPostBody());
    }

    @Test
    public void twitterCredentialCarriesItsSecret() {
        AuthCredential credential = TwitterCredentialFactory.getCredential("tw-token", "tw secret");
        TwitterAuthCredential read = Parcels.roundTrip(credential, TwitterAuthCredential.CREATOR);
        VerifyAssertionRequest request = TwitterAuthCredential.toIdpCredential(read, null);
        assertEquals("tw secret", request.getOauthTokenSecret());
        // The secret's space becomes %20 in the body, while getOauthTokenSecret returns the raw
        // value. The body also survives a parcel of the request itself.
        assertEquals("access_token=tw-token&oauth_token_secret=tw%20secret&providerId=twitter.com", request.getPostBody());
        VerifyAssertionRequest parcelled = Parcels.roundTrip(request, VerifyAssertionRequest.CREATOR);
        assertEquals(request.getPostBody(), parcelled.getPostBody());
    }

    @Test
    public void emailCredentialWithPasswordOrLink() {
        EmailAuthCredential byPassword = Parcels.roundTrip(
                EmailCredentialFactory.credentialWithPassword("a@b.c", "secret"), EmailAuthCredential.CREATOR);
        assertEquals("a@b.c", byPassword.getEmail());
        assertEquals("secret", byPassword.getPassword());
        assertEquals("password", byPassword.getSignInMethod());
        // A password credential reports sign-in method "password" and no link.
        assertFalse(byPassword.hasSignInLink());

        EmailAuthCredential byLink = Parcels.roundTrip(
                EmailCredentialFactory.credentialWithEmailLink("a@b.c", SIGN_IN_LINK), EmailAuthCredential.CREATOR);
        // A link credential changes only its sign-in method to "emailLink"; the provider id stays
        // "password".
        assertEquals("emailLink", byLink.getSignInMethod());
        assertEquals("password", byLink.getProviderId());
        assertEquals(SIGN_IN_LINK, byLink.getSignInLink());
    }

    @Test
    public void emailCredentialRules() {
        try {
            // A link lacking apiKey and oobCode is rejected, and so is a credential with an empty
            // password and no link.
            EmailCredentialFactory.credentialWithEmailLink("a@b.c", "https://blabla.app/?mode=signIn");
            fail("a link without apiKey and oobCode is no sign-in link");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new EmailAuthCredential("a@b.c", null, "", null, false);
            fail("neither a password nor a link");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void emailLinkCheck() {
        assertTrue(EmailAuthCredential.isSignInWithEmailLink(SIGN_IN_LINK));
        // True needs mode=signIn together with apiKey and oobCode. resetPassword mode, a missing
        // oobCode or an empty string gives false.
        assertTrue(EmailAuthCredential.isSignInWithEmailLink("https://x.firebaseapp.com/__/auth/action?apiKey=k&mode=signIn&oobCode=c"));
        assertFalse(EmailAuthCredential.isSignInWithEmailLink("https://x.firebaseapp.com/__/auth/action?apiKey=k&mode=resetPassword&oobCode=c"));
        assertFalse(EmailAuthCredential.isSignInWithEmailLink("https://x.firebaseapp.com/__/auth/action?apiKey=k&mode=signIn"));
        assertFalse(EmailAuthCredential.isSignInWithEmailLink(""));
    }

    @Test
    public void playGamesCredentialThroughParcel() {
        PlayGamesCredential read = Parcels.roundTrip(PlayGamesCredentialFactory.getCredential("server-code"), PlayGamesCredential.CREATOR);
        assertEquals("server-code", read.getServerAuthCode());
        assertEquals("playgames.google.com", read.getProviderId());
    }

    @Test
    public void phoneCredentialWrapsTheVerifiedNumber() {
        PhoneAuthCredential phone = new PhoneAuthCredential("session", "123456", false, null, true, null, null);
        PhoneCredential credential = PhoneCredentialFactory.getCredential(phone);
        assertEquals("phone", credential.getProviderId());
        // The wrapper holds the same PhoneAuthCredential instance, not a copy.
        assertSame(phone, credential.getPhoneAuthCredential());
        PhoneAuthCredential read = Parcels.roundTrip(phone, PhoneAuthCredential.CREATOR);
        assertEquals("123456", read.getSmsCode());
        assertEquals("phone", read.getSignInMethod());
    }

    @Test
    public void phoneCredentialRules() {
        try {
            // A null phone credential throws NullPointerException, and a session without an SMS
            // code throws IllegalArgumentException.
            PhoneCredentialFactory.getCredential(null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            new PhoneAuthCredential("session", null, false, null, false, null, null);
            fail("a session without its SMS code proves nothing");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void oauthCredentialKeepsItsTokensAndRequest() {
        VerifyAssertionRequest request = new VerifyAssertionRequest("oidc", null, "apple.com", null, null, "nonce", null, null, null);
        DefaultOAuthCredential credential = new DefaultOAuthCredential("apple.com", null, "oidc", request, "at", null, null);
        DefaultOAuthCredential read = Parcels.roundTrip(credential, DefaultOAuthCredential.CREATOR);
        assertEquals("oidc", read.getIdToken());
        assertEquals("at", read.getAccessToken());
        assertEquals("apple.com", read.getSignInMethod());
        // The request's nonce goes into the body between id_token and providerId.
        assertEquals("id_token=oidc&nonce=nonce&providerId=apple.com",
                DefaultOAuthCredential.toVerifyAssertionRequest(read, null).getPostBody());
    }

    @Test
    public void profileChangeRequestSetsAndRemoves() {
        // Setting a non-null name and photo leaves the removal flags false.
        ProfileChangeRequest request = new ProfileChangeRequest.ProfileChangeRequestBuilder()
                .setDisplayName("Mina").setPhotoUri(Uri.parse("https://img/1.png")).build();
        ProfileChangeRequest read = Parcels.roundTrip(request, ProfileChangeRequest.CREATOR);
        assertEquals("Mina", read.getDisplayName());
        assertEquals(Uri.parse("https://img/1.png"), read.getPhotoUri());
        assertFalse(read.isDisplayNameRemoved());

        ProfileChangeRequest removal = Parcels.roundTrip(new ProfileChangeRequest.ProfileChangeRequestBuilder()
                .setDisplayName(null).setPhotoUri(null).build(), ProfileChangeRequest.CREATOR);
        assertTrue(removal.isDisplayNameRemoved());
        assertTrue(removal.isPhotoUriRemoved());
        assertNull(removal.getPhotoUri());
    }

    @Test
    public void providerTokenCredentialsKeepProviderAndNeedAToken() {
        RawNonceCredential credential = new RawNonceCredential("id-token", "oidc.provider", "raw");
        assertEquals("oidc.provider", credential.getProviderId());
        assertEquals("id-token", credential.getToken());
        assertEquals("raw", credential.getRawNonce());
        try {
            // An empty token is rejected even when the provider id is set.
            new ProviderTokenCredential("", "apple.com");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void idTokenClaimsAreRead() {
        // payload {"iat":1000,"exp":4600,"firebase":{"sign_in_provider":"custom","tenant":"t1"}}
        String token = "eyJhbGciOiJub25lIn0." + android.util.Base64.encodeToString(
                "{\"iat\":1000,\"exp\":4600,\"firebase\":{\"sign_in_provider\":\"custom\",\"tenant\":\"t1\"}}".getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP) + ".sig";
        IdTokenResult result = IdTokenResult.parse(token);
        // The sign-in provider is read from the nested firebase claim, and exp comes back as a
        // Number.
        assertEquals("custom", result.getSignInProvider());
        assertEquals(4600, ((Number) result.getClaims().get("exp")).intValue());
        // A string that is not three-part gives empty claims instead of throwing.
        assertTrue(IdTokenResult.parse("not-a-jwt").getClaims().isEmpty());
    }
}
