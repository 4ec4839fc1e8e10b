package app.core.lib.shared.main.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.util.FileUtils;
import app.util.Logger;

import java.io.File;

/**
 * The file behind a URI that a file picker returned, for the screens that read a picked file by
 * its path (size, type, upload).
 */
public final class UriUtils {

    private static final String TAG = "UriUtils";

    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";

    private UriUtils() {
    }

    /**
     * A path to the content of the URI: the path of a file: URI; for a document on the shared
     * storage ("primary:Download/a.pdf") the file there; for other content the file the provider
     * names (its _data column) when it is readable; otherwise a copy of the content in the app's
     * cache. Null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (EXTERNAL_STORAGE_AUTHORITY.equals(uri.getAuthority()) && DocumentsContract.isDocumentUri(context, uri)) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (parts.length == 2 && "primary".equalsIgnoreCase(parts[0])) {
                File file = new File(Environment.getExternalStorageDirectory(), parts[1]);
                if (file.canRead()) {
                    return file.getAbsolutePath();
                }
            }
        }
        String dataPath = queryDataColumn(context, uri);
        if (dataPath != null && new File(dataPath).canRead()) {
            return dataPath;
        }
        File copy = FileUtils.getFileFromUri(context, uri);
        return copy == null ? null : copy.getAbsolutePath();
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Logger.debug(TAG, "No file path for " + uri + ": " + e);
        }
        return null;
    }
}
