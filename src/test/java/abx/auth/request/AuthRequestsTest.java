/*
 * Checks that Firebase Auth request objects survive a Parcel round trip through the shared helper,
 * that the nonce hash gives lowercase hex SHA-256, and that the endpoint builder joins base, path
 * and key. Each test builds its values inline and shares no state.
 */
package abx.auth.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import abx.auth.Parcels;

import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firebase Auth's request parcels, the nonce hash and the endpoint URL. */
@RunWith(RobolectricTestRunner.class)
public class AuthRequestsTest {

    @Test
    public void signInRequestsThroughParcel() {
        // The null tenant is written and read back as null, not as an empty string.
        SignInWithEmailAndPasswordRequest password = Parcels.roundTrip(
                new SignInWithEmailAndPasswordRequest("a@b.c", "pw", null), SignInWithEmailAndPasswordRequest.CREATOR);
        assertEquals("a@b.c", password.getEmail());
        assertEquals("pw", password.getPassword());
        assertNull(password.getTenantId());

        GetProvidersForEmailRequest providers = Parcels.roundTrip(
                new GetProvidersForEmailRequest("a@b.c", "t1"), GetProvidersForEmailRequest.CREATOR);
        assertEquals("t1", providers.getTenantId());

        // The explicit type witness is needed because the result is used in a chained call, which
        // leaves no assignment target for inference.
        assertEquals("refresh-1", Parcels.<GetAccessTokenRequest>roundTrip(
                new GetAccessTokenRequest("refresh-1"), GetAccessTokenRequest.CREATOR).getRefreshToken());
        assertEquals("state", Parcels.<LinkEmailAuthRequest>roundTrip(
                new LinkEmailAuthRequest("a@b.c", "pw", "state"), LinkEmailAuthRequest.CREATOR).getCachedState());
    }

    @Test
    public void secondFactorRequestCarriesThePhoneCredential() {
        // The phone credential is nested inside the request, so its SMS code coming back shows the
        // inner parcelable is written and read in step with the outer one.
        FinalizeMfaSignInRequest read = Parcels.roundTrip(new FinalizeMfaSignInRequest(
                new PhoneAuthCredential("session", "654321", false, null, false, null, null), "pending"),
                FinalizeMfaSignInRequest.CREATOR);
        assertEquals("654321", read.getPhoneAuthCredential().getSmsCode());
        assertEquals("pending", read.getPendingCredential());
    }

    @Test
    public void nonceHashIsLowerCaseHexSha256() {
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", HashUtils.sha256Mixed(""));
        // The expected strings are 64 lowercase hex characters, so uppercase output or a dropped
        // leading zero in any byte would fail.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", HashUtils.sha256Mixed("abc"));
    }

    @Test
    public void endpointUrlJoinsBasePathAndKey() {
        // The key is passed both in the config and to buildUrl; the expected URL is base, then
        // path, then a key query parameter.
        UrlBuilder builder = new UrlBuilder("https://securetoken.googleapis.com/v1", new ApiConfig("k1"));
        assertEquals("https://securetoken.googleapis.com/v1/token?key=k1", builder.buildUrl("/token", "k1"));
        // The message is fixed text, so the "x" given to the constructor never appears in it.
        assertEquals("Protocol message tag had invalid wire type.", new InvalidWireTypeException("x").getMessage());
    }
}
