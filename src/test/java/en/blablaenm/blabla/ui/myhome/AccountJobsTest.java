package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign up, forgotten password, profile edit, settings, log out and withdraw, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
        GlobalApplication.setCurrentUser(null);
    }

    private MainActivity startFromLauncher() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_MAIN));
        AppHost.waitFor("the launcher to open the main screen", splash::isFinishing);
        MainActivity main = (MainActivity) AppHost.follow(splash);
        host.settle();
        return main;
    }

    /** From the start: the my-home tab asks to log in. */
    private LoginActivity openLogin() throws Exception {
        MainActivity main = startFromLauncher();
        main.findViewById(R.id.layout_tabs).performClick();
        return (LoginActivity) AppHost.follow(main);
    }

    private Map<String, Object> user(String email) {
        return host.server.store.users.first(u -> email.equals(u.get("email")));
    }

    private static void select(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + value + " in the spinner");
    }

    /** Fills the e-mail sign-up form (login screen's sign-up link) and taps Next. */
    private EmailSignUpActivity signUp(String email, String year) throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.email_signup_button).performClick();
        EmailSignUpActivity form = (EmailSignUpActivity) AppHost.follow(login);
        form.binding.emailEditText.setText(email);
        form.binding.passwordEditText.setText("secret123");
        form.binding.termsCheckBox.performClick();
        select(form.binding.birthSpinner, year);
        AppHost.waitFor("the day list", () -> form.binding.countrySpinner.getCount() > 0);
        assertTrue(form.binding.signUpButton.isEnabled());
        form.binding.signUpButton.performClick();
        host.settle();
        return form;
    }

    @Test
    public void emailSignUpCreatesTheUserThenNicknameGenderCategoriesAndWelcome() throws Exception {
        EmailSignUpActivity form = signUp("nora@blabla.test", "1990");
        Map<String, Object> nora = user("nora@blabla.test");
        assertEquals(nora, host.server.store.userByToken(PreferenceUtil.getToken(form)));

        AddInputActivity details = (AddInputActivity) AppHost.follow(form);
        host.settle();
        details.binding.editText.setText("pete");
        host.settle();
        assertTrue(details.binding.textView.isShown()); // taken
        details.binding.editText.setText("Nora");
        host.settle();
        details.binding.radioButton3.performClick();
        details.binding.recyclerView.measure(0, 0);
        details.binding.recyclerView.layout(0, 0, 1080, 1920);
        details.binding.recyclerView.getChildAt(0).findViewById(R.id.iv_category).performClick();
        details.findViewById(R.id.btn_ready).performClick();
        host.settle();

        assertEquals("Nora", nora.get("nickname"));
        assertEquals("woman", nora.get("gender"));
        assertEquals(1, ((List<?>) nora.get("_categories")).size());
        WelcomeActivity welcome = (WelcomeActivity) AppHost.follow(details);
        assertEquals("Nora", welcome.binding.textView.getText().toString());
        welcome.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void underFifteenCannotSignUp() throws Exception {
        EmailSignUpActivity form = signUp("kid@blabla.test", String.valueOf(LocalDate.now().getYear() - 14));
        Activity refused = AppHost.follow(form);
        assertEquals(SignUpImpossibleActivity.class, refused.getClass());
        assertNull(user("kid@blabla.test"));
        refused.findViewById(R.id.iv_close).performClick();
        assertTrue(refused.isFinishing());
    }
}
