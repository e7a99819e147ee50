/*
 * Builds a dialog that prompts the user to register or log in. Its text comes from the navigation
 * arguments, with a fallback string chosen by the rewards flag. The register and login buttons
 * dismiss the dialog and then ask the activity-scoped NavigationViewModel to navigate. The buttons
 * take the highlight color from the current API settings when it is present and converts to a
 * color int.
 */
package com.quavaren.hubbard.ui.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogRegisterPopupBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject

@AndroidEntryPoint
class RegisterPopupDialogFragment : Hilt_RegisterPopupDialogFragment() {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RegisterPopupDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val binding = DialogRegisterPopupBinding.inflate(inflater)
        // An empty message counts as missing, so the rewards flag then picks the title string.
        binding.textRegisterPopup.text = args.message?.takeIf { it.isNotEmpty() }
            ?: getString(if (args.rewards) R.string.register_popup_title_rewards else R.string.register_popup_title_no_rewards)
        binding.buttonRegisterPopupRegister.setOnClickListener {
            dismiss()
            navigationViewModel.navigateTo(Destination.Register())
        }
        binding.buttonRegisterPopupLogin.setOnClickListener {
            dismiss()
            navigationViewModel.navigateTo(Destination.Login())
        }
        binding.buttonRegisterPopupCancel.setOnClickListener {
            dismiss()
        }

        // The settings value is read once when the dialog is built, so later updates do not
        // recolor an open dialog. Any response other than Success keeps the default colors.
        val response = appConfigRepository.apiSettingsFlow.value
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()?.let { color ->
            binding.buttonRegisterPopupRegister.setBackgroundColor(color)
            binding.buttonRegisterPopupLogin.setTextColor(color)
            binding.buttonRegisterPopupCancel.setTextColor(color)
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
