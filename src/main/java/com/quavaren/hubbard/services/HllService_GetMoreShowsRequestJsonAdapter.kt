/*
 * Converts the get-more-shows request to and from JSON under the keys period, limit and since.
 * fromJson records which of period and limit appeared by clearing bits in mask0. When both are
 * present it calls the ordinary constructor. Otherwise it calls the Kotlin synthetic constructor,
 * passing the mask so that absent parameters receive their declared defaults. since has no mask
 * bit and must be present; toJson writes all three keys.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HllService_GetMoreShowsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.GetMoreShowsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("period", "limit", "since")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "period")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

    /**
     * Holds the reflective constructor, looked up on the first call that needs defaults and reused
     * afterwards. Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<HllService.GetMoreShowsRequest>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(HllService.GetMoreShowsRequest)"

    public override fun fromJson(reader: JsonReader): HllService.GetMoreShowsRequest {
        var limit: Int? = 0
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var period: String? = null
        var since: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
                            "period", reader)
                    // Clearing bit 0 (value 1) marks period as supplied, so reading only period
                    // leaves mask0 at -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                    // Clearing bit 1 (value 2) marks limit as supplied; with both keys read, -1
                    // and not 1 and not 2 gives -4.
                    mask0 = mask0 and 2.inv()
                }
                2 -> since = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("since",
                        "since", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, when only limit is present mask0 is -3, so this test fails and the defaults
        // path below runs.
        if (mask0 == -4) {
            // Both period and limit were given, so no defaults are needed.
            return HllService.GetMoreShowsRequest(
                    period = period as String,
                    limit = limit as Int,
                    since = since ?: throw Util.missingProperty("since", "since", reader)
            )
        }
        // The parameter types match the synthetic constructor: the three properties, an int mask,
        // and then the DEFAULT_CONSTRUCTOR_MARKER type.
        val localConstructor: Constructor<HllService.GetMoreShowsRequest> = this.constructorRef
                ?: HllService.GetMoreShowsRequest::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // period can be null here only when its mask bit is still set, and in that case the
        // constructor substitutes its default instead of the null.
        return localConstructor.newInstance(
                period,
                limit,
                since ?: throw Util.missingProperty("since", "since", reader),
                mask0,
                // default constructor marker
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HllService.GetMoreShowsRequest?) {
        // Null is refused rather than emitted, consistent with the other adapters here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("since")
        stringAdapter.toJson(writer, value_.since)
        writer.endObject()
    }
}
