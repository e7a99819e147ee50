/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). Push tokens are
 * issued by Google's servers, which can't be had here; this token is made on the device, once per
 * process. Only what the app calls is here.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    /** The push token of this device, already known. */
    val token: Task<String> = Tasks.forResult(UUID.randomUUID().toString())

    companion object {
        private val messaging by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = messaging
    }
}
