package app.bbps.service;

import android.content.Context;

public class StorageStub {
    public StorageStub(Context context, PayuAuthClient apiClient) {
        // Constructing this only opens the "bbps" preferences. Neither argument is kept.
        new PrefsStore(context);
    }
}
