/*
 * Converts HllService.MarkPushNotificationClickedRequest to and from a JSON object with three
 * string keys: udid, type and type_id. fromJson matches each key against a prebuilt options table
 * and reads the value through one shared String adapter. It skips unknown keys and builds the
 * request only after the object closes, once all three values are known. toJson writes the keys
 * back in the fixed order udid, type, type_id.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [HllService.MarkPushNotificationClickedRequest].
 * ```
 */
@Suppress("LeakingThis", "ConvertToStringTemplate")
internal class HllService_MarkPushNotificationClickedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.MarkPushNotificationClickedRequest>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("udid", "type", "type_id")

  /**
   * One String adapter serves all three fields; the name passed is only the first property that
   * uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "udid")

  override fun toString(): String {
    // The capacity of 67 is the exact length of the result: 21 for the prefix, 45 for the class
    // name and 1 for the closing parenthesis.
    return StringBuilder(67).append("GeneratedJsonAdapter(").append("HllService.MarkPushNotificationClickedRequest").append(')').toString();
  }

  override fun fromJson(reader: JsonReader): HllService.MarkPushNotificationClickedRequest {
    var udid: String? = null
    var type: String? = null
    var typeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats in the input, it is read again and the later value replaces the earlier
      // one. An explicit JSON null throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> udid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("udid", "udid", reader)
        1 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        2 -> typeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("typeId", "type_id", reader)
        else -> {
          // An unknown key such as "id": 5 is dropped together with its value, so the loop stays
          // positioned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required, so the check waits until the whole object is consumed. An
    // absent key throws with both the Kotlin property and the JSON key named.
    return HllService.MarkPushNotificationClickedRequest(
        udid = udid ?: throw Util.missingProperty("udid", "udid", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        typeId = typeId ?: throw Util.missingProperty("typeId", "type_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.MarkPushNotificationClickedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.endObject()
  }
}
