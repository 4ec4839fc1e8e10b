package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static in.gov.norbelix.negd.g2c.international.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeFragmentBinding;
import app.di.module.AppModule;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity;

/** The document locker from Home: link, issued and uploaded documents, issuers, pull, upload, open, unlink. */
@RunWith(RobolectricTestRunner.class)
public class LockerJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void linkPullUploadOpenAndUnlinkTheLocker() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876523456", "1357");

        // Home's documents section: "link your locker", sign up on the locker's page; linked, the
        // linking screen finishes and Home, resumed, shows no link button any more.
        assertTrue(runner.linkLocker(home, "citizen.locker", "secret123").isFinishing());
        AppPreferencesHelper prefs = new AppPreferencesHelper(runner.app(), new AppModule().providePreferenceName());
        assertEquals("Y", prefs.getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
        HomeFragmentBinding homeBinding = home.getViewDataBinding();
        assertEquals(View.GONE, homeBinding.rootLayout.getVisibility());

        // Home's "documents" quick action now opens the locker's documents.
        layOut(homeBinding.rvActions).findViewHolderForAdapterPosition(1).itemView.performClick();
        TorvoLinDocsViewActivity docs = (TorvoLinDocsViewActivity) runner.runUntilShown(TorvoLinDocsViewActivity.class, WAIT);

        // Issued tab: add a document, searching the issuers for "transport".
        docs.issuedDocsFragment.issuedDocsBinding.addButton.performClick();
        DigiDocSearchActivity search = (DigiDocSearchActivity) runner.runUntilShown(DigiDocSearchActivity.class, WAIT);
        RecyclerView issuers = search.getViewDataBinding().docsRecyclerView;
        runner.runUntil(a -> issuers.getAdapter() != null && issuers.getAdapter().getItemCount() > 1, WAIT);
        search.getViewDataBinding().searchView.setQuery("transport", false);
        ShadowLooper.idleMainLooper();
        assertEquals(texts(layOut(issuers)).toString(), 1, issuers.getAdapter().getItemCount());
        assertTrue(texts(issuers).toString(), texts(issuers).contains("Regional Transport Office"));
        clickRow(issuers, "Regional Transport Office");
        DigiSelectDocActivity select = (DigiSelectDocActivity) runner.runUntilShown(DigiSelectDocActivity.class, WAIT);
        RecyclerView documents = select.getViewDataBinding().recyclerView;
        runner.runUntil(a -> texts(layOut(documents)).contains("Driving Licence"), WAIT);
        clickRow(documents, "Driving Licence");
        DigiDocFormActivity form = (DigiDocFormActivity) runner.runUntilShown(DigiDocFormActivity.class, WAIT);
        ViewGroup fields = form.getViewDataBinding().formLayout;
        runner.runUntil(a -> fields.getChildCount() == 2, WAIT);

        // Harmless mistake: with the licence number left empty the app refuses the form.
        ((CustomEditTextView) fields.getChildAt(1)).setEditText("15-08-1990");
        ShadowToast.reset();
        clickText(form, form.getString(R.string.fetch_document));
        assertEquals(form.getString(R.string.please_fill_all_fields), ShadowToast.getTextOfLatestToast());

        ((CustomEditTextView) fields.getChildAt(0)).setEditText("MH1220150012345");
        clickText(form, form.getString(R.string.fetch_document));
        runner.runUntil(a -> UmangApplication.torvoLinDocsUpdated, WAIT);
        assertTrue(UmangApplication.torvoLinDocsUpdated);

        // The issued tab's refresh button lists the pulled document.
        docs.issuedDocsFragment.issuedDocsBinding.scanButton.performClick();
        RecyclerView issued = docs.issuedDocsFragment.issuedDocsBinding.docsList;
        runner.runUntil(a -> texts(layOut(issued)).contains("Driving Licence"), WAIT);
        assertTrue(texts(issued).toString(), texts(issued).contains("Driving Licence"));

        // Opening it downloads it from the locker (storage permission granted) and opens it.
        shadowOf(runner.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowToast.reset();
        clickRow(issued, "Driving Licence");
        String downloaded = docs.getString(R.string.download_success);
        runner.runUntil(a -> downloaded.equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals(downloaded, ShadowToast.getTextOfLatestToast());
        assertEquals(1, lockerFiles());

        // Upload: the uploaded tab's add button, the storage permission, then the device's file
        // picker answers with a PDF (the device's MIME table knows "pdf").
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File picked = new File(runner.app().getExternalFilesDir(null), "rent-receipt.pdf");
        Files.write(picked.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        shadowOf(runner.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        docs.uploadedDocsFragment.getBinding().addButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(docs).getLastRequestedPermission();
        docs.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(docs).getNextStartedActivityForResult().intent;
        shadowOf(docs).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView uploaded = docs.uploadedDocsFragment.getBinding().docsList;
        runner.runUntil(a -> texts(layOut(uploaded)).contains("rent-receipt.pdf"), WAIT);
        assertTrue(texts(uploaded).toString(), texts(uploaded).containsAll(List.of("rent-receipt.pdf", "Certificates", "Receipts")));

        // A folder: "Receipts" opens it, listed, and its own upload (the menu's) puts the file in it.
        clickRow(uploaded, "Receipts");
        DigiFolderActivity folder = (DigiFolderActivity) runner.runUntilShown(DigiFolderActivity.class, WAIT);
        runner.runUntil(a -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
        shadowOf(folder).clickMenuItem(R.id.action_upload);
        asked = shadowOf(folder).getLastRequestedPermission();
        folder.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        chooser = shadowOf(folder).getNextStartedActivityForResult().intent;
        shadowOf(folder).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView inFolder = folder.getViewDataBinding().docsList;
        // Uploaded, the folder is listed again: its row is the locker's file (with its uri), no longer the upload's.
        runner.runUntil(a -> folder.getViewModel().getObservableArrayList().stream().anyMatch(d -> d.getUri() != null), WAIT);
        assertTrue(texts(layOut(inFolder)).toString(), texts(inFolder).contains("rent-receipt.pdf"));
        String held = new Scanner(new URL(System.getProperty("backend.redirect") + "/stub/locker?user=citizen.locker").openStream(),
                "UTF-8").useDelimiter("\\A").next();
        assertTrue(held, held.contains("{\"name\":\"rent-receipt.pdf\",\"size\":" + picked.length() + ",\"folder\":\"/Receipts\"}"));
        folder.getViewDataBinding().contentBinding.backButton.performClick();

        // Unlink clears the link and the user's downloaded documents.
        docs.getViewDataBinding().toolbarContainer.performClick();
        runner.runUntil(a -> prefs.getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").isEmpty(), WAIT);
        assertEquals("", prefs.getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
        assertEquals(0, lockerFiles());
    }

    @Test
    public void linksWhenTheLockerSwitchesLackTheSignupMessage() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876523457", "1357");

        // The locker's switches with sign-up on and no sign-up message: the trailing field is empty.
        AppPreferencesHelper prefs = new AppPreferencesHelper(runner.app(), new AppModule().providePreferenceName());
        prefs.writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, "true|Login is not available right now.|true|");
        assertTrue(runner.linkLocker(home, "citizen.locker", "secret123").isFinishing());
        assertEquals("Y", prefs.getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
    }

    /** Linked, but the documents cannot be fetched: the linking screen still finishes. */
    @Test
    public void linkingEndsWhenTheDocumentsCannotBeFetched() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876523458", "1357");
        assertTrue(runner.linkLocker(home, "citizen.locker", "secret123", AppRunner::cutNetwork).isFinishing());
    }

    /** The documents that the app keeps on the device's storage for the locker (its Torvolin folder). */
    private static long lockerFiles() throws IOException {
        try (Stream<Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            return files.filter(file -> Files.isRegularFile(file) && file.toString().contains("/Torvolin/")).count();
        }
    }

    /** Clicks the first view (of the activity's windows and dialogs) that shows this text. */
    private static void clickText(Activity activity, String text) {
        View found = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && found == null; i--) {
            found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
        }
        found = found != null ? found : find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the part of the list's row (the nearest view with a click listener) that shows this text. */
    private static void clickRow(RecyclerView list, String text) {
        layOut(list);
        View view = find(list, text);
        assertNotNull("no row shows " + text + ": " + texts(list), view);
        while (!view.hasOnClickListeners() && view != list) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
