package com.quavaren.hubbard

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -B -q test -Dtest=StartApp [-Duri=<deep link>]` runs the app
 * against the stand-in backend, prints the visible screen's text and writes target/start.png.
 */
@RunWith(HubbardTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppStart.launch(System.getProperty("uri")).get()
        AppStart.idle(System.getProperty("millis")?.toLong() ?: 5000)
        AppStart.screenText(activity).forEach(::println)
        AppStart.screenshot(activity, File("target/start.png"))
        println("screenshot: target/start.png")
    }
}
