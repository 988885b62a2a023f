/*
 * Drives the sign-in screen: email/password login, social login through Facebook, Google, Apple
 * and Twitter, and hand-off to sign-up. Each social flow first gets a provider token from the
 * Facebook SDK, from Google Sign-In plus Firebase, or from a Firebase OAuth provider. It stores
 * the email and token in the activity's fields, then calls requestSocialLogin, which sends them to
 * the server through sendRequest. Server replies come back to onSuccess or onError, chosen by the
 * request path. A login success stores the session, broadcasts "action_login_success", finishes
 * and joins any pending invite; a social-login error with code 12002 opens EmailSignUpActivity
 * with the stored social fields. onCreate must set up the binding, the Facebook callback manager
 * and the Google client before any click handler or onActivityResult uses them.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthCredential;
import androidx.databinding.DataBindingUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import app.of.BaseLoginBinding;
import com.facebook.login.LoginResult;
import app.network.ApiCallback;
import app.prefs.PreferenceUtil;
import common.config.Const;
import lib.prefs.SocialType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import abx.util2.DateUtils;
import abx.util2.Logger2;
import abx.util2.NoOpUtils;
import abx.util2.StringUtils;
import abx.util2.UserRegistrar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.InviteJoinDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.TermsWebViewActivity;
import en.blablaenm.blabla.util.BlaLauncher;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    /**
     * Created in initFacebookLogin; onActivityResult forwards every result to it so the Facebook
     * SDK can deliver its login callback.
     */
    private CallbackManager callbackManager;
    private FirebaseAuth firebaseAuth;
    private com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;

    public BaseLoginBinding binding;

    public String email;
    public int age;
    public String birth;
    /**
     * The social fields hold the provider type, token and secret of the latest social attempt, so
     * that onError can pass them on to EmailSignUpActivity. They are cleared when that activity
     * returns with request code 600.
     */
    public String socialType;
    public String socialToken;
    /**
     * Only the Twitter flows assign this before calling requestSocialLogin; the other providers
     * send whatever value the field holds at that moment.
     */
    public String socialSecret;

    private void joinPendingInvite() {
        // Returns unless a pending invite is flagged and its code is non-empty; otherwise one join
        // request is sent.
        if(!GlobalApplication.invitePending || !StringUtils.isNotEmpty(GlobalApplication.inviteCode)) {
            return;
        }

        // The request is asynchronous: the party is opened later in onResponse, only when the body
        // is not null, while a failure is silently ignored.
        ApiClient.getApiService().inviteJoinBla(GlobalApplication.inviteCode).enqueue(new ApiCallback<InviteJoinDto>() {
            @Override
            public void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> response) {
                InviteJoinDto inviteDto = response.body();
                if (inviteDto == null) {
                    return;
                }

                BlaLauncher.joinBlaParty(LoginActivity.this.context, inviteDto.getBlaId());
            }

            @Override
            public void onFailure(Call<InviteJoinDto> call, Throwable t) {

            }
        });

        // The globals are cleared right after enqueueing, whatever the response, so each pending
        // invite is attempted at most once.
        GlobalApplication.invitePending = false;
        GlobalApplication.inviteCode = null;
    }

    /**
     * Exchanges a Google ID token for a Firebase sign-in. On success it takes the email from the
     * Firebase user but sends the original Google token, not a Firebase one, to the server; on
     * failure it only logs.
     */
    private void signInWithGoogleToken(final String token) {
        // The second argument is the access token, which is not needed here because the ID token
        // alone identifies the Google account.
        final AuthCredential credential = GoogleAuthProvider.getCredential(token, null);

        this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser fbUser = LoginActivity.this.firebaseAuth.getCurrentUser();
                    Logger2.logVerbose("#signInWithCredential success");
                    Logger2.logVerbose("#google id " + fbUser.getUid());
                    Logger2.logVerbose("#google email " + fbUser.getEmail());

                    email = fbUser.getEmail();

                    LoginActivity.this.requestSocialLogin(SocialType.GOOGLE, token);
                } else {
                    Logger2.logVerbose("#signInWithCredential fail " + task.getException());
                }
            }
        });
    }

    private void initFacebookLogin() {
        this.callbackManager = CallbackManager.Factory.create();
        // The callback fires only after onActivityResult has passed the Facebook result to
        // callbackManager.
        LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {
            public void onError(FacebookException error) {
                Logger2.logVerbose("#facebook login onError : " + error);
            }

            public void onSuccess(final LoginResult result) {
                Logger2.logVerbose("로그인 성공 : " + result.toString());
                // A successful Facebook login does not include the email, so a Graph "me" request
                // fetches it first; only its callback sends the social login to the server.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Logger2.logVerbose("user : " + object);
                        // With a null user object nothing is sent, so a failed Graph call ends the
                        // flow without any message.
                        if (object != null) {
                            String id = object.optString("id");
                            String email = object.optString("email");

                            LoginActivity.this.email = email;
                            LoginActivity.this.requestSocialLogin(SocialType.FACEBOOK, result.getAccessToken().getToken());
                        }
                    }
                });

                Bundle parameters = new Bundle();
                // The email field is requested explicitly because the Graph API returns only
                // default fields otherwise.
                parameters.putString("fields", "id, name, email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            public void onCancel() {
                Logger2.logVerbose("#facebook login onCancel");
            }
        });
    }

    private void initGoogleSignIn() {
        this.firebaseAuth = FirebaseAuth.getInstance();

        // requestIdToken with the web client id is what makes account.getIdToken() non-null in
        // onActivityResult, and Firebase needs that token to build the credential.
        GoogleSignInOptions googleSignInOption = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();

        this.googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, googleSignInOption);
    }

    /**
     * Also restores the remembered login id: when one is saved it fills the id field and ticks the
     * save-id box, so onSuccess keeps saving it unless the user unticks.
     */
    private void setupTermsSpans() {

        //로그인 저장값 셋팅
        String id = PreferenceUtil.getSavedId(context);
        if(StringUtils.isNotEmpty(id)) {
            binding.idInput.setText(id);
            binding.saveIdCheck.setChecked(true);
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder("");

        ssb.append(getString(R.string.login_guide));

        // The two clickable ranges, characters 35 to 51 and 56 to 71 of the login_guide string,
        // depend on that string's exact text; if the string changes, the links cover different
        // words, and an end past the text length makes setSpan throw.
        ssb.setSpan(new ClickableSpan() {
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this.context, TermsWebViewActivity.class);
                // Both links open TermsWebViewActivity and pass the full page URL in the "data"
                // extra.
                intent.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/terms");
                LoginActivity.this.startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#090909"));
                ds.bgColor = Color.WHITE;
            }
        }, 35, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this.context, TermsWebViewActivity.class);
                intent.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/privacy");
                LoginActivity.this.startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#090909"));
                ds.bgColor = Color.WHITE;
            }
        }, 56, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.binding.guideText.setText(ssb);
        // Without LinkMovementMethod the TextView would draw the spans but not deliver taps to
        // their onClick.
        this.binding.guideText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestLogin(String id, String pwd) {
        sendRequest(ApiClient.getApiService().login(id, pwd));
    }

    private void requestWithParams(HashMap<String, Object> params) {
        sendRequest(ApiClient.getApiService().createUser(params));
    }

    /**
     * Stores the type and token first so that onError can hand them to sign-up if the server
     * rejects this login with code 12002.
     */
    private void requestSocialLogin(String type, String token) {

        this.socialType = type;
        this.socialToken = token;

        sendRequest(ApiClient.getApiService().loginSocial(type, token, socialSecret));
    }

    /**
     * Persists id, code, nickname and token, sets the app-wide current user, then registers the
     * push token, which presumably needs the stored session.
     */
    private void saveUserSession(UserDto userDto) {
        PreferenceUtil.setUserId(this.context, userDto.getId());
        PreferenceUtil.setUserCode(this.context, userDto.getCode());
        PreferenceUtil.setNickname(this.context, userDto.getNickname());
        PreferenceUtil.setToken(this.context, userDto.getToken());

        GlobalApplication.setCurrentUser(userDto);

        BlaLauncher.registerPushToken(this.context);
    }

    @Override
    public void onError(String apiKey, Call call, ErrorDto error) {
        super.onError(apiKey, call, error);

        // Only social-login errors are handled here; other failures rely on the BaseActivity
        // handling done by the super call.
        if(apiKey.endsWith("login/social")) {
            if(error.getCode() == 12002) {
                // The starting value of 15 is replaced only when a full birth date is known;
                // otherwise the age check is skipped and sign-up opens directly.
                int age = 15;
                // A 10-character birth is read as year-month-day; for example, "2010-03-05" splits
                // into 2010, 3 and 5 for DateUtils.getAge, and the result is also saved in the age
                // field.
                if(this.email != null && this.birth != null && this.birth.length() == 10) {
                    String[] split = this.birth.split("-");

                    age = this.age = DateUtils.getAge(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    // An age of 15 or more goes on to sign-up with the social data; a lower age
                    // opens SignUpImpossibleActivity instead.
                    if(age >= 15) {
                        Intent intent = new Intent(context, EmailSignUpActivity.class);
                        intent.putExtra("email", email);
                        intent.putExtra("birth", birth);
                        intent.putExtra("social_type", socialType);
                        intent.putExtra("social_token", socialToken);
                        intent.putExtra("social_secret", socialSecret);
                        // Request code 600 makes onActivityResult clear the stored social fields
                        // when sign-up returns.
                        startActivityForResult(intent, 600);
                    } else {
                        startActivity(new Intent(context, SignUpImpossibleActivity.class));
                    }

                } else {
                    Intent intent = new Intent(context, EmailSignUpActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("birth", birth);
                    intent.putExtra("social_type", socialType);
                    intent.putExtra("social_token", socialToken);
                    intent.putExtra("social_secret", socialSecret);
                    startActivityForResult(intent, 600);
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first and for every request code, because the Facebook SDK's own request code
        // is not one of the cases below.
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // After sign-up returns, for any result code, the fields are reset so a later social
            // attempt starts with no leftover email, birth or secret.
            case 600:
                email = null;
                birth = null;
                socialType = null;
                socialToken = null;
                socialSecret = null;
                break;
            // 701 is the code onGoogleLoginClick uses for the Google Sign-In intent.
            case 701:
                Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);

                try {
                    // getResult throws ApiException when the user cancels or sign-in fails; then
                    // the flow stops after logging.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    Logger2.logVerbose("#firebaseAuthWithGoogle id: " + account.getId());

                    signInWithGoogleToken(account.getIdToken());
                } catch (ApiException e) {
                    e.printStackTrace();
                    Logger2.logVerbose("#Google sign in failed : " + e);
                }
                break;
        }
    }

    /**
     * A pending result exists when a provider sign-in was already running, for example when the
     * activity was recreated during it, so it is reused instead of starting a second sign-in.
     */
    public void onAppleLoginClick(View v) {
        com.google.firebase.auth.OAuthProvider.Builder provider = com.google.firebase.auth.OAuthProvider.newBuilder("apple.com");

        firebaseAuth = FirebaseAuth.getInstance();

        Task<AuthResult> pending = firebaseAuth.getPendingAuthResult();

        if(pending != null) {
            pending.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    Logger2.logVerbose("#checkPending:onSuccess : " + authResult);
                    FirebaseUser user = authResult.getUser();

                    Logger2.logVerbose("#email : " + user.getEmail());

                    OAuthCredential credential = (OAuthCredential)authResult.getCredential();

                    // For Apple the OAuth ID token is what the server receives, unlike Twitter,
                    // which sends an access token and a secret.
                    String authToken = credential.getIdToken();
                    email = user.getEmail();
                    requestSocialLogin(SocialType.APPLE, authToken);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Logger2.logVerbose("#checkPending:onFailure : " + e);
                }
            });
        } else {
            Logger2.logVerbose("#pending : null");

            firebaseAuth.startActivityForSignInWithProvider(this, provider.build()).addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    Logger2.logVerbose("#activitySignIn:onSuccess:" + authResult.getUser());
                    FirebaseUser user = authResult.getUser();

                    Logger2.logVerbose("#email : " + user.getEmail());

                    OAuthCredential credential = (OAuthCredential)authResult.getCredential();

                    String authToken = credential.getIdToken();
                    email = user.getEmail();
                    requestSocialLogin(SocialType.APPLE, authToken);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Logger2.logVerbose("#activitySignIn:onFailure : " + e);
                }
            });
        }
    }

    public void onCloseClick(View v) {
        finish();
    }

    /**
     * The order matters: the binding must exist before setupTermsSpans fills its views, and both
     * SDK setups must finish before any login button can be tapped.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = (BaseLoginBinding) DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupTermsSpans();
        initFacebookLogin();
        initGoogleSignIn();
    }

    public void onDestroy() {
        super.onDestroy();

        // Clearing the invite here limits a pending invite to this screen's lifetime, even if no
        // login happened.
        GlobalApplication.invitePending = false;
        GlobalApplication.inviteCode = null;
    }

    public void onEmailSignUpClick(View v) {
        Intent intent = new Intent(this.context, EmailSignUpActivity.class);
        // Uses request code 600 so that, when sign-up returns, the social fields are reset just as
        // after a social sign-up.
        startActivityForResult(intent, 600);
    }

    public void onFacebookLoginClick(View v) {
        // Only public_profile is requested, so the email field in the Graph reply may be empty,
        // and optString then yields an empty string.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(new String[]{"public_profile"}));
    }

    public void onGoogleLoginClick(View v) {
        Intent signInInternet = this.googleSignInClient.getSignInIntent();
        startActivityForResult(signInInternet, 701);
    }

    public void onLoginClick(View v) {
        String id = this.binding.idInput.getText().toString();
        String pwd = this.binding.passwordInput.getText().toString();

        // Only empty input is refused; whitespace-only input is sent as typed, because neither
        // value is trimmed here.
        if(id.length() == 0) {
            showToast(getString(R.string.login_email_input_text));
            return;
        }

        if(pwd.length() == 0) {
            showToast(getString(R.string.login_password_input_text));
            return;
        }

        requestLogin(id, pwd);
    }

    public void onPwdChangeClick(View v) {
        Intent intent = new Intent(context, PasswordChangeActivity.class);
        startActivity(intent);
    }

    /**
     * Twitter sign-in through Firebase, following the same pending-result logic as Apple, but
     * sending the access token and secret that Twitter's OAuth needs.
     */
    public void onTwitterLoginClick(View v) {
        com.google.firebase.auth.OAuthProvider.Builder provider = com.google.firebase.auth.OAuthProvider.newBuilder("twitter.com");

        firebaseAuth = FirebaseAuth.getInstance();

        Task<AuthResult> pending = firebaseAuth.getPendingAuthResult();

        if(pending != null) {
            pending.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    Logger2.logVerbose("#checkPending:onSuccess : " + authResult);
                    FirebaseUser fbUser = authResult.getUser();

                    Logger2.logVerbose("#email : " + fbUser.getEmail());

                    OAuthCredential credential = (OAuthCredential)authResult.getCredential();
                    String idToken = credential.getAccessToken();
                    String secret = credential.getSecret();

                    email = fbUser.getEmail();

                    // Must be set before requestSocialLogin, because that method reads
                    // socialSecret for the request.
                    socialSecret = secret;

                    requestSocialLogin(SocialType.TWITTER, idToken);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Logger2.logVerbose("#checkPending:onFailure : " + e);
                }
            });
        } else {
            firebaseAuth.startActivityForSignInWithProvider(this, provider.build()).addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    Logger2.logVerbose("#checkPending:onSuccess : " + authResult);
                    FirebaseUser fbUser = authResult.getUser();

                    Logger2.logVerbose("#email : " + fbUser.getEmail());
                    Logger2.logVerbose("#profile : " + authResult.getAdditionalUserInfo().getProfile());

                    OAuthCredential credential = (OAuthCredential)authResult.getCredential();
                    String idToken = credential.getAccessToken();
                    String secret = credential.getSecret();

                    email = fbUser.getEmail();

                    socialSecret = secret;

                    requestSocialLogin(SocialType.TWITTER, idToken);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Logger2.logVerbose("#checkPending:onFailure : " + e);
                }
            });
        }
    }

    @Override
    public void onSuccess(String apiKey, Call call, Object res) {
        super.onSuccess(apiKey, call, res);

        // The login and login/social paths are checked with endsWith, so the plain login check
        // does not match social logins, which end in "social".
        if(apiKey.endsWith("login")) {

            UserDto userDto = (UserDto)res;

            // 아이디 저장
            if(this.binding.saveIdCheck.isChecked()) {
                // The saved id is trimmed; saving an empty string means setupTermsSpans finds
                // nothing to restore on the next visit.
                PreferenceUtil.setSavedId(context, this.binding.idInput.getText().toString().trim());
            } else {
                PreferenceUtil.setSavedId(context, "");
            }

            saveUserSession(userDto);

            // Result code 501 tells the calling activity that login succeeded; the local broadcast
            // reaches other screens that are listening.
            setResult(501);

            Intent intent = new Intent("action_login_success");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(LoginActivity.this.context).sendBroadcast(intent);

            finish();

            // Runs after finish(), which only schedules the close, so the invite request still
            // goes out from this callback.
            joinPendingInvite();
        } else if(apiKey.endsWith("login/social")) {

            UserDto userDto = (UserDto)res;

            saveUserSession(userDto);

            setResult(501);

            Intent intent = new Intent("action_login_success");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(LoginActivity.this.context).sendBroadcast(intent);

            finish();

            joinPendingInvite();
        }

        // A separate if, not else-if, so this branch is checked even after one of the login
        // branches above has run.
        if(apiKey.endsWith("users")) {

            UserDto userDto = (UserDto)res;

            PreferenceUtil.setUserId(this.context, userDto.getId());
            PreferenceUtil.setUserCode(this.context, userDto.getCode());
            PreferenceUtil.setNickname(this.context, userDto.getNickname());
            PreferenceUtil.setToken(this.context, userDto.getToken());

            GlobalApplication.setCurrentUser(userDto);

            // In this class the age field is assigned only in onError's birth-date path, so it
            // otherwise keeps its int default of 0.
            UserRegistrar.registerUser(userDto.getCode(), age);

            NoOpUtils.doNothing();

            BlaLauncher.registerPushToken(this.context);

            // Unlike the login branches, this one does not finish the activity, so the login
            // screen stays underneath AddInputActivity.
            Intent intent = new Intent(context, AddInputActivity.class);
            startActivity(intent);

        }
    }
}
