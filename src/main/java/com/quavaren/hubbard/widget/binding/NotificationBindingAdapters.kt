package com.quavaren.hubbard.widget.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.di.GlideApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@BindingAdapter("notificationImage")
fun ImageView.bindNotificationImage(notification: Notification?) {
    // Clear the image so a recycled view does not show an earlier one.
    if (notification == null) {
        setImageDrawable(null)
        return
    }

    var notificationImageSet = false

    val url = if (notification.isImageIncluded) notification.imageUrl else null

    if (url != null) {
        notificationImageSet = true

        // Remove the gray tint the placeholder branch may have left on a recycled view.
        imageTintList = null
        scaleType = ImageView.ScaleType.CENTER_CROP
        GlideApp.with(this).load(url).into(this)
    }

    if (!notificationImageSet) {
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightGray))
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(
            R.drawable.notificationwithoutthumb
        )
    }
}

@BindingAdapter("notificationAge")
fun TextView.bindNotificationAge(date: Date?) {
    val dateString = if (date != null) {
        // A date in the future gives a negative age and shows as just now.
        val age = System.currentTimeMillis() - date.time
        when {
            age < 60_000 -> context.getString(R.string.notifications_just_now)
            age < 3_600_000 -> {
                // Rounded, not truncated: 90,000 ms is 1.5 and shows 2 minutes; 59.5 minutes shows
                // 60.
                val minutes = (age / 60_000f).roundToInt()
                context.resources.getQuantityString(
                    R.plurals.notification_minutes_ago,
                    minutes,
                    minutes
                )
            }
            age < 86_400_000 -> {
                // 5,400,000 ms is 1.5 and shows 2 hours.
                val hours = (age / 3_600_000f).roundToInt()
                context.resources.getQuantityString(
                    R.plurals.notification_hours_ago,
                    hours,
                    hours
                )
            }
            age < 604_800_000 -> {
                // Six and a half days shows 7; from a full week on, the date is shown instead.
                val days = (age / (3_600_000f * 24)).roundToInt()
                context.resources.getQuantityString(
                    R.plurals.notification_days_ago,
                    days,
                    days
                )
            }
            else -> {
                // A fixed US pattern, so the date format does not follow the device locale.
                val formatter = SimpleDateFormat("M/d/yy", Locale.US)
                formatter.format(date)
            }
        }
    } else {
        ""
    }
    setText(dateString)
}

@BindingAdapter("notSeenIndicator", "notSeenColor")
fun TextView.bindNotSeenIndicator(isSeen: Boolean?, @ColorInt color: Int?) {
    // Only an explicit false shows the dot; null counts as seen.
    val drawable = if (isSeen == false && color != null) {
        ContextCompat.getDrawable(context, R.drawable.notification_new_dot)
            ?.also { it.mutate().setTint(color) }
    } else {
        null
    }

    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("notificationViewedText")
fun TextView.bindNotificationViewedText(isViewed: Boolean?) {
    // Null is treated as viewed and gets the regular font.
    typeface = ResourcesCompat.getFont(context, if (isViewed == false) R.font.lato_bold else R.font.lato_regular)
}

@BindingAdapter("notificationMoreButton")
fun TextView.bindNotificationMoreButton(notification: Notification?) {
    // Reset first, because a recycled view may still be GONE.
    visibility = View.VISIBLE

    // Checked in order: reward, then video, then audio, then a link.
    when {
        notification?.isReward == true -> setText(R.string.notifications_enter_to_win)
        notification?.isVideoIncluded == true -> setText(R.string.notifications_watch)
        notification?.isAudioIncluded == true -> setText(R.string.notifications_listen)
        notification?.url.isNullOrEmpty() -> visibility = View.GONE
        else -> setText(R.string.notifications_more)
    }
}
