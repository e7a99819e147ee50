/*
 * Stand-in for Twitter Kit's start (see TwitterCore): the kit must be initialised before its
 * sign-in client is made.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
    }
}
