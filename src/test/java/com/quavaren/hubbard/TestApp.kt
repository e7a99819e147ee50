/*
 * Gives tests the application's Hilt singletons and view models without an activity, by reading
 * the generated component's provider fields through reflection. Constructing it first creates the
 * manifest's init providers. Each property resolves its provider lazily on first read, so only the
 * objects a test touches are built, and they are the instances the running app shares. run
 * launches suspending work in the application scope and waitFor drives the main looper until that
 * work finishes; close cancels the scope, stopping the app's own work in it as well.
 */
package com.quavaren.hubbard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.robolectric.RuntimeEnvironment
import com.quavaren.hubbard.data.hll.PingResponse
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
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.HllService
import com.squareup.moshi.Moshi
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.Closeable
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import standin.StationBackend

/**
 * The app's singletons as HubbardApplication's own component holds them, talking to the stand-in
 * backend that HubbardTestRunner started for this test.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TestApp : Closeable {
    /**
     * Read at construction, so a TestApp must be built after the runner has started the backend
     * for the current test.
     */
    val backend: StationBackend = StationBackend.current
    val context: HubbardApplication = RuntimeEnvironment.getApplication() as HubbardApplication

    /** The device's id, which HubbardTestRunner sets before the app starts. */
    val deviceId = TestDevice.ID

    init {
        // Runs before component below is read, because initializers and init blocks run in
        // declaration order. The init providers therefore exist before any singleton is resolved.
        AppStart.createInitProviders()
    }

    private val component = context.generatedComponent()

    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String): Lazy<T> = lazy {
        component.javaClass.getDeclaredField(provider).let {
            it.isAccessible = true
            (it.get(component) as Provider<*>).get() as T
        }
    }

    val applicationScope: CoroutineScope by singleton("provideApplicationCoroutineScopeProvider")
    val moshi: Moshi by singleton("provideMoshiProvider")
    val connectivityManager: ConnectivityManager by singleton("connectivityManagerProvider")
    val hllService: HllService by singleton("provideHllServiceProvider")
    val apiService: ApiService by singleton("provideApiServiceProvider")
    val pingResponse: MutableStateFlow<PingResponse?> by singleton("providePingResponseProvider")
    val appConfigRepository: AppConfigRepository by singleton("appConfigRepositoryProvider")
    val userRepository: UserRepository by singleton("userRepositoryProvider")
    val rewardRepository: RewardRepository by singleton("rewardRepositoryProvider")
    val notificationRepository: NotificationRepository by singleton("notificationRepositoryProvider")
    val nowPlayingRepository: NowPlayingRepository by singleton("nowPlayingRepositoryProvider")
    val podcastRepository: PodcastRepository by singleton("podcastRepositoryProvider")
    val listeningStateRepository: ListeningStateRepository by singleton("listeningStateRepositoryProvider")
    val artistRepository: ArtistRepository by singleton("artistRepositoryProvider")
    val mediaRepository: MediaRepository by singleton("mediaRepositoryProvider")
    val videoRepository: VideoRepository by singleton("videoRepositoryProvider")
    val alarmRepository: AlarmRepository by singleton("alarmRepositoryProvider")
    val analyticsManager: AnalyticsManager by singleton("analyticsManagerProvider")
    val mainActivityRunning: MutableStateFlow<Boolean> by singleton("provideMainActivityRunningProvider")

    /** A view model as the component builds it for an activity's view model store. */
    inline fun <reified T : ViewModel> viewModel(): T = viewModel(T::class.java)

    fun <T : ViewModel> viewModel(type: Class<T>): T {
        // Each call builds a new retained component and view model component. Two calls therefore
        // return separate view model instances, each with an empty SavedStateHandle.
        val retained = (component as HubbardApplication_HiltComponents.SingletonC).retainedComponentBuilder().build()
        // The builder class is nested in the generated component class and has a single
        // constructor, which takes the singleton and retained components.
        val builder = Class.forName(component.javaClass.name + "\$ViewModelCBuilder").declaredConstructors.single()
        builder.isAccessible = true
        val viewModels = (builder.newInstance(component, retained) as ViewModelComponentBuilder)
            .savedStateHandle(SavedStateHandle()).build()
        // The factory is looked up by the view model's class name. A class with no entry in the
        // map makes the !! throw.
        return type.cast(EntryPoints.get(viewModels, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[type.name]!!.get())
    }

    /**
     * Runs the main looper until [condition] holds, while the app's requests run on their threads;
     * the looper's clock keeps pace with the time waited.
     */
    fun <T> waitFor(timeoutMillis: Long = 10_000, condition: () -> T?): T {
        var result: T? = null
        // A null or false result keeps the wait going; any other value ends it and is kept. On
        // timeout, result stays null and checkNotNull throws "timed out".
        AppStart.idle(timeoutMillis) { condition()?.takeIf { it != false }.also { result = it } != null }
        return checkNotNull(result) { "timed out" }
    }

    /**
     * Runs [block] as the app runs its work, on the main thread, and waits for its result.
     */
    fun <T> run(block: suspend () -> T): T {
        val result = applicationScope.async { block() }
        // isCompleted being false counts as not yet done in waitFor. getCompleted then returns the
        // block's value or rethrows its exception.
        return waitFor { result.isCompleted }.let { result.getCompleted() }
    }

    override fun close() {
        applicationScope.cancel()
    }
}
