/*
 * Bridges the web page's JavaScript to native NDLI document handling in CommonWebViewActivity.
 * downloadFile records the request on the activity and in static fields. It then either starts
 * NdliDocDownloadService at once or, lacking write-storage permission, asks for it.
 * startDocumentDownloadService reads only those static fields, so it relies on downloadFile having
 * run first. The open, check, delete and list calls pass straight to activity methods. The
 * constructor also publishes the view model's DataManager in a static field that
 * StopDownloadReceiver reads.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.NdliDocDownloadService;

import app.util.Logger;

public class NdliInterface {
    public CommonWebViewActivity mActivity;
    /**
     * Static copies of the last download request, which outlive this instance and are what
     * startDocumentDownloadService sends to the service.
     */
    public static String docDownloadJson;
    public static String docDownloadUserId;
    public static String docDownloadCallbackMethod;
    public static DataManager dataManager;

    public NdliInterface(CommonWebViewActivity activity) {
        this.mActivity = activity;
        dataManager = activity.getViewModel().getDataManager();
    }

    @JavascriptInterface
    public void downloadFile(String fileJson, String userId, String callbackMethod) {
        Logger.info("NDLI", "downloadFile json : " + fileJson);

        mActivity.ndliDownloadJson = fileJson;
        mActivity.ndliDownloadUserId = userId;

        // Each call overwrites the previous request, so only the latest download is remembered
        // while permission is pending.
        docDownloadCallbackMethod = callbackMethod;
        docDownloadJson = fileJson;
        docDownloadUserId = userId;
        CommonWebViewActivity.ndliDownloadCallback = callbackMethod;

        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When the user has refused before, shows a dialog leading to settings instead of the
            // system prompt, and no download starts on this path.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mActivity.showAlertDialog(mActivity.getResources().getString(R.string.permission_required),
                        mActivity.getResources().getString(R.string.allow_write_storage_permission_help_text),
                        mActivity.getResources().getString(R.string.open_settings), mActivity.getResources().getString(R.string.cancel), "PERMISSION");
            } else {

                // Request code 1145 identifies this request in the activity's permission result,
                // and the download does not start here.
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1145);
            }
        } else {
            startDocumentDownloadService();
        }
    }

    private void startDocumentDownloadService() {
        try {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.download_started), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mActivity, NdliDocDownloadService.class);
            intent.putExtra("userId", docDownloadUserId);
            intent.putExtra("ndliJson", docDownloadJson);
            mActivity.startService(intent);
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }

    @JavascriptInterface
    public void openDocument(String docId, String userId, String callbackMethod) {
        mActivity.openNdliDocument(docId, userId, callbackMethod);
    }

    @JavascriptInterface
    public void checkDocument(String docId, String userId, String callbackMethod) {
        mActivity.checkNdliDocument(docId, userId, callbackMethod);
    }

    @JavascriptInterface
    public void deleteDocument(String docId, String userId, String callbackMethod) {
        mActivity.deleteNdliDocument(docId, userId, callbackMethod);
    }

    @JavascriptInterface
    public void openBrowser(String userId) {
        Logger.info("NdliInterface", "url............." + userId);
        // The argument is parsed as a URI and opened with ACTION_VIEW. A toast appears both when
        // no app resolves it and when parsing or starting throws.
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userId));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                Toast.makeText(mActivity, "No App found to open file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(mActivity, "No App found to open file", Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void downloadedList(String docId, String callbackMethod) {
        mActivity.loadDownloadedList(docId, callbackMethod);
    }

}
