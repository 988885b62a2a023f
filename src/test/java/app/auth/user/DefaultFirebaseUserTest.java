/*
 * Checks the Firebase user against a named FirebaseApp created before each test and deleted after
 * it. It covers how uid, email and providers come from the first user info, and how the anonymous
 * flag and the tenant follow from the number of infos, the cached token's firebase claim, or an
 * explicit mark. It also covers which state copyUser and the Parcel round trip carry, and how the
 * multi-factor view reads the token. A helper builds the token response around a JWT whose payload
 * holds the claim under test.
 */
package app.auth.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import abx.auth.AuthUser;
import abx.auth.MultiFactorInfo;
import abx.auth.Parcels;

import com.google.android.gms.internal.firebase_auth_api.GetTokenResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Firebase user: anonymous and tenant reading from its infos and token, its copy and its parcel. */
@RunWith(RobolectricTestRunner.class)
public class DefaultFirebaseUserTest {
    /**
     * Recreated for each test by setUp and deleted in tearDown.
     */
    private FirebaseApp app;

    /**
     * The primary info: its provider is "firebase" and it is listed first, so the user's uid and
     * email come from it.
     */
    private static final DefaultUserInfo FIREBASE =
            new DefaultUserInfo("uid-1", "firebase", "Mina", "https://img/m.png", "mina@example.com", null, true);
    private static final DefaultUserInfo GOOGLE =
            new DefaultUserInfo("g-77", "google.com", "Mina K", null, "mina@gmail.com", null, true);

    @Before
    public void setUp() {
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId("1:123:android:abc").setApiKey("key").setProjectId("blabla").build();
        // The app is named "user-test" so that the tests can check that the user and its copies
        // point to this app.
        app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options, "user-test");
    }

    @After
    public void tearDown() {
        // Deleting frees the name, since initializeApp with a name that is still in use fails in
        // the next test.
        app.delete();
    }

    /**
     * Builds a token response whose JWT payload has iat 1000, exp 4600 and the given JSON as its
     * firebase claim; the header and signature segments are fixed.
     */
    private static GetTokenResponse token(String firebaseClaim) {
        String payload = "{\"iat\":1000,\"exp\":4600,\"firebase\":" + firebaseClaim + "}";
        // JWT segments use base64url with no padding and no line breaks, hence these three flags.
        String jwt = "eyJhbGciOiJub25lIn0." + Base64.encodeToString(payload.getBytes(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        // The refresh token "refresh" is what the parcel test reads back.
        return new GetTokenResponse("refresh", jwt, 3600L, "Bearer", 1000L);
    }

    @Test
    public void userReadsItsFirebaseInfoAndProviders() {
        // Only the google.com info appears in getProviders; the firebase info is not listed.
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Arrays.asList(FIREBASE, GOOGLE));
        assertEquals("uid-1", user.getUid());
        assertEquals("mina@example.com", user.getEmail());
        assertEquals("firebase", user.getProviderId());
        assertEquals(Collections.singletonList("google.com"), user.getProviders());
        assertEquals("user-test", user.getFirebaseApp().getName());
    }

    @Test
    public void anonymousRules() {
        // One info and no token make the user anonymous; a second provider, a custom sign-in claim
        // or withNotAnonymous each clear it.
        assertTrue("one info, no token", new DefaultFirebaseUser(app, Collections.singletonList(FIREBASE)).isAnonymous());
        assertFalse("a linked provider", new DefaultFirebaseUser(app, Arrays.asList(FIREBASE, GOOGLE)).isAnonymous());
        DefaultFirebaseUser custom = new DefaultFirebaseUser(app, Collections.singletonList(FIREBASE));
        custom.setCachedTokenState(token("{\"sign_in_provider\":\"custom\"}"));
        assertFalse("signed in with a custom token", custom.isAnonymous());
        DefaultFirebaseUser marked = new DefaultFirebaseUser(app, Collections.singletonList(FIREBASE));
        marked.withNotAnonymous();
        assertFalse(marked.isAnonymous());
    }

    @Test
    public void tenantComesFromTheToken() {
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Collections.singletonList(FIREBASE));
        assertNull(user.getTenantId());
        // The tenant is read from the token's firebase claim, so it is null until a token is set.
        user.setCachedTokenState(token("{\"sign_in_provider\":\"password\",\"tenant\":\"tenant-9\"}"));
        assertEquals("tenant-9", user.getTenantId());
        // The cached JSON string matches the token state's own toJson output.
        assertEquals(user.getCachedTokenState().toJson(), user.getCachedTokenStateJson());
    }

    @Test
    public void copyCarriesInfosTokenAndAnonymousState() {
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Arrays.asList(FIREBASE, GOOGLE));
        user.setCachedTokenState(token("{\"sign_in_provider\":\"google.com\"}"));
        user.setMetadata(new DefaultUserMetadata(2000L, 1000L));
        user.setNewUser(true);
        // The copy keeps infos, token and metadata but not the new-user flag, which reads false.
        AuthUser copy = DefaultFirebaseUser.copyUser(app, user);
        assertEquals("uid-1", copy.getUid());
        assertEquals(user.getCachedTokenState().getAccessToken(), copy.getAccessToken());
        assertFalse(copy.isAnonymous());
        // DefaultUserMetadata(2000, 1000) gives 1000 as the creation timestamp, so the second
        // argument holds creation.
        assertEquals(1000L, ((DefaultUserMetadata) copy.getMetadata()).getCreationTimestamp());
        assertFalse(((DefaultFirebaseUser) copy).isNewUser());
    }

    @Test
    public void userThroughParcel() {
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Arrays.asList(FIREBASE, GOOGLE));
        user.setCachedTokenState(token("{\"sign_in_provider\":\"google.com\"}"));
        // A phone factor is enrolled so the parcel test can check that enrolled factors survive.
        user.setMultiFactorInfo(Collections.<MultiFactorInfo>singletonList(
                new PhoneMultiFactorInfo("f-1", "work phone", 5000L, "+15550001")));
        // The read user still names "user-test", so the round trip finds the app by name and needs
        // it to still exist.
        DefaultFirebaseUser read = Parcels.roundTrip(user, DefaultFirebaseUser.CREATOR);
        assertEquals("mina@example.com", read.getEmail());
        assertEquals(2, read.getProviderData().size());
        assertEquals(Collections.singletonList("google.com"), read.getProviders());
        assertEquals("refresh", read.getCachedTokenState().getRefreshToken());
        List<MultiFactorInfo> factors = read.getMultiFactor().getEnrolledFactors();
        assertEquals(1, factors.size());
        assertEquals("+15550001", ((PhoneMultiFactorInfo) factors.get(0)).getPhoneNumber());
        assertEquals("user-test", read.getFirebaseApp().getName());
    }

    @Test
    public void multiFactorReadsTheTokenAndLeavesEnrolmentToTheBackend() {
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, Collections.singletonList(FIREBASE));
        // With no cached token, getIdToken returns a task that has not succeeded.
        assertFalse(user.getMultiFactor().getIdToken().isSuccessful());
        user.setCachedTokenState(token("{\"sign_in_provider\":\"phone\"}"));
        Task<abx.auth.IdTokenResult> idToken = user.getMultiFactor().getIdToken();
        assertEquals("phone", idToken.getResult().getSignInProvider());
        // Unenrolling returns a failed task carrying UnsupportedOperationException instead of
        // throwing.
        assertTrue(user.getMultiFactor().unenrollFactorById("f-1").getException() instanceof UnsupportedOperationException);
    }
}
