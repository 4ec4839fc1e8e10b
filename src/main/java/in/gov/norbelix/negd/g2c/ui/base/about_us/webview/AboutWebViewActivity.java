/*
 * Loads a URL passed in the intent into a WebView and switches between three visual states: a
 * progress bar while loading, the page once finished, and contentLayout when the main frame fails.
 * hasError links the load callbacks: error callbacks set it, and onPageFinished reveals the page
 * only while it is still false. Links inside the page are handed to other apps instead of being
 * followed in place. A retry comes from AboutWebViewModel through onPageLoaded, which resets the
 * state and reloads the stored url.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import at.favre.lib.armadillo.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.AboutWebViewBinding;
import app.aboutus.webview.di.AboutWebViewNavigator;
import app.util.AnalyticsHelper;
import app.util.ErrorLogger;
import app.util.TypedCipher;

public class AboutWebViewActivity extends BaseActivity<AboutWebViewBinding, AboutWebViewModel> implements AboutWebViewNavigator {
    public TypedCipher navigator;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public AboutWebViewBinding binding;
    public AboutWebViewModel viewModel;
    public boolean hasError = false;
    /**
     * url is kept after setup so onPageLoaded can reload the same address.
     */
    public String url, title;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AboutWebViewModel getViewModel() {
        return viewModel;
    }

    // data-binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return in.gov.norbelix.negd.g2c.international.R.layout.activity_webview_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.includedLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupWebView();
        setupWebViewClient();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Starts in the loading state: only the progress bar is visible until onPageFinished or an
        // error callback changes it.
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        hasError = false;
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        try {
            getIntent().getStringExtra("notifId");
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        // A null title leaves the layout's text as it is; an empty one falls back to app_name from
        // the imported R class.
        if (title != null) {
            if ("".equalsIgnoreCase(title)) {
                binding.includedLayout.titleText.setText(getResources().getString(R.string.app_name));
            } else {
                binding.includedLayout.titleText.setText(title);
            }
        }
        // A missing url extra is loaded as an empty string rather than null.
        if (url == null) {
            url = "";
        }
        binding.webView.loadUrl(url);
    }

    public final void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can still arrive after a failed load, so the page is revealed
                // only when no error was recorded.
                if (!hasError) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // -1 is ERROR_UNKNOWN, which is ignored
                if (errorCode == -1)
                    return;
                // The newer overload below also calls this method after its own filtering, so both
                // paths end in this same error state.
                hasError = true;
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Credentials are supplied only for this host; for any other host the handler is
                // left untouched.
                if ("restricted.example".equalsIgnoreCase(host)) {
                    String username = "HTTP_AUTH_USERNAME";
                    String password = "HTTP_AUTH_PASSWORD";
                    handler.proceed(username, password);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never follows a link itself. http and
                // https links open in an external viewer, and tel: opens the dialer with the
                // number filled in. mailto: is split into recipient, subject and body for a send
                // intent, geo: goes to the Google Maps package, and any other scheme is dropped.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("mailto:")) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("application/octet-stream");
                    i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(android.content.Intent.EXTRA_SUBJECT, mt.getSubject());
                    i.putExtra(android.content.Intent.EXTRA_TEXT, mt.getBody());
                    startActivity(i);
                } else if (url.startsWith("geo:")) {
                    Uri gmmIntentUri = Uri.parse(url);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures switch to the error state, so a failed image or script
                // leaves the page shown; error code -1 is skipped as in the legacy overload.
                if (error.getErrorCode() == -1 || !request.isForMainFrame())
                    return;
                hasError = true;
                // The legacy call applies the same visibility changes, and the lines after it set
                // the same values again.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPageLoaded() {
        // Clearing the flag before reloading lets the next onPageFinished show the page; the views
        // return to the loading state until then.
        hasError = false;
        binding.webView.loadUrl(url);
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history only while the WebView has focus and has earlier
        // pages; otherwise the screen closes.
        if (binding.webView.isFocused() && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreenView(AboutWebViewActivity.this, "About WebView Screen");
    }
}
