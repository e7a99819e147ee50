/*
 * Stand-in backend (see StationBackend.kt): the listen-live API behind HllService
 * (https://live.station.example/wp-content/plugins/listen-live/api/): accounts and sessions,
 * listening pings and stats, notifications, the song and show timeline, liked tracks and artists,
 * devices, rewards with their checks, contests and the app config. Every answer comes in the
 * envelope {"success": true, "data": ...}; errors carry an HTTP error status and
 * {"success": false, "message": ..., "userMessage": ...}.
 */
package standin

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.MockResponse

/** An error answer; [userMessage] tells whether the app may show the message. */
class Refusal(val code: Int, message: String, val userMessage: Boolean = true) : Exception(message)

class ListenLiveApi(private val data: StationData, private val clock: StationClock) {

    fun handle(call: Call): MockResponse = synchronized(data) {
        try {
            route(call)
        } catch (e: Refusal) {
            fail(e.code, e.message, e.userMessage)
        } catch (e: BadRequest) {
            fail(400, e.message, false)
        }
    }

    private fun route(call: Call): MockResponse = when ("${call.method} ${call.path}") {
        "GET config" -> ok(data.root["config"])

        "POST user/signin" -> call.json().let { body ->
            val user = byEmail(body.need("email") as String)?.takeIf { it["password"] == body.need("password") }
            signIn(call, user ?: throw Refusal(401, "Wrong email or password."))
        }
        "POST user/signin/facebook" -> signIn(call, social("facebook:" + call.json().need("token")))
        "POST user/signin/twitter" -> signIn(call, social("twitter:" + twitterId(call.json())))
        "POST user/register" -> signIn(call, register(call.json(), null))
        "POST user/register/facebook" -> ok(mapOf("raw" to Json.write(mapOf("id" to call.json().need("token"))), "photo" to null, "source" to "facebook"))
        "POST user/register/twitter" -> ok(mapOf("raw" to Json.write(mapOf("id" to twitterId(call.json()))), "photo" to null, "source" to "twitter"))
        "POST user/register/social" -> call.json().let { body ->
            @Suppress("UNCHECKED_CAST")
            val raw = Json.parse(body.need("raw") as String) as Map<String, Any?>
            val identity = "${body.need("source")}:${raw.need("id")}"
            if (list("users").any { it["social"] == identity }) throw Refusal(409, "This account is already registered. Please sign in.")
            @Suppress("UNCHECKED_CAST")
            val user = register(body.need("userRegistration") as Map<String, Any?>, identity)
            user["photo"] = body["photo"]
            signIn(call, user)
        }
        "POST user/signout" -> {
            call.cookie(SESSION)?.let { data.sessions.remove(it) }
            ok(true).addHeader("Set-Cookie", "$SESSION=; Path=/; Max-Age=0")
        }
        "POST user/password/recover" -> {
            val email = call.json().need("email") as String
            byEmail(email) ?: throw Refusal(404, "No account uses this e-mail address.")
            ok("We sent an e-mail to $email with a link to reset your password.")
        }
        "POST user/password/reset" -> {
            val password = call.json()["password"] as String?
            if (password.isNullOrEmpty()) throw Refusal(400, "Please enter a new password.")
            user(call)["password"] = password
            ok(true)
        }
        "POST user/profile" -> updateProfile(call, user(call))
        "POST user/notifications" -> {
            val user = user(call)
            val body = call.json()
            for (key in listOf("optInFields", "notificationCategoryFields", "pushNotificationCategoryFields")) {
                body[key]?.let { user[key] = it }
            }
            ok(userResponse(user))
        }
        "POST user/photo" -> {
            val user = user(call)
            val photo = call.parts()["photo"]?.second ?: throw BadRequest("photo is missing")
            val name = "${user["id"]}-${data.photos.size + 1}.jpg"
            data.photos[name] = photo
            user["photo"] = "${StationBackend.MEDIA_ROOT}photos/$name"
            ok(mapOf("photo" to user["photo"]))
        }
        "DELETE user/photo" -> {
            user(call)["photo"] = null
            ok(true)
        }

        "POST tracks/like" -> like(call, "likedTracks", "track_id", data::track)
        "POST tracks/unlike" -> unlike(call, "likedTracks", "track_id")
        "POST artists/like" -> like(call, "likedArtists", "artist_id", ::artist)
        "POST artists/unlike" -> unlike(call, "likedArtists", "artist_id")
        "POST artist" -> ok(artist(call.json().need("artist_id") as String) ?: throw Refusal(404, "Artist not found."))
        "POST tracks" -> ok((call.json().need("ids") as List<*>).mapNotNull { id -> data.track(id as String)?.let(::track) })

        "POST device/register" -> device(call, "token")
        "POST device/adid" -> device(call, "ad_id")
        "POST device/location" -> device(call, "status")

        "GET notifications" -> {
            val limit = call.intQuery("limit", PAGE)
            ok(notifications(call).drop((call.intQuery("page", 1) - 1) * limit).take(limit))
        }
        "POST notifications/clicked" -> mark(call, "isClicked")
        "POST notifications/viewed" -> mark(call, "isViewed")
        "POST notifications/seen" -> mark(call, "isSeen")
        "POST notifications/deleted" -> mark(call, "deleted")
        "POST notifications/push/clicked" -> {
            val typeId = call.json().need("type_id").toString()
            val ids = list("notifications").filter { it["typeId"] == typeId }.map { it["id"] as String }
            states(call).let { states -> listOf("isClicked", "isSeen").forEach { states.getOrPut(it) { mutableSetOf() } += ids } }
            ok(true)
        }

        "POST ping/listening" -> ping(call, true)
        "POST ping/not-listening" -> ping(call, false)

        "GET timeline/songs" -> ok(mapOf("response" to clock.played.take(PAGE).map(::song)))
        "POST timeline/songs/more" -> call.json().let { body ->
            val offset = (body.need("offset") as Number).toInt()
            val limit = (body["limit"] as Number?)?.toInt() ?: PAGE
            ok(mapOf("response" to clock.played.filter { it.string("id")!!.toInt() < offset }.take(limit).map(::song)))
        }
        "GET timeline/shows" -> showsBefore(nowSeconds() + 1, PAGE).let { shows ->
            ok(mapOf("checksum" to Integer.toHexString(Json.write(shows).hashCode()), "response" to shows))
        }
        "POST timeline/shows/more" -> call.json().let { body ->
            val since = parseGmt(body.need("since") as String)
            ok(mapOf("response" to showsBefore(since, (body["limit"] as Number?)?.toInt() ?: PAGE)))
        }

        "GET rewards" -> ok(rewards(currentUser(call)))
        "GET contests" -> ok(list("contests").filter { !expired(it) })
        "GET sweepstakes" -> ok(list("sweepstakes").filter { !expired(it) })
        "POST rewards/enter" -> enter(call)
        "POST rewards/enter/dmr" -> enterDmr(call)
        "POST rewards/promocode/notification" -> {
            val (_, reward, state) = standing(call)
            if (reward.obj("promocodeFields")?.get("times") == null) throw Refusal(400, "This reward has no timed codes.")
            state.isNotificationEnabled = call.json().need("enable_notifications") as Boolean
            ok(true)
        }
        "POST rewards/check/promocode" -> checkReward(call, "PROMO_CODE") { reward, state, body ->
            val code = (body.need("promocode") as String).trim().uppercase()
            if (code !in codes(reward)) throw Refusal(400, "That promo code is not valid.")
            if (!state.usedCodes.add(code)) throw Refusal(400, "That promo code has already been used.")
        }
        "POST rewards/check/promocode/advanced" -> enterAdvancedPromo(call)
        "POST rewards/check/qrcode" -> checkReward(call, "QR_CODE") { reward, _, body ->
            if (body.need("qrcode") !in codes(reward)) throw Refusal(400, "That QR code is not valid.")
        }
        "POST rewards/check/geolocation" -> checkReward(call, "GEOLOCATION") { reward, _, body ->
            val lat = (body.need("lat") as Number).toDouble()
            val lng = (body.need("lng") as Number).toDouble()
            val places = reward["geolocation"] as? List<*> ?: emptyList<Any>()
            if (places.none { place -> (place as Map<*, *>).let { distance(lat, lng, it["lat"] as Number, it["lng"] as Number) } <= NEAR_METERS }) {
                throw Refusal(400, "You are not at one of this reward's locations.")
            }
        }
        "POST rewards/check/smack-the-track" -> smackTheTrack(call)

        else -> throw Refusal(404, "No route was found matching the URL and request method.", false)
    }

