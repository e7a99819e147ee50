package com.quavaren.hubbard.repository

import android.content.Context
import android.content.Intent
import com.quavaren.hubbard.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Woken by AlarmManager when an alarm goes off: the live stream starts in MainActivity.
 */
@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {
    @Inject
    lateinit var alarmRepository: AlarmRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        alarmRepository.onAlarm(
            intent.getIntExtra(AlarmRepository.EXTRA_HOUR, -1),
            intent.getIntExtra(AlarmRepository.EXTRA_MINUTE, -1)
        )
        MainActivity.startListening(context)
    }
}
