/*
 * Stand-in replacement for the Fast Android Networking library's called members, written for this
 * project. Real HTTP over okhttp3; no caching, no priorities, no image loading.
 */
package com.androidnetworking.error;

import com.androidnetworking.common.ANConstants;

import okhttp3.Response;

/**
 * A failed request. errorCode is the HTTP status for an answer from the server and 0 when no answer
 * came; errorDetail says which of the two it was (see ANConstants); errorBody is the text the
 * server sent with the failure.
 */
public class ANError extends Exception {

    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;
    private Response response;

    public ANError() {
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(String message, Response response) {
        super(message);
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public ANError(String message, Throwable throwable) {
        super(message, throwable);
    }

    /** The server's answer, or null when no answer came. Its body has already been read. */
    public Response getResponse() {
        return response;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setCancellationMessageInError() {
        this.errorDetail = ANConstants.REQUEST_CANCELLED_ERROR;
    }
}
