/*
 * Converts HllService.NotificationParameters to and from a JSON object with one required key,
 * notification_ids, whose value is an array of integers. fromJson hands the array to a list
 * adapter obtained from Moshi and skips any other key. It throws if the key is missing or null.
 * toJson writes the list back under the same key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [HllService.NotificationParameters].
 * ```
 */
@Suppress("LeakingThis", "ConvertToStringTemplate")
internal class HllService_NotificationParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.NotificationParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification_ids")

  /**
   * The element type is boxed Int because a generic List cannot hold primitives. Each element is
   * parsed by the Int adapter Moshi resolves for that type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "notificationIds")

  override fun toString(): String {
    return StringBuilder(55).append("GeneratedJsonAdapter(").append("HllService.NotificationParameters").append(')').toString();
  }

  override fun fromJson(reader: JsonReader): HllService.NotificationParameters {
    var notificationIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted; only a JSON null or an absent key
        // fails.
        0 -> notificationIds = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notificationIds", "notification_ids", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.NotificationParameters(
        notificationIds = notificationIds ?:
            throw Util.missingProperty("notificationIds", "notification_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.NotificationParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_ids")
    listOfIntAdapter.toJson(writer, value_.notificationIds)
    writer.endObject()
  }
}
