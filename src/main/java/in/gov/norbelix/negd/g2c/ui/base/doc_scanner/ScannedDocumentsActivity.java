/*
 * Runs the document-scanner screen: it lists the scanned files and chains the camera, crop and
 * crop-view screens. It also offers share, copy, delete and upload for each listed file. A capture
 * goes out with request code 1231, and the photo is placed in the static
 * ScannerConstants.selectedImageBitmap. It then passes to the crop screen (1234) and the crop-view
 * screen (3331), and the list reloads when that last screen returns 181818. Every list load and
 * capture first checks camera and storage permissions, and the permission result reruns the step
 * that asked for them. Shared state runs through the static sortKey, selectedItem (set when an
 * item menu opens) and cameraImagePath (set when the photo file is created).
 */
package in.gov.norbelix.negd.g2c.ui.base.doc_scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.androidnetworking.interfaces.UploadProgressListener;
import com.jalratia.documentscanner.helpers.ScannerConstants;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.scan_doc.ScanDocItem;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_screen.ScannerCropActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewActivity;

import app.databinding.ScannedDocumentsBinding;
import app.scan.model.ScannedDocsAdapter;
import app.scan.model.ScannedDocsCallback;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel.BottomSheetItemListener;
import app.util.AnalyticsHelper;
import app.util.BitmapUtils;
import app.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter, the bottom sheet, the view model and the upload client all call back into this one
 * instance through these interfaces, and each callback overrides one of their methods.
 */
