/*
 * Stand-in for firebase-common-ktx, which no registry serves: the Firebase entry point and its
 * default app, handed on to the served firebase-common.
 */
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
