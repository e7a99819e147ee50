/*
 * Serializes the like-track parameters, where the property id travels under the JSON key track_id.
 * Reading collects id by option index, discards unrecognized keys with their values, and checks
 * that id was present after endObject. Writing emits a one-key object.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_LikeTrackParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.LikeTrackParameters>() {
    /**
     * Index 0 of this list is the only case handled besides -1 for unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("track_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun toString(): String = "GeneratedJsonAdapter(HllService.LikeTrackParameters)"

    public override fun fromJson(reader: JsonReader): HllService.LikeTrackParameters {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for track_id raises unexpectedNull immediately; repeated
                // track_id keys keep the last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "track_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If track_id never appeared, missingProperty reports both the property name and the JSON
        // name.
        return HllService.LikeTrackParameters(
                id = id ?: throw Util.missingProperty("id", "track_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HllService.LikeTrackParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track_id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
