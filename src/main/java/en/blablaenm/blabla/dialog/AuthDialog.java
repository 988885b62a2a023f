/*
 * Shows a full-screen dialog whose WebView loads a bundled auth page and exposes this dialog to
 * the page's JavaScript as "Android". When the page calls smsAuth, the code first requests an
 * access token with an API key and secret read from string resources. Only from that token call's
 * successful response does it send the SMS code with the token for certification. Any network
 * failure ends in an alert and leaves the dialog open; only a successful certification dismisses
 * it and hands the returned auth key to the registered AuthCallback.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.AuthDialogBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;
import app.iamport.IamPortApi;
import app.iamport.IamPortBase;
import app.iamport.IamportAuth;
import app.iamport.SMSAuthResponse;
import app.iamport.TokenResponse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import en.blablaenm.blabla.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthDialog extends NetworkDialog {
    /**
     * Receives the result of a successful certification; the parameter is named smsCode, but the
     * value passed is getAuthKey() of the certification response.
     */
    public interface AuthCallback {
        void onAuthComplete(String smsCode);
    }

    /**
     * Asset page loaded into the WebView; page script reaches this dialog through the "Android"
     * interface added in setupWebView.
     */
    public final String authUrl = "file:///android_asset/auth.html";
    public AuthDialogBinding binding;
    /**
     * May stay null; the success path checks it before use, so certification still dismisses the
     * dialog without a callback.
     */
    public AuthCallback callback;

    public AuthDialog(@NonNull Context context) {
        super(context);
        // Window features must be requested before content is set, and onCreate sets the content
        // later, so this call belongs in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height =  WindowManager.LayoutParams.MATCH_PARENT;
        // The back button cancels the dialog, but a tap outside the full-screen window does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(true);
        // JavaScript must be on for the page to call the interface added below; the
        // multiple-window and auto-open settings let page script open new windows.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes every @JavascriptInterface method of this dialog, here smsAuth, to page script
        // under the name Android.
        binding.webView.addJavascriptInterface(this, "Android");
        binding.webView.loadUrl(authUrl);
    }

    //==============================================================================================
    // MARK: set callback
    //==============================================================================================

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    //==============================================================================================
    // MARK: system
    //==============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in the constructor, so binding is null until the dialog is
        // created; setupWebView reads binding and must run after setContentView.
        binding = AuthDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setupWebView();
    }

    //==============================================================================================
    // MARK: javascript
    //==============================================================================================

    @JavascriptInterface
    public void smsAuth(String smsCode) {
        // Called from page script. The token call and the certification call are chained: the
        // second is queued only from the first's successful response, and both return through
        // callbacks rather than blocking.
        IamPortApi iamPortApi = IamPortApi.retrofit.create(IamPortApi.class);
        iamPortApi.getToken(new IamportAuth(context.getString(R.string.iamport_api_key), context.getString(R.string.iamport_api_secretKey))).enqueue(new Callback<IamPortBase<TokenResponse>>() {
            @Override
            public void onFailure(Call<IamPortBase<TokenResponse>> call, Throwable t) {
                String errorMsg = context.getResources().getString(R.string.network_server_error_msg);

                // SocketTimeoutException is an IO exception and not a subclass of
                // java.util.concurrent.TimeoutException, so both checks are needed to map either
                // kind to the timeout message; any other Throwable keeps the generic server error
                // text.
                if (t instanceof ConnectException) {
                    errorMsg = context.getResources().getString(R.string.server_not_connect_msg);
                } else if (t instanceof SocketTimeoutException) {
                    errorMsg = context.getResources().getString(R.string.server_time_out_msg);
                } else if (t instanceof TimeoutException) {
                    errorMsg = context.getResources().getString(R.string.server_time_out_msg);
                }

                AlertDialogs.showAlert(context, errorMsg, null);
            }

            @Override
            public void onResponse(Call<IamPortBase<TokenResponse>> call, Response<IamPortBase<TokenResponse>> response) {
                // A non-2xx status or an empty body stops here with the generic error, so
                // certifySms never runs without a token.
                if (!response.isSuccessful() || response.body() == null) {
                    AlertDialogs.showAlert(context, context.getResources().getString(R.string.network_server_error_msg), null);
                    return;
                }
                // Sends the token from the first call together with the SMS code that the page
                // passed in.
                iamPortApi.certifySms(response.body().getResponse().getAccessToken(), smsCode).enqueue(new Callback<IamPortBase<SMSAuthResponse>>() {
                    @Override
                    public void onFailure(Call<IamPortBase<SMSAuthResponse>> call, Throwable t) {
                        String errorMsg = context.getResources().getString(R.string.network_server_error_msg);

                        if (t instanceof ConnectException) {
                            errorMsg = context.getResources().getString(R.string.server_not_connect_msg);
                        } else if (t instanceof SocketTimeoutException) {
                            errorMsg = context.getResources().getString(R.string.server_time_out_msg);
                        } else if (t instanceof TimeoutException) {
                            errorMsg = context.getResources().getString(R.string.server_time_out_msg);
                        }

                        AlertDialogs.showAlert(context, errorMsg, null);
                    }

                    @Override
                    public void onResponse(Call<IamPortBase<SMSAuthResponse>> call, Response<IamPortBase<SMSAuthResponse>> response) {

                        if (!response.isSuccessful() || response.body() == null) {
                            AlertDialogs.showAlert(context, context.getResources().getString(R.string.network_server_error_msg), null);
                            return;
                        }

                        // Dismissed before the callback runs, so the dialog is already closing
                        // when onAuthComplete receives the key.
                        dismiss();

                        String token = response.body().getResponse().getAuthKey();

                        if (callback != null) {
                            callback.onAuthComplete(token);
                        }
                    }
                });
            }
        });
    }
}
