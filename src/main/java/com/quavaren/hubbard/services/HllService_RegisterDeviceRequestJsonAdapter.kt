/*
 * Converts HllService.RegisterDeviceRequest to and from a JSON object with four string fields
 * (platform, token, type and udid) using Moshi. fromJson matches each name to an index through
 * options and reads its value with the shared stringAdapter. It also records in a bit mask whether
 * platform and type were seen. That mask decides between a direct constructor call and a
 * reflective call to the defaults constructor, whose lookup is cached in constructorRef. toJson
 * writes every field back in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.RegisterDeviceRequest>() {
    /**
     * Indices 0 to 3 are the branch numbers that fromJson switches on, so reordering these names
     * means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform",
            "token",
            "type",
            "udid")

    /**
     * One String adapter serves all four fields; the platform argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "platform")

    @Volatile
    private var constructorRef: Constructor<HllService.RegisterDeviceRequest>? = null

    /**
     * Capacity 54 is the finished length: 21 characters for GeneratedJsonAdapter( plus 32 for the
     * type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("HllService.RegisterDeviceRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HllService.RegisterDeviceRequest {
        var platform: String? = null
        var token: String? = null
        var type: String? = null
        var udid: String? = null
        // Starts with every bit set; bit 0 is cleared once platform is read and bit 2 once type is
        // read, while token and udid own no bit because both branches below require them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platform = stringAdapter.fromJson(reader)
                    // An explicit JSON null for any field fails at once with unexpectedNull,
                    // instead of waiting for the end of the object.
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    // A repeated platform key overwrites the earlier value and clears the same bit
                    // again, so duplicates leave the mask unchanged.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    udid = stringAdapter.fromJson(reader)
                    if (udid == null) {
                        throw Util.unexpectedNull("udid", "udid", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-field checks, so a missing token or udid is reported
        // only after the whole object is consumed.
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so it matches only when both platform and
        // type were read, and the !! on them cannot fail here. Example: with only platform
        // present, mask0 is 0xfffffffe, the test fails, and the defaults constructor receives bit
        // 2 still set, so type takes its default.
        return if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with default values are set,
            // we can invoke the constructor directly
            HllService.RegisterDeviceRequest(
                platform = platform!!,
                token = token ?: throw Util.missingProperty("token", "token", reader),
                type = type!!,
                udid = udid ?: throw Util.missingProperty("udid", "udid", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HllService.RegisterDeviceRequest> =
                this.constructorRef ?: HllService.RegisterDeviceRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to fill in, and the marker
            // slot is always passed as null; platform or type is null here exactly when its bit is
            // still set.
            localConstructor.newInstance(
                platform,
                token ?: throw Util.missingProperty("token", "token", reader),
                type,
                udid ?: throw Util.missingProperty("udid", "udid", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HllService.RegisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the four properties is written through stringAdapter in the same order as
        // options, including any value that came from a default.
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("udid")
        stringAdapter.toJson(writer, value_.udid)
        writer.endObject()
    }
}
