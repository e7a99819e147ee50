/*
 * Builds the app-wide objects that Hilt injects: version and user-agent strings, shared state
 * flows, the HTTP stack, JSON parsing, two Retrofit services, two Room databases and a coroutine
 * scope. Network setup runs from a sized disk cache into a base OkHttp client. A service client
 * extends that base client with interceptors, and both Retrofit services use the service client
 * with one shared Moshi converter. Providers marked @Singleton create their object once, so every
 * consumer of the flows, databases, clients and services shares the same instance.
 */
package com.quavaren.hubbard.di

import android.content.Context
import android.os.Build
import android.os.StatFs
import androidx.room.Room
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FieldType
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.HllEnvelopeJsonAdapterFactory
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AlarmDatabase
import com.quavaren.hubbard.repository.PodcastDatabase
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponseAdapterFactory
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.net.CookieHandler
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Subdirectory of the app cache directory that holds the OkHttp response cache.
     */
    private const val HUBBARD_CACHE = "hubbard-cache"

    /**
     * Bytes; calculateDiskCacheSize clamps its computed size between this value and
     * MAX_CACHE_SIZE.
     */
    private const val MIN_CACHE_SIZE = 5242880L // 5 MB
    private const val MAX_CACHE_SIZE = 52428800L // 50 MB

    /**
     * Not scoped, so the string is formatted again from resources on every injection; the format
     * resource receives the app name first, then the version fields in this order.
     */
    @Provides
    @Named("fullAppVersionString")
    fun provideFullAppVersionString(@ApplicationContext context: Context): String =
        context.getString(
            R.string.app_version_format,
            context.getString(R.string.app_name),
            "2.0.2",
            52,
            9
        )

    @Provides
    @Named("helpEmailFormat")
    fun provideHelpEmailFormat(@ApplicationContext context: Context): String =
            context.getString(R.string.help_email_format)

    /**
     * Locale.US keeps the header text independent of the device locale. The result has the form
     * "name/Android version (model/Android release Build id)", filled from the app name, version,
     * Build.MODEL, Build.VERSION.RELEASE and Build.ID.
     */
    @Provides
    @Named("userAgent")
    fun provideUserAgent(@ApplicationContext context: Context): String =
        String.format(
            Locale.US, "%s/Android %s (%s/Android %s Build %s)",
            context.getString(R.string.app_name),
            "2.0.2",
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.ID
        )

    /**
     * One shared flag that starts false; every injector of this name reads and writes the same
     * flow.
     */
    @Provides
    @Named("mainActivityRunning")
    @Singleton
    fun provideMainActivityRunning(): MutableStateFlow<Boolean> {
        return MutableStateFlow(false)
    }

    /**
     * Shared holder for the latest ping response; it stays null until some consumer publishes a
     * value.
     */
    @Provides
    @Named("pingResponse")
    @Singleton
    fun providePingResponse(): MutableStateFlow<PingResponse?> {
        return MutableStateFlow(null)
    }

    @Provides
    @Singleton
    fun provideOkHttpCache(@ApplicationContext context: Context): Cache {
        // mkdirs runs first so that the path StatFs inspects in calculateDiskCacheSize exists.
        val cacheDirectory = File(context.cacheDir, HUBBARD_CACHE)

        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }

        val cacheSize = calculateDiskCacheSize(cacheDirectory)

        return Cache(cacheDirectory, cacheSize)
    }

    /**
     * Base client with the disk cache and a cookie jar backed by the JVM-wide default
     * CookieHandler; the service client is derived from it.
     */
    @Provides
    @Named("baseOkHttpClient")
    @Singleton
    fun provideBaseOkHttpClient(cache: Cache): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(cache)
            .cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
            .build()
    }

    @Provides
    @Named("serviceOkHttpClient")
    @Singleton
    fun provideServiceOkHttpClient(
        @Named("baseOkHttpClient") okHttpClient: OkHttpClient,
        offlineCacheInterceptor: OfflineCacheInterceptor,
        @Named("userAgent") userAgent: String,
        customHeaderInterceptor: CustomHeaderInterceptor
    ): OkHttpClient {
        // newBuilder shares the base client's cache, connection pool and cookie jar. The added
        // application interceptors run in the order added: offline-cache handling, then the
        // User-Agent override, then the custom headers.
        return okHttpClient.newBuilder()
            .addInterceptor(offlineCacheInterceptor)
            .addInterceptor { chain ->
                val newRequest = chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
                // header() replaced any User-Agent set earlier, so every request through this
                // client carries the injected value.
                chain.proceed(newRequest)
            }
            .addInterceptor(customHeaderInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Factories added first are consulted first, so the custom, envelope and Drawer factories
        // can claim types before the built-in adapters. Each enum adapter maps an unrecognized
        // JSON string to a fallback constant instead of failing; for example, an unlisted gender
        // becomes OTHER. Only Gender is wrapped in nullSafe, so a JSON null there yields null.
        return Moshi.Builder()
            .add(CustomJsonAdapterFactory())
            .add(HllEnvelopeJsonAdapterFactory())
            .add(Drawer.jsonAdapterFactory())
            .add(
                Reward.RewardType::class.java,
                EnumJsonAdapter.create(Reward.RewardType::class.java).withUnknownFallback(
                    Reward.RewardType.UNKNOWN
                )
            )
            .add(
                Reward.SmackTheTrackType::class.java,
                EnumJsonAdapter.create(Reward.SmackTheTrackType::class.java).withUnknownFallback(
                    Reward.SmackTheTrackType.UNKNOWN
                )
            )
            .add(
                User.Gender::class.java,
                EnumJsonAdapter.create(User.Gender::class.java)
                    .withUnknownFallback(User.Gender.OTHER)
                    .nullSafe()
            )
            .add(
                FieldType::class.java,
                EnumJsonAdapter.create(FieldType::class.java).withUnknownFallback(FieldType.HIDDEN)
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        // One converter factory over the shared Moshi instance, used by both Retrofit services.
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    @Singleton
    fun provideHllService(
        @Named("serviceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        errorParser: HllService.HllErrorParser
    ): HllService {
        // Retrofit asks converter factories in registration order, so HllEnvelopeConverterFactory
        // gets the first chance at each type and the Moshi factory handles what it declines. The
        // call adapter factory is given the HLL error parser.
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://live.station.example/wp-content/plugins/listen-live/api/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory(errorParser))
            .addConverterFactory(HllEnvelopeConverterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
            .create(HllService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiService(
            @Named("serviceOkHttpClient") okHttpClient: OkHttpClient,
            moshiConverterFactory: MoshiConverterFactory,
            basicAuthInterceptor: BasicAuthInterceptor
    ): ApiService {
        // Basic auth goes on a further derived client, so only ApiService requests carry it, and
        // it runs after the three inherited interceptors. This call adapter factory gets no error
        // parser.
        return Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://station.example/wp-json/"))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .addConverterFactory(moshiConverterFactory)
                .client(
                        okHttpClient.newBuilder()
                                .addInterceptor(basicAuthInterceptor)
                                .build()
                )
                .build()
                .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAlarmDatabase(@ApplicationContext context: Context): AlarmDatabase {
        // Alarms and podcasts use separate database files; singleton scope keeps one database
        // object per file.
        return Room.databaseBuilder(
            context,
            AlarmDatabase::class.java,
            "platform-kupd-alarms.db"
        ).build()
    }

    @Provides
    @Singleton
    fun providePodcastDatabase(@ApplicationContext context: Context): PodcastDatabase {
        return Room.databaseBuilder(
            context,
            PodcastDatabase::class.java,
            "platform-kupd-podcasts.db"
        ).build()
    }

    @Provides
    @Named("downloadsPodcast")
    @Singleton
    fun provideDownloadsPodcast(
        @ApplicationContext context: Context
    ): PodcastItem {
        // Built once from the localized downloads label, the package name and the download icon.
        return PodcastItem.getDownloadItem(context.getString(R.string.podcast_downloads), context.packageName, R.drawable.ic_download_show)
    }

    @Provides
    @Named("ApplicationScope")
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failing child from cancelling the rest of the scope. Work
        // launched here starts on the main thread unless it switches dispatcher, and nothing here
        // cancels the scope.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * On a 64 GB volume, 2% is about 1.28 GB, which is clamped down to 50 MB. On a 100 MB volume,
     * 2% is 2 MB, which is raised to 5 MB. If StatFs rejects the path, size keeps its 5 MB
     * starting value.
     */
    private fun calculateDiskCacheSize(dir: File): Long {
        var size = MIN_CACHE_SIZE
        try {
            val statFs = StatFs(dir.absolutePath)
            // Block count times block size gives the total size of the filesystem, not its free
            // space.
            val totalBytes = statFs.blockCountLong * statFs.blockSizeLong
            // Target 2% of the total space.
            size = totalBytes / 50
        } catch (ignored: IllegalArgumentException) {
        }
        // Bound inside min/max size for disk cache.
        return max(min(size, MAX_CACHE_SIZE), MIN_CACHE_SIZE)
    }
}
