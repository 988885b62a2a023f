/*
 * Drives start-up through a chain of requests whose replies all arrive in the shared onSuccess and
 * onError. The config reply chooses between the working page and loginOrStart; the users/me reply
 * stores the user and calls startMain. Every path ends either in startMain or on the working page,
 * and both finish this activity.
 */
package en.blablaenm.blabla.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.Locale;

import app.prefs.PreferenceUtil;
import common.config.Const;
import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ConfigDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import retrofit2.Call;

/**
 * The launcher. Reads the server config: while the server is down for work it shows the working
 * page instead. Otherwise, with auto login on, it signs the saved session in again (users/me), then
 * opens MainActivity with the extras it was started with (push: is_push_run, kind, id, data) or the
 * link it was opened by (extra "data"; a dynamic link gives the deep link it carries).
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The logo screen is built in code with no layout resource, as a launcher icon centred in
        // a FrameLayout.
        FrameLayout root = new FrameLayout(this);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.mipmap.icon_launcher);
        root.addView(logo, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        setShowProgress(false);
        // The device locale's country code goes with the request, for example "US" for an English
        // (US) locale; the URL is Const.SERVER_BASE_DOMAIN followed by "config".
        sendRequest(ApiClient.getApiService().getConfigByUrl(Const.SERVER_BASE_DOMAIN + "config",
                Locale.getDefault().getCountry()));
    }

    @Override
    public void onSuccess(String url, Call call, Object response) {
        // The base handling runs first; the steps below come after it.
        super.onSuccess(url, call, response);
        // Both replies come through this one callback, so the config reply is recognised by its
        // type and the user reply by its URL suffix.
        if (response instanceof ConfigDto) {
            ConfigDto config = (ConfigDto) response;
            // Only the value 1 opens the working page; any other value goes on to login.
            if (config.getAosIsWorking() == 1) {
                Intent intent = new Intent(this, ServerWorkingWebViewActivity.class);
                intent.putExtra("data", config.getWorkingUrl());
                startActivity(intent);
                // Finishing here means back does not return to the logo, and the login path never
                // runs.
                finish();
            } else {
                loginOrStart();
            }
        } else if (url.endsWith("users/me")) {
            // The cast relies on the users/me reply being a UserDto.
            UserDto user = (UserDto) response;
            // The user is kept in the application and its id, code, nickname and birth are saved
            // to preferences before MainActivity opens, so that screen can read them.
            GlobalApplication.setCurrentUser(user);
            PreferenceUtil.setUserId(this, user.getId());
            PreferenceUtil.setUserCode(this, user.getCode());
            PreferenceUtil.setNickname(this, user.getNickname());
            PreferenceUtil.setBirth(this, user.getBirth());
            startMain();
        }
    }

    @Override
    public void onError(String url, Call call, ErrorDto errorDto) {
        super.onError(url, call, errorDto);
        // A failed users/me and a failed config call both land here and are told apart by the URL
        // suffix.
        if (url.endsWith("users/me")) {
            // The saved session is no longer valid: go on signed out.
            PreferenceUtil.clear(this);
            startMain();
        } else {
            // No config: the app goes on as if the server were up.
            loginOrStart();
        }
    }

    private void loginOrStart() {
        if (PreferenceUtil.isAutoLogin(this)) {
            // The reply comes back to onSuccess or onError under the users/me URL.
            sendRequestWithOptions(ApiClient.getApiService().getMe(), false, false);
        } else {
            // auto login is off: this start is signed out
            PreferenceUtil.clear(this);
            startMain();
        }
    }

    private void startMain() {
        // A dynamic link hands over the deep link it carries; any other link goes on as it came.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnCompleteListener(this, task -> {
            // When there is no dynamic link, or the lookup fails, the intent's own data URI is
            // used instead; it may be null.
            Uri link = task.isSuccessful() && task.getResult() != null ? task.getResult().getLink() : getIntent().getData();
            Intent intent = new Intent(this, MainActivity.class);
            // All extras of the starting intent, such as the push values, are copied across as a
            // whole.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            if (link != null) {
                // This is a Uri put under "data" after the copied extras, so it replaces a push
                // "data" extra whenever a link is present.
                intent.putExtra("data", link);
            }
            startActivity(intent);
            finish();
        });
    }
}
