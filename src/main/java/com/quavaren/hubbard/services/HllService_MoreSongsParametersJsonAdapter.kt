/*
 * Converts HllService.MoreSongsParameters to and from a JSON object with the integer keys offset
 * and limit. offset must be present, but limit may be left out, in which case the class's own
 * default applies instead of a JSON value. fromJson records which optional values it saw in a bit
 * mask. It then calls either the ordinary constructor or Kotlin's synthetic defaults constructor,
 * which is found by reflection once and cached.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JsonAdapter for [HllService.MoreSongsParameters].
 * ```
 */
@Suppress("LeakingThis", "ConvertToStringTemplate")
internal class HllService_MoreSongsParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.MoreSongsParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "offset")

  @Volatile
  private var constructorRef: Constructor<HllService.MoreSongsParameters>? = null

  override fun toString(): String {
    // The capacity of 52 is 21 for the prefix, plus 30 for the class name, plus 1 for the
    // parenthesis.
    return StringBuilder(52).append("GeneratedJsonAdapter(").append("HllService.MoreSongsParameters").append(')').toString();
  }

  override fun fromJson(reader: JsonReader): HllService.MoreSongsParameters {
    var offset: Int? = null
    // When limit is absent, this 0 is still passed but ignored, because the mask tells the
    // constructor to use its default.
    var limit = 0
    // Bit 1 cleared means "limit" was read; otherwise the constructor default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offset = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("offset", "offset", reader)
        1 -> {
          limit = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("limit", "limit", reader)
          // Clears bit 1 (value 2), so -1 becomes -3. Reading limit twice leaves the mask at -3
          // and keeps the second value.
          mask0 = mask0 and (1 shl 1).inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -3 means every defaulted parameter was supplied, so the plain constructor is
    // enough. With limit absent the mask is still -1, and control takes the reflective path.
    if (mask0 == (1 shl 1).inv()) {
      return HllService.MoreSongsParameters(
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit = limit
      )
    } else {
      // The parameter list is offset, limit, mask, then the marker. @Volatile publishes the cached
      // constructor to other threads; two threads racing here each look it up and store the same
      // result.
      val localConstructor: Constructor<HllService.MoreSongsParameters> = this.constructorRef
          ?: HllService.MoreSongsParameters::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The synthetic constructor replaces each parameter whose bit is set in mask0 with its
      // default, so limit's default takes the place of the passed 0.
      return localConstructor.newInstance(
          offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.MoreSongsParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
