/*
 * Stand-in for the Twitter Kit for Android library (com.twitter.sdk.android.core), written for this
 * project: no registry serves that library. It keeps the names the app calls and does the plain
 * work; sign-in with Twitter is not available in this build, so every sign-in step reports a
 * failure (TwitterException) to its callback, as a cancelled sign-in does.
 */
package com.twitter.sdk.android.core;

/** A signed-in user: their auth token, id and screen name. */
public class TwitterSession {

    private final TwitterAuthToken authToken;
    private final long userId;
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        this.authToken = authToken;
        this.userId = userId;
        this.userName = userName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
