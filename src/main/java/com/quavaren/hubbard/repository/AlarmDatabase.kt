package com.quavaren.hubbard.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavaren.hubbard.data.Alarm

/**
 * Room database of the alarm clock: the alarms table, at schema version 1.
 */
@Database(entities = [Alarm::class], version = 1)
abstract class AlarmDatabase : RoomDatabase() {
    abstract fun alarmDao(): Alarm.Dao
}