    private fun ok(payload: Any?): MockResponse = Json.response(mapOf("success" to true, "data" to data.linked(payload)))

    private fun fail(code: Int, message: String?, userMessage: Boolean): MockResponse =
        Json.response(mapOf("success" to false, "message" to message, "userMessage" to userMessage), code)

    private fun list(name: String) = data.list(name)

    //region Users

    private fun currentUser(call: Call): JsonMap? = call.cookie(SESSION)?.let { data.sessions[it] }?.let { data.user(it) }

    /** The signed-in user; 401 without one. */
    private fun user(call: Call): JsonMap = currentUser(call) ?: throw Refusal(401, "Please sign in first.")

    private fun byEmail(email: String): JsonMap? = list("users").firstOrNull { it.string("email").equals(email.trim(), ignoreCase = true) }

    private fun twitterId(body: Map<String, Any?>) = "${body.need("token")}:${body.need("token_secret")}"

    /** The user of a social identity; an identity not seen before signs in as a new user. */
    private fun social(identity: String): JsonMap = list("users").firstOrNull { it["social"] == identity } ?: register(emptyMap(), identity)

    private fun register(form: Map<String, Any?>, social: String?): JsonMap {
        val email = form["email"] as String? ?: ""
        if (social == null && (email.isBlank() || (form["password"] as String?).isNullOrEmpty())) {
            throw Refusal(400, "Please enter your e-mail address and a password.")
        }
        if (email.isNotBlank() && byEmail(email) != null) throw Refusal(409, "An account with this email address already exists.")
        val user: JsonMap = linkedMapOf(
            "id" to list("users").maxOf { it.int("id") } + 1,
            "uuid" to UUID.randomUUID().toString(),
            "email" to email.trim(),
            "password" to form["password"],
            "social" to social,
            "nickName" to (form["firstName"] ?: email.substringBefore('@')),
            "firstName" to (form["firstName"] ?: ""),
            "lastName" to (form["lastName"] ?: ""),
            "photo" to null
        )
        PROFILE.forEach { user[it] = form[it] }
        user["gender"] = form["gender"]
        user["likedArtists"] = mutableListOf<String>()
        user["likedTracks"] = mutableListOf<String>()
        user["createdAt"] = gmt(nowSeconds())
        user["eligibleForRewards"] = true
        user["optInFields"] = form["optInFields"] ?: emptyList<Any>()
        user["notificationCategoryFields"] = emptyList<Any>()
        user["pushNotificationCategoryFields"] = emptyList<Any>()
        list("users") += user
        return user
    }

