/*
 * Converts HllService.AdvancedPromoParamaters to and from a JSON object keyed reward_id, promocode
 * and dateTime, handing each value to an Int or String adapter that Moshi supplies once when this
 * adapter is built. fromJson gathers the keys in any order into nullable locals and builds the
 * object only after endObject, so an absent key or a JSON null throws instead of producing a
 * partial value. toJson writes the three keys in one fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_AdvancedPromoParamatersJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.AdvancedPromoParamaters>() {
  /**
   * selectName returns each name's index here, 0 to 2, and the when branches in fromJson depend on
   * it; reordering these names without reordering the branches would put values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id",
      "promocode", "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "rewardId")

  /**
   * This single String adapter is used for both promocode and dateTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "promoCode")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoParamaters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.AdvancedPromoParamaters {
    var rewardId: Int? = null
    var promoCode: String? = null
    var dateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"reward_id":1,"reward_id":2} yields
      // rewardId 2.
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promocode", reader)
        2 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.AdvancedPromoParamaters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.AdvancedPromoParamaters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("promocode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
