/*
 * Stand-in for the Twitter Kit for Android library (com.twitter.sdk.android.core), written for this
 * project: no registry serves that library. It keeps the names the app calls and does the plain
 * work; sign-in with Twitter is not available in this build, so every sign-in step reports a
 * failure (TwitterException) to its callback, as a cancelled sign-in does.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.services.Call;

/** The API services for one session. The Twitter API can't be reached from this build. */
public class TwitterApiClient {

    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return (includeEntities, skipStatus, includeEmail) -> new Call<User>() {
            @Override
            public void enqueue(Callback<User> callback) {
                callback.failure(new TwitterException("The Twitter API is not available in this build"));
            }
        };
    }
}
