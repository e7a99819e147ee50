package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The user's opt-in and notification choices, as in [User].
 */
@JsonClass(generateAdapter = true)
data class NotificationUpdate(
    val email: String?,
    val optInFields: List<User.NotificationCategoryField>?,
    val notificationCategoryFields: List<User.NotificationCategoryField>?,
    val pushNotificationCategoryFields: List<User.NotificationCategoryField>?
)
