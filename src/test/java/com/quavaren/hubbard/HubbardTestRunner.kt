package com.quavaren.hubbard

import android.content.ContentResolver
import android.provider.Settings
import androidx.core.content.FileProvider
import com.quavaren.hubbard.di.ServerSetting
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import standin.StationBackend

/**
 * Robolectric with the stand-in backend: before Robolectric creates HubbardApplication for a
 * test, a fresh backend starts on loopback and the server setting points at it. Tests reach it
 * as [StationBackend.current]; [SongMillis] on a test class sets its song length.
 */
class HubbardTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val songMillis = method.declaringClass.getAnnotation(SongMillis::class.java)?.value ?: 180_000L
        StationBackend.current = StationBackend(songMillis = songMillis)
        System.setProperty(ServerSetting.PROPERTY, StationBackend.current.start())
        sandbox.bootstrappedClass<Any>(TestDevice::class.java).getMethod("setUp").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        StationBackend.current.shutdown()
        System.clearProperty(ServerSetting.PROPERTY)
    }
}

@Retention(AnnotationRetention.RUNTIME)
annotation class SongMillis(val value: Long)

/** What a device has before the app starts and Robolectric lacks: its id and its key store. */
object TestDevice {
    const val ID = "test-device-1"

    @JvmStatic
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Each test is a new process for the app; FileProvider's path cache belongs to the last one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Settings.Secure needs a resolver, which exists only with the application.
        Class.forName("org.robolectric.shadows.ShadowSettings\$ShadowSecure")
            .getDeclaredMethod("put", ContentResolver::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(null, null, Settings.Secure.ANDROID_ID, ID)
    }
}
