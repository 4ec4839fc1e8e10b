/*
 * Lets the user save the scanned page held in the static ScannerConstants.selectedImageBitmap as a
 * JPEG or a one-page PDF. onCreate shows that bitmap and wires two buttons, and each one opens a
 * quality bottom sheet and records the chosen format in pendingSaveType. onItemSelected turns the
 * picked label into imageQuality and opens a file-name dialog. The dialog's OK button calls
 * saveAsImage or saveAsPdf. Both methods scale the bitmap by imageQuality and write it under
 * UMANG/Scanner/<user id>/ on external storage. On success they set a result code and finish the
 * screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import app.databinding.DocumentCropBinding;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.util.AnalyticsHelper;
import app.util.BitmapUtils;
import com.jalratia.documentscanner.helpers.ScannerConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DocumentCropViewActivity extends BaseActivity<DocumentCropBinding, DocumentCropViewModel> implements BottomSheetItemViewModel.BottomSheetItemListener, HasSupportFragmentInjector {

    public DocumentCropViewModel viewModel;
    public DocumentCropBinding viewBinding;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public BottomSheetFragment bottomSheet;
    public String fileName = "";
    /**
     * Quality level read by both save methods: 3 is high, 2 is medium and 1 is low. It starts at
     * 2, so a label that matches no case still saves with medium scaling.
     */
    public int imageQuality = 2;
    /**
     * Options handed to the bottom sheet. Each button clears the list before refilling it, so it
     * holds the three quality choices instead of growing with every tap.
     */
    public List<BottomSheetItemOption> qualityOptions = new ArrayList<>();
    /**
     * Holds "img" or "pdf", set just before a sheet is shown. onItemSelected reads it and resets
     * it to null, so one selection opens at most one file-name dialog.
     */
    public String pendingSaveType = null;

    /**
     * Writes the scaled shared bitmap as a JPEG at quality 100. The opt argument is not read; the
     * name comes from the fileName field, which the dialog sets.
     */
    public final void saveAsImage(String opt) {
        File sdCardDirectory = Environment.getExternalStorageDirectory();
        String scannerPath = "UMANG/Scanner/";
        String userId = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        scannerPath = scannerPath + userId + "/";
        File storageDir = new File(sdCardDirectory, scannerPath);
        // mkdirs also creates any missing parent folders. Its result is not checked, so if it
        // fails, opening the output stream below throws FileNotFoundException.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // A duplicate name is refused before any scaling, so the bitmap is left untouched. With an
        // empty fileName this checks a file called just ".jpg", not the timestamp name built
        // below.
        File f = new File(sdCardDirectory, scannerPath + fileName + ".jpg");
        if (f.exists()) {
            AnalyticsHelper.showAlert(this, getString(R.string.already_exist));
            hideLoading();
            return;
        }

        try {
            // 3 = high (full size), 2 = medium, anything else = low
            if (imageQuality == 3) {
                ScannerConstants.selectedImageBitmap = BitmapUtils.scaleBitmap(ScannerConstants.selectedImageBitmap, ScannerConstants.selectedImageBitmap.getWidth(),
                        ScannerConstants.selectedImageBitmap.getHeight(), imageQuality);
            } else if (imageQuality == 2) {
                // Medium divides each side by 1.5 and rounds, so 1200x1800 becomes 800x1200. Low
                // halves each side with integer division, so 1201x1801 becomes 600x900. The result
                // replaces the shared bitmap, so a retry after a write failure scales the already
                // reduced image again.
                ScannerConstants.selectedImageBitmap = BitmapUtils.scaleBitmap(ScannerConstants.selectedImageBitmap, Math.round(ScannerConstants.selectedImageBitmap.getWidth() / 1.5f),
                        Math.round(ScannerConstants.selectedImageBitmap.getHeight() / 1.5f), imageQuality);
            } else {
                ScannerConstants.selectedImageBitmap = BitmapUtils.scaleBitmap(ScannerConstants.selectedImageBitmap, ScannerConstants.selectedImageBitmap.getWidth() / 2,
                        ScannerConstants.selectedImageBitmap.getHeight() / 2, imageQuality);
            }
            String fileName1;
            // A null or empty name falls back to "IMAGE_", then the current time as
            // yyyyMMdd_HHmmss, then "_.jpg".
            if (fileName != null && fileName.length() != 0) {
                fileName1 = fileName + ".jpg";
            } else {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                fileName1 = "IMAGE_" + timeStamp + "_" + ".jpg";
            }
            File imgFile = new File(storageDir + File.separator + fileName1);

            // Both catch blocks hide the loader, show a toast and return without finishing, so the
            // screen stays open and the user can try again.
            FileOutputStream outStream = new FileOutputStream(imgFile);
            ScannerConstants.selectedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            AnalyticsHelper.logEvent(this, "umang_scanner", null, "scanner", "document_save_as_image", "scanner_action");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hideLoading();
            Toast.makeText(getApplicationContext(), "File could not be saved", Toast.LENGTH_LONG).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            hideLoading();
            Toast.makeText(getApplicationContext(), "File could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "File saved successfully", Toast.LENGTH_LONG).show();
        // Resets the name, reports the fixed result code to the launching activity and closes this
        // screen.
        fileName = "";
        setResult(181818);
        finish();
    }

    /**
     * Uses the same folder, duplicate check, name fallback and scaling as saveAsImage, but draws
     * the scaled bitmap onto a single PDF page. Like saveAsImage, it does not read opt.
     */
    public final void saveAsPdf(String opt) {
        File sdCardDirectory = Environment.getExternalStorageDirectory();
        String scannerPath = "UMANG/Scanner/";
        String userId = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        scannerPath = scannerPath + userId + "/";
        File storageDir = new File(sdCardDirectory, scannerPath);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File f = new File(sdCardDirectory, scannerPath + fileName + ".pdf");
        if (f.exists()) {
            AnalyticsHelper.showAlert(this, getString(R.string.already_exist));
            hideLoading();
            return;
        }
        if (imageQuality == 3) {
            ScannerConstants.selectedImageBitmap = BitmapUtils.scaleBitmap(ScannerConstants.selectedImageBitmap, ScannerConstants.selectedImageBitmap.getWidth(),
                    ScannerConstants.selectedImageBitmap.getHeight(), imageQuality);
        } else if (imageQuality == 2) {
            ScannerConstants.selectedImageBitmap = BitmapUtils.scaleBitmap(ScannerConstants.selectedImageBitmap, Math.round(ScannerConstants.selectedImageBitmap.getWidth() / 1.5f),
                    Math.round(ScannerConstants.selectedImageBitmap.getHeight() / 1.5f), imageQuality);
        } else {
            ScannerConstants.selectedImageBitmap = BitmapUtils.scaleBitmap(ScannerConstants.selectedImageBitmap, ScannerConstants.selectedImageBitmap.getWidth() / 2,
                    ScannerConstants.selectedImageBitmap.getHeight() / 2, imageQuality);
        }
        PdfDocument document = new PdfDocument();
        // The page size equals the bitmap's pixel size and the page number is 1, so the image
        // drawn at the origin fills the page exactly.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(ScannerConstants.selectedImageBitmap.getWidth(), ScannerConstants.selectedImageBitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Bitmap bitmap = Bitmap.createScaledBitmap(ScannerConstants.selectedImageBitmap, ScannerConstants.selectedImageBitmap.getWidth(), ScannerConstants.selectedImageBitmap.getHeight(), false);
        page.getCanvas().drawBitmap(bitmap, 0F, 0F, null);
        document.finishPage(page);
        String fileName1;
        if (fileName != null && fileName.length() != 0) {
            fileName1 = fileName + ".pdf";
        } else {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            fileName1 = "PDF_" + timeStamp + "_" + ".pdf";
        }
        File imgFile = new File(storageDir + File.separator + fileName1);
        // Try-with-resources closes the file stream on both outcomes. The PdfDocument itself is
        // not covered by it, so it is closed by hand on the failure path and after success.
        try (FileOutputStream pdfOut = new FileOutputStream(imgFile)) {
            document.writeTo(pdfOut);
            AnalyticsHelper.logEvent(this, "umang_scanner", null, "scanner", "document_save_as_pdf", "scanner_action");
        } catch (IOException e) {
            e.printStackTrace();
            document.close();
            hideLoading();
            Toast.makeText(getApplicationContext(), "File could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        document.close();
        Toast.makeText(getApplicationContext(), "File saved successfully", Toast.LENGTH_LONG).show();
        fileName = "";
        setResult(181818);
        finish();

    }

    /**
     * The click listeners run only after this method returns, and by then the first bottomSheet
     * has been built at its end, so their isAdded checks never see null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().setNavigator(this);
        viewBinding = getViewDataBinding();
        viewBinding.setViewModel(getViewModel());
        viewBinding.cropToolbar.titleText.setText("Save Document");
        viewBinding.cropToolbar.backButton.setOnClickListener(v -> {
            // Clearing the static bitmap on back or cancel means the field no longer holds this
            // scan once the screen closes.
            ScannerConstants.selectedImageBitmap = null;
            finish();
        });
        viewBinding.cancelButton.setOnClickListener(v -> {
            ScannerConstants.selectedImageBitmap = null;
            finish();
        });
        viewBinding.saveButton.setOnClickListener(v -> {
            // Taps are ignored while a sheet is already added or visible, which prevents stacked
            // sheets and a second name dialog.
            if (bottomSheet.isAdded() || bottomSheet.isVisible()) {
                return;
            }
            bottomSheet = null;
            qualityOptions.clear();
            qualityOptions.add(new BottomSheetItemOption(getString(R.string.high), "high", false));
            qualityOptions.add(new BottomSheetItemOption(getString(R.string.medium), "medium", false));
            qualityOptions.add(new BottomSheetItemOption(getString(R.string.low), "low", false));
            bottomSheet = BottomSheetFragment.newInstance(getString(R.string.selet_quality), qualityOptions);
            bottomSheet.setListener(this);
            // pendingSaveType and the fragment tag mark this as the JPEG path; the rotateButton
            // listener below does the same for PDF.
            pendingSaveType = "img";
            bottomSheet.show(getSupportFragmentManager(), "image");
        });
        viewBinding.rotateButton.setOnClickListener(v -> {
            if (bottomSheet.isAdded() || bottomSheet.isVisible()) {
                return;
            }
            bottomSheet = null;
            qualityOptions.clear();
            qualityOptions.add(new BottomSheetItemOption(getString(R.string.high), "high", false));
            qualityOptions.add(new BottomSheetItemOption(getString(R.string.medium), "medium", false));
            qualityOptions.add(new BottomSheetItemOption(getString(R.string.low), "low", false));
            bottomSheet = BottomSheetFragment.newInstance(getString(R.string.selet_quality), qualityOptions);
            bottomSheet.setListener(this);
            pendingSaveType = "pdf";
            bottomSheet.show(getSupportFragmentManager(), "pdf");
        });
        // join makes the main thread wait until the worker thread has compressed the bitmap, and
        // only then is the image shown in the view.
        if (ScannerConstants.selectedImageBitmap != null) {
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    ScannerConstants.selectedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
            });
            t1.start();
            try {
                t1.join();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            viewBinding.cropImage.setImageBitmap(ScannerConstants.selectedImageBitmap);
        }
        // Builds the first sheet so that bottomSheet is not null for the button guards.
        // pendingSaveType stays null until a button sets it.
        qualityOptions.add(new BottomSheetItemOption(getString(R.string.high), "high", false));
        qualityOptions.add(new BottomSheetItemOption(getString(R.string.medium), "medium", false));
        qualityOptions.add(new BottomSheetItemOption(getString(R.string.low), "low", false));
        bottomSheet = BottomSheetFragment.newInstance(getString(R.string.selet_quality), qualityOptions);
        bottomSheet.setListener(this);
        AnalyticsHelper.logEvent(this, "umang_scanner", null, "scanner", "document_scanned", "scanner_action");
    }

    @Override
    public void onStop() {
        // Hides any loader left over from the file-name dialog, including after finish on a
        // successful save.
        hideLoading();
        super.onStop();
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_crop_view;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public DocumentCropViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onItemSelected(int position, BottomSheetItemOption item, int anchorViewId) {
        int imageQ;
        switch (item.getLabel()) {
            case "high":
                imageQ = 3;
                imageQuality = imageQ;
                break;
            case "medium":
                imageQ = 2;
                imageQuality = imageQ;
                break;
            case "low":
                imageQ = 1;
                imageQuality = imageQ;
                break;
        }

        if (pendingSaveType != null) {
            if (pendingSaveType.equalsIgnoreCase("img")) {
                pendingSaveType = null;
                showFileNameDialog("image");
            } else {
                pendingSaveType = null;
                showFileNameDialog("pdf");
            }
        }
    }

    /**
     * Turns the loader on and shows a name prompt that neither the back key nor an outside tap can
     * close, so only OK or Cancel ends it. OK hides the keyboard, stores the trimmed text in
     * fileName and calls the matching save method. That method then hides the loader on failure or
     * finishes the screen on success.
     */
    public final void showFileNameDialog(final String type) {
        try {
            showLoading();
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_file_name);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Button btnOK = (AppCompatButton) dialog.findViewById(R.id.btnOk);
            Button btnCancel = (AppCompatButton) dialog.findViewById(R.id.btnCancel);

            AppCompatEditText mFileName = (AppCompatEditText) dialog.findViewById(R.id.etFileName);

            btnOK.setOnClickListener(v -> {
                IBinder binder = mFileName.getWindowToken();
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(binder, 0);
                if (dialog != null && dialog.isShowing()) {
                    fileName = mFileName.getText().toString().trim();
                    dialog.dismiss();
                    dialog.cancel();
                    // Any type other than "pdf", compared without case, saves as an image.
                    if (type.equalsIgnoreCase("pdf")) {
                        saveAsPdf(fileName);
                    } else {
                        saveAsImage(fileName);
                    }
                }
            });

            btnCancel.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.cancel();
                    hideLoading();
                }
            });
        } catch (Exception e) {
            // Ignoring those exceptions
        }
    }
}
