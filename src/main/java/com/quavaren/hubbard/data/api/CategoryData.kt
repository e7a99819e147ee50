/*
 * Holds a category's name, read by a Moshi-generated JSON adapter.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryData(
    val name: String
)
