package com.quavaren.hubbard.manager

import android.content.Context
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The app's view of the network: whether it is connected now, and a flow of offline changes that
 * follows the system while someone has called [onStart] and not yet [onStop].
 */
@Singleton
class ConnectivityManager @Inject constructor(
    @ApplicationContext context: Context,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    private val systemConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    private val offline = MutableStateFlow(!isNetworkConnected())

    private var startCount = 0

    private val networkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) = updateOffline()

        override fun onLost(network: Network) = updateOffline()
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean =
        systemConnectivityManager.activeNetworkInfo?.isConnected == true

    fun isOffline(): Flow<Boolean> = offline.asStateFlow()

    fun onStart() {
        if (startCount++ == 0) {
            systemConnectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            updateOffline()
        }
    }

    fun onStop() {
        if (startCount > 0 && --startCount == 0) {
            systemConnectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    private fun updateOffline() {
        // Network callbacks arrive on a system thread; the state changes on the scope's thread.
        applicationScope.launch {
            offline.value = !isNetworkConnected()
        }
    }
}
