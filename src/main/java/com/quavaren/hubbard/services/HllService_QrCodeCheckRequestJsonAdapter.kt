/*
 * Converts HllService.QrCodeCheckRequest to and from a JSON object with an integer reward_id and a
 * string qrcode, both required. Each key is looked up in an options table and its value is parsed
 * by the matching Int or String adapter. Unknown keys are skipped, and the request is constructed
 * after the object closes. toJson emits the two keys in fixed order and rejects a null value.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [HllService.QrCodeCheckRequest].
 * ```
 */
@Suppress("LeakingThis", "ConvertToStringTemplate")
internal class HllService_QrCodeCheckRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.QrCodeCheckRequest>() {
  /**
   * Keys match case-sensitively as written. The wire name is qrcode while the property is qrCode,
   * so a payload keyed qrCode is skipped and then reported missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "qrcode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrCode")

  override fun toString(): String {
    return StringBuilder(51).append("GeneratedJsonAdapter(").append("HllService.QrCodeCheckRequest").append(')').toString();
  }

  override fun fromJson(reader: JsonReader): HllService.QrCodeCheckRequest {
    var rewardId: Int? = null
    var qrCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"reward_id": 7, "qrcode": "abc"}, index 0 sets rewardId to 7 and index 1 sets
        // qrCode to "abc". The order of keys in the input does not matter.
        0 -> rewardId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardId", "reward_id", reader)
        1 -> qrCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("qrCode", "qrcode", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.QrCodeCheckRequest(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrcode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.QrCodeCheckRequest?) {
    // Throwing here keeps the non-null property reads below valid. To write null, the adapter has
    // to be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("qrcode")
    stringAdapter.toJson(writer, value_.qrCode)
    writer.endObject()
  }
}