    /** Starts a session; the listening of the logged-out device the app names by uuid moves to the user. */
    private fun signIn(call: Call, user: JsonMap): MockResponse {
        val session = UUID.randomUUID().toString()
        data.sessions[session] = user.int("id")
        call.query("uuid")?.let { data.listening.remove("device:$it") }?.let { records ->
            data.listening.getOrPut("user:${user["id"]}") { mutableListOf() } += records
        }
        return ok(userResponse(user)).addHeader("Set-Cookie", "$SESSION=$session; Path=/; HttpOnly")
    }

    private fun userResponse(user: JsonMap): Map<String, Any?> {
        val stats = data.stats("user:${user["id"]}")
        val shown = user.filterKeys { it != "password" && it != "social" } + mapOf(
            "listenedToday" to stats["today"],
            "listenedWeek" to stats["week"],
            "listenedMonth" to stats["month"],
            "listenedAll" to stats["all"]
        )
        return mapOf(
            "user" to shown,
            "likedTracks" to (user["likedTracks"] as List<*>).map { mapOf("track" to it) },
            "likedArtists" to (user["likedArtists"] as List<*>).map { mapOf("artist" to it) },
            // The next reward to listen for: the first time-based one not yet entered.
            "reward" to rewards(user).firstOrNull { it["type"] in TIME_BASED && it["entered"] != true }
        )
    }

