/*
 * Converts HllService.PromoParamaters to and from a JSON object with an integer reward_id and a
 * string promocode, both required. Keys are matched through an options table whose order fixes the
 * when branch indices. Unknown keys are skipped, and a missing or null value throws with both the
 * Kotlin property and the JSON key named. toJson writes reward_id first, then promocode.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [HllService.PromoParamaters].
 * ```
 */
@Suppress("LeakingThis", "ConvertToStringTemplate")
internal class HllService_PromoParamatersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.PromoParamaters>() {
  /**
   * The wire key is the lowercase promocode, while the property is promoCode. A payload keyed
   * promoCode or promo_code therefore falls into the skip branch and then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "promocode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  override fun toString(): String {
    return StringBuilder(48).append("GeneratedJsonAdapter(").append("HllService.PromoParamaters").append(')').toString();
  }

  override fun fromJson(reader: JsonReader): HllService.PromoParamaters {
    var rewardId: Int? = null
    var promoCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If reward_id appears twice, the later value overwrites the earlier one.
        0 -> rewardId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardId", "reward_id", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promoCode", "promocode", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so an absent key is reported once the whole object
    // has been consumed.
    return HllService.PromoParamaters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.PromoParamaters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("promocode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.endObject()
  }
}
