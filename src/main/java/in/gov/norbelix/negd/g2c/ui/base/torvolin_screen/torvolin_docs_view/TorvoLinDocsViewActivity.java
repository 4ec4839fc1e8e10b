/*
 * Lets the user browse issued and uploaded documents in two tabs, upload a local file, return a
 * picked document to the caller, and unlink the account. The injected view model does the network
 * work and reports back through the navigator methods this activity implements. An upload starts
 * in onUploadClicked, which asks for storage permission. On grant the file chooser opens,
 * onActivityResult checks the file's size and type, and uploadDigiDoc runs. Its progress and
 * result come back through showDocument, notifyUploadProgress, refreshUploadedDocs and onRetry.
 * Unlinking ends in showEmptyState, which deletes local files, and then hideProgress, which leaves
 * the screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;

import app.databinding.TabbedScreenBinding;
import app.torvolin.docs.DocumentViewModel;
import app.torvolin.docs.TorvoLinDocsView;
import app.torvolin.docs.DocumentsPagerAdapter;
import app.torvolin.issueddocs.ui.IssuedDocsFragment;
import app.torvolin.uploaddocs.UploadedDocsFragment;
import app.util.AnalyticsHelper;
import app.util.FileUtils;
import app.util.Logger;
import app.util.MpinEncryptor;
import app.core.lib.shared.main.util.UriUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Screen with two tabs, issued documents at position 0 and uploaded documents at position 1. It
 * handles picking and uploading files, returning a chosen document to the caller, and unlinking
 * TorvoLin.
 */
