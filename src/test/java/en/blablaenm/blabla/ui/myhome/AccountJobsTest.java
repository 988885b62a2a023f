/*
 * Runs account tasks against the in-process test server from AppHost: sign-up, password reset,
 * profile edit, identity check, settings, log out, withdraw and web pages. Each step taps real
 * views, then calls host.settle() so the requests are answered. Results are checked on the
 * screens, in PreferenceUtil and in the server's store maps. The helpers chain: openMyHome logs in
 * and writes the session, openMyBlabla and openProfileEdit need the fragment it returns, and each
 * new screen is picked up with AppHost.follow from the activity that started it.
 */
package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.prefs.PreferenceUtil;
import blabla.server.IamportEndpoints;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.AuthDialog;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.TermsWebViewActivity;
import en.blablaenm.blabla.ui.WebViewActivity;
import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign up, forgotten password, profile edit, settings, log out and withdraw, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A new host per test, so accounts created, changed or deleted in one test don't reach the
     * next.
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
     * Picks the first entry whose toString equals the value, and a missing entry fails the test
     * instead of leaving the default selected.
     */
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
        // Comes from the launch, so the form starts as a fresh user would see it.
        LoginActivity login = host.openLogin();
        login.findViewById(R.id.email_signup_button).performClick();
        EmailSignUpActivity form = (EmailSignUpActivity) AppHost.follow(login);
        form.binding.emailEditText.setText(email);
        form.binding.passwordEditText.setText("secret123");
        // One click checks the terms box, which the enabled assertion below relies on.
        form.binding.termsCheckBox.performClick();
        select(form.binding.birthSpinner, year);
        // The button check below only holds once countrySpinner has entries, so it waits for them.
        AppHost.waitFor("the day list", () -> form.binding.countrySpinner.getCount() > 0);
        // Checked first, because a click on a disabled button would do nothing and the test would
        // then fail later for an unclear reason.
        assertTrue(form.binding.signUpButton.isEnabled());
        form.binding.signUpButton.performClick();
        // Lets the sign-up request finish so the callers can read the new user and token.
        host.settle();
        return form;
    }

    @Test
    public void emailSignUpCreatesTheUserThenNicknameGenderCategoriesAndWelcome() throws Exception {
        // A 1990 birth year is old enough, so the flow goes on to the details screen.
        EmailSignUpActivity form = signUp("nora@blabla.test", "1990");
        Map<String, Object> nora = host.user("nora@blabla.test");
        // The token the app saved resolves to the new server user, which shows that sign-up also
        // signed the user in.
        assertEquals(nora, host.server.store.userByToken(PreferenceUtil.getToken(form)));

        AddInputActivity details = (AddInputActivity) AppHost.follow(form);
        host.settle();
        // An existing user's nickname, so the shown textView is the refusal; each settle lets the
        // nickname check answer arrive.
        details.binding.editText.setText("pete");
        host.settle();
        assertTrue(details.binding.textView.isShown()); // taken
        details.binding.editText.setText("Nora");
        host.settle();
        // The third gender option, which the store records as "woman" below.
        details.binding.radioButton3.performClick();
        // The list is measured and laid out by hand so it creates item views, otherwise
        // getChildAt(0) would be null.
        details.binding.recyclerView.measure(0, 0);
        details.binding.recyclerView.layout(0, 0, 1080, 1920);
        details.binding.recyclerView.getChildAt(0).findViewById(R.id.iv_category).performClick();
        details.findViewById(R.id.btn_ready).performClick();
        host.settle();

        assertEquals("Nora", nora.get("nickname"));
        assertEquals("woman", nora.get("gender"));
        // Exactly one category, since only the first icon was tapped.
        assertEquals(1, ((List<?>) nora.get("_categories")).size());
        WelcomeActivity welcome = (WelcomeActivity) AppHost.follow(details);
        assertEquals("Nora", welcome.binding.textView.getText().toString());
        welcome.findViewById(R.id.btn_start).performClick();
        // The welcome screen's start button goes to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void underFifteenCannotSignUp() throws Exception {
        // The birth year is the current year minus 14, so the person is at most 14 years old.
        EmailSignUpActivity form = signUp("kid@blabla.test", String.valueOf(LocalDate.now().getYear() - 14));
        Activity refused = AppHost.follow(form);
        assertEquals(SignUpImpossibleActivity.class, refused.getClass());
        // The refusal happens before any account is stored.
        assertNull(host.user("kid@blabla.test"));
        refused.findViewById(R.id.iv_close).performClick();
        assertTrue(refused.isFinishing());
    }

    /** Lays out a list the test taps into (the screens' lists sit in wrap-content parents). */
    private static View item(RecyclerView list, int position) {
        // EXACTLY specs give the list a full screen whatever its parent asks for, but only items
        // that fit in 1920 pixels exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void forgottenPasswordSendsACodeThatChangesItAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = host.openLogin();
        login.findViewById(R.id.password_reset_button).performClick();
        PasswordChangeActivity change = (PasswordChangeActivity) AppHost.follow(login);
        // On this screen the e-mail address goes into newPasswordEdit, the mailed code into
        // currentPasswordEdit and the new password into confirmPasswordEdit.
        change.binding.newPasswordEdit.setText("hanna@blabla.test");
        change.findViewById(R.id.btn_code_send).performClick();
        host.settle();
        List<Map<String, Object>> mails = host.server.store.mails;
        // The newest mail is the one just sent, and its code is taken from the store as the user
        // would take it from the inbox.
        assertEquals("hanna@blabla.test", mails.get(mails.size() - 1).get("to"));
        String code = (String) mails.get(mails.size() - 1).get("code");

        change.binding.currentPasswordEdit.setText(code);
        change.binding.confirmPasswordEdit.setText("fresh4321");
        assertTrue(change.binding.submitButton.isEnabled());
        change.binding.submitButton.performClick();
        host.settle();

        // A successful change signs in and opens MainActivity with a token for hanna.
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(host.user("hanna@blabla.test"), host.server.store.userByToken(PreferenceUtil.getToken(change)));
        // The old password now gets 401 and the new one logs in.
        assertEquals(401, ApiClient.getApiService().login("hanna@blabla.test", "blabla123").execute().code());
        assertTrue(ApiClient.getApiService().login("hanna@blabla.test", "fresh4321").execute().isSuccessful());
    }

    /** From the start to the My home tab, signed in as hanna (a real log in request; the session kept as LoginActivity keeps it). */
    private MyHomeFragment openMyHome(MainActivity main) throws Exception {
        // A real request, so the token saved below is one the server accepts.
        UserDto me = ApiClient.getApiService().login("hanna@blabla.test", "blabla123").execute().body();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.setUserId(app, me.getId());
        PreferenceUtil.setUserCode(app, me.getCode());
        PreferenceUtil.setNickname(app, me.getNickname());
        PreferenceUtil.setToken(app, me.getToken());
        // The tab tap shows MyHomeFragment in layout_content, and settle lets its requests
        // complete.
        main.findViewById(R.id.layout_tabs).performClick();
        host.settle();
        return (MyHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    private MyhomeMyBlablaFragment openMyBlabla(MyHomeFragment home) {
        home.getView().findViewById(R.id.myblabla_item).performClick();
        host.settle();
        // My Blabla is a child fragment of My home, so it is found in the child manager.
        return (MyhomeMyBlablaFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private MyhomeMyBlaBlaUpdateUserActivity openProfileEdit(MainActivity main, MyHomeFragment home) throws Exception {
        home.getView().findViewById(R.id.setting_img_button).performClick();
        // Followed from main, because the fragment's tap starts the activity from its host.
        MyhomeMyBlaBlaUpdateUserActivity edit = (MyhomeMyBlaBlaUpdateUserActivity) AppHost.follow(main);
        host.settle();
        return edit;
    }

    @Test
    public void profileEditSavesNicknamePasswordGenderAndCategoriesAndShowsThemAgain() throws Exception {
        MainActivity main = host.startFromLauncher();
        MyHomeFragment home = openMyHome(main);
        MyhomeMyBlaBlaUpdateUserActivity edit = openProfileEdit(main, home);
        assertEquals("Hanna", edit.binding.editTextFirst.getText().toString());

        // Pete's nickname already exists, so the check reports a duplicate.
        edit.binding.editTextFirst.setText("Pete");
        edit.findViewById(R.id.btn_user_nickname_check).performClick();
        host.settle();
        assertEquals(edit.getString(R.string.duplicate_nickname), edit.binding.textViewTwelfth.getText().toString());
        edit.binding.editTextFirst.setText("Hanna B");
        edit.findViewById(R.id.btn_user_nickname_check).performClick();
        host.settle();
        assertEquals(edit.getString(R.string.possible_nickname), edit.binding.textViewTwelfth.getText().toString());
        edit.binding.editTextSecond.setText("fresh4321");
        edit.findViewById(R.id.user_sex_male_radio).performClick();
        // Taps the third category, and the assertions below expect categories 1, 2 and 3 after
        // saving.
        item(edit.binding.recyclerView, 2).findViewById(R.id.iv_category).performClick();
        edit.findViewById(R.id.btn_user_save).performClick();
        host.settle();

        Map<String, Object> hanna = host.user("hanna@blabla.test");
        assertEquals("Hanna B", hanna.get("nickname"));
        assertEquals("man", hanna.get("gender"));
        // The TreeSet sorts the ids and drops duplicates, so the check ignores the order the
        // server stored them in.
        assertEquals(List.of(1, 2, 3), new java.util.ArrayList<>(new java.util.TreeSet<>((List<Integer>) hanna.get("_categories"))));
        assertTrue(ApiClient.getApiService().login("hanna@blabla.test", "fresh4321").execute().isSuccessful());

        // shown again when the screen opens next time; saving without touching them keeps them
        edit.findViewById(R.id.close_button).performClick();
        edit = openProfileEdit(main, home);
        assertEquals("Hanna B", edit.binding.editTextFirst.getText().toString());
        // The male radio image shows as radio_on when the screen reopens.
        assertEquals(R.drawable.radio_on, shadowOf(edit.binding.imageViewNinth.getDrawable()).getCreatedFromResId());
        // The saved categories are loaded back into the screen's selection.
        assertEquals(java.util.Set.of(1, 2, 3), edit.selectedCategories.keySet());
        edit.findViewById(R.id.btn_user_save).performClick();
        host.settle();
        // Saving with the loaded values unchanged keeps the gender "man".
        assertEquals("man", hanna.get("gender"));
    }

    @Test
    public void profileEditKeepsTheNicknameWhenItWasChangedAfterItsCheck() throws Exception {
        MainActivity main = host.startFromLauncher();
        MyhomeMyBlaBlaUpdateUserActivity edit = openProfileEdit(main, openMyHome(main));
        edit.binding.editTextFirst.setText("Hanna B");
        edit.findViewById(R.id.btn_user_nickname_check).performClick();
        host.settle();
        assertEquals(edit.getString(R.string.possible_nickname), edit.binding.textViewTwelfth.getText().toString());
        // changed after the check to a nickname the check would refuse (too short)
        edit.binding.editTextFirst.setText("H");
        edit.findViewById(R.id.btn_user_save).performClick();
        host.settle();
        assertEquals("Hanna", host.user("hanna@blabla.test").get("nickname"));
    }

    @Test
    public void identityVerificationFromProfileEditMarksTheAccountVerified() throws Exception {
        // Set before the start, so the app loads an unverified user.
        host.user("hanna@blabla.test").put("auth", false);
        MainActivity main = host.startFromLauncher();
        MyhomeMyBlaBlaUpdateUserActivity edit = openProfileEdit(main, openMyHome(main));
        edit.findViewById(R.id.btn_user_identification).performClick();
        AuthDialog dialog = (AuthDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog loads the bundled page, and that page calls Android.smsAuth, the method the
        // test calls directly below.
        assertEquals("file:///android_asset/auth.html", shadowOf(dialog.binding.webView).getLastLoadedUrl());
        try (InputStream page = edit.getAssets().open("auth.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Android.smsAuth("));
        }

        // the person passes the SMS check; the page hands its code to the app as its button does
        dialog.smsAuth(IamportEndpoints.certify(host.server, "010-1234-5678"));
        host.settle();
        assertFalse(dialog.isShowing());
        assertEquals(true, host.user("hanna@blabla.test").get("auth"));
        assertEquals(edit.getString(R.string.authenticate_success), edit.binding.textViewSecond.getText().toString());
        // The app's in-memory current user is updated as well as the server record.
        assertTrue(GlobalApplication.getCurrentUser().isAuth());
    }

    @Test
    public void autoLoginOffMakesTheNextStartSignedOut() throws Exception {
        MainActivity main = host.startFromLauncher();
        MyhomeMyBlablaFragment myBlabla = openMyBlabla(openMyHome(main));
        myBlabla.binding.settingButton.performClick();
        AppSettingActivity settings = (AppSettingActivity) AppHost.follow(main);
        assertEquals("Auto login", settings.binding.checkBox.getText().toString());
        // Auto login is on by default, so one click turns it off.
        assertTrue(settings.binding.checkBox.isChecked());
        settings.binding.checkBox.performClick();
        // This image closes the settings screen.
        settings.binding.imageView.performClick();
        assertTrue(settings.isFinishing());

        host.startFromLauncher();
        // After the next start no token is kept and auto login stays off.
        assertTrue(PreferenceUtil.getToken(settings).isEmpty());
        assertFalse(PreferenceUtil.isAutoLogin(settings));
    }

    @Test
    public void logOutEndsTheSessionAndWithdrawRemovesTheAccount() throws Exception {
        MainActivity main = host.startFromLauncher();
        MyHomeFragment home = openMyHome(main);
        // Captured before log out, so the server can be checked to have dropped that token.
        String token = PreferenceUtil.getToken(main);
        openMyBlabla(home).binding.logout.performClick();
        host.settle();
        assertNull(host.server.store.userByToken(token));
        assertTrue(PreferenceUtil.getToken(main).isEmpty());

        // Log out cleared the session, so the test logs in again before reaching profile edit.
        home = openMyHome(main);
        MyhomeMyBlaBlaUpdateUserActivity edit = openProfileEdit(main, home);
        edit.findViewById(R.id.btn_user_leave).performClick();
        WithdrawActivity withdraw = (WithdrawActivity) AppHost.follow(edit);
        withdraw.binding.agreeCheck1.performClick();
        withdraw.binding.agreeCheck2.performClick();
        withdraw.binding.agreeCheck3.performClick();
        // Three of the four agreements are not enough, and the button enables only with all four.
        assertFalse(withdraw.binding.withdrawButton.isEnabled());
        withdraw.binding.agreeCheck4.performClick();
        assertTrue(withdraw.binding.withdrawButton.isEnabled());
        withdraw.binding.withdrawButton.performClick();
        host.settle();

        // Withdrawing deletes the user, clears the token and returns to MainActivity, and the old
        // password then gets 401.
        assertNull(host.user("hanna@blabla.test"));
        assertTrue(PreferenceUtil.getToken(main).isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        assertEquals(401, ApiClient.getApiService().login("hanna@blabla.test", "blabla123").execute().code());
    }

    /**
     * Fetches the page over HTTP, fails with the URL as message unless the status is 200, and
     * returns the body read as UTF-8.
     */
    private static String served(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void termsAndHelpPagesLoadFromTheServer() throws Exception {
        LoginActivity login = host.openLogin();
        Spanned guide = (Spanned) login.binding.guideText.getText();
        // Calls the first clickable span's onClick directly, as a tap on that link in the guide
        // text would.
        guide.getSpans(0, guide.length(), ClickableSpan.class)[0].onClick(login.binding.guideText);
        TermsWebViewActivity terms = (TermsWebViewActivity) AppHost.follow(login);
        String url = shadowOf((WebView) terms.binding.webView).getLastLoadedUrl();
        assertTrue(url, served(url).contains("Terms of service"));

        // The login screen is finished before the second launch, and the help link is then reached
        // from My Blabla.
        login.finish();
        MainActivity main = host.startFromLauncher();
        openMyBlabla(openMyHome(main)).binding.help.performClick();
        WebViewActivity help = (WebViewActivity) AppHost.follow(main);
        url = shadowOf(help.binding.webView).getLastLoadedUrl();
        assertTrue(url, served(url).contains("Help"));
    }
}
