/*
 * Stand-in for the station's servers, which can't be had here: the WordPress API behind
 * ApiService (https://station.example/wp-json/), the listen-live API behind HllService
 * (https://live.station.example/wp-content/plugins/listen-live/api/), the media files they link to,
 * and the little of Pusher's WebSocket protocol that pusher-java-client uses for live song cues.
 * One program on loopback serves them all on one port; the app reaches it through the setting
 * ServerSetting.PROPERTY. Its state lives in memory and starts from station-data.json.
 */
package standin

import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StationBackend(
    val data: StationData = StationData.load(),
    /** How long each song of the playlist plays before the next one is cued. */
    songMillis: Long = 180_000L
) {
    private val server = MockWebServer()
    val clock = StationClock(data, songMillis)
    val pusher = PusherChannels(clock)
    private val wordPress = WordPressApi(data)
    private val listenLive = ListenLiveApi(data, clock)

    /** The origin to give the app's server setting, e.g. http://127.0.0.1:41234 */
    lateinit var origin: String
        private set

    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = route(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        origin = "http://${server.hostName}:${server.port}"
        data.origin = origin
        pusher.start()
        return origin
    }

    fun shutdown() {
        pusher.stop()
        server.shutdown()
    }

    private fun route(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        return try {
            when {
                path.startsWith(WordPressApi.ROOT) -> wordPress.handle(Call(request, path.removePrefix(WordPressApi.ROOT)))
                path.startsWith(ListenLiveApi.ROOT) -> listenLive.handle(Call(request, path.removePrefix(ListenLiveApi.ROOT)))
                path.startsWith(PusherChannels.ROOT) -> pusher.upgrade(request)
                path.startsWith(MEDIA_ROOT) -> data.media(path.removePrefix(MEDIA_ROOT))
                else -> null
            } ?: Json.notFound()
        } catch (e: BadRequest) {
            Json.error(400, e.message)
        }
    }

    companion object {
        const val MEDIA_ROOT = "/media/"

        /** The backend of the running test (HubbardTestRunner starts one for each test). */
        lateinit var current: StationBackend
    }
}

/**
 * Runs the stand-in on its own: `StationBackendKt [port]`; prints the origin to give the app.
 */
fun main(args: Array<String>) {
    val backend = StationBackend(songMillis = args.getOrNull(1)?.toLong() ?: 180_000L)
    println(backend.start(args.getOrNull(0)?.toInt() ?: 8080))
    Thread.currentThread().join()
}
