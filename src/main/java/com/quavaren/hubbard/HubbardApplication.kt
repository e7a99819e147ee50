package com.quavaren.hubbard

import android.app.Application
import com.quavaren.hubbard.repository.UserRepository
import com.twitter.sdk.android.core.Twitter
import dagger.hilt.android.HiltAndroidApp
import java.net.CookieHandler
import java.net.CookieManager
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

@HiltAndroidApp
class HubbardApplication : Hilt_HubbardApplication() {

    @Inject
    @Named("userAgent")
    lateinit var userAgent: String

    @Inject
    @Named("baseOkHttpClient")
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate() {
        // AppModule's cookie jar reads the default handler, which Android leaves unset; the base
        // client is built during the injection in super.onCreate().
        CookieHandler.setDefault(CookieManager())
        super.onCreate()
        if (userRepository.isTwitterEnabled) {
            Twitter.initialize(this)
        }
    }
}
