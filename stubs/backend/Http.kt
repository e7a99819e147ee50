/*
 * Stand-in backend (see StationBackend.kt): reading requests and writing JSON responses.
 */
package standin

import com.squareup.moshi.Moshi
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BadRequest(message: String) : Exception(message)

/**
 * One request, with [path] relative to the API's root.
 */
class Call(val request: RecordedRequest, val path: String) {
    val method: String = request.method.orEmpty()
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }
    private val body: String = request.body.clone().readUtf8()

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun intQuery(name: String, default: Int): Int = query(name)?.toIntOrNull() ?: default

    fun header(name: String): String? = request.getHeader(name)

    fun cookie(name: String): String? = request.headers.values("Cookie")
        .flatMap { it.split(';') }
        .map { it.trim().split('=', limit = 2) }
        .firstOrNull { it.size == 2 && it[0] == name }?.get(1)

    /** The JSON body as maps, lists, strings, doubles and booleans. */
    fun json(): Map<String, Any?> =
        if (body.isBlank()) emptyMap() else try {
            Json.parse(body)
        } catch (e: java.io.IOException) {
            null
        } as? Map<String, Any?> ?: throw BadRequest("JSON object expected")

    fun form(): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
        val (name, value) = it.split('=', limit = 2)
        java.net.URLDecoder.decode(name, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
    }

    /** Multipart form parts: name to (file name or null, bytes). */
    fun parts(): Map<String, Pair<String?, ByteArray>> {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw BadRequest("multipart body expected")
        val result = mutableMapOf<String, Pair<String?, ByteArray>>()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                result[name] = fileName to part.body.readByteArray()
            }
        }
        return result
    }
}

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = adapter.fromJson(text)

    fun write(value: Any?): String = adapter.toJson(value)

    /** A JSON response; stale at once, so the app asks again each time but may answer from its cache offline. */
    fun response(value: Any?, code: Int = 200): MockResponse = MockResponse()
        .setResponseCode(code)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .addHeader("Cache-Control", "max-age=0")
        .setBody(write(value))

    fun error(code: Int, message: String?): MockResponse =
        response(mapOf("code" to "error", "message" to message, "data" to mapOf("status" to code)), code)

    fun notFound(): MockResponse = error(404, "No route was found matching the URL and request method.")

    fun bytes(bytes: ByteArray, contentType: String): MockResponse = MockResponse()
        .addHeader("Content-Type", contentType)
        .setBody(Buffer().write(bytes))
}
