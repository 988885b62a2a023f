/*
 * Shows a full-screen, title-less dialog with a WebView that loads the server's charge page and
 * sends the stored token as a request header. The page talks back through the ChargeBridge object,
 * which is registered under the name "charge": close dismisses the dialog, and pay_success tells
 * the PaymentListener and then dismisses. ChargeWebViewClient keeps http and https navigation
 * inside the WebView and sends every other scheme to external activities. ChargeChromeClient backs
 * pop-up windows with a child WebView whose links open externally. The WebView is built in
 * onCreate after the binding is inflated, because it is added to binding.frameRoot.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;
import app.of.ChargeDialogBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.prefs.PreferenceUtil;
import abx.util2.Logger2;
import app.ui.dialog.NetworkDialog;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CookieChargeDialog extends NetworkDialog {
    public PaymentListener listener;
    public ChargeDialogBinding binding;

    /**
     * Window setup happens here, before onCreate. requestWindowFeature has to run before content
     * is set, and content is only set later in onCreate. The transparent backgrounds and
     * MATCH_PARENT sizes let the layout fill the screen. Back cancels the dialog, but touching
     * outside it does not.
     */
    public CookieChargeDialog(@NonNull Context context) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        this.getWindow().getAttributes().width=ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().height=ViewGroup.LayoutParams.MATCH_PARENT;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    private void setupWebView(){
        // A new WebView is created on every call, and it needs binding to be inflated already, so
        // this method must only run from onCreate after inflation.
        WebView webView=new WebView(context);
        // Page script reaches the bridge as charge.close() and charge.pay_success(). Only methods
        // marked @JavascriptInterface are visible to it.
        webView.addJavascriptInterface(new ChargeBridge(), "charge");
        webView.getSettings().setJavaScriptEnabled(true);
        // Multiple-window support, together with letting JavaScript open windows, sends
        // window.open and target=_blank links to ChargeChromeClient.onCreateWindow instead of
        // navigating this view.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setTextZoom(100);
        webView.setWebChromeClient(new ChargeChromeClient());
        webView.setWebViewClient(new ChargeWebViewClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A scale of 1, combined with the wide viewport and overview mode, makes the page start
        // zoomed out to fit its width. Zoom is otherwise disabled and text stays at 100%.
        webView.setInitialScale(1);
        // The mixed-content and third-party-cookie APIs exist only from API 21, so both settings
        // are skipped on older devices.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        // Remote WebView debugging is switched on only when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // These headers go with this first loadUrl request only. WebView does not add them to
        // later navigations or subresource requests.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("X-BLABLA-TOKEN", PreferenceUtil.getToken(context));
        webView.loadUrl(common.config.Const.SERVER_BASE_DOMAIN + "pages/charge", extraHeaders);
        binding.frameRoot.addView(webView);
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding= ChargeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setupWebView();

    }

    // Bridge exposed to the charge page as "charge"
    public class ChargeBridge {
        @android.webkit.JavascriptInterface
        public void close() {
            Logger2.logVerbose("#ChargeBridge -> close call");
            CookieChargeDialog.this.dismiss();
        }

        @android.webkit.JavascriptInterface
        public void pay_success() {
            Logger2.logVerbose("#pay_success");
            if (listener != null) {
                listener.onPaid();
            }
            CookieChargeDialog.this.dismiss();
        }
    }

    public class ChargeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Non-web schemes are handed to installed apps or the store
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Logger2.logVerbose("#url : " + url);
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        PackageManager packageManager = context.getPackageManager();
                        Intent existPackage = packageManager.getLaunchIntentForPackage(intent.getPackage());
                        Logger2.logVerbose("#intent.getPackage() : " + intent.getPackage());
                        Logger2.logVerbose("#existPackage : " + existPackage);

                        if (existPackage != null) {
                            context.startActivity(intent);
                        }
                        else {
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                            marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                            context.startActivity(marketIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
                else if (url.startsWith("market://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            context.startActivity(intent);
                        }
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                    return true;
                }
                return true;
            }

            return false;
        }

    }

    public class ChargeChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView childWebView = new WebView(context);
            childWebView.getSettings().setJavaScriptEnabled(true);
            ((WebView.WebViewTransport)resultMsg.obj).setWebView(childWebView);
            resultMsg.sendToTarget();
            // Links opened in a new window go to an external viewer
            childWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
            });
            return true;
        }
    }

    /**
     * Fired only from the page's pay_success call.
     */
    public interface PaymentListener {
        void onPaid();
    }
}