public class TorvoLinDocsViewActivity extends BaseActivity<TabbedScreenBinding, TorvoLinDocsViewModel>
        implements TorvoLinDocsView, HasSupportFragmentInjector, ViewPager.OnPageChangeListener, BaseActivity.ConfirmDialogCallback, DocumentViewModel.DocumentSelectionCallback {


    /**
     * Returned by supportFragmentInjector, so fragments hosted here are injected from this
     * activity's graph.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Set in onCreate from getViewDataBinding, and every view access after that goes through it.
     */
    public TabbedScreenBinding binding;

    /**
     * Both fragments are created in setupViewPager and are null until onCreate has run. The
     * navigator callbacks showDocument, notifyUploadProgress and onRetry all go to
     * uploadedDocsFragment.
     */
    public UploadedDocsFragment uploadedDocsFragment;
    public IssuedDocsFragment issuedDocsFragment;
    @Inject
    public TorvoLinDocsViewModel viewModel;
    /**
     * Checked for null in onPageSelected; while it is set, item 0 belongs to the issued tab and
     * item 1 to the uploaded tab.
     */
    public Menu menu;
    /**
     * Copied from the launching intent's extras. In onDocumentSelected, intentValue decides
     * whether a tapped document is returned as "uri" or "base64" (any case) or not returned at
     * all.
     */
    public String intentType, intentValue;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_locker_docs_view;
    }

    /**
     * Both tab fragments are built in setupViewPager after the intent extras are read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The navigator and context must be set before any view model call, because requests read
        // the context and every result comes back through this activity.
        viewModel.setNavigator(this);

        binding = getViewDataBinding();
        viewModel.setContext(this);

        binding.tabs.setupWithViewPager(binding.pager);
        // Bearer URL responses go to onBearerUrlResponse, which repeats the call only for the
        // unlink endpoint.
        setApiDigiBearerListener(this::onBearerUrlResponse);
        binding.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Tapping the toolbar area starts the unlink; with no network only a toast appears and no
        // request is sent.
        binding.toolbarContainer.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                AnalyticsHelper.sendEvent(TorvoLinDocsViewActivity.this, null, "Torvolin logout Button","clicked", "Torvolin Docs Screen");
                viewModel.doTorvoLinLogout();
            } else {
                showToast(getString(R.string.please_check_network_and_try_again));
            }

        });

        intentType = getIntent().getStringExtra("intentType");

        intentValue = getIntent().getStringExtra("intentValue");

        // Only intentType is checked. When it is null, both values become empty and
        // onDocumentSelected matches neither mode, so a tapped document returns nothing; otherwise
        // intentValue stays as received and may still be null.
        if(intentType==null){
            intentType = "";
            intentValue = "";
        }
        // Runs after the extras are read because each fragment receives them as arguments.
        setupViewPager();


    }

    public void openDocSearchScreen() {

        AnalyticsHelper.sendEvent(TorvoLinDocsViewActivity.this, null, "Torvolin Add Document Button","clicked", "Torvolin Docs Screen");
        startActivity(new Intent(TorvoLinDocsViewActivity.this, DigiDocSearchActivity.class));
    }


    /**
     * Both fragments share one argument bundle and use this activity as their selection listener.
     * Adding issued first and uploaded second fixes the positions 0 and 1 that onPageSelected
     * relies on.
     */
    public final void setupViewPager() {


        uploadedDocsFragment = new UploadedDocsFragment();
        issuedDocsFragment = new IssuedDocsFragment();

        Bundle intentBundle = new Bundle();
        intentBundle.putString("intentValue", intentValue);
        intentBundle.putString("intentType", intentType);

        uploadedDocsFragment.setArguments(intentBundle);
        issuedDocsFragment.setArguments(intentBundle);

        issuedDocsFragment.setListener(this);
        uploadedDocsFragment.setListener(this);
        DocumentsPagerAdapter adapter = new DocumentsPagerAdapter(getSupportFragmentManager(), 1);
        adapter.addFragment(issuedDocsFragment, getString(R.string.issued_documents));
        adapter.addFragment(uploadedDocsFragment, getString(R.string.uploaded_documents));
        binding.pager.setAdapter(adapter);


    }

    /**
     * The chooser accepts any openable file, and type limits are applied later in onActivityResult
     * under request code 0. When no chooser app exists, the failure is only logged.
     */
    public final void openFileChooser() {
        Intent target = new Intent(Intent.ACTION_GET_CONTENT);
        target.setType("*/*");
        target.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(target, "Select a File to Upload"), 0);
        } catch (ActivityNotFoundException ex) {
            Logger.info("TorvoLinDocsViewActivity", "No file chooser found.");
        }
    }

    /**
     * Picking starts only after permission: the answer arrives in onRequestPermissionsResult under
     * the same code 1113, which opens the chooser when it is granted.
     */
    public void onUploadClicked() {

        AnalyticsHelper.sendEvent(TorvoLinDocsViewActivity.this, null, "Torvolin Upload Button","clicked", "Torvolin Docs Screen");
        requestPermissionsSafely(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);

    }

    /**
     * Called after a successful unlink, while the local table delete may still be running; it
     * removes this user's downloaded files.
     */
    @Override
    public void showEmptyState() {

        deleteDigiDocs();

    }

    /**
     * Ends the screen once the local document table and stored credentials are cleared, and goes
     * back to TorvoLinMainActivity.
     */
    @Override
    public void hideProgress() {

        hideLoading();
        startActivity(new Intent(TorvoLinDocsViewActivity.this, TorvoLinMainActivity.class));
        finish();

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    @Override
    public TorvoLinDocsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    /**
     * Shows the menu item for the selected tab: position 0 shows item 0 and hides item 1, and
     * position 1 does the reverse. Nothing changes while menu is null or for any other position.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                if (menu != null) {
                    menu.getItem(0).setVisible(true);
                    menu.getItem(1).setVisible(false);
                }
                break;
            case 1:

                if (menu != null) {
                    menu.getItem(0).setVisible(false);
                    menu.getItem(1).setVisible(true);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    try {
                        // If data or its uri is null, the exception is caught below and only
                        // logged, so nothing is uploaded.
                        Uri fileUri = data.getData();

                        Logger.info("TorvoLinDocsViewActivity", "File Uri: " + fileUri.toString());
                        // Get the File path from the Uri
                        String path = UriUtils.getPath(TorvoLinDocsViewActivity.this, fileUri);

                        Logger.info("TorvoLinDocsViewActivity", "File Path: " + path);

                        // Files from this provider authority stop here, with a log line and no
                        // upload or message.
                        if (fileUri.getAuthority().contains("com.google.android.apps.docs.storage")) {
                            Logger.info("TorvoLinDocsViewActivity", "UPTO THIS");
                            return;
                        }

                        Logger.info("TorvoLinDocsViewActivity", "File MimeType: " + FileUtils.getMimeType(path));
                        // The File built from the resolved path supplies both the size checked
                        // here and the bytes the view model sends.
                        final File fe = new File(path);

                        // The size is checked in bytes, so anything over 10 MiB is rejected.
                        long fileSizeInBytes = fe.length();
                        Logger.info("TorvoLinDocsViewActivity", "File MimeType : " + FileUtils.getMimeType(path));
                        // Size is checked before type: a file of 10,485,760 bytes passes, while
                        // one of 10,485,761 gets the size toast even when its type is valid.
                        if (fileSizeInBytes <= 10L * 1024 * 1024) {
                            String mimeType = FileUtils.getMimeType(path);
                            // Only PDF, PNG and JPEG (under either JPEG spelling) are uploaded.
                            // The comparison ignores case, so "IMAGE/PNG" also passes.
                            if ("application/pdf".equalsIgnoreCase(mimeType)
                                    || "image/png".equalsIgnoreCase(mimeType)
                                    || "image/jpg".equalsIgnoreCase(mimeType)
                                    || "image/jpeg".equalsIgnoreCase(mimeType)) {

                                viewModel.uploadDigiDoc(path, fe, mimeType);

                            } else {

                                Toast.makeText(this, R.string.file_mimetype_check_error, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(TorvoLinDocsViewActivity.this, R.string.file_size_check_error, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        Logger.debug("Error", e.getLocalizedMessage());
                    }
                }


                break;
        }
        // The superclass call runs for every request code, after this method's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1113) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and shows the help text.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.info("TorvoLinDocsViewActivity", "Location Permission granted.................................");
                openFileChooser();

            } else {
                Logger.info("TorvoLinDocsViewActivity", "Location Permission denied........................................");
                AnalyticsHelper.showHelpMessage(TorvoLinDocsViewActivity.this, getResources().getString(R.string.allow_read_storage_permission_help_text));
            }
        }
    }

    /**
     * Appends the placeholder from uploadDigiDoc and scrolls to the last index, so the new entry
     * and its progress are visible.
     */
    @Override
    public void showDocument(DocumentData documentData) {

        uploadedDocsFragment.addDocument(documentData);
        uploadedDocsFragment.getBinding().docsList.scrollToPosition(uploadedDocsFragment.createViewModel().getObservableArrayList().size() - 1);

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(this, "Torvolin Docs Screen");
    }

    /**
     * Each progress step refreshes the uploaded list so the entry's percentage redraws.
     */
    @Override
    public void notifyUploadProgress() {

        uploadedDocsFragment.notifyDocumentChanged();
    }

    /**
     * Reached when the uploaded list fetch succeeds; it ends the loading started in
     * refreshUploadedDocs and reloads the fragment's list.
     */
    @Override
    public void onRetry() {
        hideLoading();
        uploadedDocsFragment.refreshDocuments();

    }

    @Override
    public void showLogoutProgress() {
        showLoading();
    }


    /**
     * Hides loading, then passes the error to the base handler along with the endpoint name the
     * view model gives for the failed call.
     */
    @Override
    public void showError(ANError anError, String apiName) {
        hideLoading();
        handleTorvoLinApiError(anError, apiName);

    }

    @Override
    public void showDocumentUrl(String rc, String rd) {
        handleTorvoLinResponse(rc, rd, this);

    }

    /**
     * Called after a successful upload. The loading shown here is hidden by onRetry when the fetch
     * succeeds.
     */
    @Override
    public void refreshUploadedDocs() {
        showLoading();
        viewModel.doGetTorvolinUploadedDocs();

    }

    /**
     * Only the unlink endpoint is retried, by calling doTorvoLinLogout again; any other URL shows
     * a server error toast.
     */
    @Override
    public void onBearerUrlResponse(String url) {
        switch (url) {

            case "https://api.portal.example/portal/modsapi/torvolinNew/ws1/unlink":
                viewModel.doTorvoLinLogout();
                break;
            default:
                showToast(getString(R.string.server_error));
                break;
        }

    }

    @Override
    public void onDocumentSelected(DocumentData documentData) {

        // In "uri" mode the document's uri is returned as data, together with its MIME type, name
        // and mode, and the screen closes.
        if("uri".equalsIgnoreCase(intentValue)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("data", documentData.getUri());
            returnIntent.putExtra("mimeType", documentData.getMime());
            returnIntent.putExtra("name", documentData.getName());
            returnIntent.putExtra("intentValue",intentValue);
            setResult(RESULT_OK,returnIntent);
            finish();
        }else if("base64".equalsIgnoreCase(intentValue)){
            // In "base64" mode a local file path is returned instead, and only when the document
            // is already downloaded to this user's folder. Otherwise the tap is ignored and the
            // screen stays open.
            ArrayList<String> downloadedFilesList =
                    FileUtils.listFilesInFolder(TorvoLinDocsViewActivity.this,
                            viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            if (downloadedFilesList.size()>0) {

                // The local name is the uri plus an extension chosen from the MIME type, the same
                // rule as the view model's isFilePresent: uri "abc" with "image/jpg" gives
                // "abc.jpeg", and an unlisted type gives "abc.txt".
                String fileName = documentData.getUri();

                if ("application/pdf".equalsIgnoreCase(documentData.getMime())) {
                    fileName = fileName + ".pdf";
                } else if ("image/png".equalsIgnoreCase(documentData.getMime())) {
                    fileName = fileName + ".png";
                } else if ("image/jpg".equalsIgnoreCase(documentData.getMime()) || "image/jpeg".equalsIgnoreCase(documentData.getMime())) {
                    fileName = fileName + ".jpeg";
                }else {

                    fileName = fileName + ".txt";
                }
                if (downloadedFilesList.contains(fileName)) {
                    String filePath = FileUtils.findFileInFolder(this, fileName, viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("data", filePath);
                    returnIntent.putExtra("mimeType", documentData.getMime());
                    returnIntent.putExtra("name", documentData.getName());
                    returnIntent.putExtra("intentValue",intentValue);
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }
            }

        }

    }

    /**
     * Deletes the plain files directly inside this user's folder on external storage, whose name
     * is built from the encoded user id. Subfolders and the folder itself remain, and any
     * exception, including a null listing, is swallowed.
     */
    public final void deleteDigiDocs() {

        try {
            File mFolder;
            mFolder = Environment.getExternalStorageDirectory();
            String userDigiId = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
            File getFolder = new File(mFolder, "UMANG/Torvolin/" + MpinEncryptor.encode(userDigiId) + "/");


            if (getFolder.exists()) {
                for (File file : getFolder.listFiles()) {

                    if (file.isFile())
                        file.delete();
                }
            }
        } catch (Exception e) {
        }

    }
}
