/*
 * Stand-in for the Twitter Kit for Android library (com.twitter.sdk.android.core), written for this
 * project: no registry serves that library. It keeps the names the app calls and does the plain
 * work; sign-in with Twitter is not available in this build, so every sign-in step reports a
 * failure (TwitterException) to its callback, as a cancelled sign-in does.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

/** The settings Twitter.initialize takes, made with its Builder. */
public class TwitterConfig {

    final Context context;
    final Logger logger;
    final TwitterAuthConfig twitterAuthConfig;
    final boolean debug;

    private TwitterConfig(Context context, Logger logger, TwitterAuthConfig twitterAuthConfig, boolean debug) {
        this.context = context;
        this.logger = logger;
        this.twitterAuthConfig = twitterAuthConfig;
        this.debug = debug;
    }

    public static class Builder {
        private final Context context;
        private Logger logger;
        private TwitterAuthConfig twitterAuthConfig;
        private boolean debug;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext();
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, logger == null ? new DefaultLogger(android.util.Log.INFO) : logger,
                    twitterAuthConfig, debug);
        }
    }
}
