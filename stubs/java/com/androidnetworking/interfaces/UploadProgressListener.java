/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking.interfaces;

/** Receives the progress of a request body being written to the server. */
public interface UploadProgressListener {

    /** Called on the main thread each time a part of the body has been written. */
    void onProgress(long bytesUploaded, long totalBytes);
}
