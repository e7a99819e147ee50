/*
 * Builds the settings screen: rows of notification-category and email opt-in toggles come from
 * view-model lists, and one-shot actions from the view model show dialogs or open system settings.
 * onCreate hands the activity-scoped navigation view model to this fragment's own view model.
 * onViewCreated binds the layout and subscribes to LiveData and an action flow, all tied to the
 * view lifecycle. Each list emission wipes and re-inflates its container, and push availability
 * changes the constraints of the in-app title.
 */
package com.quavaren.hubbard.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.databinding.FragmentSettingsBinding
import com.quavaren.hubbard.databinding.ItemSettingsEmailOptInBinding
import com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Scoped to this fragment, while navigationViewModel below is shared with the hosting
     * activity.
     */
    private val viewModel: SettingsViewModel by viewModels()

    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the view model holds the navigation view model before onViewCreated
        // starts observing.
        viewModel.setNavigationViewModel(navigationViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions that observe LiveData only update with a lifecycle owner; the view's
        // owner stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null value is treated as push unavailable.
        viewModel.isPushAvailable.observe(viewLifecycleOwner) { isPushAvailable ->
            updatePushLayout(isPushAvailable == true)
        }

        // A null list is ignored, so rows from the previous emission stay on screen.
        viewModel.notificationCategories.observe(viewLifecycleOwner) { categories ->
            if (categories != null) {
                updateNotificationCategories(categories)
            }
        }

        viewModel.optInBoxes.observe(viewLifecycleOwner) { optInBoxes ->
            if (optInBoxes != null) {
                updateOptInBoxes(optInBoxes)
            }
        }

        // Collection is handed to observeInLifecycle with the view lifecycle owner, so actions are
        // handled only while this view exists.
        viewModel.settingsAction.onEach { action ->
            when (action) {
                SettingsViewModel.SettingsAction.SAVED -> {
                    // Both dialogs use the same "alert" tag in the child fragment manager.
                    AlertDialogFragment.newInstance(R.string.settings_confirm_saved, false)
                        .show(childFragmentManager, "alert")
                }
                SettingsViewModel.SettingsAction.ERROR -> {
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_save_failed,
                        R.string.settings_save_error,
                        false)
                        .show(childFragmentManager, "alert")
                }
                SettingsViewModel.SettingsAction.DEVICE_SETTINGS -> {
                    try {
                        // API 26 and later take the platform package extra. Older versions get the
                        // package and uid under the plain string keys "app_package" and "app_uid".
                        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    requireContext().packageName)
                        } else {
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(
                                    "app_package",
                                    requireContext().packageName)
                                .putExtra(
                                    "app_uid",
                                    requireContext().applicationInfo.uid)
                        }
                        // If no activity handles the intent, the exception below is swallowed and
                        // nothing is shown.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No notification settings screen on this device; nothing to open
                    }
                }
                else -> {}
            }
        }
        .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so a screen view is recorded each time the fragment becomes visible
        // again, including after returning from device settings.
        analyticsManager.onScreenView(ScreenView.SETTINGS)
    }

    private fun updatePushLayout(isPushAvailable: Boolean) {
        Log.d(TAG, "updatePushLayout $isPushAvailable")
        // The cast requires the in-app title to sit directly in a ConstraintLayout. The same
        // params object is changed and then reassigned below.
        val lp = binding.textSettingsInAppTitle.layoutParams as ConstraintLayout.LayoutParams
        Log.d(
            TAG,
            "initial lp: marginEnd = ${lp.marginEnd}, topMargin = ${lp.topMargin}, bottomToBottom = ${lp.bottomToBottom}, topToBottom = ${lp.topToBottom}"
        )
        // Each branch clears the anchor that the other branch sets, so switching from push to no
        // push never leaves both bottomToBottom and topToBottom active.
        if (isPushAvailable) {
            lp.marginEnd = resources.getDimensionPixelSize(R.dimen.settings_divider_margin)
            lp.topMargin = 0
            lp.bottomToBottom = R.id.text_settings_push_title
            lp.topToBottom = androidx.constraintlayout.widget.ConstraintSet.UNSET
        } else {
            lp.marginEnd = 0
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
            lp.bottomToBottom = androidx.constraintlayout.widget.ConstraintSet.UNSET
            lp.topToBottom = R.id.text_settings_title
        }
        Log.d(
            TAG,
            "updated lp: marginEnd = ${lp.marginEnd}, topMargin = ${lp.topMargin}, bottomToBottom = ${lp.bottomToBottom}, topToBottom = ${lp.topToBottom}"
        )
        // Reassigning the params triggers a new layout pass; only mutating the object would not
        // re-lay out the view.
        binding.textSettingsInAppTitle.layoutParams = lp
    }

    private fun updateNotificationCategories(categories: List<AppConfig.NotificationCategory>) {
        Log.d(TAG, "updateNotificationCategories ${categories.size}")
        // Clearing first makes each emission replace the rows: a list of 3 after a list of 2 gives
        // 3 rows, not 5.
        binding.containerSettingsNotifications.removeAllViews()
        // Rows are inflated with the container's context so they take its theme; they are created
        // unattached and added explicitly.
        val inflater = LayoutInflater.from(binding.containerSettingsNotifications.context)
        categories.forEach { category ->
            val itemBinding = ItemSettingsNotificationOptInBinding.inflate(
                inflater,
                binding.containerSettingsNotifications,
                false).apply {
                lifecycleOwner = this@SettingsFragment.viewLifecycleOwner
                item = category
                // Passes the LiveData itself rather than its current value.
                isPushAvailable = viewModel.isPushAvailable
                // Selection is looked up by the category key for both the in-app and the push
                // toggle.
                inApp = viewModel.isNotificationSelected(category.key)
                push = viewModel.isPushNotificationSelected(category.key)
                highlightColor = viewModel.highlightColor
            }
            binding.containerSettingsNotifications.addView(itemBinding.root)
        }
    }

    private fun updateOptInBoxes(optInBoxes: List<AppConfig.OptInBox>) {
        Log.d(TAG, "updateOptInBoxes ${optInBoxes.size}")
        // Same wipe-and-rebuild rule as the notification rows, applied to the email opt-in
        // container.
        binding.containerSettingsEmail.removeAllViews()
        val inflater = LayoutInflater.from(binding.containerSettingsEmail.context)
        optInBoxes.forEach { optIn ->
            val itemBinding = ItemSettingsEmailOptInBinding.inflate(
                inflater,
                binding.containerSettingsEmail,
                false).apply {
                lifecycleOwner = this@SettingsFragment.viewLifecycleOwner
                item = optIn
                // The checked state is looked up by each opt-in box's key.
                checked = viewModel.isOptInSelected(optIn.key)
                highlightColor = viewModel.highlightColor
            }
            binding.containerSettingsEmail.addView(itemBinding.root)
        }
    }

    companion object {
        private const val TAG = "SettingsFragment"
    }
}
