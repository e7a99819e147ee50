/*
 * Converts a geolocation reward check request between JSON and its Kotlin object, mapping the keys
 * reward_id, lat and lng onto rewardId, lat and lng. fromJson reads the object once, filling local
 * nullable slots by option index, and builds the request only after endObject so all three fields
 * are checked together. toJson writes the three keys in a fixed order. Both directions use child
 * adapters taken from the Moshi instance passed to the constructor.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_GeolocationRewardCheckRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.GeolocationRewardCheckRequest>() {
    /**
     * Order matters here because selectName returns the position in this list, so cases 0, 1 and 2
     * in fromJson must stay aligned with reward_id, lat and lng.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "lat", "lng")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

    /**
     * One adapter serves both lat and lng, since they share the Double type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "lat")

    public override fun toString(): String = "GeneratedJsonAdapter(HllService.GeolocationRewardCheckRequest)"

    public override fun fromJson(reader: JsonReader): HllService.GeolocationRewardCheckRequest {
        var rewardId: Int? = null
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, while a key that appears twice keeps its last value.
                0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
                        "reward_id", reader)
                1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object has been read; for example
        // {"reward_id":1,"lat":2.0} fails on lng.
        return HllService.GeolocationRewardCheckRequest(
                rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HllService.GeolocationRewardCheckRequest?) {
        // Null input is refused rather than written as JSON null, so nullable values need the
        // nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
