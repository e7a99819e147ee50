/*
 * Reads and writes the ids parameters object, whose single JSON key ids carries a list of strings.
 * fromJson collects the list by option index, skips any other key, and builds the object after
 * endObject. toJson writes the list back under the same key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HllService_GetIdsParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.GetIdsParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * The adapter is requested for the parameterized type List<String>, so elements are read and
     * written as strings rather than as untyped values.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

    public override fun toString(): String = "GeneratedJsonAdapter(HllService.GetIdsParameters)"

    public override fun fromJson(reader: JsonReader): HllService.GetIdsParameters {
        var ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list fails here, while an empty array [] is accepted and yields an empty
                // list.
                0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                        "ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ids key is reported only here, once the object has been fully consumed.
        return HllService.GetIdsParameters(
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HllService.GetIdsParameters?) {
        // Null is rejected instead of being written as JSON null, which keeps this adapter
        // non-nullable unless wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
