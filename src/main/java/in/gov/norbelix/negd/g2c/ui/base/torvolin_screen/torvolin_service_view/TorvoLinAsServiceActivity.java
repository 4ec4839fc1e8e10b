/*
 * Screen that finds a stored document matching the keys in its launching intent, then opens or
 * downloads it. onCreate reads the intent extras and asks TorvoLinAsServiceViewModel for the
 * stored documents. A match comes back through onDocumentOpened, which fills the view model's
 * fields and keeps the document here. The download runs as a chain of callbacks: onError decides
 * between opening and downloading, onRefresh shows the progress dialog, onDocumentSelected updates
 * its percentage, and onShowDialog or onHideDialog closes it on success or failure.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view;

import android.app.ProgressDialog;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.TorvoLinAsServiceBinding;
import app.ui.torvolin.service.TorvoLinServiceCallback;
import app.util.AnalyticsHelper;
import app.util.FileUtils;

import java.io.IOException;

import javax.inject.Inject;

public class TorvoLinAsServiceActivity extends BaseActivity<TorvoLinAsServiceBinding, TorvoLinAsServiceViewModel> implements TorvoLinServiceCallback {

    public String deptId, servId, subsId, intentKey, title;
    public ProgressDialog mProgressDialog;
    public DocumentData document;
    public TorvoLinAsServiceBinding binding;
    @Inject
    public TorvoLinAsServiceViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();

        binding.setViewModel(viewModel);
        // The navigator is set before getIssuedDocuments so the match callback has a target.
        viewModel.setNavigator(this);

        // readIntentExtras writes the title into binding, so it must run after binding is
        // assigned; it also sets intentKey, which the next line needs.
        readIntentExtras();

        viewModel.getIssuedDocuments(intentKey);

        // The dialog is only configured and shown in onRefresh, when a download starts.
        mProgressDialog = new ProgressDialog(this);

        binding.appBar.backButton.setOnClickListener(view -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this, "Torvolin As Service Screen");
    }

    @Override
    public void onShowDialog() {
        // Called after a successful download; it only cancels the progress dialog, because the
        // view model opens the file itself.
        mProgressDialog.cancel();
    }

    @Override
    public void onHideDialog() {
        // Called from the view model's download thread, so the toast and the cancel are moved to
        // the UI thread.
        this.runOnUiThread(new Runnable() {
            public void run() {
                AnalyticsHelper.showToast(TorvoLinAsServiceActivity.this, getString(R.string.erro_download_file));
                mProgressDialog.cancel();
            }
        });
    }

    @Override
    public TorvoLinAsServiceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onDocumentOpened(DocumentData document) {
        viewModel.setMatchedDocument(document);
        this.document = document;
    }

    @Override
    public void onDocumentSelected(int progress) {
        // Receives the download percentage from the background thread and applies it on the UI
        // thread; the dialog's max of 100 is set in onRefresh.
        this.runOnUiThread(new Runnable() {
            public void run() {
                mProgressDialog.setProgress(progress);
            }
        });
    }

    // Opens the document when it is already downloaded, otherwise downloads it
    @Override
    public void onError() {
        // Before any match, document is the empty DocumentData that readIntentExtras created.
        if ((document != null) && (document.isDownloaded)) {
            try {
                // The file is located again from the uri, the mime type and the user id
                // preference, not from the saved local path.
                FileUtils.openFile(this, FileUtils.getDocumentFile(
                        document.getUri(), document.getMime(),
                        viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""), this));
            } catch (IOException e) {

                e.printStackTrace();
                AnalyticsHelper.showToast(this, getString(R.string.erro_download_file));
            }
        } else {
            viewModel.openOrDownloadDoc(document, deptId, servId, subsId, this);
        }
    }

    @Override
    public void onBack() {
        // Re-runs the match against stored documents with the same key, as the view model's retry
        // requests.
        viewModel.getIssuedDocuments(intentKey);
    }

    @Override
    public void onRefresh() {
        mProgressDialog.setTitle(getResources().getString(R.string.downloading_file));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        // Progress starts at 0 of 100, matching the percentages the view model computes;
        // setCancelable(false) keeps the dialog up until onShowDialog or onHideDialog cancels it.
        mProgressDialog.setProgress(0);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    // The intent value holds the search keys and the title, separated by '|'
    public final void readIntentExtras() {

        document = new DocumentData();
        deptId = getIntent().getStringExtra("deptID");
        servId = getIntent().getStringExtra("servID");
        subsId = getIntent().getStringExtra("subsID");
        // Example: "licence$permit|Driving Licence" gives intentKey "licence$permit" and title
        // "Driving Licence". Without a '|', the whole value is the key and the default title is
        // used. The extra must be present, since split is called on it directly, and split returns
        // at least one element, so intentKey is always set.
        String tmpArr[] = getIntent().getStringExtra("intentValue").split("\\|");
        if (tmpArr.length > 0) {
            intentKey = tmpArr[0];
        }
        if (tmpArr.length > 1) {
            title = tmpArr[1];
            binding.appBar.titleText.setText(title);
        } else
            binding.appBar.titleText.setText(getString(R.string.digi_locker));
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_locker_as_service;
    }


}
