package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * A form field; a poll's field has a poll type, its choices and, for check boxes, one input per
 * choice.
 */
@JsonClass(generateAdapter = true)
data class FormField(
    val label: String,
    val imageLink: String?,
    val choices: List<Choice>?,
    val pollInputs: List<PollInput>?,
    val pollFieldType: PollFieldType?
) {
    @JsonClass(generateAdapter = true)
    data class Choice(
        val text: String,
        val value: String
    )
}
