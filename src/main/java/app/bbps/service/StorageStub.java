/*
 * Building one only opens the "bbps" preferences store and keeps nothing.
 */
package app.bbps.service;

import app.bbps.sdk.service.AuthApiClient;

import android.content.Context;

public class StorageStub {
    public StorageStub(Context context, AuthApiClient apiClient) {
        new PrefsStore(context);
    }
}