    private fun updateProfile(call: Call, user: JsonMap): MockResponse {
        val update = call.json()
        val email = update["email"] as String?
        if (!email.isNullOrBlank() && byEmail(email).let { it != null && it !== user }) {
            throw Refusal(409, "An account with this email address already exists.")
        }
        for (key in listOf("firstName", "lastName", "nickName", "email", "gender") + PROFILE) {
            update[key]?.let { user[key] = it }
        }
        return ok(userResponse(user))
    }

    private fun artist(id: String): JsonMap? = list("artists").firstOrNull { it["id"] == id }

    private fun like(call: Call, field: String, key: String, find: (String) -> JsonMap?): MockResponse {
        val user = user(call)
        val id = call.json().need(key) as String
        find(id) ?: throw Refusal(404, "Not found.")
        @Suppress("UNCHECKED_CAST")
        (user[field] as MutableList<String>).let { if (id !in it) it += id }
        return ok(true)
    }

    private fun unlike(call: Call, field: String, key: String): MockResponse {
        @Suppress("UNCHECKED_CAST")
        (user(call)[field] as MutableList<String>).remove(call.json().need(key) as String)
        return ok(true)
    }

    private fun track(track: JsonMap): Map<String, Any?> {
        val artists = track.maps("artists")
        val id = track.string("id")!!
        return mapOf(
            "id" to id,
            "artists" to artists.map { it["id"] },
            "formattedArtist" to artists.joinToString(", ") { it["name"] as String },
            "likes" to data.likes(id),
            "name" to track["title"],
            "photo" to track["artworkUrl"],
            "timestamp" to (clock.played.firstOrNull { it["cut_id"] == id }?.get("timestamp") ?: 0L),
            "artistNames" to artists.map { it["name"] }
        )
    }

    //endregion

    //region Devices, pings and notifications

    /** The uuid of the calling device, given on its first call. */
    private fun deviceUuid(call: Call): String =
        data.deviceUuids.getOrPut(call.header("X-Device-Id").orEmpty()) { UUID.randomUUID().toString() }

    /** Whose listening and notification states a call counts for: the user, or the logged-out device. */
    private fun listener(call: Call): String = currentUser(call)?.let { "user:${it["id"]}" } ?: "device:${deviceUuid(call)}"

    private fun device(call: Call, key: String): MockResponse {
        val body = call.json()
        val device = data.devices.getOrPut(body.need("udid") as String) { mutableMapOf() }
        device[key] = body.need(key)
        device["user"] = currentUser(call)?.get("id")
        return ok(true)
    }

    private fun states(call: Call) = data.notificationStates.getOrPut(listener(call)) { mutableMapOf() }

    /** The notifications not deleted, newest first, with the caller's states. */
    private fun notifications(call: Call): List<Map<String, Any?>> {
        val states = states(call)
        return list("notifications")
            .filter { it["id"] !in states["deleted"].orEmpty() }
            .sortedByDescending { it.string("date") }
            .map { notification -> notification + FLAGS.associateWith { notification["id"] in states[it].orEmpty() } }
    }

    private fun mark(call: Call, state: String): MockResponse {
        val ids = (call.json().need("notification_ids") as List<*>).map { (it as Number).toInt().toString() }
        states(call).getOrPut(state) { mutableSetOf() } += ids
        return ok(true)
    }

