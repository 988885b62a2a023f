/*
 * Loads the URL from the "data" extra into a WebView that handles its own links and fits the page
 * to the screen.
 */
package en.blablaenm.blabla.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.of.TermsWebviewBinding;
import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;

/**
 * Shows a terms or privacy policy page, whose URL is the "data" extra, laid out to the screen width.
 */
public class TermsWebViewActivity extends BaseActivity {

    public TermsWebviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_webview);

        // A plain WebViewClient keeps link taps inside this view instead of passing them to a
        // browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The two settings together lay the page out at its own viewport width and then zoom it
        // out until it fits the screen width.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // The URL is read once, when the activity is created; the page stays until the activity
        // closes.
        binding.webView.loadUrl(getIntent().getStringExtra("data"));
    }
}
