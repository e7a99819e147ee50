package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * An entry of the main or help menu: an in-app screen (by name), a URL or a divider.
 */
@JsonClass(generateAdapter = true)
data class MenuItem(
    val label: String?,
    val itemType: MenuType,
    val screen: String?,
    val url: String?
)
