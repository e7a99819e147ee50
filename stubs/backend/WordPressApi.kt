/*
 * Stand-in backend (see StationBackend.kt): the station's WordPress REST API behind ApiService
 * (https://station.example/wp-json/): app settings, the home feed, posts, podcasts, episodes and
 * videos, and the Gravity Forms endpoints of feedback forms and live polls. Plain JSON, no envelope;
 * errors in WordPress's form.
 */
package standin

import okhttp3.mockwebserver.MockResponse

class WordPressApi(private val data: StationData) {

    fun handle(call: Call): MockResponse? = synchronized(data) {
        val path = call.segments
        when {
            path.take(2) == listOf("wp", "v2") && call.method == "GET" -> content(call, path.drop(2))
            path.take(3) == listOf("gf", "v2", "forms") && path.size == 5 -> form(call, path[3].toIntOrNull(), path[4])
            else -> null
        }
    }

    private fun content(call: Call, path: List<String>): MockResponse? = when (path.firstOrNull()) {
        "app" -> when (path.getOrNull(1)) {
            "settings" -> json(data.root["settings"])
            "home" -> json(data.list("home").map(::drawer))
            "feedback" -> json(feedback())
            else -> null
        }
        "categories" -> byId("categories", path.getOrNull(1))
        "media" -> byId("media", path.getOrNull(1))
        "posts" -> if (path.size > 1) byId("posts", path[1]) else json(paged(call, posts(call.query("categories"))))
        "podcast" -> json(podcasts(call.query("order") == "desc").take(call.intQuery("per_page", 10)))
        "episode" -> when {
            path.size > 1 -> byId("episodes", path[1])
            call.query("slug") != null -> json(data.list("episodes").filter { it["slug"] == call.query("slug") })
            else -> json(paged(call, episodes(call.query("podcast")?.toIntOrNull())))
        }
        "video" -> json(paged(call, videos(call.query("source_ids"))))
        else -> null
    }

    private fun json(value: Any?): MockResponse = Json.response(data.linked(value))

    private fun byId(list: String, id: String?): MockResponse =
        data.list(list).firstOrNull { it.int("id") == id?.toIntOrNull() }?.let { json(it) }
            ?: Json.error(404, "Invalid ID.")

    /**
     * A page past the last one gives an empty list here, and any per_page is taken, whereas the
     * WordPress posts route answers 400 for a page number beyond the last page and for a per_page
     * above 100.
     */
    private fun <T> paged(call: Call, items: List<T>): List<T> {
        val perPage = call.intQuery("per_page", 10)
        return items.drop((call.intQuery("page", 1) - 1) * perPage).take(perPage)
    }

    /** Comma-joined ids; none means no filter. */
    private fun ids(text: String?): Set<Int> = text.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()

    private fun posts(categoryIds: String?): List<JsonMap> {
        val categories = ids(categoryIds)
        return data.list("posts")
            .filter { post -> categories.isEmpty() || (post["categories"] as List<*>).any { (it as Number).toInt() in categories } }
            .sortedByDescending { it.string("date_gmt") }
    }

    private fun podcasts(descending: Boolean = false): List<JsonMap> =
        data.list("podcasts").sortedBy { it.int("rank") }.let { if (descending) it.reversed() else it }

    private fun episodes(podcastId: Int?): List<JsonMap> = data.list("episodes")
        .filter { podcastId == null || it["podcastId"] != null && it.int("podcastId") == podcastId }
        .sortedByDescending { it.string("date_gmt") }

    private fun videos(sourceIds: String?): List<JsonMap> {
        val sources = ids(sourceIds)
        return data.list("videos").filter { sources.isEmpty() || it.int("sourceId") in sources }
    }

    /** A home drawer with its objects drawn from the stored content. */
    private fun drawer(spec: JsonMap): Map<String, Any?> {
        val count = (spec["count"] as Number?)?.toInt() ?: 10
        val objects = when (spec["type"]) {
            "episodes" -> episodes(null)
            "podcasts" -> podcasts()
            "videos" -> videos(spec.string("sourceId"))
            "posts" -> posts(spec.string("categoryIds"))
            else -> return spec
        }
        return spec - "count" + ("data" to mapOf("objects" to objects.take(count)))
    }

