/*
 * Stand-in for the Twitter Kit for Android library (com.twitter.sdk.android.core), written for this
 * project: no registry serves that library. It keeps the names the app calls and does the plain
 * work; sign-in with Twitter is not available in this build, so every sign-in step reports a
 * failure (TwitterException) to its callback, as a cancelled sign-in does.
 */
package com.twitter.sdk.android.core;

/** The session manager and the API clients. */
public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }
}
