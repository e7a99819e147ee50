package com.quavaren.hubbard

import android.os.Looper
import android.provider.Settings
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.di.ServerSetting
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.repository.VideoRepository
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import java.io.Closeable
import java.time.Duration
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StationBackend

/**
 * The app's singletons built as the Dagger component builds them, talking to the stand-in
 * backend on a free loopback port.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TestApp(songMillis: Long = 180_000L) : Closeable {
    val backend = StationBackend(songMillis = songMillis)
    val context = RuntimeEnvironment.getApplication()

    /** The device's id, which Robolectric leaves unset. */
    val deviceId = "test-device-1"

    init {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // What the manifest's init providers do at process start, which Robolectric skips.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(context)
        System.setProperty(ServerSetting.PROPERTY, backend.start())
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        FakeAndroidKeyStore.install()
    }

    val applicationScope = AppModule.provideApplicationCoroutineScope()
    val moshi = AppModule.provideMoshi()
    val connectivityManager = ConnectivityManager(context, applicationScope)
    private val serviceClient = AppModule.provideServiceOkHttpClient(
        AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(context)),
        OfflineCacheInterceptor(connectivityManager),
        AppModule.provideUserAgent(context),
        CustomHeaderInterceptor()
    )
    private val converterFactory = AppModule.provideMoshiConverterFactory(moshi)
    val hllService = AppModule.provideHllService(serviceClient, converterFactory, HllService.HllErrorParser(moshi))
    val apiService = AppModule.provideApiService(serviceClient, converterFactory, BasicAuthInterceptor())
    val pingResponse = AppModule.providePingResponse()

    val appConfigRepository by lazy { AppConfigRepository(context, apiService, hllService, connectivityManager, applicationScope) }
    val userRepository by lazy { UserRepository(context, hllService, connectivityManager, pingResponse, applicationScope) }
    val rewardRepository by lazy { RewardRepository(hllService, pingResponse, applicationScope) }
    val notificationRepository by lazy { NotificationRepository(context, hllService, userRepository, pingResponse) }
    val nowPlayingRepository by lazy {
        NowPlayingRepository(hllService, moshi, appConfigRepository, connectivityManager, applicationScope)
    }
    private val podcastDatabase = lazy { AppModule.providePodcastDatabase(context) }
    private val alarmDatabase = lazy { AppModule.provideAlarmDatabase(context) }
    val podcastRepository by lazy {
        PodcastRepository(
            context, apiService, podcastDatabase.value, serviceClient,
            AppModule.provideUserAgent(context), applicationScope
        )
    }
    val listeningStateRepository by lazy { ListeningStateRepository(context) }
    val artistRepository by lazy { ArtistRepository(hllService) }
    val mediaRepository by lazy { MediaRepository(apiService) }
    val videoRepository by lazy { VideoRepository(apiService) }
    val alarmRepository by lazy { AlarmRepository(context, alarmDatabase.value, applicationScope) }
    val analyticsManager by lazy { AnalyticsManager(context, appConfigRepository, applicationScope) }

    /**
     * Runs the main looper until [condition] holds, while the app's requests run on their threads;
     * the looper's clock keeps pace with the time waited.
     */
    fun <T> waitFor(timeoutMillis: Long = 10_000, condition: () -> T?): T {
        val until = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Runs [block] as the app runs its work, on the main thread, and waits for its result.
     */
    fun <T> run(block: suspend () -> T): T {
        val result = applicationScope.async { block() }
        return waitFor { result.isCompleted }.let { result.getCompleted() }
    }

    override fun close() {
        applicationScope.cancel()
        listOf(podcastDatabase, alarmDatabase).filter { it.isInitialized() }.forEach { it.value.close() }
        backend.shutdown()
        System.clearProperty(ServerSetting.PROPERTY)
    }
}
