/*
 * Converts HllService.ResetPasswordParameters to and from a JSON object holding one required
 * string, password. fromJson scans the object for that key, skips any other names and builds the
 * instance after endObject; toJson writes the single field back.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_ResetPasswordParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.ResetPasswordParameters>() {
    /**
     * Only one name is known, so selectName returns 0 for password and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "password")

    /**
     * 56 = 21 for the prefix + 34 for HllService.ResetPasswordParameters + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("HllService.ResetPasswordParameters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HllService.ResetPasswordParameters {
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = stringAdapter.fromJson(reader)
                    // An explicit null fails here, while an absent key is caught only after the
                    // loop.
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object ends the loop at once and lands in missingProperty for password.
        return HllService.ResetPasswordParameters(
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.ResetPasswordParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
