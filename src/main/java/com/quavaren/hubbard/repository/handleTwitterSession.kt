/*
 * Sends the Twitter session's token and secret, plus the stored "uuid" preference, to hllService,
 * with the repository's isRegistering flag choosing between sign-in and registration. Sign-in
 * results go through handleUserResponse, and registration results go through
 * handleSocialRegistration.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService
import com.twitter.sdk.android.core.TwitterSession

/**
 * Signs in or registers with the auth token of the given [TwitterSession].
 */
internal suspend fun UserRepository.handleTwitterSession(twitterSession: TwitterSession) {
    if (!isRegistering) {
        // TWITTER_EMAIL_PLACEHOLDER fills both the email and password arguments, because this
        // request carries only the Twitter token and secret.
        handleUserResponse(
                response = hllService.signInWithTwitter(
                        HllService.RegisterTwitterParameters(
                                twitterSession.authToken.token,
                                twitterSession.authToken.secret,
                        ),
                        prefs.getString("uuid", null),
                ),
                email = UserRepository.TWITTER_EMAIL_PLACEHOLDER,
                password = UserRepository.TWITTER_EMAIL_PLACEHOLDER,
                tag = "signInWithTwitter",
        )
    } else {
        // prefs.getString returns null when no uuid is stored, and that null is passed on
        // unchanged.
        handleSocialRegistration(
                response = hllService.registerWithTwitter(
                        HllService.RegisterTwitterParameters(
                                twitterSession.authToken.token,
                                twitterSession.authToken.secret,
                        ),
                        prefs.getString("uuid", null),
                ),
                tag = "registerWithTwitter",
        )
    }
}
