package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import app.databinding.TorvoLinWebViewBinding;
import app.ui.torvolin.webview.TorvoLinWebNavigator;
import app.util.AnalyticsHelper;
import app.util.TorvoLinUtils;
import app.util.TypedCipher;

import java.io.File;

public class TorvoLinWebActivity extends BaseActivity<TorvoLinWebViewBinding, TorvoLinWebViewModel> implements TorvoLinWebNavigator {
    /**
     * Request code for the getDoc hand-off started with startActivityForResult.
     */
    private static final int GET_DOC_CODE = 2050;
    /**
     * Static so the view model can set them directly; they are reset to false before each document
     * fetch, and onPageError needs both true to close the screen.
     */
    public static boolean issuedDocsLoaded, uploadedDocsLoaded;
    public TypedCipher helper;
    public TorvoLinWebViewModel viewModel;
    public TorvoLinWebViewBinding binding;
    public String intentType;
    public String intentValue;
    /**
     * Path that shareFile wraps in a FileProvider URI; it must lie under a directory configured
     * for that provider, or getUriForFile throws IllegalArgumentException.
     */
    public static String localPathPrefix = "";

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_locker_webview;
    }

    @Override
    public TorvoLinWebViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Both fields start as empty strings, so the later equalsIgnoreCase checks on intentType never
     * see null; intentValue is copied only when intentType is present, and it can still be null if
     * just the type was sent.
     */
    public final void readIntentExtras() {
        intentValue = "";
        intentType = "";
        if (getIntent().getStringExtra("intentType") != null) {
            intentType = getIntent().getStringExtra("intentType");
            intentValue = getIntent().getStringExtra("intentValue");
        }
    }

    @Override
    public void onCreate(Bundle mSavedInstanceState) {
        // Any exception during setup is swallowed, so the steps after the failing one are silently
        // skipped and the screen stays open.
        try {
            super.onCreate(mSavedInstanceState);
            viewModel.setNavigator(this);
            binding = getViewDataBinding();
            readIntentExtras();
            // Settings and the client are installed before loadUrlFromIntent, so the first load
            // already runs with them and its redirects reach the callback check.
            configureWebSettings();
            setupWebViewClient();
            binding.includedLayout.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            loadUrlFromIntent();
        } catch (Exception ignore) {
        }
    }

    /**
     * With no "url" extra nothing is loaded and the WebView stays blank.
     */
    public final void loadUrlFromIntent() {
        if (getIntent().hasExtra("url")) {
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    /**
     * Scripts and DOM storage are enabled, while caching, databases, geolocation and saved form
     * data are disabled; LOAD_NO_CACHE sends each load to the network, and history is cleared
     * first.
     */
    public final void configureWebSettings() {
        try {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            binding.webView.clearHistory();
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.getSettings().setAppCacheEnabled(false);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setDatabaseEnabled(false);
            binding.webView.getSettings().setGeolocationEnabled(false);
            binding.webView.getSettings().setSaveFormData(false);
        } catch (Exception ignore) {
        }
    }

    public void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                if (url.startsWith("https://localhost/callback")) {
                    final Uri uri = Uri.parse(url);
                    if (uri.getQueryParameter("status").equalsIgnoreCase("y")) {
                        // Cache and web session are cleared before the tokens are saved, so the
                        // sign-in page's state does not carry into later loads.
                        binding.webView.clearCache(true);
                        TorvoLinUtils.clearWebSession();
                        viewModel.setTorvolinPreference("Y", uri.getQueryParameter("atkn"), uri.getQueryParameter("rtkn"));
                        // For openAsService the department, service and subscription IDs are
                        // forwarded, and this screen closes with RESULT_OK right after starting
                        // the next one.
                        if (intentType.equalsIgnoreCase("openAsService")) {
                            final Intent digiAsService = new Intent(TorvoLinWebActivity.this, TorvoLinAsServiceActivity.class);
                            digiAsService.putExtra("intentType", intentType);
                            digiAsService.putExtra("intentValue", intentValue);
                            digiAsService.putExtra("deptID", getIntent().getStringExtra("deptID"));
                            digiAsService.putExtra("servID", getIntent().getStringExtra("servID"));
                            digiAsService.putExtra("subsID", getIntent().getStringExtra("subsID"));
                            startActivity(digiAsService);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            final Intent digiAsService1 = new Intent(TorvoLinWebActivity.this, TorvoLinAsServiceActivity.class);
                            digiAsService1.putExtra("intentType", intentType);
                            digiAsService1.putExtra("intentValue", intentValue);
                            // getDoc keeps this screen open and waits on GET_DOC_CODE; uploadDoc
                            // only reports success; any other type, including the empty default,
                            // fetches documents here.
                            if (intentType.equalsIgnoreCase("getDoc")) {
                                digiAsService1.putExtra("deptID", getIntent().getStringExtra("deptID"));
                                digiAsService1.putExtra("servID", getIntent().getStringExtra("servID"));
                                digiAsService1.putExtra("subsID", getIntent().getStringExtra("subsID"));
                                startActivityForResult(digiAsService1, GET_DOC_CODE);
                            } else if (intentType.equalsIgnoreCase("uploadDoc")) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // The WebView is hidden behind the loading indicator until the
                                // view model calls onPageLoaded or onPageError; the flags are
                                // cleared first so results from an earlier fetch cannot close the
                                // screen.
                                binding.webView.setVisibility(View.GONE);
                                showLoading();
                                issuedDocsLoaded = false;
                                uploadedDocsLoaded = false;
                                viewModel.doGetTorvolinIssuedDocs();
                            }
                        }
                    } else {
                        // For any status other than y (in any case), the server's message goes
                        // into a non-cancelable dialog whose OK button both dismisses it and ends
                        // the activity.
                        final String message = uri.getQueryParameter("message");
                        final Dialog dialog = new Dialog(TorvoLinWebActivity.this);
                        dialog.getWindow();
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_info);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        final AppCompatTextView dialogTxt = dialog.findViewById(R.id.dialogTxt);
                        dialogTxt.setText(message);
                        final CustomButtonView btnOk = dialog.findViewById(R.id.btnOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                dialog.cancel();
                                finish();
                            }
                        });
                    }

                    return true;
                }

                // Other web links are reloaded through post, so the load starts after this
                // callback returns; returning true skips the default handling, and schemes other
                // than http or https return false and are left to the WebView.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.clearView();
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(url);
                        }
                    });
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                super.onReceivedClientCertRequest(view, request);
            }

            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
                super.onSafeBrowsingHit(view, request, threatType, callback);
            }

            @Override
            public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
            }
        });
    }

    /**
     * Called by the view model when the server reports the account as unlinked, only to drop the
     * loading indicator.
     */
    @Override
    public void onPageLoaded() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed after the activity's own teardown to release its resources.
        super.onDestroy();
        if (binding.webView != null) {
            binding.webView.destroy();
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            if (binding.webView != null) {
                binding.webView.onPause();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onResume() {
        // Resumes the WebView and logs the screen view each time the activity comes back to the
        // foreground.
        super.onResume();
        try {
            binding.webView.onResume();
            AnalyticsHelper.logScreenView(this, "Torvolin Webview Screen");
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPageError() {
        // Called once after each of the two document calls, on success or error; only the later
        // one finds both flags true and closes the screen with RESULT_OK.
        if (issuedDocsLoaded && uploadedDocsLoaded) {
            setResult(RESULT_OK);
            finish();
        }
    }

    // share the file at localPathPrefix by e-mail
    public static void shareFile(final String emailId, CommonWebViewActivity commonWebViewActivity) {
        // The recipient list holds just emailId, and subject and text are empty; the read-URI
        // grant lets the receiving app open the attachment, whose provider authority is the
        // package name plus ".fileprovider".
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/octet-stream");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(commonWebViewActivity,
                commonWebViewActivity.getPackageName() + ".fileprovider", new File(localPathPrefix)));
        commonWebViewActivity.startActivity(intent);
    }

    public static void downloadDocument(String downloadFile, String jsonData, CommonWebViewActivity commonWebViewActivity) {
        // Forwards to the view model, which keeps commonWebViewActivity for its later toasts and
        // the viewer intent.
        TorvoLinWebViewModel.downloadFile(downloadFile, jsonData, commonWebViewActivity);
    }


}
