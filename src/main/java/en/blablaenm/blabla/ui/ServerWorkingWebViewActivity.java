/*
 * Opens a WebView on the URL passed as the intent's "data" extra, with JavaScript, DOM storage and
 * zoom enabled.
 */
package en.blablaenm.blabla.ui;

import androidx.annotation.Nullable;
import app.of.TermsWebviewBinding;
import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.webkit.WebViewClient;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;

public class ServerWorkingWebViewActivity extends BaseActivity {

    public TermsWebviewBinding binding;
    public String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra("data");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_webview);

        configureWebView();
    }

    private void configureWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Together with overview mode, this lays the page out at its own width and then fits it to
        // the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setSupportZoom(true);
        // Fixing text zoom at 100 stops the system font-size setting from scaling the page's text.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.loadUrl(url);
    }
}
