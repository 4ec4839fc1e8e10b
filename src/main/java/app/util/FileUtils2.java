package app.util;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * File helpers: sizes for display, opening a file in another app, the user's downloaded locker
 * documents, and a local copy of a picked content URI.
 */
public final class FileUtils2 {

    private static final String TAG = "FileUtils2";

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileUtils2() {
    }

    /**
     * A byte count for display, in steps of 1024: 512 gives "512 B", 1536 gives "1.5 KB", 1048576
     * gives "1.0 MB". Counts below one byte give "0 B".
     */
    public static String formatFileSize(double bytes) {
        if (bytes < 1) {
            return "0 B";
        }
        int unit = 0;
        double value = bytes;
        while (value >= 1024 && unit < SIZE_UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            return String.format(Locale.US, "%.0f %s", value, SIZE_UNITS[unit]);
        }
        return String.format(Locale.US, "%.1f %s", value, SIZE_UNITS[unit]);
    }

    /**
     * Opens the file in an app that views its type (found from the file name), through the app's
     * FileProvider. Without such an app, or for a missing file, a short message is shown instead.
     */
    public static void openFile(Context context, File file) throws IOException {
        if (file == null || !file.exists()) {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
            return;
        }
        String mimeType = FileUtils.getMimeType(file.getName());
        if (mimeType == null) {
            mimeType = "*/*";
        }
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Logger.debug(TAG, "Cannot open " + file.getName() + ": " + e);
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The names of the locker documents downloaded for the user, that is of the files in the
     * folder FileUtils.getDocumentFile saves them to (UMANG/Torvolin/&lt;user folder&gt;); an empty
     * list when there are none.
     */
    public static ArrayList<String> getDownloadedFiles(Context context, String userId) {
        return listFilesInFolder(context, userId);
    }

    /** The same names as getDownloadedFiles. */
    public static ArrayList<String> getDownloadedFileNames(Context context, String userId) {
        return listFilesInFolder(context, userId);
    }

    /** The names of the files in the user's locker download folder (see getDownloadedFiles). */
    public static ArrayList<String> listFilesInFolder(Context context, String userId) {
        ArrayList<String> names = new ArrayList<>();
        File folder = new File(Environment.getExternalStorageDirectory(),
                "UMANG" + File.separator + "Torvolin" + File.separator + MpinEncryptor.toFolderName(userId));
        File[] files = folder.listFiles();
        if (files == null) {
            return names;
        }
        for (File file : files) {
            if (file.isFile()) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /**
     * A file with the content of the URI: the file itself for a file: URI, otherwise a copy in the
     * app's cache under the name the provider gives (or a generated one). Null when the content
     * cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = queryDisplayName(context, uri);
        if (name == null || name.isEmpty()) {
            name = "picked_" + System.currentTimeMillis();
        }
        File folder = new File(context.getCacheDir(), "picked");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File copy = new File(folder, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return copy;
        } catch (IOException | SecurityException e) {
            Logger.debug(TAG, "Cannot copy " + uri + ": " + e);
            return null;
        }
    }

    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Logger.debug(TAG, "No name for " + uri + ": " + e);
        }
        return uri.getLastPathSegment();
    }
}
