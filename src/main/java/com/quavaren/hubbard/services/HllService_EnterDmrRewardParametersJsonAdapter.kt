/*
 * Converts HllService.EnterDmrRewardParameters to and from a JSON object keyed reward_id, source,
 * times and enable_notifications, where the last key carries the isNotificationEnabled property.
 * Each value goes through a Moshi adapter fetched once at construction, so the encoding of
 * Reward.Source and of the String-to-Boolean map depends on the adapters Moshi resolves for those
 * types. fromJson reads the keys in any order into nullable locals and constructs the object only
 * after endObject, so all four keys are required and none may be JSON null.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HllService_EnterDmrRewardParametersJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.EnterDmrRewardParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id",
      "source", "times", "enable_notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "rewardId")

  private val sourceAdapter: JsonAdapter<Reward.Source> =
      moshi.adapter(Reward.Source::class.java, emptySet(), "source")

  /**
   * Type arguments of a Map must be reference types, so the value type is the boxed
   * java.lang.Boolean from javaObjectType rather than the primitive class used for the single flag
   * below.
   */
  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNotificationEnabled")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.EnterDmrRewardParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.EnterDmrRewardParameters {
    var rewardId: Int? = null
    var source: Reward.Source? = null
    var times: Map<String, Boolean>? = null
    var isNotificationEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys map to indexes 0 to 3 in the order given to options. An unknown key has both its name
      // and its value skipped, which leaves the reader positioned on the next key.
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        // An empty JSON object for times passes this null check and yields an empty map; only a
        // JSON null throws.
        2 -> times = mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "times", "times", reader)
        3 -> isNotificationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isNotificationEnabled", "enable_notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.EnterDmrRewardParameters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        times = times ?: throw Util.missingProperty("times", "times", reader),
        isNotificationEnabled = isNotificationEnabled ?: throw Util.missingProperty(
            "isNotificationEnabled", "enable_notifications", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.EnterDmrRewardParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("times")
    mapOfStringBooleanAdapter.toJson(writer, value_.times)
    writer.name("enable_notifications")
    booleanAdapter.toJson(writer, value_.isNotificationEnabled)
    writer.endObject()
  }
}
