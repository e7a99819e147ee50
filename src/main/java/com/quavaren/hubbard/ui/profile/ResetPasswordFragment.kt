/*
 * Shows the password-change form and reacts to the outcome its view model reports. The form binds
 * to ResetPasswordViewModel through data binding, and three flows from the view model drive the
 * feedback: error picks a field error or a failure dialog, errorMessage shows a failure dialog
 * with the given text, and isSaved shows a confirmation dialog. Navigation goes through the
 * activity-scoped NavigationViewModel, handed to the view model in onCreate.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentResetPasswordBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel.ResetPasswordError
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * A new password for the signed-in user, typed twice.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance other screens of that activity use.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, before any view exists, so the view model can navigate as soon as
        // the form can report a result.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe LiveData in the layout for as long as this view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each input is paired with the layout whose error text the matching error cases below
        // set.
        binding.inputResetPasswordNew.addClearErrorWatcher(binding.tilResetPasswordNew)
        binding.inputResetPasswordConfirm.addClearErrorWatcher(binding.tilResetPasswordConfirm)

        viewModel.error.onEach { error ->
            when (error) {
                ResetPasswordError.EMPTY_NEW_PASSWORD -> binding.tilResetPasswordNew.error = getString(R.string.reset_password_empty)
                ResetPasswordError.SHORT_PASSWORD -> binding.tilResetPasswordNew.error = getString(R.string.reset_password_short)
                ResetPasswordError.EMPTY_CONFIRM_PASSWORD -> binding.tilResetPasswordConfirm.error = getString(R.string.register_no_confirm_password)
                ResetPasswordError.MISMATCHED_PASSWORD -> binding.tilResetPasswordConfirm.error = getString(R.string.register_mismatched_passwords)
                // A failed save shows a dialog instead of a field error; it shares the tag alert
                // with the errorMessage dialog below.
                ResetPasswordError.SAVE_FAILED -> AlertDialogFragment.newInstance(
                    R.string.reset_password_failed_title, R.string.reset_password_failed_message, false
                ).show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage.onEach { message ->
            AlertDialogFragment.newInstance(getString(R.string.reset_password_failed_title), message, false)
                .show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        // The confirmation goes back once it is closed.
        viewModel.isSaved.onEach {
            AlertDialogFragment.newInstance(R.string.reset_password_saved, false).apply {
                setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) = viewModel.onPasswordSavedConfirmed()
                    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) = Unit
                })
                // Closing the dialog by cancelling leads to the same confirmation call as the
                // positive button, while the negative button does nothing.
                setAlertDialogFragmentCancelListener { viewModel.onPasswordSavedConfirmed() }
            }.show(childFragmentManager, "saved")
        }.observeInLifecycle(viewLifecycleOwner)
    }
}
