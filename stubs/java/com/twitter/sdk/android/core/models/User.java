/*
 * Stand-in for the Twitter Kit for Android library (com.twitter.sdk.android.core), written for this
 * project: no registry serves that library. It keeps the names the app calls and does the plain
 * work; sign-in with Twitter is not available in this build, so every sign-in step reports a
 * failure (TwitterException) to its callback, as a cancelled sign-in does.
 */
package com.twitter.sdk.android.core.models;

/** A Twitter user, as the account API gives it. */
public class User {

    public final String idStr;
    public final String name;
    public final String screenName;
    public final String email;
    public final String description;
    public final String profileImageUrl;
    public final String profileImageUrlHttps;

    public User(String idStr, String name, String screenName, String email, String description,
                String profileImageUrl, String profileImageUrlHttps) {
        this.idStr = idStr;
        this.name = name;
        this.screenName = screenName;
        this.email = email;
        this.description = description;
        this.profileImageUrl = profileImageUrl;
        this.profileImageUrlHttps = profileImageUrlHttps;
    }
}
