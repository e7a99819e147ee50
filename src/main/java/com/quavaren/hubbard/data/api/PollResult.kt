package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The results of a poll form: the number of entries and, per field id, the count of each choice
 * value.
 */
@JsonClass(generateAdapter = true)
data class PollResult(
    @Json(name = "entry_count") val entryCount: Int,
    @Json(name = "field_data") val fieldData: Map<String, Map<String, Int>>
) {
    /**
     * One percentage per choice, in the choices' order; a choice nobody picked gets 0.
     */
    fun getPercentages(choices: List<FormField.Choice>): List<PollPercentage> {
        val counts = fieldData.values.firstOrNull().orEmpty()
        return choices.map { choice ->
            val count = counts[choice.value] ?: 0
            PollPercentage(choice.text, if (entryCount > 0) count * 100 / entryCount else 0)
        }
    }
}
