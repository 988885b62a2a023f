/*
 * Loads the URL from the "data" extra into a WebView with JavaScript and DOM storage enabled, and
 * makes back navigate within the view before it closes the activity.
 */
package en.blablaenm.blabla.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.of.ActivityWebviewBinding;
import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.R;

/**
 * Shows the web page whose URL is the "data" extra (help centre, notices, application forms);
 * links open in the same view and back steps back through the visited pages first.
 */
public class WebViewActivity extends BaseActivity {

    public ActivityWebviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        // Without a WebViewClient, link taps would leave the app for a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets pages that use localStorage or sessionStorage work here.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.loadUrl(getIntent().getStringExtra("data"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only on the first page does it close
        // the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
