/*
 * Converts HllService.EnterRewardParameters to and from JSON, where yesString takes a constructor
 * default when its key is absent and optInFields may be null or missing. fromJson records in mask0
 * whether yesString was read. If it was, the regular constructor is called. If not, Kotlin's
 * synthetic defaults constructor is called reflectively with the mask, and that Constructor is
 * kept in constructorRef for later calls. toJson writes all three keys, so its output, when read
 * back, takes the direct path.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HllService_EnterRewardParametersJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.EnterRewardParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id",

      "5ec40d64f93b1d02fbe0d78c0c9d00c2", "opt_in_fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "yesString")

  /**
   * No null check follows this adapter in fromJson, so a JSON null and an absent opt_in_fields key
   * both leave optInFields null.
   */
  private val nullableListOfNotificationCategoryFieldAdapter:
      JsonAdapter<List<User.NotificationCategoryField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(), "optInFields")

  @Volatile
  private var constructorRef: Constructor<HllService.EnterRewardParameters>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HllService.EnterRewardParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.EnterRewardParameters {
    var rewardId: Int? = null
    var yesString: String? = null
    var optInFields: List<User.NotificationCategoryField>? = null
    // Bit n stands for constructor parameter n. Bit 1 is yesString, and it stays set, meaning "use
    // the default", until the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> {
          yesString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yesString",
              "5ec40d64f93b1d02fbe0d78c0c9d00c2", reader)
          // Clear the default bit of yesString, it was given explicitly.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 1).inv() is -3, every bit except bit 1. Reading yesString turns mask0 from -1 into
    // -3, and only then is the direct constructor used. The cast of yesString holds because bit 1
    // is cleared only after a non-null read.
    if (mask0 == (1 shl 1).inv()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return HllService.EnterRewardParameters(
          rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
          yesString = yesString as String,
          optInFields = optInFields
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<HllService.EnterRewardParameters> =
          this.constructorRef ?: HllService.EnterRewardParameters::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments follow the getDeclaredConstructor lookup: the three properties, then the
      // mask, then a null marker. yesString is null here, but the set bit 1 tells the constructor
      // to substitute its default.
      return localConstructor.newInstance(
          rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
          yesString,
          optInFields,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.EnterRewardParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("5ec40d64f93b1d02fbe0d78c0c9d00c2")
    stringAdapter.toJson(writer, value_.yesString)
    writer.name("opt_in_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
    writer.endObject()
  }
}
