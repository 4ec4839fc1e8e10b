/*
 * Stand-in for the Twitter Kit for Android library (com.twitter.sdk.android.core), written for this
 * project: no registry serves that library. It keeps the names the app calls and does the plain
 * work; sign-in with Twitter is not available in this build, so every sign-in step reports a
 * failure (TwitterException) to its callback, as a cancelled sign-in does.
 */
package com.twitter.sdk.android.core;

/** The OAuth token and secret of a session. */
public class TwitterAuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public String toString() {
        return "token=" + token;
    }
}
