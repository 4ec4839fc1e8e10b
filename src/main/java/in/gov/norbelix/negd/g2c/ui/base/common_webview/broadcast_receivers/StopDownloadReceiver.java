/*
 * Handles the cancel broadcast for an e-book download. It removes notification 5001, raises
 * BookDownloadService's cancel flag, stops that service and deletes the partial .epub for the
 * intent's id. The file lives under UMANG/eBooks in external storage, in a folder named by
 * MpinEncryptor.encode of the user id. That user id is read through NdliInterface's static data
 * manager, so an NdliInterface must exist first or the read throws and the catch only logs it.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.broadcast_receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.BookDownloadService;

import app.util.Logger;
import app.util.MpinEncryptor;

import java.io.File;
import java.io.IOException;

public class StopDownloadReceiver extends BroadcastReceiver {

    public NotificationManager notificationManager;
    public File downloadDir;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("StopDownloadReceiver", "on cancel click.......................");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(5001);
        // Tells the running download to stop
        BookDownloadService.downloadCancelled = true;
        context.stopService(new Intent(context, BookDownloadService.class));
        try {
            String userId = NdliInterface.dataManager.getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
            downloadDir = new File(Environment.getExternalStorageDirectory(), "UMANG/eBooks/"
                    + MpinEncryptor.encode(userId));
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            // A missing id extra concatenates as the text null, giving null.epub.
            File pdfFile = new File(downloadDir, intent.getStringExtra("id") + ".epub");
            String res = "onCancel............ : "+intent.getStringExtra("id");
            if (isInside(downloadDir, pdfFile) && pdfFile.exists()) {
                pdfFile.delete();
            }
            notificationManager.cancel(5001);
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }

    /**
     * Compares canonical paths, so a segment like .. is resolved first: id ../x turns
     * eBooks/u/../x.epub into eBooks/x.epub, which fails. The trailing separator stops a sibling
     * such as eBooks/ab2 matching base eBooks/ab, and makes the base itself count as outside.
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }
}
