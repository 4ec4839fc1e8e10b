package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import com.google.android.gms.vision.barcode.Barcode;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CommonInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.UserInfoInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.BookDownloadService;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;

/** A logged-in user opens a service from the all-services list in the service web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private static final String MOBILE = "9876501111";
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    /** From Home's all-services tile to the service's page, through the page's bridge calls. */
    @Test
    public void serviceOpensWithHeaderAndItsPageUsesTheBridges() throws Exception {
        CommonWebViewActivity web = openFirstService(runner);
        ShadowWebView page = shadowOf(web.webView);

        // The service's URL, with the header the app builds (the app cipher over its JSON).
        assertEquals(web.getIntent().getStringExtra("service_url"), page.getLastLoadedUrl());
        String header = page.getLastAdditionalHttpHeaders().get(CommonWebViewActivity.SERVICE_HEADER);
        assertNotNull(header);
        JSONObject headerJson = new JSONObject(web.router.decrypt(header));
        assertEquals(MOBILE, headerJson.getString("mno"));
        assertEquals(web.serviceId, headerJson.getString("service_id"));

        // Under Robolectric a WebView runs no JavaScript: the page's part is played here by
        // calling the objects that the activity registered with addJavascriptInterface.
        UserInfoInterface userInfo = (UserInfoInterface) page.getJavascriptInterface("UserInfoInterface");
        JSONObject info = new JSONObject(userInfo.getUserInfo());
        assertTrue(info.has("os_version") && info.has("mcc"));

        // The service's own pages stay in the web view with the bridges; another site goes to the browser.
        Uri service = Uri.parse(web.serviceUrl);
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web.webView,
                service.buildUpon().path("/next").build().toString()));
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://elsewhere.example/page"));
        assertEquals(Uri.parse("https://elsewhere.example/page"), shadowOf(runner.app()).getNextStartedActivity().getData());

        // Share: the stand-in's share message for the service goes into the share Intent.
        CommonInterface bridge = (CommonInterface) page.getJavascriptInterface("CommonInterface");
        bridge.shareService(web.serviceId);
        Intent share = null;
        long end = System.currentTimeMillis() + WAIT;
        while (share == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(runner.app()).getNextStartedActivity();
            if (next != null && Intent.ACTION_SEND.equals(next.getAction())) {
                share = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("share intent", share);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith(web.serviceName));

        // Barcode: the scanner opens and its value comes back to the page's success callback.
        shadowOf(runner.app()).grantPermissions(Manifest.permission.CAMERA);
        bridge.scanBarcode("onScanned", "onScanFailed");
        BarCodeScannerActivity scanner = (BarCodeScannerActivity) runner.runUntilShown(BarCodeScannerActivity.class, WAIT);
        // The camera and Play services' detector are the device's part: the detection they
        // report is handed to the screen's retriever.
        Barcode barcode = new Barcode();
        barcode.displayValue = "UIN-4455";
        barcode.rawValue = "UIN-4455";
        scanner.onRetrieved(barcode);
        ShadowLooper.idleMainLooper();
        assertTrue(scanner.isFinishing());
        runner.deliverResult(web, scanner);
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onScanned('UIN-4455')", page.getLastLoadedUrl());

        // Passport photo: the picked picture, once cropped, comes back to the page as a data URL.
        shadowOf(runner.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.selectPassportPhoto("onPhoto", "onPhotoFailed");
        Intent pick = shadowOf(runner.app()).getNextStartedActivity();
        File picture = new File(runner.app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(270, 290, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        runner.deliverResult(web, runner.runUntil(a -> a instanceof CropImageActivity, WAIT));
        runner.runUntil(a -> page.getLastLoadedUrl().startsWith("javascript:onPhoto("), WAIT);
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("javascript:onPhoto(\"data:image/"));

        // A gallery image of 1000 pixels comes back sampled to no less than the 500 that the page gets.
        bridge.selectImage("", "onImage", "onImageFailed");
        Intent gallery = shadowOf(runner.app()).getNextStartedActivity();
        File large = new File(runner.app().getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(large)) {
            Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(web).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(large)));
        runner.runUntil(a -> page.getLastLoadedUrl().startsWith("javascript:onImage("), WAIT);
        String sent = page.getLastLoadedUrl();
        byte[] image = android.util.Base64.decode(sent.substring(sent.indexOf("base64,") + 7, sent.lastIndexOf('"')), android.util.Base64.DEFAULT);
        assertEquals(500, android.graphics.BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());

        // Fingerprint: the device's capture (error code 0) reaches the page as its fields.
        String pid = "<PidData><Resp errCode=\"0\"/><DeviceInfo dpId=\"DP1\" rdsId=\"RD1\" rdsVer=\"1.0\" dc=\"DC1\" mi=\"MI1\" mc=\"MC1\"/>"
                + "<Skey ci=\"20300101\">SKEY</Skey><Hmac>HMAC</Hmac><Data type=\"X\">DATA</Data></PidData>";
        web.viewModel.handleUserFingerPrint(new Intent().putExtra("PID_DATA", pid));
        String scan = page.getLastLoadedUrl();
        JSONObject fields = new JSONObject(scan.substring("javascript:scanResult(".length(), scan.length() - 1));
        assertEquals("HMAC", fields.getString("hmac"));
        assertEquals("DP1", fields.getString("dpId"));

        // eBook: the page offers a book of the stand-in's; the download service writes its chapter
        // from the stand-in and tells the page, and the reader opens the file. The page's list of
        // downloaded books keeps a title with an apostrophe and a line break as it was given.
        JSONObject book = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data",
                "stubs/data"), "webview.json")), StandardCharsets.UTF_8)).getJSONArray("books").getJSONObject(0);
        String chapterId = book.getJSONArray("chapters").getJSONObject(0).getString("id");
        bridge.downloadBook(book.put("bookName", "Children's Science\nClass 6").toString(), "onBookSaved");
        String saved = pageArgument(runner, page, "onBookSaved");
        assertTrue(saved, saved.startsWith("{\"status\":\"S\"") && saved.contains(chapterId));
        bridge.getDownloadedBooks("onBooks");
        assertEquals("Children's Science\nClass 6", new JSONArray(pageArgument(runner, page, "onBooks")).getJSONObject(0).getString("bookName"));
        bridge.openBook(chapterId);
        SiegmannEpubActivity reader = (SiegmannEpubActivity) runner.runUntilShown(SiegmannEpubActivity.class, WAIT);
        File chapter = new File(reader.getIntent().getStringExtra("book_path"));
        assertTrue(chapter.getName(), chapter.getName().equals(chapterId + ".epub") && chapter.length() > 0);
        try (ZipFile epub = new ZipFile(chapter)) {
            assertNotNull(epub.getEntry("META-INF/container.xml"));
        }

        // The next chapter that the same service takes lacks its link: the chapter before it stays.
        BookDownloadService downloads = runner.services.stream().filter(BookDownloadService.class::isInstance)
                .map(BookDownloadService.class::cast).reduce((first, last) -> last).get();
        JSONObject unlinked = new JSONObject(book.getJSONArray("chapters").getJSONObject(0).toString()).put("id", chapterId + "-2");
        unlinked.remove("epubLink");
        downloads.onHandleIntent(new Intent(runner.app(), BookDownloadService.class).putExtra("chapterJson", unlinked.toString()));
        assertTrue(chapter.exists());
    }

    /** A bridge request or a service that goes wrong is told to the user or to the page, and nothing breaks. */
    @Test
    public void refusedShareAndCancelledScanAreReported() throws Exception {
        CommonWebViewActivity web = openFirstService(runner);
        ShadowWebView page = shadowOf(web.webView);
        // The page's part, through the object registered with addJavascriptInterface (no JavaScript here).
        CommonInterface bridge = (CommonInterface) page.getJavascriptInterface("CommonInterface");

        // A service id that the catalogue lacks: the stand-in refuses the share message, the app says so.
        String retry = web.getString(R.string.please_try_again);
        bridge.shareService("999999");
        runner.runUntil(a -> retry.equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals(retry, ShadowToast.getTextOfLatestToast());
        assertTrue(!web.isFinishing());

        // The scanner is closed without a code: the page's failure callback hears of it.
        shadowOf(runner.app()).grantPermissions(Manifest.permission.CAMERA);
        bridge.scanBarcode("onScanned", "onScanFailed");
        BarCodeScannerActivity scanner = (BarCodeScannerActivity) runner.runUntilShown(BarCodeScannerActivity.class, WAIT);
        scanner.onBackPressed();
        assertTrue(scanner.isFinishing());
        runner.deliverResult(web, scanner);
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onScanFailed(\"Action cancelled\")", page.getLastLoadedUrl());

        // A catalogue service without a URL, tapped in Home's all-services list: the app says so
        // and the web view closes.
        HomeActivity home = (HomeActivity) runner.started.stream().filter(a -> a instanceof HomeActivity).reduce((a, b) -> b).get();
        home.binding.bottomNavigation.root.performClick();
        AllServicesActivity all = (AllServicesActivity) runner.runUntil(a -> a instanceof AllServicesActivity
                && ((AllServicesActivity) a).serviceAdapter.getItemCount() == 21, WAIT);
        int row = all.serviceAdapter.services.stream().map(s -> s.getServiceName()).collect(Collectors.toList()).indexOf("Driving licence");
        RecyclerView list = all.getViewDataBinding().serviceList;
        list.scrollToPosition(row);
        AppRunner.layOut(list);
        AppRunner.layOut(list);
        ShadowToast.reset();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity empty = runner.runUntil(a -> a instanceof CommonWebViewActivity && a != web && a.isFinishing(), WAIT);
        assertEquals("", empty.getIntent().getStringExtra("service_url"));
        assertTrue(empty.isFinishing());
        assertEquals(retry, ShadowToast.getTextOfLatestToast());
    }

    /** Logs in as a new user, opens all services from Home's bottom bar and taps the first tile. */
    static CommonWebViewActivity openFirstService(AppRunner runner) throws Exception {
        HomeActivity home = runner.registerAndReachHome(MOBILE, "1357");
        home.binding.bottomNavigation.serviceNowLayout.performClick();
        AllServicesActivity all = (AllServicesActivity) runner.runUntil(a -> a instanceof AllServicesActivity
                && ((AllServicesActivity) a).serviceAdapter.getItemCount() > 0, WAIT);
        RecyclerView list = all.getViewDataBinding().serviceList;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.getChildAt(0).performClick();
        Activity web = runner.runUntilShown(CommonWebViewActivity.class, WAIT);
        assertTrue(String.valueOf(web), web instanceof CommonWebViewActivity);
        ShadowLooper.idleMainLooper();
        return (CommonWebViewActivity) web;
    }

    /** The string that the page's function last received, read as the page reads the script. */
    private static String pageArgument(AppRunner runner, ShadowWebView page, String function) throws JSONException {
        runner.runUntil(a -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith(function + "("), WAIT);
        String script = page.getLastEvaluatedJavascript();
        return new JSONArray("[" + script.substring(function.length() + 1, script.length() - 1) + "]").getString(0);
    }
}
