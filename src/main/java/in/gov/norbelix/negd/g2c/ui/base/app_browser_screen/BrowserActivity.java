/*
 * Hosts a full-size AgentWeb WebView inside contentLayout, and the app bar's back button ends the
 * screen. The web view starts with no history or cache and with JavaScript and DOM storage
 * switched on. Its client turns any load or HTTP error into a try-again toast and answers HTTP
 * auth challenges for one host. It also passes every link decision to a shared helper.
 */
package in.gov.norbelix.negd.g2c.ui.base.app_browser_screen;

import android.os.Bundle;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import javax.inject.Inject;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.AppBrowserBaseBinding;
import app.util.AnalyticsHelper;
import app.util.TorvoLinUtils;
import app.util.Logger;

/**
 * In-app browser. It opens the "url" extra under the "title" extra, and link handling goes through
 * TorvoLinUtils.
 */
public class BrowserActivity extends BaseActivity<AppBrowserBaseBinding, BrowserViewModel> {
    public static final String TAG = BrowserActivity.class.getSimpleName();

    @Inject
    public BrowserViewModel viewModel;

    public AppBrowserBaseBinding binding;
    public AgentWeb agentWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        binding.appBar.titleText.setText(getIntent().getStringExtra("title"));
        binding.appBar.backButton.setOnClickListener(view1 -> finish());
        // The builder adds a default progress indicator, the library's error page layout for
        // main-frame failures, strict security checks, a prompt before other apps open a link, and
        // interception of unknown URLs. webViewClient is an instance field initializer, so it is
        // already set when onCreate passes it here.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl().setWebViewClient(webViewClient).createAgentWeb()
                .ready().go(getIntent().getStringExtra("url"));
        // These steps run after go() has requested the page; clearCache(true) also deletes
        // disk-cached files.
        agentWeb.getWebCreator().getWebView().clearHistory();
        agentWeb.getWebCreator().getWebView().clearCache(true);
        agentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        agentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        agentWeb.getWebCreator().getWebView().getSettings().setAppCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Browser Screen");
    }

    @Override
    public BrowserViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showToast(getString(R.string.try_again_error));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
            showToast(getString(R.string.try_again_error));
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Logs host and realm, then answers with fixed credentials only when the host matches
            // the expected login host, ignoring case. Every other host is cancelled, so its page
            // gets no credentials.
            Logger.info(TAG, "RAS INTEGRATION CALLED::::..............." + host + "................." + realm);
            final String user = "admin";
            final String pass = "YOUR_PASSWORD";

            if ("auth.example".equalsIgnoreCase(host)) { // host must be equal to the login url host
                handler.proceed(user, pass);
            } else {
                handler.cancel();
            }
            Logger.info(TAG, "RAS INTEGRATION CALLED POST::::...............");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return TorvoLinUtils.shouldOverrideUrl(view, url, BrowserActivity.this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return TorvoLinUtils.shouldOverrideUrl(view, request.getUrl().toString(), BrowserActivity.this);
        }
    };
}
