/*
 * Stand-in backend (see StationBackend.kt): the station's content and accounts, as the two APIs
 * keep them, loaded from station-data.json, and the state the APIs build up in memory while the
 * stand-in runs. Links in the data that start with /media/ are this server's media files.
 */
package standin

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse

typealias JsonMap = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.maps(key: String): MutableList<JsonMap> = this[key] as MutableList<JsonMap>

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(key: String): JsonMap? = this[key] as JsonMap?

fun Map<String, Any?>.int(key: String): Int = (this[key] as Number).toInt()

fun Map<String, Any?>.string(key: String): String? = this[key] as String?

/** A value the request must carry. */
fun Map<String, Any?>.need(key: String): Any = this[key] ?: throw BadRequest("$key is missing")

fun nowSeconds(): Long = System.currentTimeMillis() / 1000

/** Dates go out as "yyyy-MM-dd'T'HH:mm:ss" in GMT, WordPress REST's date_gmt form. */
fun gmt(epochSecond: Long): String = GMT.format(LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC))

fun parseGmt(date: String): Long = LocalDateTime.parse(date, GMT).toEpochSecond(ZoneOffset.UTC)

private val GMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** The start of the current day, week or month (GMT) in epoch seconds; 0 for all time. */
fun periodStart(period: String?): Long {
    val today = LocalDate.now(ZoneOffset.UTC)
    val start = when (period) {
        "DAILY" -> today
        "WEEKLY" -> today.with(DayOfWeek.MONDAY)
        "MONTHLY" -> today.withDayOfMonth(1)
        else -> return 0
    }
    return start.atStartOfDay(ZoneOffset.UTC).toEpochSecond()
}

/** A user's standing in one reward. */
class RewardState {
    /** When each entry was made, in epoch seconds. */
    val entries = mutableListOf<Long>()

    /** A check (code, place, smacked song) passed and not yet entered. */
    var pending = false
    val usedCodes = mutableSetOf<String>()
    var userTimes = listOf<String>()
    val userEntries = mutableMapOf<String, MutableList<String>>()
    var isNotificationEnabled: Boolean? = null
}

class StationData(val root: JsonMap) {
    /** The stand-in's own origin, known once it listens; media links are served under it. */
    @Volatile
    var origin: String = ""

    val pusherKey: String = root.string("pusherKey")!!
    val pusherChannel: String = root.string("pusherChannel")!!

    /** Session cookie values of signed-in users, to the user's id. */
    val sessions = mutableMapOf<String, Int>()

    /** The uuid each logged-out device got, by its X-Device-Id. */
    val deviceUuids = mutableMapOf<String, String>()

    /** Registered devices by udid: push token, advertising id, location service status, user. */
    val devices = mutableMapOf<String, JsonMap>()

    /** Listening per listener ("user:12" or "device:<uuid>") as [epoch second, seconds] records. */
    val listening = mutableMapOf<String, MutableList<LongArray>>()
    val lastListeningPing = mutableMapOf<String, Long>()

    /** Per listener, the notification ids of each state: isSeen, isViewed, isClicked, deleted. */
    val notificationStates = mutableMapOf<String, MutableMap<String, MutableSet<String>>>()

    /** Per user id and reward id. */
    val rewardStates = mutableMapOf<Pair<Int, Int>, RewardState>()

    /** Uploaded photos by file name, served under /media/photos/. */
    val photos = mutableMapOf<String, ByteArray>()

    init {
        val now = nowSeconds()
        for (user in root.maps("users")) {
            @Suppress("UNCHECKED_CAST")
            val records = user.remove("listening") as List<List<Number>>
            listening["user:${user.int("id")}"] = records.map { longArrayOf(now - it[0].toLong(), it[1].toLong()) }.toMutableList()
        }
        // Timed promo codes listed under "today" are slots of the day the stand-in starts.
        for (reward in root.maps("rewards")) {
            val times = reward.obj("promocodeFields")?.obj("times") ?: continue
            val dateTimes = times.obj("dateTimes")!!
            dateTimes.remove("today")?.let { slots ->
                dateTimes[LocalDate.now(ZoneId.of(times.string("timezone"))).format(DAY_KEY)] = slots
            }
        }
    }

    fun list(name: String): MutableList<JsonMap> = root.maps(name)

    fun user(id: Int): JsonMap? = list("users").firstOrNull { it.int("id") == id }

    fun track(id: String): JsonMap? = list("tracks").firstOrNull { it["id"] == id }

    /** A track's likes: the count it came with plus the users who like it now. */
    fun likes(trackId: String): Int = (track(trackId)?.int("likes") ?: 0) +
        list("users").count { trackId in it["likedTracks"] as List<*> }

    fun addListening(listener: String, seconds: Long) {
        listening.getOrPut(listener) { mutableListOf() } += longArrayOf(nowSeconds(), seconds)
    }

    /** ListeningStats of a listener, in seconds. */
    fun stats(listener: String): Map<String, Long> {
        val records = listening[listener].orEmpty()
        fun since(period: String?) = periodStart(period).let { start -> records.filter { it[0] >= start }.sumOf { it[1] } }
        return mapOf("today" to since("DAILY"), "week" to since("WEEKLY"), "month" to since("MONTHLY"), "all" to since(null))
    }

    /** The value with every /media/ link made absolute on this server. */
    fun linked(value: Any?): Any? = when (value) {
        is String -> if (value.startsWith(StationBackend.MEDIA_ROOT)) origin + value else value
        is Map<*, *> -> value.mapValues { linked(it.value) }
        is List<*> -> value.map { linked(it) }
        else -> value
    }

    /** A media file by its path under /media/: uploaded photos, episode and stream audio, images. */
    fun media(path: String): MockResponse? = when {
        path.startsWith("photos/") -> photos[path.removePrefix("photos/")]?.let { Json.bytes(it, "image/jpeg") }
        path.endsWith(".mp3") -> Json.bytes(SILENCE, "audio/mpeg")
        path.endsWith(".png") -> Json.bytes(IMAGE, "image/png")
        else -> null
    }

    companion object {
        val DAY_KEY: DateTimeFormatter = DateTimeFormatter.ofPattern("MMddyyyy")

        /** One second of silent MPEG-1 Layer III, 128 kbit/s at 44.1 kHz: 38 frames of 417 bytes. */
        private val SILENCE = ByteArray(38 * 417).also { audio ->
            for (frame in 0 until 38) {
                byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x64).copyInto(audio, frame * 417)
            }
        }

        /** A small orange square. */
        private val IMAGE = ByteArrayOutputStream().also { out ->
            val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, 0xFF6600)
            ImageIO.write(image, "png", out)
        }.toByteArray()

        fun load(): StationData {
            val text = StationData::class.java.getResource("/station-data.json")!!.readText()
            @Suppress("UNCHECKED_CAST")
            return StationData(plain(Json.parse(text)) as JsonMap)
        }

        /** Mutable maps and lists, with whole numbers as Long so they go out without a fraction. */
        private fun plain(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to plain(it.value) }
            is List<*> -> value.mapTo(ArrayList()) { plain(it) }
            is Double -> if (value % 1 == 0.0) value.toLong() else value
            else -> value
        }
    }
}
