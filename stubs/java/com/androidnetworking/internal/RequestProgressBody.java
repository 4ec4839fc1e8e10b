/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking.internal;

import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** Wraps a request body and reports on the main thread how many of its bytes have been written. */
public class RequestProgressBody extends RequestBody {

    private final RequestBody requestBody;
    private final UploadProgressListener uploadProgressListener;

    public RequestProgressBody(RequestBody requestBody, UploadProgressListener uploadProgressListener) {
        this.requestBody = requestBody;
        this.uploadProgressListener = uploadProgressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long totalBytes = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            private long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                final long uploaded = bytesWritten;
                InternalNetworking.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadProgressListener.onProgress(uploaded, totalBytes);
                    }
                });
            }
        });
        requestBody.writeTo(progressSink);
        progressSink.flush();
    }
}