    /**
     * A listening ping adds the time since the listener's previous listening ping, up to
     * [MAX_PING_GAP]; a non-listening ping ends the run.
     */
    private fun ping(call: Call, isListening: Boolean): MockResponse {
        val listener = listener(call)
        val now = nowSeconds()
        if (isListening) {
            data.lastListeningPing[listener]?.let { now - it }?.takeIf { it > 0 }?.let { data.addListening(listener, minOf(it, MAX_PING_GAP)) }
            data.lastListeningPing[listener] = now
        } else {
            data.lastListeningPing.remove(listener)
        }
        return ok(mapOf(
            "uuid" to deviceUuid(call),
            "notifications" to notifications(call).take(PAGE),
            "rewards" to rewards(currentUser(call)),
            "listeningStats" to data.stats(listener)
        ))
    }

    //endregion

    //region Timeline

    private fun song(entry: JsonMap): Map<String, Any?> = entry + ("likes" to data.likes(entry.string("cut_id")!!))

    /** Shows of the daily schedule (GMT hours) that started before [before], newest first. */
    private fun showsBefore(before: Long, limit: Int): List<Map<String, Any?>> {
        val schedule = list("shows").sortedByDescending { it.int("startHour") }
        val shows = mutableListOf<Map<String, Any?>>()
        var day = before / DAY * DAY
        while (shows.size < limit && schedule.isNotEmpty()) {
            for (show in schedule) {
                val start = day + show.int("startHour") * 3600L
                if (start < before && shows.size < limit) {
                    shows += show - "startHour" - "endHour" + mapOf("start" to gmt(start), "isShow" to true)
                }
            }
            day -= DAY
        }
        return shows
    }

    //endregion

    //region Rewards

    private fun expired(item: Map<String, Any?>) = item.string("expiration")!! < gmt(nowSeconds())

    private fun rewards(user: JsonMap?): List<Map<String, Any?>> =
        list("rewards").filter { !expired(it) }.sortedBy { it.string("expiration") }.map { userReward(it, user) }

    private fun state(user: JsonMap, reward: JsonMap) = data.rewardStates.getOrPut(user.int("id") to reward.int("id")) { RewardState() }

    /** The period in which one entry is allowed: a time-based reward's own, a day, or for good. */
    private fun period(reward: Map<String, Any?>): String? =
        if (reward["type"] in TIME_BASED) reward.string("type") else if (reward["isDailyFrequency"] == true) "DAILY" else null

    private fun isEntered(reward: JsonMap, state: RewardState) = periodStart(period(reward)).let { start -> state.entries.any { it >= start } }

    /** A time-based reward's goal is met by the listening of its period. */
    private fun isGoalMet(reward: JsonMap, user: JsonMap): Boolean {
        val stats = data.stats("user:${user["id"]}")
        val listened = when (reward["type"]) {
            "DAILY" -> stats["today"]
            "WEEKLY" -> stats["week"]
            "MONTHLY" -> stats["month"]
            else -> stats["all"]
        }!!
        return listened >= reward.int("hours")
    }

    /** A reward as the user sees it: entered, achieved, entries, available and their own choices. */
    private fun userReward(reward: JsonMap, user: JsonMap?): Map<String, Any?> {
        val shown = reward.filterKeys { it != "check" }.toMutableMap()
        user ?: return shown
        val state = state(user, reward)
        val entered = isEntered(reward, state)
        val goalMet = reward["type"] in TIME_BASED && isGoalMet(reward, user)
        shown["entered"] = entered
        shown["entries"] = state.entries.size
        shown["achieved"] = goalMet || state.pending || entered
        shown["available"] = when {
            reward["type"] in TIME_BASED -> if (goalMet && !entered) 1 else 0
            reward["type"] == "APP_ONLY" -> if (entered) 0 else 1
            else -> if (state.pending) 1 else 0
        }
        reward.obj("listenAndWinFields")?.let { fields ->
            shown["listenAndWinFields"] = fields + mapOf(
                "userTimes" to state.userTimes,
                "isNotificationEnabled" to (state.isNotificationEnabled ?: fields["isNotificationEnabled"])
            )
        }
        reward.obj("promocodeFields")?.takeIf { it["times"] != null }?.let { fields ->
            shown["promocodeFields"] = fields + mapOf(
                "userEntries" to state.userEntries,
                "isNotificationEnabled" to (state.isNotificationEnabled ?: fields["isNotificationEnabled"])
            )
        }
        return shown
    }

