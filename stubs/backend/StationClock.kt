/*
 * Stand-in backend (see StationBackend.kt): the station's on-air clock, standing in for the
 * playout system behind the timeline. The tracks of station-data.json play in a loop, each
 * songMillis long, counted from the Unix epoch, so which song plays now follows from the time.
 * Each song that starts becomes the newest timeline entry and is handed to onNewSong.
 */
package standin

import java.util.Timer
import kotlin.concurrent.timerTask

class StationClock(val data: StationData, private val songMillis: Long) {
    /** Called with each new timeline entry, a TimelineSong as JSON, its links absolute. */
    var onNewSong: (Map<String, Any?>) -> Unit = {}

    /** The timeline entries, newest first; guarded by [data]. */
    val played = mutableListOf<JsonMap>()

    private var lastSlot = 0L
    private var nextId = FIRST_ID
    private var timer: Timer? = null

    fun start() {
        synchronized(data) {
            lastSlot = System.currentTimeMillis() / songMillis - HISTORY
            for (slot in lastSlot..lastSlot + HISTORY) addSong(slot)
            lastSlot += HISTORY
        }
        timer = Timer("station-clock", true).apply {
            scheduleAtFixedRate(timerTask { tick() }, songMillis - System.currentTimeMillis() % songMillis, songMillis)
        }
    }

    fun stop() {
        timer?.cancel()
    }

    private fun tick() {
        val songs = synchronized(data) {
            val slot = System.currentTimeMillis() / songMillis
            (lastSlot + 1..slot).map { addSong(it) }.also { lastSlot = slot }
        }
        @Suppress("UNCHECKED_CAST")
        songs.forEach { onNewSong(data.linked(it) as Map<String, Any?>) }
    }

    /** The song of a slot (the slot-th song since the epoch) as a new timeline entry. */
    private fun addSong(slot: Long): JsonMap {
        val tracks = data.list("tracks")
        val track = tracks[(slot % tracks.size).toInt()]
        val artists = track.maps("artists")
        val song = linkedMapOf(
            "id" to (nextId++).toString(),
            "timestamp" to slot * songMillis / 1000,
            "cut_id" to track["id"],
            "data" to mapOf(
                "title" to track["title"],
                "artist" to artists.joinToString(", ") { it["name"] as String },
                "artists" to artists,
                "artworkUrl" to track["artworkUrl"]
            ),
            "likes" to data.likes(track.string("id")!!)
        )
        played.add(0, song)
        return song
    }

    companion object {
        /** Songs already played when the stand-in starts, besides the one playing. */
        private const val HISTORY = 30
        private const val FIRST_ID = 5001
    }
}
