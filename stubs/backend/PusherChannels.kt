/*
 * Stand-in backend (see StationBackend.kt): the part of Pusher's WebSocket protocol (version 7)
 * that pusher-java-client uses: connection_established, subscribe / subscription_succeeded,
 * ping / pong, and channel events. Each song the station clock starts is sent as a "cue" event.
 */
package standin

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * start() makes each song the clock starts a "cue" event for sockets subscribed to the station
 * channel; upgrade() admits sockets whose second path segment is the app key and tracks their
 * channels until they close or fail.
 */
class PusherChannels(private val clock: StationClock) {
    /** Open sockets and the channels each one subscribed to. */
    private val sockets = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    private var socketCount = 0

    fun start() {
        clock.onNewSong = { song -> broadcast(clock.data.pusherChannel, "cue", Json.write(song)) }
        clock.start()
    }

    fun stop() {
        clock.stop()
        sockets.keys.forEach { it.close(1001, "going away") }
    }

    fun upgrade(request: RecordedRequest): MockResponse {
        val key = request.requestUrl?.pathSegments?.getOrNull(1)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (key != clock.data.pusherKey) {
                    send(webSocket, "pusher:error", Json.write(mapOf("code" to 4001, "message" to "App key $key not in this cluster.")))
                    webSocket.close(4001, "unknown app key")
                    return
                }
                sockets[webSocket] = ConcurrentHashMap.newKeySet()
                val socketId = synchronized(this@PusherChannels) { ++socketCount }
                send(webSocket, "pusher:connection_established",
                    Json.write(mapOf("socket_id" to "$socketId.$socketId", "activity_timeout" to 120)))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = Json.parse(text) as? Map<*, *> ?: return
                val data = message["data"].let { if (it is String) Json.parse(it) else it } as? Map<*, *>
                // Subscriptions need no auth here, even to private- or presence- channels, which
                // Pusher's servers refuse without a valid signature.
                when (message["event"]) {
                    "pusher:ping" -> send(webSocket, "pusher:pong", "{}")
                    "pusher:subscribe" -> (data?.get("channel") as? String)?.let { channel ->
                        sockets[webSocket]?.add(channel)
                        send(webSocket, "pusher_internal:subscription_succeeded", "{}", channel)
                    }
                    "pusher:unsubscribe" -> (data?.get("channel") as? String)?.let { sockets[webSocket]?.remove(it) }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(webSocket)
            }
        })
    }

    fun broadcast(channel: String, event: String, data: String) {
        sockets.filterValues { channel in it }.keys.forEach { send(it, event, data, channel) }
    }

    private fun send(webSocket: WebSocket, event: String, data: String, channel: String? = null) {
        val message = mutableMapOf<String, Any?>("event" to event, "data" to data)
        if (channel != null) message["channel"] = channel
        webSocket.send(Json.write(message))
    }

    companion object {
        const val ROOT = "/app/"
    }
}
