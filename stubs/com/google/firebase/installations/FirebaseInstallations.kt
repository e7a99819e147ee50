/*
 * Stand-in for Firebase Installations (com.google.firebase:firebase-installations). The real
 * installation id is registered with Google's servers, which can't be had here; this one is made
 * on the device, once per process. Only what the app calls is here.
 */
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    /** The installation id, already known. */
    val id: Task<String> = Tasks.forResult(UUID.randomUUID().toString())

    companion object {
        private val installations by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = installations
    }
}
