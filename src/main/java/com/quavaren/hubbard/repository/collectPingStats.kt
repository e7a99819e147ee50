/*
 * Collects ping responses until the calling coroutine is cancelled, copying any listening stats
 * into _listeningStats while the user state is Resource.Success with data.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.quavaren.hubbard.data.hll.PingResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

/**
 * Watches for [PingResponse]s and updates [_listeningStats] with the results.
 */
internal suspend fun UserRepository.collectPingStats(
        pingResponseStateFlow: MutableStateFlow<PingResponse?>,
): Unit = pingResponseStateFlow.collect {
    val user = (_userState.value as? Resource.Success)?.data
    // Null pings, pings without stats, or no signed-in user leave the stats unchanged.
    if (it != null && user != null) {
        it.listeningStats?.let { stats ->
            Log.d("UserRepository", "updating stats from ping $stats")

            _listeningStats.value = stats
        }
    }
}
