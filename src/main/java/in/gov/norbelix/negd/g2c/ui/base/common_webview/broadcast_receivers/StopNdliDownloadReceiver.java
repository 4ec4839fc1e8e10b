/*
 * Handles the cancel broadcast for an NDLI document download. It removes notification 6001, raises
 * NdliDocDownloadService's cancel flag, stops that service and deletes the partly written file.
 * Unlike the e-book receiver, it takes the user id and file name from intent extras. It works
 * under UMANG/NDLI in external storage, in a subfolder named by MpinEncryptor.encode of the user
 * id.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.broadcast_receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.NdliDocDownloadService;

import app.util.Logger;
import app.util.MpinEncryptor;

import java.io.File;
import java.io.IOException;

public class StopNdliDownloadReceiver extends BroadcastReceiver {

    public NotificationManager notificationManager;
    public File downloadDir;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("StopNdliDwnldRec", "on cancel click.......................");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(6001);
        // Tells the running download to stop
        NdliDocDownloadService.cancelled = true;
        context.stopService(new Intent(context, NdliDocDownloadService.class));
        try {
            String userId = intent.getStringExtra("userId");
            File rootDir = new File(Environment.getExternalStorageDirectory(), "UMANG/NDLI");
            downloadDir = new File(rootDir, MpinEncryptor.encode(userId));
            // The user folder must resolve under UMANG/NDLI before mkdirs or delete, so a value
            // containing .. cannot move either outside that root.
            if (isInside(rootDir, downloadDir) && !downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            // A missing fileName extra makes this File constructor throw NullPointerException,
            // which the catch below only logs.
            File pdfFile = new File(downloadDir, intent.getStringExtra("fileName"));
            if (isInside(rootDir, downloadDir) && isInside(downloadDir, pdfFile) && pdfFile.exists()) {
                pdfFile.delete();
            }
            notificationManager.cancel(6001);
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }

    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }
}
