package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads lists marked [UnsafeHubbardType] tolerantly: an array is read as usual, while null or any
 * other value in its place (false, a string, a number or an object) gives null.
 */
class CustomJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val delegateAnnotations = Types.nextAnnotations(annotations, UnsafeHubbardType::class.java)
            ?: return null
        if (Types.getRawType(type) != List::class.java) return null

        val delegate = moshi.adapter<List<Any?>>(type, delegateAnnotations)
        return object : JsonAdapter<List<Any?>>() {
            override fun fromJson(reader: JsonReader): List<Any?>? {
                if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    return delegate.fromJson(reader)
                }
                reader.skipValue()
                return null
            }

            override fun toJson(writer: JsonWriter, value: List<Any?>?) {
                delegate.toJson(writer, value)
            }
        }
    }
}
