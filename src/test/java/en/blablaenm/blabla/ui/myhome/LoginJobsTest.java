/*
 * Drives the login screen against the test server. logIn fills both fields, taps log in and calls
 * settle. The tests then check what the app keeps: the result code, the saved id and token, an
 * error dialog, or an invite accepted after log in.
 */
package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * New for every test and stopped after it, so saved tokens and invites start clean.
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

    /**
     * Fills both fields and taps the button, and settle lets the log in request be answered before
     * the caller checks.
     */
    private void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        host.settle();
    }

    @Test
    public void emailLoginKeepsTheTokenAndTheNextStartIsSignedIn() throws Exception {
        LoginActivity login = host.openLogin();
        logIn(login, "hanna@blabla.test", "blabla123");

        AppHost.waitFor("the log in to be answered", login::isFinishing);
        // A successful log in finishes the screen with result code 501.
        assertEquals(501, shadowOf(login).getResultCode());
        Map<String, Object> hanna = host.user("hanna@blabla.test");
        // The saved user id is the server's id for hanna.
        assertEquals(((Number) hanna.get("id")).intValue(), PreferenceUtil.getUserId(login));
        String token = PreferenceUtil.getToken(login);
        assertFalse(token.isEmpty());

        // the next start signs in with the kept token (users/me answers for it)
        host.startFromLauncher();
        assertEquals(token, PreferenceUtil.getToken(login));
        assertTrue(PreferenceUtil.isAutoLogin(login));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndKeepsTheScreen() throws Exception {
        LoginActivity login = host.openLogin();
        logIn(login, "hanna@blabla.test", "wrong-one");

        // The instanceof check waits for an AppCompat AlertDialog specifically, skipping any other
        // dialog shown in between.
        AppHost.waitFor("the error to be shown", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertFalse(login.isFinishing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The message is the server's error text, and no token is saved.
        assertEquals("wrong e-mail or password", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertTrue(PreferenceUtil.getToken(login).isEmpty());
    }

    @Test
    public void anInviteLinkOpenedSignedOutIsJoinedAfterLogIn() throws Exception {
        // The invite targets the seeded bla titled "Close friends", found by its title.
        Map<String, Object> party = host.server.store.blas.first(b -> "Close friends".equals(b.get("title")));
        // the app opened from an invite link while signed out
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", Uri.parse("https://blabla.audio/invite/" + party.get("_invite_key"))));
        // Signed out, MainActivity goes on to the login screen, which is followed here.
        MainActivity main = host.mainAfter(splash);
        LoginActivity login = (LoginActivity) AppHost.follow(main);
        logIn(login, "lee@blabla.test", "blabla123");
        AppHost.waitFor("the log in to be answered", login::isFinishing);
        // After the login screen finishes, settle lets the pending invite be joined.
        host.settle();

        int lee = PreferenceUtil.getUserId(login);
        // An approved invite row for this bla and the logged-in user proves the link was used
        // after log in.
        assertNotNull(host.server.store.invites.first(i -> i.get("bla_id").equals(party.get("id"))
                && ((Number) i.get("user_id")).intValue() == lee && Boolean.TRUE.equals(i.get("approve"))));
    }
}