    /** The feedback form's fields, and the polls: live until their end date, archived after. */
    private fun feedback(): Map<String, Any?> {
        val now = gmt(nowSeconds())
        val polls = polls()
        return mapOf(
            "formData" to data.root.obj("feedback")!!["formData"],
            "polls" to mapOf(
                "livePolls" to polls.filter { it.string("startDate")!! <= now && now < it.string("endDate")!! },
                "archivedPolls" to polls.filter { it.string("endDate")!! <= now }
            )
        )
    }

    private fun poll(id: Int?): JsonMap? = polls().firstOrNull { it.int("id") == id }

    private fun polls(): List<JsonMap> = data.root.obj("feedback")!!.maps("polls")

    /** Gravity Forms: feedback submissions, poll entries and poll results. */
    private fun form(call: Call, id: Int?, action: String): MockResponse? {
        // Only the Basic scheme is checked here, so any credentials pass, unlike Gravity Forms,
        // which rejects credentials it can't authenticate.
        if (call.header("Authorization")?.startsWith("Basic ") != true) {
            return Json.error(401, "Sorry, you are not allowed to do that.")
        }
        return when ("${call.method} $action") {
            "POST submissions" -> submit(call, data.list("forms").firstOrNull { it.int("id") == id } ?: return Json.error(404, "Invalid form ID."))
            "POST entries" -> vote(call, poll(id) ?: return Json.error(404, "Invalid form ID."))
            "GET results" -> results(poll(id) ?: return Json.error(404, "Invalid form ID."))
            else -> null
        }
    }

    private fun submit(call: Call, form: JsonMap): MockResponse {
        val values = mutableMapOf<String, String>()
        val files = mutableListOf<Map<String, Any?>>()
        if (call.header("Content-Type")?.startsWith("multipart/") == true) {
            for ((name, part) in call.parts()) {
                val (fileName, bytes) = part
                if (fileName == null) values[name] = String(bytes) else files += mapOf("field" to name, "name" to fileName, "size" to bytes.size)
            }
        } else {
            values += call.form()
        }
        val missing = (form["required"] as List<*>).filter { values[it].isNullOrBlank() }
        if (missing.isNotEmpty()) return Json.error(400, "Required fields are missing: ${missing.joinToString()}")
        data.list("submissions") += linkedMapOf("form" to form["id"], "date" to gmt(nowSeconds()), "values" to values, "files" to files)
        return json(mapOf("is_valid" to true, "confirmation_message" to "Thanks for contacting us! We will get in touch with you shortly."))
    }

    /** A vote: {inputId: choice value}, input ids "1.n" of a check-box poll or "1". */
    private fun vote(call: Call, poll: JsonMap): MockResponse {
        val now = gmt(nowSeconds())
        if (now < poll.string("startDate")!! || poll.string("endDate")!! <= now) return Json.error(400, "This poll is closed.")
        val field = poll.obj("field")!!
        val inputs = (field["pollInputs"] as List<*>?).orEmpty().map { (it as Map<*, *>)["id"] } + "1"
        val choices = field.maps("choices").map { it["value"] }
        val values = call.json().mapValues { it.value?.toString() }
        if (values.isEmpty() || values.any { it.key !in inputs || it.value !in choices }) {
            return Json.error(400, "The vote does not match the poll's choices.")
        }
        data.list("entries") += linkedMapOf("form" to poll["id"], "values" to values)
        return json(mapOf("id" to data.list("entries").size.toString()))
    }

    private fun results(poll: JsonMap): MockResponse {
        val entries = data.list("entries").filter { it["form"] == poll["id"] }
        val votes = entries.flatMap { it.obj("values")!!.values }
        val counts = poll.obj("field")!!.maps("choices").associate { choice -> choice["value"] as String to votes.count { it == choice["value"] } }
        return json(mapOf("entry_count" to entries.size, "field_data" to mapOf("1" to counts)))
    }

    companion object {
        const val ROOT = "/wp-json/"
    }
}
