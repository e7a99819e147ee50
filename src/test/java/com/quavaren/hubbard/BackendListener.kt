package com.quavaren.hubbard

import com.quavaren.hubbard.di.ServerSetting
import org.junit.runner.Description
import org.junit.runner.Result
import org.junit.runner.notification.RunListener
import standin.StationBackend

/**
 * Starts the stand-in backend on loopback and points the app's server setting at it before any
 * test runs, so that the HubbardApplication Robolectric creates for each test talks to it.
 */
class BackendListener : RunListener() {
    private val backend = StationBackend()

    override fun testRunStarted(description: Description?) {
        System.setProperty(ServerSetting.PROPERTY, backend.start())
    }

    override fun testRunFinished(result: Result?) {
        backend.shutdown()
    }
}