public class ScannedDocumentsActivity extends BaseActivity<ScannedDocumentsBinding, ScannedDocumentsViewModel>
        implements ScannedDocsCallback, BottomSheetItemListener,
        HasSupportFragmentInjector, ScannedDocsAdapter.ScannedDocItemListener,
        UploadProgressListener {


    /**
     * Static, so the chosen order outlives this activity instance. Its default "date_time" matches
     * the first sort option, which setupSortOptions creates already selected.
     */
    public static String sortKey = "date_time";

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public ScannedDocumentsViewModel viewModel;

    public ScannedDocumentsBinding binding;

    @Inject
    public ScannedDocsAdapter listAdapter;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public ProgressDialog progressDialog;

    /**
     * Holds a "file:"-prefixed path written by createImageFile just before the camera starts.
     * onActivityResult parses it back into a Uri to load the captured photo.
     */
    public String cameraImagePath;


    public PopupWindow popupWindow;

    /**
     * Set by onItemMenuClicked before the popup shows. Each popup action reads it, so the actions
     * always work on the last item whose menu was opened.
     */
    public ScanDocItem selectedItem;

    /**
     * Order matters: onItemSelected flips the selected flags by index, so index 0 must stay the
     * date option and index 1 the alphabetical one.
     */
    public List<BottomSheetItemOption> sortOptions = new ArrayList<>();


    @Override
    public ScannedDocumentsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanned_documents;
    }


    /**
     * Writes static fields of the scanner library, so it must run before ScannerCropActivity is
     * started. onActivityResult also shows cropError when the crop step leaves no bitmap.
     */
    public final void configureCropper() {

        ScannerConstants.cropText = getString(R.string.crop);
        ScannerConstants.backText = getString(R.string.close);
        ScannerConstants.imageError = "Can't Picked Image, Please try again";
        ScannerConstants.cropError = "You have not selected a valid field. Please make corrections until the lines are blue.";
        ScannerConstants.saveStorage = false;
        ScannerConstants.progressColor = "#00599f";

    }


    /**
     * Called once from onCreate. Each call appends two more options, so calling it again would
     * duplicate the sort choices.
     */
    public final void setupSortOptions() {
        sortOptions.add(new BottomSheetItemOption(getString(R.string.date_time), "sort_date", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.alpha), "sort_alpha", false));
    }

    /**
     * Both layout managers are built here but neither is attached. onScanStarted swaps between
     * them on the same adapter.
     */
    public final void setupRecyclerViews() {
        binding.documentsRecyclerView.setAdapter(listAdapter);
        listAdapter.setItemListener(this);
        linearLayoutManager = new LinearLayoutManager(binding.documentsRecyclerView.getContext());
        gridLayoutManager = new GridLayoutManager(binding.documentsRecyclerView.getContext(), 2);

    }

    /**
     * The observer is bound to this activity's lifecycle. Each list the LiveData emits is handed
     * back to the view model through addData.
     */
    public final void observeDocuments() {
        viewModel.getListMutableLiveData().observe(this, scanDocItems -> {
            viewModel.addData(scanDocItems);
        });
    }


    /**
     * Loads the list only when camera and storage are both granted. For each missing permission,
     * it either counts it as needing a rationale or adds it to the request list.
     */
    public final void loadDocuments() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            viewModel.getAllScanDocs();
        } else {
            List<String> requiredPermissions = new ArrayList<>();
            int cameraPermission = 0;
            int storagePermission = 0;
            if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // A true rationale flag means the user has refused this permission before, so it
                // is not asked for again here.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    cameraPermission++;
                else
                    requiredPermissions.add(Manifest.permission.CAMERA);
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    storagePermission++;
                else
                    requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // A rationale case wins over asking. For example, if camera was refused once and
            // storage never asked, only the help message appears and no request is made.
            if (cameraPermission > 0 || storagePermission > 0) {
                AnalyticsHelper.showMessage(ScannedDocumentsActivity.this, ScannedDocumentsActivity.this.getResources().getString(R.string.allow_camera_and_storage_permission_help_text));
            } else if (requiredPermissions.size() > 0) {
                // Request code 1101 is routed by onRequestPermissionsResult to
                // refreshDocumentsWithPermission, which does the same load.
                androidx.core.app.ActivityCompat.requestPermissions(ScannedDocumentsActivity.this, requiredPermissions.toArray(new String[requiredPermissions.size()]), 1101);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set first so the view model can reach this activity before any later
        // step triggers a callback.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.includedToolbar.backButton.setOnClickListener(view -> finish());
        binding.includedToolbar.titleText.setText(getString(R.string.umang_scanner));
        configureCropper();
        setupRecyclerViews();
        observeDocuments();
        setupSortOptions();
        // The popup is built once here, and onItemMenuClicked only anchors and shows it. It must
        // exist before any item menu can be tapped.
        setupPopupMenu();
        // A default dialog exists from the start, so the dismiss checks in the callbacks never see
        // null before an upload. onDocumentSaved later replaces it.
        progressDialog = new ProgressDialog(this);
        binding.scanButton.setImageBitmap(BitmapUtils.textToBitmap("Scan", 40f, Color.WHITE));
        binding.scanButton.setOnClickListener(view -> launchCamera());
        // The floating scan button is hidden while the list moves and shown again once scrolling
        // goes idle.
        binding.documentsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.scanButton.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any downward move hides the button, and an upward move hides it too if it is
                // still showing. The button comes back only in onScrollStateChanged at
                // SCROLL_STATE_IDLE.
                if (dy > 0 || (dy < 0 && binding.scanButton.isShown())) {
                    binding.scanButton.hide();
                }
            }
        });
    }

    /**
     * Shares only a file that exists and whose name has an extension, for example "scan.pdf" gives
     * extension "pdf". Any exception, such as FileProvider rejecting a path outside its configured
     * roots, is swallowed and nothing is shown.
     */
    public void shareDocument(ScanDocItem documentData) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            if (documentData.getFile().exists()) {
                String fileName = documentData.getFile().getName();
                int pos = fileName.lastIndexOf('.');
                if (pos >= 0) {
                    AnalyticsHelper.trackEvent(this, "umang_scanner", null, "scanner", "document_shared", "scanner_action");
                    String extension = fileName.substring(pos + 1);
                    // MimeTypeMap returns null for an unknown extension, and that null is passed
                    // on as the intent type.
                    String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType(mime);
                    // The authority string must match a FileProvider declared in the manifest
                    // under the package name plus ".fileprovider". The read-grant flag lets the
                    // receiving app open the content Uri.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", documentData.getFile()));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_txt)));
                }
            }
        } catch (Exception e) {

        }

    }


    @SuppressLint("WrongConstant")
    public final void setupPopupMenu() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popup_scanner, null);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
        });
        LinearLayoutCompat shareButton = layout.findViewById(R.id.shareOverLay);
        LinearLayoutCompat copyDocument = layout.findViewById(R.id.copyOverlay);
        LinearLayoutCompat uploadToDigi = layout.findViewById(R.id.digiOverlay);
        LinearLayoutCompat deletePopupItem = layout.findViewById(R.id.deleteOverlay);

        // Each action dismisses the popup before acting, and does nothing if no item menu has been
        // opened yet.
        shareButton.setOnClickListener(view -> {
            if (selectedItem != null) {
                popupWindow.dismiss();
                shareDocument(selectedItem);
            }
        });
        copyDocument.setOnClickListener(view -> {
            if (selectedItem != null) {
                popupWindow.dismiss();
                showCopyDialog(selectedItem);
            }
        });
        uploadToDigi.setOnClickListener(view -> {
            if (selectedItem != null) {
                popupWindow.dismiss();
                try {
                    // Takes the number before the first space of the size text and divides it by
                    // 1024. For example, "12288 x" gives 12 and is rejected, while "5120 x" gives
                    // 5 and goes on. Text that is not a number throws, and the catch below shows
                    // the try-again toast.
                    double fileSize = Float.parseFloat(selectedItem.getSize().split(" ")[0]) / 1024;

                    if (fileSize > 10) {
                        Toast.makeText(this, getString(R.string.file_size_check_error), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Uploads only when the stored linked flag equals "Y", ignoring case. A
                    // missing preference defaults to the empty string and falls through to the
                    // sign-in message.
                    if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y")) {
                        int pos = selectedItem.getFile().getName().lastIndexOf('.');
                        // A file name without a dot is silently not uploaded. The progress
                        // callbacks come back through this activity's onProgress, since it is
                        // passed as the listener.
                        if (pos >= 0) {
                            String extension = selectedItem.getFile().getName().substring(pos + 1);
                            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            viewModel.uploadToTorvolin(selectedItem.getFile(), mime, ScannedDocumentsActivity.this);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.digi_login_comeback_msg), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.try_again_error), Toast.LENGTH_LONG).show();
                }

            }
        });
        deletePopupItem.setOnClickListener(view -> {
            if (selectedItem != null) {
                popupWindow.dismiss();
                confirmDelete(selectedItem);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects files added or removed while the camera,
        // crop screens, settings or another app were in front.
        refreshDocumentsWithPermission();
    }

    /**
     * Does the same check as loadDocuments, and is also the target of request code 1101.
     * onActivityResult calls it after the crop-view screen returns, and the delete path calls the
     * view model directly instead.
     */
    public final void refreshDocumentsWithPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            viewModel.getAllScanDocs();
        } else {
            List<String> requiredPermissions = new ArrayList<>();
            int cameraPermission = 0;
            int storagePermission = 0;
            if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    cameraPermission++;
                else
                    requiredPermissions.add(Manifest.permission.CAMERA);
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    storagePermission++;
                else
                    requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (cameraPermission > 0 || storagePermission > 0) {
                AnalyticsHelper.showMessage(ScannedDocumentsActivity.this, ScannedDocumentsActivity.this.getResources().getString(R.string.allow_camera_and_storage_permission_help_text));
            } else if (requiredPermissions.size() > 0) {
                androidx.core.app.ActivityCompat.requestPermissions(ScannedDocumentsActivity.this, requiredPermissions.toArray(new String[requiredPermissions.size()]), 1101);
            }
        }
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    public final void launchCamera() {

        if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture intent is sent only if some app can handle it. Otherwise the tap does
            // nothing.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (Exception ex) {
                    // Error occurred while creating the File
                    Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // An empty VM policy detects nothing, so passing the file-scheme Uri below
                    // does not trip StrictMode's file-URI exposure check.
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());


                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile));
                    // The camera writes the full image to photoFile, whose path createImageFile
                    // has already saved in cameraImagePath.
                    startActivityForResult(takePictureIntent, 1231);
                }
            }

        } else {
            List<String> requiredPermissions = new ArrayList<>();
            int cameraPermission = 0;
            int storagePermission = 0;
            if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    cameraPermission++;
                else
                    requiredPermissions.add(Manifest.permission.CAMERA);
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(ScannedDocumentsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    storagePermission++;
                else
                    requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (cameraPermission > 0 || storagePermission > 0) {
                AnalyticsHelper.showMessage(ScannedDocumentsActivity.this, ScannedDocumentsActivity.this.getResources().getString(R.string.allow_camera_and_storage_permission_help_text));
            } else if (requiredPermissions.size() > 0) {
                // This branch uses code 1154, so onRequestPermissionsResult calls launchCamera
                // again after a grant instead of reloading the list.
                androidx.core.app.ActivityCompat.requestPermissions(ScannedDocumentsActivity.this, requiredPermissions.toArray(new String[requiredPermissions.size()]), 1154);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, loads the captured file into the static bitmap that the crop screen reads,
        // then opens the crop screen. Results that are not OK fall through and end the flow.
        if (requestCode == 1231 && resultCode == Activity.RESULT_OK) {
            try {
                // If loading fails, only the stack trace is printed and the crop screen still
                // opens, possibly with an older or null static bitmap.
                if (cameraImagePath != null)
                    ScannerConstants.selectedImageBitmap = BitmapUtils.loadBitmapFromUri(this, (Uri.parse(cameraImagePath)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                startActivityForResult(new Intent(this, ScannerCropActivity.class), 1234);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            try {
                // The crop view opens only if a bitmap is still set after cropping. Otherwise the
                // cropError text set in configureCropper is shown.
                if (ScannerConstants.selectedImageBitmap != null)
                    startActivityForResult(new Intent(this, DocumentCropViewActivity.class), 3331);
                else
                    Toast.makeText(this, ScannerConstants.cropError, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 3331 && resultCode == 181818) {
            refreshDocumentsWithPermission();
        }
    }


    /* For Camera Images*/
    public final File createImageFile() throws IOException {
        // The name is "JPEG_" plus the current time in yyyyMMdd_HHmmss, followed by a suffix from
        // createTempFile, with ".jpg" in the shared public Pictures directory. Two captures in the
        // same second still get distinct files because createTempFile adds that suffix.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The "file:" prefix lets Uri.parse rebuild a file Uri from this string in
        // onActivityResult.
        cameraImagePath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onScanStarted() {
        // Toggles the list between one column and a two-column grid, re-attaching the same adapter
        // and telling it which mode to draw. The first call, when no manager has been set from
        // code, takes the else branch unless the layout already holds a grid manager.
        if (binding.documentsRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            binding.documentsRecyclerView.setLayoutManager(linearLayoutManager);
            binding.documentsRecyclerView.setAdapter(listAdapter);
            viewModel.isListView.set(false);
            listAdapter.setGridMode(false);
        } else {
            viewModel.isListView.set(true);
            binding.documentsRecyclerView.setLayoutManager(gridLayoutManager);
            binding.documentsRecyclerView.setAdapter(listAdapter);
            listAdapter.setGridMode(true);
        }
    }

    @Override
    public void onDocumentNamed(String imagePath) {
        // Closes both the upload dialog and the base loading indicator, then shows the received
        // string as an error message.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        hideLoading();
        AnalyticsHelper.showErrorMessage(this, imagePath);


    }

    @Override
    public void onUploadStarted() {
        // Closes the upload dialog and loading indicator and shows the generic try-again toast.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        hideLoading();
        Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onScanFinished() {
        // Opens the sort sheet with the current sortOptions. A choice comes back through
        // onItemSelected.
        BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance("Sort By", sortOptions);
        bottomSheetFragment.setListener(this::onItemSelected);
        bottomSheetFragment.show(getSupportFragmentManager(), "TH_Sort");
    }

    @Override
    public void onScanError() {
        // Closes the progress UI, reports success with a toast and records an upload event.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        hideLoading();
        Toast.makeText(this, getString(R.string.uploaded_successfully), Toast.LENGTH_LONG).show();
        AnalyticsHelper.trackEvent(this, "umang_scanner", null, "scanner", "document_uploaded_torvolin", "scanner_action");
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemSelected(int position, BottomSheetItemOption item, int requestCode) {
        // Matches on the option label, not its position. Each case updates the static sortKey,
        // moves the selected flag between the two options and reloads the list. An unknown label
        // changes nothing.
        switch (item.getLabel()) {
            case "sort_date":
                sortKey = "date_time";
                sortOptions.get(0).setSelected(true);
                sortOptions.get(1).setSelected(false);
                loadDocuments();
                break;
            case "sort_alpha":
                sortKey = "alpha";
                sortOptions.get(1).setSelected(true);
                sortOptions.get(0).setSelected(false);
                loadDocuments();
                break;
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both cases re-run their method only when every permission was granted. Each method
        // re-checks the permissions itself.
        boolean allGranted = grantResults.length > 0;
        // Empty grantResults, as happens when the request is interrupted, leave allGranted false,
        // so the help message is shown.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                allGranted = false;
        }
        if (!allGranted) {
            AnalyticsHelper.showMessage(ScannedDocumentsActivity.this, ScannedDocumentsActivity.this.getResources().getString(R.string.allow_camera_and_storage_permission_help_text));
        } else {
            switch (requestCode) {
                // Each code matches the one used by the method that made the request: 1154 comes
                // from launchCamera and 1101 comes from both list loaders.
                case 1154:
                    launchCamera();
                    break;
                case 1101:
                    refreshDocumentsWithPermission();
                    break;
            }
        }


        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint("NewApi")
    @Override
    public void onDocumentSaved(DocumentData documentData) {
        // A fresh dialog is built for each upload, starting at 0 of 100 and not cancelable, so the
        // user cannot dismiss it mid-upload. onProgress then fills it in.
        progressDialog = null;
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.uploading_document));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onProgress(long transferredBytes, long totalBytes) {
        // Computes a whole percentage, for example 512 of 2048 bytes gives 25. totalBytes must be
        // non-zero, because the long division would throw.
        int progress = (int) ((transferredBytes * 100) / totalBytes);
        // The UI thread is needed because progressDialog is a view and may only be touched from
        // there.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.setProgress(progress);
                    // At or past 100 percent the bar is swapped for the base loading indicator. It
                    // stays until one of the result callbacks above calls hideLoading.
                    if (progress == 100 || progress > 100) {

                        progressDialog.dismiss();
                        showLoading();
                    }

                }
            }
        });
    }


    @Override
    public void onItemClicked(ScanDocItem item) {
        try {
            // The event is tracked only if opening does not throw. On an IOException the stack
            // trace is printed and nothing is shown.
            FileUtils.openFile(this, item.getFile());
            AnalyticsHelper.trackEvent(this, "umang_scanner", null, "scanner", "document_opened", "scanner_action");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemMenuClicked(ScanDocItem item, AppCompatImageView view) {
        // Stores the item before showing the popup so the popup actions act on this item.
        selectedItem = item;
        popupWindow.showAsDropDown(view);
    }

    /**
     * Shows a confirm dialog that cannot be cancelled by back or outside taps. The file is deleted
     * only on OK, and the list reloads straight from the view model.
     */
    public void confirmDelete(ScanDocItem item) {
        try {
            final Dialog dialog = new Dialog(ScannedDocumentsActivity.this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_info_cancel);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            AppCompatTextView dialogTxtView = dialog.findViewById(R.id.dialogTxt);
            dialogTxtView.setText(getString(R.string.notify_clear_document));
            AppCompatButton successBtn = dialog.findViewById(R.id.btnOk);
            AppCompatButton cancelBtn = dialog.findViewById(R.id.btnCancel);
            successBtn.setOnClickListener(view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.cancel();
                    // If the file is already gone, nothing is deleted, reloaded or tracked.
                    if (item.getFile().exists()) {
                        item.getFile().delete();
                        viewModel.getAllScanDocs();
                        AnalyticsHelper.trackEvent(this, "umang_scanner", null, "scanner", "document_deleted", "scanner_action");
                    }
                }
            });
            cancelBtn.setOnClickListener(view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
        } catch (Exception exception) {
        }

    }

    /**
     * Copies src into dstDir under its own name. For example, "/a/doc.pdf" into "/b" gives
     * "/b/doc.pdf". A folder "/a/d" holding "x" recurses with ("/a/d/x", "/b/d") and gives
     * "/b/d/x".
     */
    public void copyFileOrDirectory(String srcDir, String dstDir) {
        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());
            if (src.isDirectory()) {
                String files[] = src.list();
                // An empty folder has no children, so nothing is created for it. If list() returns
                // null, the exception is caught below and only the stack trace is printed.
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1);

                }
            } else {
                copyFile(src, dst);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a file-picker dialog and copies the item into the first picked path. The select and
     * cancel buttons are looked up and recolored only after show(), because the dialog's views
     * exist only once it is shown.
     */
    public void showCopyDialog(ScanDocItem item) {
        DialogProperties config = new DialogProperties();
        config.selection_mode = 0;
        config.selection_type = 1;
        config.root = new File("mnt");
        config.error_dir = new File("/mnt");
        config.offset = new File("/mnt");
        config.extensions = null;
        // config.g = false; (show_hidden_files: not in filepicker 1.1.1, the version served)
        FilePickerDialog dialog = new FilePickerDialog(this, config, R.style.DialogeTheme);
        dialog.setTitle("Copy to...");
        dialog.show();
        Button selectButton = dialog.findViewById(R.id.select);
        selectButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        Button cancelButton = dialog.findViewById(R.id.cancel);
        cancelButton.setTextColor(getResources().getColor(R.color.red_bar));
        dialog.setDialogSelectionListener(ss -> {
            try {
                // Only ss[0] is used, so any further picked paths are ignored. Copy failures are
                // swallowed here or inside copyFileOrDirectory.
                copyFileOrDirectory(item.getFile().getAbsolutePath(), ss[0]);
            } catch (Exception e) {
            }
        });
    }

    /**
     * Creates missing parent folders and the target file, then copies the whole source through
     * file channels. The channels are closed in finally even if the transfer throws.
     */
    public void copyFile(File src, File dst) throws IOException {


        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        if (!dst.exists())
            dst.createNewFile();

        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Passing inChannel.size() as the count asks for the entire source to be copied
            // starting at offset 0 of the target.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            AnalyticsHelper.trackEvent(this, "umang_scanner", null, "scanner", "document_copied", "scanner_action");
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }

        // The toast appears only if no exception escaped the copy above.
        Toast.makeText(this, "File copied", Toast.LENGTH_LONG).show();
    }


}
