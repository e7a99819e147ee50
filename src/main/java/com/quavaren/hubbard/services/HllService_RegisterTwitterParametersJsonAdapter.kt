/*
 * Reads and writes HllService.RegisterTwitterParameters as a JSON object with two string fields,
 * mapping the JSON name token_secret onto the property secret. fromJson collects both values in
 * locals while walking the object and builds the instance only after endObject. toJson writes them
 * back under the same JSON names.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_RegisterTwitterParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.RegisterTwitterParameters>() {
    /**
     * Index 0 is token and index 1 is token_secret, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "token_secret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    /**
     * 58 equals 21 characters of prefix, 36 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("HllService.RegisterTwitterParameters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HllService.RegisterTwitterParameters {
        var token: String? = null
        var secret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    secret = stringAdapter.fromJson(reader)
                    if (secret == null) {
                        // The error names both the property, secret, and the JSON key,
                        // token_secret, so the message points at the field in the payload.
                        throw Util.unexpectedNull("secret", "token_secret", reader)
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
        // Both fields are required, so either one missing throws missingProperty, and a key given
        // twice keeps its last value.
        return HllService.RegisterTwitterParameters(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                secret = secret ?: throw Util.missingProperty("secret", "token_secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.RegisterTwitterParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        // The value is written under token_secret rather than secret, so the output reads back
        // through fromJson.
        writer.name("token_secret")
        stringAdapter.toJson(writer, value_.secret)
        writer.endObject()
    }
}
