/*
 * Models an alarm as a Room row in the alarms table and a Parcelable, with repeat days stored as a
 * bitmask in repeat. The top-level toInt and toAlarmDays functions convert between a set of Day
 * values and that mask. nextAlarmTime works out the next firing time in epoch millis from the
 * current clock and keeps it for later reads, and timeString gives a 12-hour label. Changes are
 * made by building new instances that keep the id, and Dao holds the table's queries.
 */
package com.quavaren.hubbard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.EnumSet
import java.util.Locale

/**
 * Representation of an alarm.
 */
@Entity(tableName = "alarms")
@Parcelize
data class Alarm(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Int,
        val hour: Int,
        val minute: Int,
        val repeat: Int,
        val enabled: Boolean
) : Parcelable {
    /**
     * An id of 0 lets Room generate the key on insert, and new alarms start enabled.
     */
    constructor(
            hour: Int,
            minute: Int,
            days: EnumSet<Day>
    ) : this(0, hour, minute, days.toInt(), true)

    /**
     * Derived from repeat on construction, so it is neither stored in a column nor parcelled.
     */
    @IgnoredOnParcel
    @Transient
    val days = repeat.toAlarmDays()

    /**
     * Set on the first read of nextAlarmTime and never cleared, so later reads give the time
     * worked out at that first read.
     */
    @IgnoredOnParcel
    @Transient
    private var _nextAlarmTime: Long? = null

    val nextAlarmTime: Long
        get() {
            val existing = _nextAlarmTime
            if (existing != null) return existing

            val new = run {
                val calendar = Calendar.getInstance()
                calendar[Calendar.MILLISECOND] = 0
                calendar[Calendar.SECOND] = 0
                // Calendar numbers Sunday as 1, so subtracting 1 gives an index into DAYS, 0 for
                // Sunday through 6 for Saturday.
                val today = calendar[Calendar.DAY_OF_WEEK] - 1
                val nowHour = calendar[Calendar.HOUR_OF_DAY]
                val nowMinute = calendar[Calendar.MINUTE]
                for (ii in today until DAYS.size) {
                    // On today only a strictly later time counts. For example, on Tuesday (index
                    // 2) at 08:30, an alarm for Monday and Tuesday at 08:00 skips Tuesday, and the
                    // next loop picks Monday.
                    if (days.contains(DAYS[ii]) && (ii != today || hour > nowHour || hour == nowHour && minute > nowMinute)) {
                        // Later today or later this week
                        calendar.add(Calendar.DAY_OF_MONTH, ii - today)
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        return@run calendar.timeInMillis
                    }
                }
                // Includes today, so a day whose time has already passed wraps a full week: Monday
                // gives 7 + 1 - 2 = 6 days ahead.
                for (ii in 0..today) {
                    if (days.contains(DAYS[ii])) {
                        // Next week
                        calendar.add(Calendar.DAY_OF_MONTH, DAYS.size + ii - today)
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        return@run calendar.timeInMillis
                    }
                }
                // No repeat days: next occurrence of the time
                if (hour < nowHour || hour == nowHour && minute <= nowMinute) {
                    // Time already passed today, use tomorrow
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                // Reached only when no repeat day is set, so the alarm is one-shot at its next
                // hour and minute.
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.timeInMillis
            }
            _nextAlarmTime = new
            return new
        }

    @IgnoredOnParcel
    @delegate:Transient
    val timeString by lazy {
        // Hour 0 shows as 12 AM, 12 as 12 PM and 13:05 as "1:05 PM". Locale.US keeps the digits
        // Western.
        when {
            hour == 0 -> String.format(
                Locale.US,
                TIME_FORMAT,
                12,
                minute,
                TIME_STRING_AM
            )
            hour == 12 -> String.format(
                Locale.US,
                TIME_FORMAT,
                12,
                minute,
                TIME_STRING_PM
            )
            hour > 12 -> String.format(
                Locale.US,
                TIME_FORMAT,
                hour - 12,
                minute,
                TIME_STRING_PM
            )
            else -> String.format(Locale.US, TIME_FORMAT, hour, minute, TIME_STRING_AM)
        }
    }


    /**
     * Gives back the same instance when nothing changes.
     */
    fun withEnabled(enabled: Boolean): Alarm = if (this.enabled == enabled) this
    else Alarm(id, hour, minute, repeat, enabled)

    fun withSetting(hour: Int, minute: Int, days: EnumSet<Day>): Alarm =
        Alarm(id, hour, minute, days.toInt(), enabled)

    fun repeatsOn(day: Day): Boolean = days.contains(day)

    /**
     * Each flag is a separate bit so days can be ORed into one Int. NONE is 0 and is never
     * decoded.
     */
    enum class Day(val flag: Int) {
        SUNDAY(0x1),
        MONDAY(0x2),
        TUESDAY(0x4),
        WEDNESDAY(0x8),
        THURSDAY(0x10),
        FRIDAY(0x20),
        SATURDAY(0x40),
        NONE(0x0)
    }

    @androidx.room.Dao
    interface Dao {

        @Query("SELECT * FROM alarms ORDER BY hour, minute, repeat")
        fun getAlarms(): LiveData<List<Alarm>>

        @Query("SELECT * FROM alarms WHERE enabled")
        suspend fun getEnabledAlarms(): List<Alarm>

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAlarms(vararg alarms: Alarm)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        suspend fun updateAlarms(vararg alarms: Alarm)

        @Delete
        suspend fun deleteAlarms(vararg alarms: Alarm)

        /**
         * Only non-repeating alarms are switched off, and all of those at that hour and minute.
         */
        @Query("UPDATE alarms SET enabled = 0 WHERE hour = :hour AND minute = :minute AND repeat = 0")
        suspend fun disableUsedAlarms(hour: Int, minute: Int)

    }

    companion object {
        private const val TIME_FORMAT: String = "%1\$d:%2\$02d %3\$s"
        private const val TIME_STRING_AM: String = "AM"
        private const val TIME_STRING_PM: String = "PM"
        /**
         * Sunday-first order so that indices match the day numbering used in nextAlarmTime.
         */
        private val DAYS: List<Day> = listOf(
            Day.SUNDAY,
            Day.MONDAY,
            Day.TUESDAY,
            Day.WEDNESDAY,
            Day.THURSDAY,
            Day.FRIDAY,
            Day.SATURDAY
        )

        val EVERYDAY = EnumSet.of(
            Day.SUNDAY,
            Day.MONDAY,
            Day.TUESDAY,
            Day.WEDNESDAY,
            Day.THURSDAY,
            Day.FRIDAY,
            Day.SATURDAY
        ).toInt()

        val WEEKDAYS = EnumSet.of(
            Day.MONDAY,
            Day.TUESDAY,
            Day.WEDNESDAY,
            Day.THURSDAY,
            Day.FRIDAY
        ).toInt()

        val WEEKENDS = EnumSet.of(Day.SUNDAY, Day.SATURDAY).toInt()

    }
}

/**
 * Adds each day whose bit is set, for example 0x22 gives MONDAY and FRIDAY.
 */
fun Int.toAlarmDays(): EnumSet<Alarm.Day> {
    val days = Alarm.Day.values()
    val result = EnumSet.noneOf(Alarm.Day::class.java)
    days.forEach { day ->
        if (day != Alarm.Day.NONE && this and day.flag == day.flag) result.add(day)
    }
    return result
}

/**
 * An empty set folds to 0, the value that marks a one-shot alarm.
 */
fun EnumSet<Alarm.Day>.toInt(): Int = fold(0) { acc, day -> acc or day.flag }
