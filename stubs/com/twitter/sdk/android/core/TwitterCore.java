/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves and
 * whose sign-in needs Twitter's servers. Sessions live in memory; only what the app calls is here.
 */
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