    /** The signed-in user, the reward the body names and the user's standing in it. */
    private fun standing(call: Call): Triple<JsonMap, JsonMap, RewardState> {
        val user = user(call)
        val id = (call.json().need("reward_id") as Number).toInt()
        val reward = list("rewards").firstOrNull { it.int("id") == id && !expired(it) } ?: throw Refusal(404, "This reward is not available.")
        return Triple(user, reward, state(user, reward))
    }

    private fun requireEntrant(user: JsonMap) {
        if (user["eligibleForRewards"] != true) throw Refusal(403, "This account can't enter rewards.")
        if (PROFILE.any { (user[it] as String?).isNullOrEmpty() }) throw Refusal(400, "Please complete your profile to enter rewards.")
    }

    private fun addEntry(reward: JsonMap, state: RewardState) {
        state.entries += nowSeconds()
        reward["totalEntries"] = reward.int("totalEntries") + 1
    }

    private fun codes(reward: JsonMap): List<*> = reward.obj("check")?.get("codes") as List<*>? ?: emptyList<Any>()

    private fun enter(call: Call): MockResponse {
        val (user, reward, state) = standing(call)
        requireEntrant(user)
        val type = reward["type"]
        when {
            type !in TIME_BASED && type !in CHECKED && type != "APP_ONLY" -> throw Refusal(400, "This reward is entered another way.")
            type == "PROMO_CODE" && reward.obj("promocodeFields")?.get("times") != null -> throw Refusal(400, "This reward is entered with a timed code.")
            isEntered(reward, state) -> throw Refusal(400, ALREADY_ENTERED)
            type in TIME_BASED && !isGoalMet(reward, user) -> throw Refusal(400, "You haven't listened long enough to enter yet.")
            type in CHECKED && !state.pending -> throw Refusal(400, "This reward must be achieved before it can be entered.")
        }
        state.pending = false
        addEntry(reward, state)
        // The opt-ins chosen with the entry become the user's.
        @Suppress("UNCHECKED_CAST")
        (call.json()["opt_in_fields"] as List<Map<String, Any?>>?)?.let { chosen ->
            @Suppress("UNCHECKED_CAST")
            val current = (user["optInFields"] as List<Map<String, Any?>>?).orEmpty().filter { old -> chosen.none { it["key"] == old["key"] } }
            user["optInFields"] = current + chosen
        }
        return ok(true)
    }

    private fun enterDmr(call: Call): MockResponse {
        val (user, reward, state) = standing(call)
        val fields = reward.obj("listenAndWinFields") ?: throw Refusal(400, "This is not a listen and win reward.")
        requireEntrant(user)
        val keys = fields.maps("times").flatMap { day -> day.maps("times").map { it["key"] } }
        val chosen = (call.json().need("times") as Map<*, *>).filter { it.value == true }.keys.map { it as String }
        if (chosen.isEmpty() || chosen.any { it !in keys }) throw Refusal(400, "Please choose one or more of the listed times.")
        if (state.entries.isEmpty()) addEntry(reward, state)
        state.userTimes = chosen
        state.isNotificationEnabled = call.json()["enable_notifications"] as Boolean?
        return ok(true)
    }

    /** Checks a reward's code or place; passing it lets the user enter once. */
    private fun checkReward(call: Call, type: String, test: (JsonMap, RewardState, Map<String, Any?>) -> Unit): MockResponse {
        val (_, reward, state) = standing(call)
        if (reward["type"] != type) throw Refusal(400, "This reward has no such check.")
        if (state.pending || isEntered(reward, state)) throw Refusal(400, ALREADY_ENTERED)
        test(reward, state, call.json())
        state.pending = true
        return ok(true)
    }

