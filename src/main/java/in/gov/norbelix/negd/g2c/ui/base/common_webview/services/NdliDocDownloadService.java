/*
 * Downloads documents described by JSON intents into a per-user folder on external storage and
 * shows progress in notification 6001. IntentService handles one intent at a time on its worker
 * thread. For each intent, onStartCommand runs first on the main thread: it creates the user
 * folder and records the doc_id in docIds, which later gives the "(n/total)" count in the title.
 * onHandleIntent then parses the JSON, streams the content URL into a file checked by
 * resolveInDownloadDir, stores the record through dataManager and posts a what=100 message to
 * CommonWebViewActivity.downloadHandler. While the static cancelled flag is true, new downloads
 * are skipped and a running one stops at its next chunk.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;

import app.util.BitmapUtils;
import app.util.Logger;
import app.util.MpinEncryptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class NdliDocDownloadService extends IntentService {


    public NotificationManager notificationManager;
    public long lastUpdateTime;
    /**
     * Milliseconds since lastUpdateTime, measured on the worker thread and zeroed by the
     * main-thread runnable. Both fields start at 0, so the first measured gap is the whole current
     * epoch time, and the next chunk triggers a progress update.
     */
    public long timeSinceUpdate = 0;
    public NdliData ndliData;
    /**
     * Static, so it is shared by every instance. onCreate resets it, and it is checked before each
     * download and after each 4096-byte read.
     */
    public static boolean cancelled;
    public NotificationCompat.Builder notificationBuilder;
    public long downloadedBytes;
    /**
     * Taken from Content-Length, which is -1 when the server does not send it; any value of 0 or
     * less turns off progress updates.
     */
    public int totalBytes;
    public int docIndex;
    public DataManager dataManager;
    /**
     * Filled by onStartCommand in arrival order and never cleared, so the total in the title
     * counts every doc_id queued during this instance's life.
     */
    public ArrayList<String> docIds;
    /**
     * Holds a URL only after its download finishes, so a failed URL can be requested again.
     */
    public ArrayList<String> contentUrls;
    public File downloadDir;


    public NdliDocDownloadService() {
        super("NdliDocDownloadService");
        // Reads the static NdliInterface.dataManager when the service is constructed. If it is
        // null, insertNdliDoc throws inside its try block, and the record is only logged, not
        // saved.
        this.dataManager = NdliInterface.dataManager;
    }

    public final IBinder binder = new NdliDocDownloadService.LocalBinder();

    /**
     * Adds no methods, so binding only returns this handle.
     */
    public class LocalBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        docIds = new ArrayList<>();
        contentUrls = new ArrayList<>();
        // Resetting the static flag here lets a new instance run after an earlier instance was
        // cancelled.
        cancelled = false;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        if (cancelled) {
            return;
        }
        String jsonStr = intent.getStringExtra("ndliJson");
        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection urlConnection = null;
        ndliData = null;
        // Uses the folder of the user named in this intent, so resolveInDownloadDir checks names
        // against that user's folder.
        downloadDir = new File(Environment.getExternalStorageDirectory(), "UMANG/NDLI/" + MpinEncryptor.encrypt(intent.getStringExtra("userId")));
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String contentUrl = jsonObject.getString("contentUrl");
            // Skips a content URL this service instance has already downloaded. onStartCommand still
            // queues a repeated doc_id after its toast, so this check is what stops a second
            // download.
            if (contentUrls.contains(contentUrl)) {
                return;
            }
            ndliData = new NdliData();
            ndliData.setDoc_id(jsonObject.getString("doc_id"));
            ndliData.setDoc_path("");
            ndliData.setThumbnailUrl(jsonObject.getString("thumbnailUrl"));
            ndliData.setAuthor(jsonObject.getString("author"));
            ndliData.setFileFormat(jsonObject.getString("fileFormat"));
            ndliData.setFileTitle(jsonObject.getString("fileTitle"));
            ndliData.setFileName(jsonObject.getString("fileName"));
            ndliData.setType(jsonObject.getString("type"));
            ndliData.setContentSize(jsonObject.getString("contentSize"));
            ndliData.setContentUrl(jsonObject.getString("contentUrl"));
            ndliData.setDateTime(jsonObject.getString("dateTime"));
            docIndex = 1;
            try {
                String docId = jsonObject.getString("doc_id");
                // Gives the 1-based position of this doc_id in queue order. For example, with
                // docIds [a, b, c] and doc_id b, indexOf returns 1 and the title shows "(2/3)". An
                // unknown doc_id gives -1 + 1 = 0.
                docIndex = docIds.indexOf(docId) + 1;
            } catch (Exception e) {
                Logger.debug(e.toString());
                docIndex = 1;
            }
            Intent notificationIntent = new Intent("in.gov.norbelix.negd.g2c.broadcast.intent.ndli");
            notificationIntent.putExtra("userId", intent.getStringExtra("userId"));
            notificationIntent.putExtra("fileName", ndliData.getFileName());
            // Uses request code 1 with FLAG_UPDATE_CURRENT, so each new download replaces the
            // userId and fileName extras on the same broadcast. FLAG_ONE_SHOT lets the Cancel
            // action fire once.
            PendingIntent pendingIntentNonScope = PendingIntent.getBroadcast(this, 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder = new NotificationCompat.Builder(this, "in.gov.norbelix.negd.g2c.notif.channel.downloads");
            notificationBuilder.addAction(0, getResources().getString(R.string.cancel), pendingIntentNonScope);
            notificationBuilder.setContentTitle(getResources().getString(R.string.downloading_file) + " (" + docIndex + "/" + docIds.size() + ")");
            notificationBuilder.setContentText((CharSequence) ndliData.getFileTitle());
            notificationBuilder.setSmallIcon(R.drawable.app_icon_notif);
            File f = resolveInDownloadDir(ndliData.getFileName());
            URL url = new URL(ndliData.getContentUrl());
            urlConnection = (HttpURLConnection) url.openConnection();
            // Redirects are followed.
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB; " +
                    "    rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)");
            totalBytes=urlConnection.getContentLength();
            // A missing document still fails here with FileNotFoundException; any other answer
            // that is not 2xx (a redirect that was not followed) is refused below.
            in = new BufferedInputStream(urlConnection.getInputStream());
            if (urlConnection.getResponseCode() / 100 != 2) {
                throw new IOException("Unexpected response code " + urlConnection.getResponseCode());
            }
            out = new FileOutputStream(f);

            byte data[] = new byte[4096];
            downloadedBytes = 0;
            int count;
            // Reads in 4096-byte chunks until end of stream. Each chunk is written only after the
            // cancel and progress checks.
            while ((count = in.read(data)) != -1) {
                if(cancelled){
                    notificationManager.cancel(6001);
                    // Returning here still runs finally, which closes the streams and disconnects.
                    // The URL is not recorded and no message is sent to the activity.
                    return;
                }
                downloadedBytes += count;
                if (totalBytes > 0) {
                    // Refresh the progress notification at most about every 500 ms
                    if (timeSinceUpdate > 500) {
                        // Posts the notification update to the main looper. The runnable reads
                        // downloadedBytes and totalBytes when it runs, so it shows the latest
                        // count, not the count at posting time.
                        Handler uiHandler = new Handler(Looper.getMainLooper());
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // downloadedBytes is a long, so multiplying by 100 cannot
                                // overflow. For example, 2048 of 8192 bytes gives 204800 / 8192 =
                                // 25.
                                int progress = (int) ((downloadedBytes * 100) / totalBytes);
                                notificationBuilder.setProgress(100, progress, false);
                                notificationBuilder.setContentTitle(getResources().getString(R.string.downloading_file) + " (" + docIndex + "/" + docIds.size() + ")");
                                try {
                                    notificationManager.notify(6001, notificationBuilder.build());
                                } catch (Exception e) {
                                    Logger.debug(e.toString());
                                }
                                lastUpdateTime = System.currentTimeMillis();
                                timeSinceUpdate = 0;
                            }
                        });
                    } else {
                        Date date = new Date();
                        timeSinceUpdate = (date.getTime() - lastUpdateTime);
                    }
                }
                out.write(data, 0, count);
            }

            Logger.info("NdliDocDwnldService", "downloaded file name....................." + ndliData.getFileName());
            // Close streams
            out.flush();
            out.close();
            in.close();
            // Recorded only after the whole stream has been read and closed.
            contentUrls.add(contentUrl);
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("status", "s");
                jsonObject1.put("message", "File downloaded successfully");
                jsonObject1.put("doc_id", ndliData.getDoc_id());
            } catch (Exception e) {
                Logger.debug(e.toString());
            }
            try {
                Logger.info("NdliDocDwnldService", "f.getAbsolutePath()............................" + f.getAbsolutePath());
                Logger.info("NdliDocDwnldService", "f size............................" + f.length());
                ndliData.setUserid(intent.getStringExtra("userId"));
                ndliData.setDoc_path(f.getAbsolutePath());
                // Replaces the size from the JSON with the size actually written to disk.
                ndliData.setContentSize("" + f.length());
                dataManager.insertNdliDoc(ndliData);
            } catch (Exception e) {
                Logger.debug(e.toString());
            }
            // The activity's handler receives what=100 and a JSON string holding status, message
            // and doc_id. This message is sent even if saving the record failed above.
            Message msg_1 = CommonWebViewActivity.downloadHandler.obtainMessage();
            msg_1.what = 100;
            msg_1.obj = jsonObject1.toString();
            CommonWebViewActivity.downloadHandler.sendMessage(msg_1);
            notificationBuilder.setContentText((CharSequence) getResources().getString(R.string.download_completed));
            // Removes the progress bar
            notificationBuilder.setProgress(0, 0, false);
            notificationManager.notify(6001, notificationBuilder.build());
            // Posts the finished state under id 6001 and then removes that notification.
            notificationManager.cancel(6001);
        } catch (FileNotFoundException e) {
            Logger.debug(e.toString());
            try {
                Toast.makeText(this, getResources().getString(R.string.book_not_available), Toast.LENGTH_SHORT).show();
                File f = resolveInDownloadDir(ndliData.getFileName());
                Logger.info("NdliDocDwnldService", "Exception............ : " + ndliData.getDoc_id());
                // Deletes any partly written file, so no incomplete document stays in the user
                // folder.
                if (f.exists()) {
                    f.delete();
                }
                notificationBuilder.setContentText((CharSequence) getResources().getString(R.string.download_completed));
                // Removes the progress bar
                notificationBuilder.setProgress(0, 0, false);
                notificationManager.notify(6001, notificationBuilder.build());
                notificationManager.cancel(6001);
            } catch (Exception ee) {
                Logger.debug(ee.toString());
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
            try {
                // If the JSON failed to parse before ndliData was built, ndliData is null here.
                // The call then throws into the inner catch, and the error is only logged. A file
                // name that fails resolveInDownloadDir throws here again in the same way.
                File f = resolveInDownloadDir(ndliData.getFileName());
                Logger.info("NdliDocDwnldService", "Exception............ : " + ndliData.getFileName());
                if (f.exists()) {
                    f.delete();
                }
                notificationBuilder.setContentText((CharSequence) getResources().getString(R.string.download_completed));
                // Removes the progress bar
                notificationBuilder.setProgress(0, 0, false);
                notificationManager.notify(6001, notificationBuilder.build());
                notificationManager.cancel(6001);
            } catch (Exception ee) {
                Logger.debug(ee.toString());
            }
        } finally {
            // Runs on success, failure and cancel. The streams are closed again even after the
            // explicit close on success.
            BitmapUtils.closeQuietly(out);
            BitmapUtils.closeQuietly(in);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String userId = intent.getStringExtra("userId");
        String docId = null;
        String jsonStr = intent.getStringExtra("ndliJson");
        // Creates one folder per user, named from the encrypted userId. onHandleIntent resolves
        // file names against the folder of the user in its own intent.
        File userDir = new File(Environment.getExternalStorageDirectory(), "UMANG/NDLI/" + MpinEncryptor.encrypt(userId));
        if (!userDir.exists()) {
            userDir.mkdirs();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            docId = jsonObject.getString("doc_id");
            Logger.info("NdliDocDwnldService", "onStartCommand............docId : " + docId);

            // This check runs on the main thread when the intent arrives, before the worker sees
            // it. A repeated doc_id only shows a toast and is not added again.
            if (docIds.contains(docId)) {
                Toast.makeText(this, getResources().getString(R.string.download_in_process), Toast.LENGTH_SHORT).show();
            } else {
                docIds.add(docId);
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
        // Passes the intent to IntentService, which queues it for onHandleIntent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Resolves a file name inside downloadDir, which onHandleIntent must set first. It rejects any
     * name whose canonical path falls outside that folder. For example, "../x.pdf" resolves to the
     * folder's parent, which does not start with base plus the separator, so it throws
     * IOException. The caller's catch handles that error.
     */
    private File resolveInDownloadDir(String name) throws IOException {
        File f = new File(downloadDir, name);
        String base = downloadDir.getCanonicalPath();
        if (!f.getCanonicalPath().startsWith(base + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return f;
    }

}
