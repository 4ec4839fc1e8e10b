/*
 * Downloads eBook chapter files in the background and records them for the web view screen. Each
 * start intent carries a chapter JSON plus book fields. onStartCommand notes the chapter id on the
 * main thread, then the base class queues the intent, and onHandleIntent handles queued intents
 * one at a time on a worker thread. onHandleIntent streams the chapter's link into a per-user
 * folder made in onCreate, shows progress in notification 5001, saves a BookData row and sends a
 * status message with code 100. The id and link lists, the static cancel flag and the notification
 * builder are shared by these calls and start empty again only when onCreate runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;

import app.util.Logger;
import app.util.MpinEncryptor;
import stub.net.BackendRedirect;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class BookDownloadService extends IntentService {
    /**
     * Throttle state for progress updates. Both values start at 0, so on the first read the else
     * branch computes the current time minus 0, which is far above 500, and the next read posts an
     * update.
     */
    public long lastUpdateTime;
    public long msSinceUpdate = 0, bytesDownloaded;
    /**
     * Content length from the response header, or -1 when the server sends none. In that case the
     * progress bar is never updated.
     */
    public int totalBytes;
    /**
     * Static so code outside the service can stop downloads. It is checked before each queued
     * intent and before each buffer is written, and onCreate resets it to false.
     */
    public static boolean downloadCancelled;
    /**
     * chapterIds holds every chapter id started since onCreate and gives the "index/total" numbers
     * in the notification title. epubLinks holds the links already handled, so a repeated link is
     * skipped.
     */
    public ArrayList<String> chapterIds, epubLinks;
    public File ebookDir;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public DataManager dataManager;
    public BookData bookData;
    public String userId;
    public int chapterIndex;

    public BookDownloadService() {
        super("BookDownloadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        chapterIds = new ArrayList<>();
        epubLinks = new ArrayList<>();
        downloadCancelled = false;
        dataManager = NdliInterface.dataManager;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        userId = "";
        try {
            userId = dataManager.getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // each user gets their own eBook folder, named after the encoded user id
        ebookDir = new File(Environment.getExternalStorageDirectory(), "UMANG/eBooks/" + MpinEncryptor.encrypt(userId));
        if (!ebookDir.exists()) {
            // mkdirs creates the per-user folder and any missing parents. Its result is not
            // checked, so a failure only shows up later when the chapter file is opened.
            ebookDir.mkdirs();
        }
        try {
            // keep the downloaded files out of the media scanner
            File file = new File(Environment.getExternalStorageDirectory(), "UMANG");
            File file1 = new File(file, ".nomedia");
            // createNewFile returns false without throwing when the marker already exists, so this
            // is safe to repeat on every onCreate.
            file1.createNewFile();
        } catch (Exception ex) {
            Logger.debug(ex.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("BookDownloadService", "onDestroy...................................");
        try {
            // Removes the progress or completion notification. It shares id 5001 with every
            // chapter, so whatever this service last showed is cleared.
            notificationManager.cancel(5001);
        } catch (Exception e) {
            Logger.debug("", e);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {


        if (downloadCancelled) {
            return;
        }

        String chapterJson = intent.getStringExtra("chapterJson");
        // The chapter of an earlier intent is not this one's: a failure before this one is read
        // deletes no file.
        bookData = null;
        try {
            JSONObject jsonObject = new JSONObject(chapterJson);
            String chapterUrl = jsonObject.getString("epubLink");
            Logger.info("BookDownloadService", "onHandleIntent............chapterUrl : " + chapterUrl);
            Logger.info("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookId"));
            Logger.info("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookCls"));
            Logger.info("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookImage"));
            Logger.info("BookDownloadService", "intent.getStringExtra(Constants.BOOK_ID)............" + intent.getStringExtra("bookLng"));
            Logger.info("BookDownloadService", "intent.getStringExtra(Constants.BOOK_NAME)............" + intent.getStringExtra("bookName"));
            // Duplicate guard per service lifetime. The first intent for a link downloads it, and
            // any later intent with the same link returns here without touching the file or the
            // notification.
            if (epubLinks.contains(chapterUrl)) {
                return;
            } else {
                epubLinks.add(chapterUrl);
            }

            bookData = new BookData();

            bookData.setUserId(userId);
            bookData.setBookId(intent.getStringExtra("bookId"));
            bookData.setBookClass(intent.getStringExtra("bookCls"));
            bookData.setBookImage(intent.getStringExtra("bookImage"));
            bookData.setBookLang(intent.getStringExtra("bookLng"));
            bookData.setBookName(intent.getStringExtra("bookName"));
            bookData.setBookSub(intent.getStringExtra("bookSub"));

            bookData.setcId(jsonObject.getString("id"));
            bookData.setcClassBook(jsonObject.getString("classBook"));
            bookData.setcEpubLink(jsonObject.getString("epubLink"));
            bookData.setcTitle(jsonObject.getString("chapterTitle"));
            bookData.setcNo(jsonObject.getString("chapterNo"));
            bookData.setcEnmLay(jsonObject.getString("enmLayout"));

            bookData.setcAllData(jsonObject.getString("allData"));
            bookData.setcEnmType(jsonObject.getString("enmType"));
            bookData.setcHashKey(jsonObject.getString("$$hashKey"));
            bookData.setcPath("");
            bookData.setDownloaded(false);

            bookData.setBookCategory(intent.getStringExtra("bookCategory"));
            bookData.setCategory(intent.getStringExtra("category"));

            chapterIndex = 1;
            try {
                // indexOf gives the position recorded by onStartCommand. For chapterIds [a, b, c]
                // and chapter b, this is 1 + 1 = 2, and the title reads "(2/3)". An id that was
                // never recorded gives -1 + 1 = 0.
                chapterIndex = chapterIds.indexOf(jsonObject.getString("id")) + 1;
            } catch (Exception ex) {
                Logger.debug(ex.toString());
                chapterIndex = 1;
            }

            Intent deleteIntent = new Intent("in.gov.norbelix.negd.g2c.broadcast.intent");
            deleteIntent.putExtra("id", bookData.getcId());
            // The action and request code 1 are the same for every chapter, so FLAG_UPDATE_CURRENT
            // replaces the "id" extra with the latest chapter. The cancel button therefore always
            // refers to the chapter being handled now.
            PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(this, 1, deleteIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(BookDownloadService.this, "in.gov.norbelix.negd.g2c.notif.channel.downloads");
            builder.addAction(0, getResources().getString(R.string.cancel), pendingDeleteIntent);
            notificationBuilder = builder;
            builder.setContentTitle(getResources().getString(R.string.downloading_ebook) + " (" + chapterIndex + "/" + chapterIds.size() + ")");
            builder.setContentText(bookData.getcTitle());
            builder.setSmallIcon(R.drawable.app_icon_notif);

            File f = chapterFile(bookData.getcId());
            // The link is forced to https before it is passed on to BackendRedirect.
            URL u = new URL(bookData.getcEpubLink().replace("http://", "https://"));
            u = BackendRedirect.redirect(u);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            // Redirects are not followed, so a 3xx response's own body is what gets written to the
            // file.
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("Accept", "*/*");
            c.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB;     rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)");
            totalBytes = c.getContentLength();
            // getInputStream throws for error status codes. A 404 or 410 raises
            // FileNotFoundException, which leads to the "not available" branch below, while other
            // error codes go to the general catch.
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = new FileOutputStream(f);

            byte[] buffer = new byte[4096];
            bytesDownloaded = 0;
            int len1;
            while ((len1 = in.read(buffer)) != -1) {
                if (downloadCancelled) {
                    notificationManager.cancel(5001);
                    // Returning here leaves the partly written file in place and the notification
                    // removed, and the link stays in epubLinks.
                    return;
                }
                bytesDownloaded += len1;
                if (totalBytes > 0) {
                    // refresh the progress notification at most about every 500 ms
                    if (msSinceUpdate > 500) {
                        // The notification is built and posted on the main looper, while reading
                        // continues on this worker thread. The runnable reads the shared fields
                        // when it runs, not when it is posted.
                        new Handler(Looper.getMainLooper())
                                .post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bytesDownloaded is a long, so the product cannot
                                        // overflow int on large files. For example, 150000 bytes
                                        // of 600000 gives 15000000 / 600000 = 25.
                                        int progress = (int) ((bytesDownloaded * 100) / totalBytes);
                                        notificationBuilder.setProgress(100, progress, false);
                                        notificationBuilder.setContentTitle(getResources().getString(R.string.downloading_ebook) + " (" + chapterIndex + "/" + chapterIds.size() + ")");
                                        try {
                                            notificationManager.notify(5001, notificationBuilder.build());
                                        } catch (Exception ex) {
                                            Logger.debug(ex.toString());
                                        }

                                        lastUpdateTime = System.currentTimeMillis();
                                        msSinceUpdate = 0;
                                    }
                                });
                    } else {
                        msSinceUpdate = new Date().getTime() - lastUpdateTime;
                    }
                }
                out.write(buffer, 0, len1);
            }
            Logger.info("BookDownloadService", "downloaded chapter id....................." + "" + bookData.getcId());

            // The downloaded flag and the file path are set only after the whole stream has been
            // read, so a saved row always points to a complete file.
            bookData.setDownloaded(true);

            out.flush();
            out.close();
            in.close();

            // Builds the result event {"status":"S","pd":{"bookId":…,"chapters":[{"id":…}]}}. Each
            // put is wrapped separately, so one failed key does not stop the others.
            JSONObject singleEvent = new JSONObject();
            try {
                singleEvent.put("status", "S");
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            JSONObject response = new JSONObject();
            try {
                response.put("bookId", bookData.getBookId());
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            JSONArray responseChapters = new JSONArray();
            try {
                JSONObject responseChapter = new JSONObject();
                responseChapter.put("id", bookData.getcId());
                responseChapters.put(responseChapter);
                Logger.info("BookDownloadService", "f.getAbsolutePath()............................" + f.getAbsolutePath());
                bookData.setcPath(f.getAbsolutePath());
                // If the database insert throws, the exception is only logged. The success event
                // is still sent, but without a saved row.
                dataManager.insertBookData(bookData);
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            try {
                response.put("chapters", responseChapters);
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            try {
                singleEvent.put("pd", response);
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            // The event is sent as a string with what = 100, so whatever receives it must parse
            // the JSON itself.
            Message msg = CommonWebViewActivity.Y.obtainMessage();
            msg.what = 100;
            msg.obj = singleEvent.toString();
            CommonWebViewActivity.Y.sendMessage(msg);

            builder = notificationBuilder;
            builder.setContentText(getResources().getString(R.string.download_completed));
            builder.setProgress(0, 0, false);
            // The completion text is posted and then removed straight away under the same id, so
            // no finished notification stays in the tray.
            notificationManager.notify(5001, notificationBuilder.build());
            notificationManager.cancel(5001);
        } catch (FileNotFoundException ex) {
            Logger.debug("", ex);
            try {
                Toast.makeText(this, getResources().getString(R.string.book_not_available), Toast.LENGTH_SHORT).show();
                // chapterFile reads bookData, so this cleanup depends on the chapter having been
                // parsed before the failure.
                File f = chapterFile(bookData.getcId());
                Logger.info("BookDownloadService", "Exception............ : " + bookData.getcId());
                if (f.exists())
                    f.delete();
                NotificationCompat.Builder builder = notificationBuilder;
                builder.setContentText(getResources().getString(R.string.download_completed));
                builder.setProgress(0, 0, false);
                notificationManager.notify(5001, notificationBuilder.build());
                notificationManager.cancel(5001);
            } catch (Exception e) {
                Logger.debug("", e);
            }
        } catch (Exception ex) {
            Logger.debug("", ex);
            try {
                // Any other failure, including a rejected chapter id from chapterFile, takes this
                // path: the partial file is deleted and the notification is cleared, but no toast
                // is shown.
                File f = chapterFile(bookData.getcId());
                Logger.info("BookDownloadService", "Exception............ : " + bookData.getcId());
                if (f.exists())
                    f.delete();
                NotificationCompat.Builder builder = notificationBuilder;
                builder.setContentText(getResources().getString(R.string.download_completed));
                builder.setProgress(0, 0, false);
                notificationManager.notify(5001, notificationBuilder.build());
                notificationManager.cancel(5001);
            } catch (Exception e) {
                Logger.debug("", e);
            }
        }
    }

    /**
     * Maps a chapter id to "<id>.epub" inside ebookDir. The canonical-path prefix check rejects
     * ids that point outside the folder. For example, "../x" resolves next to ebookDir, does not
     * start with its path plus the separator, and throws IOException.
     */
    private File chapterFile(String chapterId) throws IOException {
        File f = new File(ebookDir, chapterId + ".epub");
        String base = ebookDir.getCanonicalPath() + File.separator;
        if (!f.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid chapter id: " + chapterId);
        }
        return f;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs on the main thread before the intent is queued, so chapterIds already holds
        // every requested chapter by the time the worker computes a chapter's index and total.
        String chapterJson = intent.getStringExtra("chapterJson");
        try {
            JSONObject jsonObject = new JSONObject(chapterJson);
            String chapterId = jsonObject.getString("id");
            Logger.info("BookDownloadService", "onStartCommand............chapterId : " + chapterId);
            if (chapterIds.contains(chapterId)) {
                Toast.makeText(BookDownloadService.this, getResources().getString(R.string.download_in_process), Toast.LENGTH_SHORT).show();
                // A repeated id shows a toast but is still passed to the base class and queued. It
                // is then dropped in onHandleIntent only if its link was already handled.
                return super.onStartCommand(intent, flags, startId);
            } else
                chapterIds.add(chapterId);
        } catch (Exception ex) {
            // If the JSON is malformed or has no "id", the id is simply not recorded. The intent
            // is still queued and will fail in onHandleIntent.
            Logger.debug(ex.toString());
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
