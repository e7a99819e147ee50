package com.quavaren.hubbard.di

import com.pusher.client.PusherOptions
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The one setting for where the app's servers are: the system property `hubbard.server`, an
 * origin such as `http://127.0.0.1:8080`. When it is set, every server address keeps its path and
 * takes that scheme, host and port, so runs and tests talk to a server on this machine; when it is
 * not, the addresses are used as given.
 */
object ServerSetting {
    const val PROPERTY = "hubbard.server"

    private val origin: String?
        get() = System.getProperty(PROPERTY)?.trimEnd('/')

    fun url(url: String): String {
        val origin = origin ?: return url
        return origin + "/" + url.substringAfter("://").substringAfter('/', "")
    }

    /**
     * Pusher's default options, or its WebSocket at the origin when the setting is given.
     */
    fun pusherOptions(): PusherOptions = PusherOptions().apply {
        val origin = origin?.toHttpUrlOrNull() ?: return@apply
        setHost(origin.host)
        setWsPort(origin.port)
        setWssPort(origin.port)
        setUseTLS(origin.isHttps)
    }
}
