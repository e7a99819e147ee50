/*
 * Reads and writes TimelineSong as a JSON object with the keys id, timestamp, cut_id, data and
 * likes, handing each value to an adapter that Moshi supplies at construction. fromJson first
 * gathers the fields into locals and uses a bit mask to record whether likes appeared. Once the
 * object closes, it calls either the primary constructor or Kotlin's synthetic defaults
 * constructor, which it finds by reflection once and then caches. toJson writes the same five keys
 * in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimelineSongJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineSong>() {
  /**
   * selectName returns the index of the matched key in this list, 0 to 4, and the branches in
   * fromJson depend on that order; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "cut_id", "data", "likes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idString")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val songDataAdapter: JsonAdapter<SongData> = moshi.adapter(SongData::class.java,
      emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likes")

  /**
   * Caches the reflective constructor; volatile so one thread's lookup becomes visible to others,
   * and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimelineSong>? = null

  override fun toString(): kotlin.String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimelineSong").append(')')
     }

  override fun fromJson(reader: JsonReader): TimelineSong {
    var idString: String? = null
    var timestamp: Long? = null
    var trackId: String? = null
    var data_: SongData? = null
    var likes: Int? = null
    // Bit 4 (0x10) stands for the likes parameter; every bit starts set, meaning use the default,
    // and reading the likes key clears that bit even when its value is null.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // A JSON null for a required key fails here at once, while a key that is absent is only
           // caught after the loop, when the constructor arguments are built.
           idString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idString", "id",
              reader)
        }
        1 -> {
           timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        2 -> {
           trackId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackId",
              "cut_id", reader)
        }
        3 -> {
           data_ = songDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        4 -> {
           likes = nullableIntAdapter.fromJson(reader)
           `mask0` = `mask0` and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with only bit 4 cleared, so this holds exactly when likes was present. For
    // example, {"likes": null, ...} takes the direct path with likes = null, while leaving likes
    // out keeps mask0 at -1 and takes the reflective path.
    if (`mask0` == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TimelineSong(
        idString = idString ?: throw Util.missingProperty("idString", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        trackId = trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        likes = likes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TimelineSong> =
          this.constructorRef ?: TimelineSong::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, SongData::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, which tells the synthetic constructor which
      // parameters to fill from their defaults, and the marker slot, passed as null.
      return localConstructor.newInstance(
        idString ?: throw Util.missingProperty("idString", "id", reader),
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        likes,
        `mask0`,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimelineSong?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.idString)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("cut_id")
    stringAdapter.toJson(writer, value_.trackId)
    writer.name("data")
    songDataAdapter.toJson(writer, value_.data)
    writer.name("likes")
    nullableIntAdapter.toJson(writer, value_.likes)
    writer.endObject()
  }
}