    /** A timed code: valid for a listed day and time while that slot is open, once per slot; it enters the reward. */
    private fun enterAdvancedPromo(call: Call): MockResponse {
        val (user, reward, state) = standing(call)
        val fields = reward.obj("promocodeFields")
        val times = fields?.obj("times") ?: throw Refusal(400, "This reward has no timed codes.")
        val (day, time) = (call.json().need("dateTime") as String).split('|').let { it[0] to it.getOrElse(1) { "" } }
        if (time !in (times.obj("dateTimes")!![day] as List<*>? ?: emptyList<Any>())) throw Refusal(400, "That time slot is not valid.")
        val zone = ZoneId.of(times.string("timezone"))
        val opens = ZonedDateTime.of(LocalDate.parse(day, StationData.DAY_KEY), LocalTime.parse(time, SLOT_TIME), zone)
        val minutes = fields.int("timeLimitMinutes")
        val closes = if (minutes > 0) opens.plusMinutes(minutes.toLong()) else opens.toLocalDate().plusDays(1).atStartOfDay(zone)
        val now = ZonedDateTime.now(zone)
        if (now.isBefore(opens) || !now.isBefore(closes)) throw Refusal(400, "That time slot is not open.")
        if ((call.json().need("promocode") as String).trim().uppercase() !in codes(reward)) throw Refusal(400, "That promo code is not valid.")
        if (state.userEntries[day]?.contains(time) == true) throw Refusal(400, ALREADY_ENTERED)
        requireEntrant(user)
        state.userEntries.getOrPut(day) { mutableListOf() } += time
        addEntry(reward, state)
        return ok(true)
    }

    /**
     * The track must be one a Smack the Track reward lists and have played in the last
     * [SMACK_MINUTES] minutes; each reward it belongs to is achieved once.
     */
    private fun smackTheTrack(call: Call): MockResponse {
        val user = user(call)
        val body = call.json()
        val trackId = body.need("track_id") as String
        val songId = (body["song_id"] as Number?)?.toInt()
        val rewards = list("rewards").filter {
            it["type"] == "SMACK_THE_TRACK" && !expired(it) && trackId in it.obj("smackTheTrackFields")!!["trackIdStrings"] as List<*>
        }
        if (rewards.isEmpty()) throw Refusal(400, "This song is not part of Smack the Track.")
        val since = nowSeconds() - SMACK_MINUTES * 60
        val heard = clock.played.any {
            it["cut_id"] == trackId && (it["timestamp"] as Long) >= since && (songId == null || it.string("id") == songId.toString())
        }
        if (!heard) throw Refusal(400, "This song has not played in the last few minutes.")
        val achieved = rewards.filter { reward -> state(user, reward).let { !it.pending && !isEntered(reward, it) } }
        if (achieved.isEmpty()) throw Refusal(400, "This song has already been entered.")
        achieved.forEach { state(user, it).pending = true }
        return ok(mapOf("rewardsAchieved" to achieved.map { it.int("id") }))
    }

    /** Meters between two points on the earth. */
    private fun distance(lat: Double, lng: Double, toLat: Number, toLng: Number): Double {
        fun rad(degrees: Double) = Math.toRadians(degrees)
        val a = sin(rad(toLat.toDouble() - lat) / 2).pow(2) +
            cos(rad(lat)) * cos(rad(toLat.toDouble())) * sin(rad(toLng.toDouble() - lng) / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    //endregion

    companion object {
        const val ROOT = "/wp-content/plugins/listen-live/api/"
        private const val SESSION = "hll_session"
        private const val PAGE = 10
        private const val MAX_PING_GAP = 300L
        private const val DAY = 86_400L
        private const val NEAR_METERS = 200.0
        private const val SMACK_MINUTES = 10
        const val ALREADY_ENTERED = "Reward has already been achieved or entered"
        private val FLAGS = listOf("isSeen", "isViewed", "isClicked")
        private val PROFILE = listOf("address", "city", "state", "zip", "phone", "dateOfBirth")
        private val TIME_BASED = setOf("DAILY", "WEEKLY", "MONTHLY", "ALL_TIME")
        private val CHECKED = setOf("PROMO_CODE", "QR_CODE", "GEOLOCATION", "SMACK_THE_TRACK")
        private val SLOT_TIME = DateTimeFormatter.ofPattern("H:mm")
    }
}
