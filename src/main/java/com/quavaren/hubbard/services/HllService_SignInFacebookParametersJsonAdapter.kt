/*
 * Reads and writes HllService.SignInFacebookParameters as a JSON object with a single required
 * string, token. fromJson skips unknown names, rejects a null token as soon as it is read and
 * reports a missing one after endObject; toJson writes token alone.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInFacebookParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInFacebookParameters>() {
    /**
     * selectName returns 0 only for token, and any other key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    /**
     * 57 = 21 for the prefix + 35 for HllService.SignInFacebookParameters + 1.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("HllService.SignInFacebookParameters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HllService.SignInFacebookParameters {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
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
        // If the input has no token key, for example an object holding only an unrelated pair,
        // that pair is skipped and this throws missingProperty.
        return HllService.SignInFacebookParameters(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.SignInFacebookParameters?) {
        // Passing null throws NullPointerException instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
