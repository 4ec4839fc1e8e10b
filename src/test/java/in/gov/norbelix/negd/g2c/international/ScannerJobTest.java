/*
 * Robolectric test, run with native graphics and a PDF shadow, that drives the document scanner
 * opened from the side menu. The first scan is cropped to a smaller polygon and saved as a PDF.
 * The second is kept whole and saved as a JPEG after a cancelled naming. The test then checks the
 * files in the user's scanner folder, the list's order, the share intent and the locker upload.
 * takePicture plays the camera app by writing a drawn photo to the capture Uri. The crop and save
 * screens return to the documents screen through deliverResult, so each step waits for the
 * previous activity to finish.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.jalratia.documentscanner.helpers.ScannerConstants;
import com.jalratia.documentscanner.libraries.PolygonView;

import app.di.module.AppModule;
import app.scan.model.ScannedDocsAdapter;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_screen.ScannerCropActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

/** Scan documents from the side menu: camera, crop, save as PDF and as JPEG, the list, share, upload to the locker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DevicePdfDocument.class)
public class ScannerJobTest {

    private static final long WAIT = AppRunner.WAIT;
    /**
     * JUnit creates a new instance for each test method, so each test gets its own runner.
     */
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void scanCropSaveListShareAndUpload() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876512346", "2468");
        // Links the locker account that the final upload targets; the same user name is used to
        // query the backend at the end.
        runner.linkLocker(home, "citizen.scanner", "secret123");
        // The device: the user grants the camera and storage, a camera app and the media store are there.
        shadowOf(runner.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Done before the first scan, since takePicture writes the photo through the app's
        // ContentResolver.
        DeviceMediaStore.installWithCamera(runner.app());

        ScannedDocumentsActivity docs = openScanner(home);
        // The list must be empty before any scan.
        assertTrue(shownNames(docs).toString(), shownNames(docs).isEmpty());

        // Cancelling the crop leaves the list unchanged.
        ScannerCropActivity crop = takePicture(docs);
        crop.findViewById(R.id.btnClose).performClick();
        // Hands the cancelled crop result back to the documents screen.
        runner.deliverResult(docs, crop);
        assertTrue(shownNames(docs).isEmpty());

        // Cropping to a smaller polygon (the middle half of each side) gives a bitmap of that size.
        crop = takePicture(docs);
        PolygonView polygon = crop.polygonView;
        Map<Integer, PointF> corners = polygon.getPoints();
        Bitmap shown = ((BitmapDrawable) crop.imageView.getDrawable()).getBitmap();
        // scale maps photo pixels to the shown bitmap. The photo is 600 wide, so a shown width of
        // 300 gives scale 0.5, and a corner at x 50 maps back to 100.
        float w = shown.getWidth(), h = shown.getHeight(), scale = w / 600;
        // The polygon starts at the page's corners, found on the photo.
        assertEquals(100, corners.get(0).x / scale, 5);
        assertEquals(700, corners.get(3).y / scale, 5);
        // Targets are in shown-bitmap coordinates, in corner order 0 to 3: top-left, top-right,
        // bottom-left, bottom-right. Each side shrinks to its middle half.
        float[][] to = {{w / 4, h / 4}, {3 * w / 4, h / 4}, {w / 4, 3 * h / 4}, {3 * w / 4, 3 * h / 4}};
        for (int i = 0; i < 4; i++) {
            drag(polygon, corners.get(i), to[i][0], to[i][1]);
        }
        DocumentCropViewActivity save = cropAndOpenSave(docs, crop);
        // The middle half of a 600 x 800 photo is 300 x 400, so the cropped bitmap must be that
        // size within 2 pixels.
        assertEquals(300, ScannerConstants.selectedImageBitmap.getWidth(), 2);
        assertEquals(400, ScannerConstants.selectedImageBitmap.getHeight(), 2);

        // Saved as PDF at medium quality (each side divided by 1.5): a one-page PDF in the user's scanner folder.
        int pageWidth = Math.round(ScannerConstants.selectedImageBitmap.getWidth() / 1.5f);
        int pageHeight = Math.round(ScannerConstants.selectedImageBitmap.getHeight() / 1.5f);
        // rotateButton opens the quality sheet on this save path; the file it produces is
        // receipt.pdf.
        save.getViewDataBinding().rotateButton.performClick();
        chooseQuality(save, 1);
        nameAndSave("receipt");
        runner.deliverResult(docs, save);
        String userId = new AppPreferencesHelper(runner.app(), new AppModule().providePreferenceName())
                .getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        // The folder is named by the user id read from preferences, so each user's files are kept
        // apart.
        File folder = new File(Environment.getExternalStorageDirectory(), "UMANG/Scanner/" + userId);
        String pdf = new String(Files.readAllBytes(new File(folder, "receipt.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // Counts page objects. The regex needs a character other than s after /Page, so /Pages is
        // excluded. The -1 limit keeps trailing empty parts, so parts minus one equals the number
        // of matches.
        assertEquals(1, pdf.split("/Type\\s*/Page[^s]", -1).length - 1);
        // The MediaBox must hold the page size computed above, e.g. [0 0 200 267].
        assertTrue(pdf.contains("/MediaBox [0 0 " + pageWidth + " " + pageHeight + "]"));

        // A second scan, kept whole, saved as JPEG.
        crop = takePicture(docs);
        save = cropAndOpenSave(docs, crop);
        // Cancelling the file name saves nothing and keeps the screen for another try.
        save.getViewDataBinding().saveButton.performClick();
        chooseQuality(save, 0);
        // The latest dialog is the file-name prompt shown after the quality choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertFalse(save.isFinishing());
        // Only the PDF is in the folder, so cancelling wrote no file.
        assertEquals(Arrays.asList("receipt.pdf"), Arrays.asList(folder.list()));
        save.getViewDataBinding().saveButton.performClick();
        chooseQuality(save, 0);
        nameAndSave("letter");
        runner.deliverResult(docs, save);
        byte[] jpeg = Files.readAllBytes(new File(folder, "letter.jpg").toPath());
        // The first two bytes must be FF D8, the JPEG start marker. Masking with 0xFF turns the
        // signed bytes into 0 to 255 before they are combined.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);

        // The list shows both; share sends the PDF through the FileProvider.
        assertEquals(Arrays.asList("letter.jpg", "receipt.pdf"), shownNames(docs));
        RecyclerView list = docs.binding.documentsRecyclerView;
        // Position 1 is receipt.pdf, per the order just checked. Its check icon opens the popup
        // with the share and upload actions.
        ScannedDocsAdapter.ScannedDocGridViewHolder row = (ScannedDocsAdapter.ScannedDocGridViewHolder) list.findViewHolderForAdapterPosition(1);
        row.binding.checkIcon.performClick();
        docs.popupWindow.getContentView().findViewById(R.id.shareOverLay).performClick();
        // The share action starts a chooser that wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(runner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The Uri must carry the app's FileProvider authority, the package name plus
        // ".fileprovider".
        assertEquals(runner.app().getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(stream.toString(), stream.getPath().endsWith("/receipt.pdf"));

        // Upload sends the PDF to the locker linked above: the app says so and the stand-in holds it.
        row.binding.checkIcon.performClick();
        docs.popupWindow.getContentView().findViewById(R.id.digiOverlay).performClick();
        runner.runUntil(a -> a.getString(R.string.uploaded_successfully).equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals(docs.getString(R.string.uploaded_successfully), ShadowToast.getTextOfLatestToast());
        // Reads the backend's locker record over HTTP at the backend.redirect address. The \A
        // delimiter returns the whole response as one token.
        String held = new java.util.Scanner(new java.net.URL(System.getProperty("backend.redirect") + "/stub/locker?user=citizen.scanner")
                .openStream(), "UTF-8").useDelimiter("\\A").next();
        // Only receipt.pdf must be held, with its size on disk and an empty folder.
        assertEquals("{\"uploaded\":[{\"name\":\"receipt.pdf\",\"size\":" + new File(folder, "receipt.pdf").length() + ",\"folder\":\"\"}]}", held);
    }

    /** Home's profile picture opens the side menu; the document scanner is its sixth entry. */
    private ScannedDocumentsActivity openScanner(HomeActivity home) {
        home.getViewDataBinding().headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runner.runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
        ExpandableListView list = menu.binding.menuList;
        // Group 5's flat position minus the first visible position gives the child view to click
        // after layout.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(5));
        layOut(list);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        return (ScannedDocumentsActivity) runner.runUntil(a -> a instanceof ScannedDocumentsActivity && !a.isFinishing(), WAIT);
    }

    /**
     * The scan button asks the camera app for a picture; the camera is a device, so this short driver writes a photo
     * (a white page on a dark table, 600 x 800) to EXTRA_OUTPUT and hands back RESULT_OK, which opens the crop screen. */
    private ScannerCropActivity takePicture(ScannedDocumentsActivity docs) throws IOException {
        docs.binding.scanButton.performClick();
        // The shadow records the capture intent instead of starting a camera, so the test can read
        // its EXTRA_OUTPUT Uri.
        ShadowActivity.IntentForResult capture = shadowOf(docs).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(60, 50, 40));
        Paint paper = new Paint();
        paper.setColor(Color.WHITE);
        // The page covers x 100 to 500 and y 100 to 700 of the 600 x 800 photo; these are the
        // corners asserted once cropping opens.
        canvas.drawRect(100, 100, 500, 700, paper);
        try (OutputStream out = runner.app().getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with no data intent, so the photo is only reachable through the Uri the
        // app supplied.
        shadowOf(docs).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Waits for four polygon points before returning the crop screen.
        return (ScannerCropActivity) runner.runUntil(a -> a instanceof ScannerCropActivity && !a.isFinishing()
                && ((ScannerCropActivity) a).polygonView.getPoints().size() == 4, WAIT);
    }

    private DocumentCropViewActivity cropAndOpenSave(ScannedDocumentsActivity docs, ScannerCropActivity crop) {
        // Confirms the crop, waits for the crop screen to finish, and delivers its result, which
        // leads to the save screen.
        crop.findViewById(R.id.btnImageCrop).performClick();
        runner.runUntil(a -> crop.isFinishing(), WAIT);
        runner.deliverResult(docs, crop);
        return (DocumentCropViewActivity) runner.runUntil(a -> a instanceof DocumentCropViewActivity && !a.isFinishing(), WAIT);
    }

    /** Drags a corner handle of the crop polygon to (x, y), in the picture's coordinates. */
    private static void drag(PolygonView polygon, PointF from, float x, float y) {
        // Touch coordinates include the view's padding, so picture coordinates are shifted by it.
        // The down, move and up events, with rising event times, drag the handle.
        float pad = polygon.getPadding();
        polygon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.x + pad, from.y + pad, 0));
        polygon.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + pad, y + pad, 0));
        polygon.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + pad, y + pad, 0));
    }

    /** Taps an option of the quality sheet (0 high, 1 medium, 2 low). */
    private void chooseQuality(DocumentCropViewActivity save, int option) {
        ShadowLooper.idleMainLooper();
        // The options list is the second child of the sheet's root view.
        RecyclerView options = (RecyclerView) ((android.view.ViewGroup) save.bottomSheet.getView()).getChildAt(1);
        layOut(options);
        options.getChildAt(option).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void nameAndSave(String name) {
        // The latest dialog is the file-name prompt. OK saves under the typed name, and the
        // extension comes from the chosen format.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etFileName)).setText(name);
        dialog.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The names the list of scanned documents shows, top to bottom. */
    private static List<String> shownNames(ScannedDocumentsActivity docs) {
        // Idles and lays out first so the children reflect the adapter's current items.
        ShadowLooper.idleMainLooper();
        RecyclerView list = docs.binding.documentsRecyclerView;
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Reads each row's name from its bound item, not from a TextView.
            names.add(((ScannedDocsAdapter.ScannedDocGridViewHolder) holder).item.name.get());
        }
        return names;
    }
}
