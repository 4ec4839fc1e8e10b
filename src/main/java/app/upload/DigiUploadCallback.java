package app.upload;

import com.androidnetworking.interfaces.UploadProgressListener;

/**
 * A screen that uploads a file: the progress of the upload (onProgress, in bytes written of the
 * total), then its outcome, the server's answer on success or an error.
 */
public interface DigiUploadCallback extends UploadProgressListener {

    void onUploadSuccess(String response);

    void onUploadError();
}
