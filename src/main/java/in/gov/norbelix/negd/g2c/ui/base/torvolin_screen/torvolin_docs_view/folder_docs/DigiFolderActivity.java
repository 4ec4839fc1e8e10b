/*
 * Drives the folder screen, from the folder listing to the upload of a picked file. onCreate reads
 * the routing extras, wires the list adapter to the view model's data manager, and starts a
 * listing through the view model. The listing comes back along two paths: live data, which
 * observeDocuments copies into the view model's observable list, and openDocument, which hides
 * loading and stores the folder's server directory. The upload menu item asks for storage read
 * permission, and a grant opens the system chooser. onActivityResult then checks the picked file's
 * size, mime type and the stored directory before handing it to the view model.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.DigiFolderDocsBinding;
import app.torvolin.folderdocs.di.DigiFolderCallback;
import app.torvolin.uploaddocs.UploadedDocsAdapter;
import app.core.lib.shared.main.util.UriUtils;
import app.util.SpaceItemDecoration;
import app.util.AnalyticsHelper;
import app.util.FileUtils;
import app.util.Logger;

import java.io.File;

/**
 * Lists the documents of one TorvoLin folder and uploads a picked file into it. The folder comes
 * from the "folderNameStr" and "folderIdStr" extras.
 */
public class DigiFolderActivity extends BaseActivity<DigiFolderDocsBinding, DigiFolderViewModel> implements
        DigiFolderCallback {

    /**
     * Used without null checks from onCreate onward; this class never assigns it.
     */
    public DigiFolderViewModel viewModel;
    public DigiFolderDocsBinding binding;

    public UploadedDocsAdapter adapter;
    public String folderName;
    public String folderId;
    /**
     * Server path of the folder, set only by openDocument; while null or empty, picked files are
     * refused with a retry toast.
     */
    public String directory;
    public String intentType;
    public String intentValue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        folderName = getIntent().getStringExtra("folderNameStr");
        folderId = getIntent().getStringExtra("folderIdStr");
        binding.contentBinding.titleText.setText(folderName);
        setSupportActionBar(binding.contentBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.contentBinding.backButton.setOnClickListener(v -> {
            finish();
        });

        intentType = getIntent().getStringExtra("intentType");
        intentValue = getIntent().getStringExtra("intentValue");
        // A missing intentType empties both values even when intentValue was present; the pair
        // then goes unchanged to the adapter.
        if(intentType == null){
            intentType = "";
            intentValue = "";
        }
        binding.docsList.setItemAnimator(new DefaultItemAnimator());
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.margin_12dp);
        binding.docsList.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        // The adapter shares the view model's data manager, schedulers and composite disposable
        // rather than holding its own.
        adapter.setDependencies(viewModel.getDataManager(), viewModel.getSchedulerProvider(), viewModel.getCompositeDisposable());
        adapter.setActivity(this);
        adapter.setIntent(intentType, intentValue,null);
        binding.docsList.setAdapter(adapter);

        // The observer is attached before the first load so the posted listing reaches the list.
        // Offline, no load runs, so no directory arrives and uploads are refused until
        // loadFolderDocs succeeds.
        observeDocuments();
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getUploadedDirDocs(folderId);
        } else showToast(getString(R.string.no_internet));

    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_folder;
    }

    public final void observeDocuments() {
        // Each posted list replaces the whole observable list, which also drops any row
        // uploadDigiDoc appended.
        viewModel.getListMutableLiveData().observe(this, mInfoResponse -> {
            viewModel.addDocumnts(mInfoResponse);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.digi_folder_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_upload) {
            AnalyticsHelper.trackEvent(this, null, "Torvolin Upload Button", "clicked", "Torvolin Folder Screen");

            // Request code 1113 is the one onRequestPermissionsResult matches, and only a grant
            // leads on to the file chooser.
            requestPermissionsSafely(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get nothing beyond the superclass call.
        switch (requestCode) {
            case 1113:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Logger.info("DIGI FOLDER ACTIVITY", "Location Permission granted.................................");
                    openFileChooser();

                } else {
                    Logger.info("DIGI FOLDER ACTIVITY", "Location Permission denied........................................");
                    AnalyticsHelper.showPermissionHelp(this, getResources().getString(R.string.allow_read_storage_permission_help_text));
                }
                break;
        }
    }


    @Override
    public void loadFolderDocs() {
        // The view model calls this after a successful upload, so the list is reloaded from the
        // server and openDocument sets directory again.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getUploadedDirDocs(folderId);
        } else showToast(getString(R.string.no_internet));
    }

    @Override
    public void openDocument(String dir) {
        // Ends the loading started by onCreate or loadFolderDocs. The view model passes an empty
        // dir on failure, which makes later picks show the retry toast.
        hideLoading();
        directory = dir;
    }

    @Override
    public void refreshDocuments() {
        // uploadDigiDoc appends its row at the end, so the last position is the uploading row and
        // only it is redrawn on each progress step.
        adapter.notifyItemChanged(viewModel.getObservableArrayList().size() - 1);
    }

    @Override
    public void onDocumentSelected(DocumentData documentData) {
        // Brings the upload row just appended at the end of the list into view.
        binding.docsList.scrollToPosition(viewModel.getObservableArrayList().size() - 1);
    }

    @Override
    public DigiFolderViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onApiError(ANError anError, String digiUploadUrl) {
        hideLoading();
        handleTorvoLinApiError(anError, digiUploadUrl);
    }

    @Override
    public void showMessage(String eCode, String eMsg) {
        // Hands the response code and description to the shared TorvoLin handling, with this
        // screen as context.
        handleTorvoLinResponse(eCode, eMsg, this);
    }

    public final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // Request code 0 is the value onActivityResult checks for. A device with no chooser
            // only logs and shows nothing.
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
        } catch (ActivityNotFoundException ex) {
            Logger.info("DIGI FOLDER ACTIVITY", "No file chooser found.");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, uri, authority or path (new File(null) throws) is caught below and only
        // logged, so the pick is silently dropped.
        if (requestCode == 0){
            if (resultCode == RESULT_OK) {
                try {
                    Uri uri = data.getData();
                    Logger.info("DIGI FOLDER ACTIVITY", "File Uri: " + uri.toString());
                    String filePath = UriUtils.getPath(this,uri);
                    Logger.info("DIGI FOLDER ACTIVITY", "File Path: " + filePath);

                    // Documents served by Google Drive are not uploaded
                    if(uri.getAuthority().contains("com.google.android.apps.docs.storage")) {
                        Logger.info("DIGI FOLDER ACTIVITY", "UPTO THIS");
                        return;
                    }
                    Logger.info("DIGI FOLDER ACTIVITY","File MimeType: " +   FileUtils.getMimeType(filePath));

                    File file = new File(filePath);

                    // Get length of file in bytes
                    long fileSizeInBytes = file.length();
                    // Convert the bytes to Kilobytes
                    long fileSizeInKB = fileSizeInBytes / 1024;
                    // Convert the KB to MegaBytes
                    long fileSizeInMB = fileSizeInKB / 1024;

                    Logger.info("DIGI FOLDER ACTIVITY","File MimeType : " +   FileUtils.getMimeType(filePath));
                         // The limit is 10 × 1024 × 1024 = 10,485,760 bytes: a file of exactly
                         // that size passes and one byte more shows the size error. The checks run
                         // in order: size, then mime, then directory.
                         if(fileSizeInBytes <= 10L * 1024 * 1024){
                             String mime = FileUtils.getMimeType(filePath);

                             // Only these four mime types, read from the file path, are sent.
                             // Anything else, including a null mime, shows the type error.
                             if("application/pdf".equalsIgnoreCase(mime) || "image/png".equalsIgnoreCase(mime)
                                     || "image/jpg".equalsIgnoreCase(mime) || "image/jpeg".equalsIgnoreCase(mime)) {
                                 if (directory == null || directory.isEmpty())
                                     Toast.makeText(DigiFolderActivity.this, R.string.please_try_again, Toast.LENGTH_LONG).show();
                                 else
                                     viewModel.uploadDigiDoc(directory, file, mime);
                             }
                             else
                                 Toast.makeText(DigiFolderActivity.this, R.string.file_mimetype_check_error, Toast.LENGTH_LONG).show();
                         }


                         else
                             Toast.makeText(DigiFolderActivity.this, R.string.file_size_check_error, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Logger.debug("Error", e.getLocalizedMessage());
                }
            }
        }
        // Reached for every request code except when the early return above skips it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
