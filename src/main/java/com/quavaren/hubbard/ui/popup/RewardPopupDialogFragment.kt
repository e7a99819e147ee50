/*
 * Builds a modal dialog advertising a reward passed in through navigation arguments, showing its
 * title, its photo and a message that depends on whether a user is signed in. Signed-in users get
 * an enter button that opens the reward. Others get register and log-in buttons that carry the
 * reward's dmrArgs and id. Each action button dismisses the dialog before asking the
 * activity-scoped NavigationViewModel to navigate, and the buttons take the configured highlight
 * color when it parses.
 */
package com.quavaren.hubbard.ui.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogRewardPopupBinding
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardPopupDialogFragment : Hilt_RewardPopupDialogFragment() {
    @Inject
    lateinit var appConfigRepository: AppConfigRepository
    @Inject
    lateinit var userRepository: UserRepository
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RewardPopupDialogFragmentArgs by navArgs()

    /**
     * Repository state is read once, as current values, so the dialog does not change if the
     * config or login state changes while it is open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogRewardPopupBinding.inflate(LayoutInflater.from(requireContext()))
        val reward = args.reward
        // The formatted title is used only when the reward's own title is empty. Its station name
        // comes from the app config when that loaded successfully, and otherwise falls back to the
        // app name.
        binding.textRewardPopupTitle.text = reward.appIsFeaturedTitle.ifEmpty {
            val stationName =
                (appConfigRepository.appConfig.value as? NetworkResponse.Success)?.data?.stationName
                    ?: getString(R.string.app_name)
            getString(R.string.rewards_popup_title_format, stationName)
        }
        GlideApp.with(this)
            .load(reward.photo)
            .into(binding.imageRewardPopup)

        // Any state other than Success, such as loading or error, or a Success holding a null
        // user, is treated as logged out.
        if ((userRepository.userState.value as? Resource.Success)?.data != null) {
            binding.textRewardPopupMessage.text = reward.appMessageLoggedIn
            binding.buttonRewardPopupEnter.visibility = View.VISIBLE
            binding.buttonRewardPopupRegister.visibility = View.GONE
            binding.buttonRewardPopupLogIn.visibility = View.GONE
            binding.buttonRewardPopupEnter.setOnClickListener {
                dismiss()
                navigationViewModel.navigateTo(Destination.Reward(reward.id))
            }
        } else {
            binding.textRewardPopupMessage.text = reward.appMessageNotLoggedIn
            // INVISIBLE still reserves the enter button's space in the layout, unlike the GONE
            // buttons in the signed-in branch.
            binding.buttonRewardPopupEnter.visibility = View.INVISIBLE
            binding.buttonRewardPopupRegister.visibility = View.VISIBLE
            binding.buttonRewardPopupLogIn.visibility = View.VISIBLE
            binding.buttonRewardPopupRegister.setOnClickListener {
                dismiss()
                navigationViewModel.navigateTo(Destination.Register(reward.dmrArgs, reward.id))
            }
            binding.buttonRewardPopupLogIn.setOnClickListener {
                dismiss()
                navigationViewModel.navigateTo(Destination.Login(reward.dmrArgs, reward.id))
            }
        }
        binding.buttonRewardPopupCancel.setOnClickListener {
            dismiss()
        }

        // Tint the buttons with the theme's highlight color when one is configured
        (appConfigRepository.apiSettingsFlow.value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor
            ?.toColorIntOrNull()?.let { color ->
                binding.buttonRewardPopupCancel.setTextColor(color)
                binding.buttonRewardPopupEnter.setBackgroundColor(color)
                binding.buttonRewardPopupLogIn.setBackgroundColor(color)
                binding.buttonRewardPopupRegister.setBackgroundColor(color)
            }

        // The dialog wraps the inflated view with no title or built-in buttons, so every action
        // comes from the layout's own buttons.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
