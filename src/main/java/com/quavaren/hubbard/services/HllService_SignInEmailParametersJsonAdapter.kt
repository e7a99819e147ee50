/*
 * Maps HllService.SignInEmailParameters to and from a JSON object with two required strings, email
 * and password, using one Moshi String adapter for both. fromJson loops over the object's names
 * and rejects nulls as it reads them. It checks for missing keys only when building the result.
 * toJson emits both fields in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInEmailParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInEmailParameters>() {
    /**
     * email is index 0 and password is index 1; the key order in the input does not matter because
     * each key is matched by name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    /**
     * 54 = 21 for the prefix + 32 for HllService.SignInEmailParameters + 1.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("HllService.SignInEmailParameters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HllService.SignInEmailParameters {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // Each field fails fast on an explicit null, and a duplicate key is read again
                    // and replaces the earlier value.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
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
        // email is checked before password, so when both are missing the error names email.
        return HllService.SignInEmailParameters(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.SignInEmailParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains both keys with email first, whatever order they arrived in.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
