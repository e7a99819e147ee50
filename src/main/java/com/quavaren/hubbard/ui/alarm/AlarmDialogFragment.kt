/*
 * Shows a dialog for creating or editing an alarm, with a time picker and seven checkable day
 * views. onCreateDialog inflates the layout, fills it from the optional alarm navigation argument,
 * and wires the buttons. Save reads the picker and checked days, then either adds a new alarm or
 * stores an updated one, and delete removes the passed alarm. binding is assigned in
 * onCreateDialog and read by onSave, so the button callbacks depend on that call having run first.
 * Repository calls are launched on the injected "ApplicationScope" CoroutineScope, not on a scope
 * the fragment owns.
 */
package com.quavaren.hubbard.ui.alarm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.Alarm.Day
import com.quavaren.hubbard.data.Alarm.Day.FRIDAY
import com.quavaren.hubbard.data.Alarm.Day.MONDAY
import com.quavaren.hubbard.data.Alarm.Day.SATURDAY
import com.quavaren.hubbard.data.Alarm.Day.SUNDAY
import com.quavaren.hubbard.data.Alarm.Day.THURSDAY
import com.quavaren.hubbard.data.Alarm.Day.TUESDAY
import com.quavaren.hubbard.data.Alarm.Day.WEDNESDAY
import com.quavaren.hubbard.databinding.DialogAlarmBinding
import com.quavaren.hubbard.repository.AlarmRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmDialogFragment : Hilt_AlarmDialogFragment() {

    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    /**
     * A null alarm means the dialog creates a new alarm; a non-null one means it edits and may
     * delete that alarm.
     */
    private val args: AlarmDialogFragmentArgs by navArgs()

    /**
     * Accessing this before onCreateDialog assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAlarmBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflating through this themed wrapper gives the views the same style the builder
        // receives below.
        val context = ContextThemeWrapper(requireContext(), R.style.Theme_HubbardPlatform_BlackAndWhite)
        binding = DialogAlarmBinding.inflate(LayoutInflater.from(context))

        // Toggle the day's checked state on click
        binding.textAlarmRepeatSunday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatMonday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatTuesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatWednesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatThursday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatFriday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatSaturday.setOnClickListener(checkedClickListener)

        // The cancel button's empty lambda does nothing beyond the dialog's default dismiss on
        // click.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_HubbardPlatform_BlackAndWhite)
            .setNeutralButton(R.string.alarm_dialog_cancel) { _, _ -> }
            .setPositiveButton(R.string.alarm_dialog_save) { _, _ ->
                onSave()
            }
            .setView(binding.root)

        // Editing an existing alarm: fill in its settings and offer a delete button
        args.alarm?.let { alarm ->
            binding.timeAlarmDialog.hour = alarm.hour
            binding.timeAlarmDialog.minute = alarm.minute

            // These states are set before the dialog is shown, so the days start checked to match
            // the stored alarm.
            binding.textAlarmRepeatSunday.isChecked = alarm.repeatsOn(SUNDAY)
            binding.textAlarmRepeatMonday.isChecked = alarm.repeatsOn(MONDAY)
            binding.textAlarmRepeatTuesday.isChecked = alarm.repeatsOn(TUESDAY)
            binding.textAlarmRepeatWednesday.isChecked = alarm.repeatsOn(WEDNESDAY)
            binding.textAlarmRepeatThursday.isChecked = alarm.repeatsOn(THURSDAY)
            binding.textAlarmRepeatFriday.isChecked = alarm.repeatsOn(FRIDAY)
            binding.textAlarmRepeatSaturday.isChecked = alarm.repeatsOn(SATURDAY)

            // The delete button is only added when an alarm was passed in, so onDelete is normally
            // reached with a non-null alarm.
            builder.setNegativeButton(R.string.alarm_dialog_delete) { _, _ ->
                onDelete()
            }
        }

        return builder.create()
    }

    /**
     * This initializer runs when the fragment is constructed, so it is already set when
     * onCreateDialog registers it despite being declared later.
     */
    private val checkedClickListener = View.OnClickListener { view ->
        if (view is Checkable) {
            // Clicks on views that are not Checkable are ignored.
            view.isChecked = !view.isChecked
        }
    }

    private fun onSave() {
        // Values are read on the calling thread before launching, so the coroutine uses plain
        // values and never touches views.
        val hour = binding.timeAlarmDialog.hour
        val minute = binding.timeAlarmDialog.minute

        // With no day checked the set stays empty. With Saturday and Monday checked it holds
        // {MONDAY, SATURDAY}, in enum order whatever the add order.
        val repeating = EnumSet.noneOf(Day::class.java)
        if (binding.textAlarmRepeatSunday.isChecked) repeating.add(SUNDAY)
        if (binding.textAlarmRepeatMonday.isChecked) repeating.add(MONDAY)
        if (binding.textAlarmRepeatTuesday.isChecked) repeating.add(TUESDAY)
        if (binding.textAlarmRepeatWednesday.isChecked) repeating.add(WEDNESDAY)
        if (binding.textAlarmRepeatThursday.isChecked) repeating.add(THURSDAY)
        if (binding.textAlarmRepeatFriday.isChecked) repeating.add(FRIDAY)
        if (binding.textAlarmRepeatSaturday.isChecked) repeating.add(SATURDAY)

        applicationScope.launch {
            val alarm = args.alarm
            if (alarm == null) {
                alarmRepository.addNewAlarm(Alarm(hour, minute, repeating))
            } else {
                // The edited alarm comes from the original's withSetting, while a new one is built
                // directly from hour, minute and days.
                alarmRepository.saveAlarm(alarm.withSetting(hour, minute, repeating))
            }
        }
    }

    private fun onDelete() {
        // The let skips deletion when no alarm was passed.
        args.alarm?.let { alarm ->
            applicationScope.launch {
                alarmRepository.deleteAlarm(alarm)
            }
        }
    }

}
