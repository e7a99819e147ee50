/*
 * Converts HllService.AdvancedPromoNotificationParameters to and from a JSON object with the keys
 * reward_id and enable_notifications. fromJson walks the object key by key and matches each name
 * against the prepared options, handing the value to the Int or Boolean adapter. Unknown keys are
 * skipped. Both keys are required and must not be null, or a JsonDataException-style error from
 * Moshi's Util is thrown. toJson writes the two keys in a fixed order and rejects a null object,
 * which callers avoid by wrapping the adapter with nullSafe().
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [HllService.AdvancedPromoNotificationParameters].
 */
class HllService_AdvancedPromoNotificationParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.AdvancedPromoNotificationParameters>() {

    /**
     * The index of each name here is the branch number in fromJson (0 for reward_id, 1 for
     * enable_notifications), so reordering the names means changing those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("reward_id", "enable_notifications")

    /**
     * Besides the type, the adapter is given the Kotlin property name, which Moshi uses in its
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rewardId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNotificationEnabled")

    override fun toString(): String {
        return buildString(68) {
            append("GeneratedJsonAdapter(")
            append("HllService.AdvancedPromoNotificationParameters")
            append(")")
        }
    }

    override fun fromJson(reader: JsonReader): HllService.AdvancedPromoNotificationParameters {
        reader.beginObject()
        var _rewardId: Int? = null
        var _isNotificationEnabled: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once instead of leaving the field unset. If a
                    // key appears twice, the later value wins.
                    _rewardId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rewardId", "reward_id", reader)
                }
                1 -> {
                    _isNotificationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
                }
            }
        }

        reader.endObject()
        // Keys absent from the object are caught here. For example, {"reward_id":5} passes the
        // loop but throws a missing-property error for enable_notifications.
        val rewardId = _rewardId
            ?: throw Util.missingProperty("rewardId", "reward_id", reader)

        val isNotificationEnabled = _isNotificationEnabled
            ?: throw Util.missingProperty("isNotificationEnabled", "enable_notifications", reader)

        return HllService.AdvancedPromoNotificationParameters(
            rewardId = rewardId,
            isNotificationEnabled = isNotificationEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.AdvancedPromoNotificationParameters?) {
        // Writing null would otherwise produce an object with no content, so the adapter refuses
        // it outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value_.isNotificationEnabled)
        writer.endObject()
    }
}
