/*
 * Reads and writes the response envelope with a Moshi adapter built by hand, because its data
 * field has a generic type. The factory takes only unannotated HllEnvelope types, gets Moshi's
 * adapter for the type argument and wraps it. fromJson fills the four fields by name, in any
 * order, and skips names it doesn't know.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The envelope every listen-live API response comes in:
 * `{"success": true, "data": ...}` or, with an error status,
 * `{"success": false, "message": "...", "userMessage": true}`, where userMessage tells whether the
 * message may be shown to the user.
 */
data class HllEnvelope<T>(
    val success: Boolean,
    val data: T?,
    val message: String?,
    val userMessage: Boolean
)

/**
 * Builds adapters for [HllEnvelope] of any data type, reading the data with Moshi's adapter for
 * that type.
 */
class HllEnvelopeJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try its other factories, so annotated envelope types are left
        // to them.
        if (annotations.isNotEmpty() || Types.getRawType(type) != HllEnvelope::class.java) {
            return null
        }
        // A raw HllEnvelope with no type argument reads data as Any, which Moshi yields as maps,
        // lists, strings, numbers or booleans.
        val dataType = (type as? ParameterizedType)?.actualTypeArguments?.first() ?: Any::class.java
        return HllEnvelopeJsonAdapter(moshi.adapter<Any>(dataType))
    }

    private class HllEnvelopeJsonAdapter(
        private val dataAdapter: JsonAdapter<Any>
    ) : JsonAdapter<HllEnvelope<Any>>() {
        /**
         * Built once so selectName can match names by index; indices 0 to 3 follow this order.
         */
        private val options = JsonReader.Options.of("success", "data", "message", "userMessage")

        override fun fromJson(reader: JsonReader): HllEnvelope<Any> {
            // A missing success or userMessage reads as false; a missing data or message stays
            // null.
            var success = false
            var data: Any? = null
            var message: String? = null
            var userMessage = false
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> success = reader.nextBoolean()
                    // nullSafe turns a JSON null into null data without passing it to the data
                    // adapter.
                    1 -> data = dataAdapter.nullSafe().fromJson(reader)
                    2 -> message = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                    3 -> userMessage = reader.nextBoolean()
                    else -> {
                        // An unknown name is dropped with its value, so extra server fields don't
                        // stop the read.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return HllEnvelope(success, data, message, userMessage)
        }

        override fun toJson(writer: JsonWriter, value: HllEnvelope<Any>?) {
            value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            writer.name("success").value(value.success)
            writer.name("data")
            dataAdapter.nullSafe().toJson(writer, value.data)
            writer.name("message").value(value.message)
            writer.name("userMessage").value(value.userMessage)
            writer.endObject()
        }
    }
}
