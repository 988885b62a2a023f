/*
 * Drives the login screen under Robolectric through Google, Apple, Twitter and Facebook sign-in
 * and checks which user the app's server store ends up with. Each test opens LoginActivity on a
 * fresh AppHost and clicks a provider button. It then feeds back the provider's answer, either as
 * an activity result or through FirebaseAuth.answerSignInPage called before the click, and calls
 * host.settle() so the app's requests are answered. A known account ends in signedInUser, which
 * resolves the token the app saved. An unknown one starts EmailSignUpActivity, which the test
 * launches from that intent and fills in.
 */
package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.facebook.login.LoginManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Log in through Google, Apple and Twitter: the services hand over an account the test chooses; the app calls login/social. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginJobsTest {

    /**
     * Each test gets its own host; its server field holds the store that the assertions read
     * users, tokens and social marks from.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** An ID token as Google and Apple sign-in give it (a JWT naming the user; unsigned here). */
    private static String idToken(String subject, String email) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The payload holds sub, email and iat in epoch seconds (milliseconds divided by 1000).
        // The values are pasted into the JSON unescaped, so subject and email must not contain
        // quotes or backslashes.
        String payload = "{\"sub\":\"" + subject + "\",\"email\":\"" + email + "\",\"iat\":" + System.currentTimeMillis() / 1000 + "}";
        // Header and payload are base64url-encoded without padding, as JWT segments are. The third
        // segment is the literal text sig rather than a real signature.
        return b64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    private Map<String, Object> signedInUser(Activity activity) {
        // Waits for the login activity to finish, then requires result code 501 before any user
        // lookup, so a failed login stops here rather than at a null user.
        AppHost.waitFor("the log in to be answered", activity::isFinishing);
        assertEquals(501, shadowOf(activity).getResultCode());
        // The user is resolved from the token the app saved in its preferences, so a match ties
        // the stored session to a server-side account.
        return host.server.store.userByToken(PreferenceUtil.getToken(activity));
    }

    @Test
    public void googleSignInLogsInTheAccountItNames() throws Exception {
        LoginActivity login = host.openLogin();
        login.findViewById(R.id.btn_google).performClick();
        // Robolectric's receiveResult finds the request code from this same intent, so the answer
        // below reaches the activity with code 701.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(701, signIn.requestCode);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.getComponent().getClassName());

        // Google Play services answers the library's sign-in activity with the account the user picked
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"google-token-gina\",\"tokenId\":\""
                + idToken("google-token-gina", "gina@gmail.test") + "\",\"email\":\"gina@gmail.test\",\"expirationTime\":\""
                + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"gina\",\"grantedScopes\":[\"email\"]}");
        // The extras carry the account under googleSignInAccount and a success status under
        // googleSignInStatus. The account's ID token names subject google-token-gina and expires
        // an hour after now.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        // Runs the pending work so the login request started by the result is answered before the
        // user is read.
        host.settle();

        assertEquals("Gina", signedInUser(login).get("nickname"));
    }

    @Test
    public void appleAccountWithoutBlablaAccountSignsUpThenLogsIn() throws Exception {
        LoginActivity login = host.openLogin();
        // The answer is set before the click, so the click finds it. Apple gives only an ID token
        // here, with no access token and no secret.
        FirebaseAuth.answerSignInPage("apple.com", idToken("apple-ann", "ann@icloud.test"), null, null);
        login.findViewById(R.id.btn_apple).performClick();
        host.settle();

        // 12002: no account for this Apple ID yet, so the sign-up form opens for it with the e-mail taken from Apple
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EmailSignUpActivity.class.getName(), next.getComponent().getClassName());
        EmailSignUpActivity form = AppHost.launch(EmailSignUpActivity.class, next);
        assertEquals(View.GONE, form.binding.emailLayout.getVisibility());
        // the form shows neither an e-mail box nor a password box to type into
        String shown = AppHost.describe(form.getWindow().getDecorView());
        // The describe output marks views by id with a leading #. The absence of #et_email and
        // #et_pwd therefore means no such inputs are on screen, and the message shows the whole
        // screen on failure.
        assertFalse(shown, shown.contains("#et_email") || shown.contains("#et_pwd"));
        form.binding.termsCheckBox.performClick();
        form.binding.birthSpinner.setSelection(30);
        // Sign-up is pressed only once the spinner has entries, because its list fills in after
        // the form opens.
        AppHost.waitFor("the day list", () -> form.binding.countrySpinner.getCount() > 0);
        form.binding.signUpButton.performClick();
        host.settle();
        // The new user is found by the e-mail taken from Apple's token and must carry social
        // apple.
        Map<String, Object> ann = host.user("ann@icloud.test");
        assertEquals("apple", ann.get("social"));
        assertEquals(AddInputActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // the next Apple sign-in (a new token for the same Apple ID) logs in
        PreferenceUtil.clear(login);
        // Preferences were cleared first, so this second login screen starts without the token
        // left by sign-up. Otherwise signedInUser could pass on that stale token.
        LoginActivity again = host.openLogin();
        FirebaseAuth.answerSignInPage("apple.com", idToken("apple-ann", "ann@icloud.test"), null, null);
        again.findViewById(R.id.btn_apple).performClick();
        host.settle();
        // The same map must come back, which shows that a fresh token with the same sub logs into
        // the existing account instead of creating another.
        assertEquals(ann, signedInUser(again));
    }

    @Test
    public void twitterSignUpAsksForTheEmailTwitterDidNotGive() throws Exception {
        LoginActivity login = host.openLogin();
        // Twitter answers with an access token and a secret but no ID token, so no e-mail reaches
        // the app.
        FirebaseAuth.answerSignInPage("twitter.com", null, "twitter-access-tom", "twitter-secret");
        login.findViewById(R.id.btn_twitter).performClick();
        host.settle();
        // no account yet: sign-up asks for the e-mail, which Twitter did not give
        Intent next = shadowOf(login).getNextStartedActivity();
        // The secret is passed on to the sign-up form in the social_secret extra.
        assertEquals("twitter-secret", next.getStringExtra("social_secret"));
        EmailSignUpActivity form = AppHost.launch(EmailSignUpActivity.class, next);
        // The e-mail box shows here, unlike the Apple form, because no address came from the
        // provider.
        assertEquals(View.VISIBLE, form.binding.emailLayout.getVisibility());
        form.binding.emailEditText.setText("tom@blabla.test");
        form.binding.termsCheckBox.performClick();
        form.binding.birthSpinner.setSelection(30);
        AppHost.waitFor("the day list", () -> form.binding.countrySpinner.getCount() > 0);
        form.binding.signUpButton.performClick();
        host.settle();
        Map<String, Object> tom = host.user("tom@blabla.test");
        assertNotNull(tom);
        assertEquals("twitter", tom.get("social"));
        // A non-empty saved token shows the sign-up also left the new Twitter user logged in.
        assertTrue(PreferenceUtil.getToken(form).length() > 0);
    }

    @Test
    public void facebookLogInWithoutBlablaAccountOpensSignUp() throws Exception {
        LoginActivity login = host.openLogin();
        login.findViewById(R.id.btn_facebook).performClick();
        // the user logs in on Facebook's page, which gives the app only the public profile it asked for
        ShadowActivity.IntentForResult page = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginManager.REQUEST_CODE, page.requestCode);
        shadowOf(login).receiveResult(page.intent, Activity.RESULT_OK,
                LoginManager.playLoginPage(page.intent, "10021", "Finn", "finn@fb.test"));
        host.settle();

        // 12002: no account for this Facebook user yet, so sign-up opens for its token, without an e-mail
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EmailSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fb-10021", next.getStringExtra("social_token"));
        assertEquals("", next.getStringExtra("email"));
    }
}
