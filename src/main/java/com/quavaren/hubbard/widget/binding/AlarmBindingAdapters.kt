/*
 * Builds the repeat-schedule text for an alarm's TextView from data binding. Named presets get
 * their own phrase, one or two days are written out in full, and three or more are abbreviated,
 * with firstAndSecond supplying the two-day case.
 */
package com.quavaren.hubbard.widget.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.toInt

@BindingAdapter("alarmRepeat")
fun TextView.bindAlarmRepeat(alarm: Alarm?) {
    // Reset to visible first, because a recycled view may have been hidden by an earlier alarm.
    visibility = View.VISIBLE

    val days = alarm?.days?.toInt()

    when {
        // No alarm, or an empty day set, hides the view instead of showing text.
        days == null || days == 0 -> visibility = View.GONE
        days == Alarm.EVERYDAY -> {
            text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_every_day))
        }
        days == Alarm.WEEKDAYS -> {
            text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_weekdays))
        }
        days == Alarm.WEEKENDS -> {
            text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_weekends))
        }
        else -> {
            val daysList = context.resources.getStringArray(R.array.alarm_days_of_week)
            when (alarm!!.days.size) {
                0 -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_never))
                // Day names come from a string array indexed by each day's ordinal, so the array
                // must follow the enum's order.
                1 -> text = context.getString(R.string.alarm_repeat_format, daysList[alarm.days.first().ordinal])
                2 -> {
                    val (first, second) = alarm.days.firstAndSecond()
                    text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_two_days_format, daysList[first.ordinal], daysList[second.ordinal]))
                }
                else -> text = context.getString(R.string.alarm_repeat_format, alarm.days.map { daysList[it.ordinal].substring(0, 3) }.joinToString())
            }
        }
    }
}

/**
 * Lists are indexed directly. Other iterables are walked and throw NoSuchElementException when
 * they hold fewer than two items.
 */
fun <T> Iterable<T>.firstAndSecond(): Pair<T, T> {
    return when (this) {
        is List -> get(0) to get(1)
        else -> {
            val iterator = iterator()
            if (!iterator.hasNext()) throw NoSuchElementException("Collection is empty.")
            val first = iterator.next()
            if (!iterator.hasNext()) throw NoSuchElementException("Collection only has one item.")
            first to iterator.next()
        }
    }
}
