/*
 * Runs the registration screen: it binds RegisterViewModel to the form, sets up input helpers,
 * gender buttons and a state picker dialog, then reacts to what the view model emits. In onCreate,
 * the navigation arguments and the activity-scoped NavigationViewModel are handed to the view
 * model. In onViewCreated, listeners are attached and the inputErrors, errorMessage and
 * registerAction flows are collected for as long as the view exists. Input errors are written onto
 * the matching layouts, and then focus moves to the first field that shows one. The optInBoxes
 * LiveData rebuilds the opt-in rows each time it emits a non-null list.
 */
package com.quavaren.hubbard.ui.register

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.States
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.databinding.FragmentRegisterBinding
import com.quavaren.hubbard.databinding.ItemOptInBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.view.DateTextWatcher
import com.quavaren.hubbard.view.PhoneTextWatcher
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    companion object {
        private const val TAG = "RegisterFragment"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The view model is scoped to this fragment, while NavigationViewModel is scoped to the
     * activity, so other fragments of the same activity see the same instance.
     */
    private val viewModel: RegisterViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RegisterFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before any view callback, so the view model already holds the navigation
        // view model and details when the bindings start observing it.
        viewModel.navigationViewModel = navigationViewModel
        // A rewardId of 0 is passed as null and any other value is passed as is; for example 0
        // becomes null and 5 stays 5.
        viewModel.setDetails(args.dmr, args.rewardId.takeIf { it != 0 })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, binding expressions that observe LiveData stop
        // updating once the view is destroyed, even if the fragment lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.inputRegisterFirstName.addClearErrorWatcher(binding.tilRegisterFirstName)
        binding.inputRegisterLastName.addClearErrorWatcher(binding.tilRegisterLastName)
        binding.inputRegisterEmail.addClearErrorWatcher(binding.tilRegisterEmail)
        binding.inputRegisterPassword.addClearErrorWatcher(binding.tilRegisterPassword)
        binding.inputRegisterConfirmPassword.addClearErrorWatcher(binding.tilRegisterConfirmPassword)
        binding.inputRegisterAddress.addClearErrorWatcher(binding.tilRegisterAddress)
        binding.inputRegisterCity.addClearErrorWatcher(binding.tilRegisterCity)
        binding.inputRegisterState.addClearErrorWatcher(binding.tilRegisterState)
        binding.inputRegisterZipCode.addClearErrorWatcher(binding.tilRegisterZipCode)
        binding.inputRegisterDateOfBirth.addClearErrorWatcher(binding.tilRegisterDateOfBirth)
        binding.inputRegisterPhone.addClearErrorWatcher(binding.tilRegisterPhone)

        // These watchers are added after the clear-error watchers, so on each edit the watchers
        // run in the order they were registered.
        binding.inputRegisterDateOfBirth.addTextChangedListener(DateTextWatcher(binding.inputRegisterDateOfBirth))
        binding.inputRegisterPhone.addTextChangedListener(PhoneTextWatcher(binding.inputRegisterPhone))

        // Only check events change gender. An uncheck event arrives with isChecked false and is
        // ignored, so the last checked choice is kept. Any button id other than the male and
        // female ids maps to OTHER.
        binding.groupRegisterGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val gender = when (checkedId) {
                    R.id.gender_male -> User.Gender.MALE
                    R.id.gender_female -> User.Gender.FEMALE
                    else -> User.Gender.OTHER
                }
                viewModel.gender = gender
            }
        }

        // The state field works as a picker: on focus, the keyboard is hidden and focus moves to
        // the zip code at once. The state field never keeps focus, so each later tap on it opens
        // the dialog again.
        binding.inputRegisterState.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.hideKeyboard()
                binding.inputRegisterZipCode.requestFocus()

                val currentState = binding.inputRegisterState.text?.toString()
                // Index of the current text: empty gives -1; otherwise the first case-insensitive
                // match in ABBREVIATIONS wins, then a match in NAMES, else -1. Text equal to a
                // NAMES entry but to no abbreviation therefore preselects that name's index.
                val selected = when {
                    currentState.isNullOrEmpty() -> -1
                    else -> States.ABBREVIATIONS.indexOfFirst { it.equals(currentState, ignoreCase = true) }.takeIf { it != -1 }
                            ?: States.NAMES.indexOfFirst { it.equals(currentState, ignoreCase = true) }
                }

                val dialog = ListDialogFragment.newSingleChoiceInstance(
                    R.string.edit_profile_state,
                    States.NAMES,
                    selected,
                    true,
                    true
                )
                // A negative index clears the field; otherwise the abbreviation at the same index
                // is written. This relies on ABBREVIATIONS and NAMES having the same order and
                // length, and it means a typed full name is replaced by its abbreviation.
                dialog.setListDialogFragmentListener { _, selectedIndex ->
                    binding.inputRegisterState.setText(if (selectedIndex < 0) "" else States.ABBREVIATIONS[selectedIndex])
                    binding.inputRegisterZipCode.requestFocus()
                }
                // Cancelling also moves focus to the zip code, so the state field is left
                // unfocused and can open the picker again.
                dialog.setListDialogFragmentCancelListener {
                    binding.inputRegisterZipCode.requestFocus()
                }
                dialog.show(childFragmentManager, "list")
            }
        }

        binding.buttonRegisterWhy.setOnClickListener {
            AlertDialogFragment.newInstance(
                R.string.register_why_zip_code_title,
                R.string.register_why_zip_code_message,
                false
            ).show(childFragmentManager, "why")
        }

        // Null emissions are ignored and keep the rows already shown.
        viewModel.optInBoxes.observe(viewLifecycleOwner) {
            if (it != null) {
                updateOptInBoxes(it)
            }
        }

        // Collected only while the view lifecycle allows, through observeInLifecycle. Each
        // emission holds the full set of current errors.
        viewModel.inputErrors
            .onEach { errors ->
                Log.d(TAG, "input errors event: $errors")

                // Every RegisterError constant is visited, not only the ones present, so takeIf
                // returns null for absent errors and clears their old messages.
                RegisterViewModel.RegisterError.values().forEach { error ->
                    val (layout, resId) = when (error) {
                        RegisterViewModel.RegisterError.EMPTY_FIRST_NAME -> binding.tilRegisterFirstName to R.string.register_no_first_name
                        RegisterViewModel.RegisterError.EMPTY_LAST_NAME -> binding.tilRegisterLastName to R.string.register_no_last_name
                        RegisterViewModel.RegisterError.EMPTY_EMAIL -> binding.tilRegisterEmail to R.string.login_missing_email
                        RegisterViewModel.RegisterError.EMPTY_PASSWORD -> binding.tilRegisterPassword to R.string.login_missing_password
                        RegisterViewModel.RegisterError.EMPTY_CONFIRM_PASSWORD -> binding.tilRegisterConfirmPassword to R.string.register_no_confirm_password
                        RegisterViewModel.RegisterError.MISMATCHED_PASSWORD -> binding.tilRegisterConfirmPassword to R.string.register_mismatched_passwords
                        RegisterViewModel.RegisterError.EMPTY_ADDRESS -> binding.tilRegisterAddress to R.string.register_no_address
                        RegisterViewModel.RegisterError.EMPTY_CITY -> binding.tilRegisterCity to R.string.register_no_city
                        RegisterViewModel.RegisterError.EMPTY_STATE -> binding.tilRegisterState to R.string.register_no_state
                        RegisterViewModel.RegisterError.EMPTY_ZIP -> binding.tilRegisterZipCode to R.string.register_no_zip_code
                        RegisterViewModel.RegisterError.EMPTY_DOB -> binding.tilRegisterDateOfBirth to R.string.register_no_date_of_birth
                        RegisterViewModel.RegisterError.INVALID_DOB -> binding.tilRegisterDateOfBirth to R.string.edit_profile_invalid_date_of_birth
                        RegisterViewModel.RegisterError.EMPTY_PHONE -> binding.tilRegisterPhone to R.string.register_no_phone
                    }
                    Log.d(TAG, "update error status $error ${error in errors}")
                    // Two pairs share a layout: confirm password (empty or mismatched) and date of
                    // birth (empty or invalid). When the empty error is present, the second branch
                    // is skipped so the empty message stays; for example {EMPTY_DOB, INVALID_DOB}
                    // shows the no-date message. When only the second error is present, its
                    // message survives only if its constant comes after the empty one in values()
                    // order, because the empty branch clears the shared layout.
                    when (error) {
                        RegisterViewModel.RegisterError.MISMATCHED_PASSWORD -> {
                            if (RegisterViewModel.RegisterError.EMPTY_CONFIRM_PASSWORD !in errors) {
                                layout.error = getString(resId).takeIf { error in errors }
                            }
                        }
                        RegisterViewModel.RegisterError.INVALID_DOB -> {
                            if (RegisterViewModel.RegisterError.EMPTY_DOB !in errors) {
                                layout.error = getString(resId).takeIf { error in errors }
                            }
                        }
                        else -> layout.error = getString(resId).takeIf { error in errors }
                    }
                }

                // Runs after every layout has been updated, because updateErrorFocus reads their
                // error values.
                updateErrorFocus()
            }
            .observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage
            .onEach {
                Log.d(TAG, "error message event: $it")
                // An empty message falls back to the generic unknown-failure dialog.
                if (it.isEmpty()) {
                    AlertDialogFragment.newInstance(
                        R.string.register_failed_title,
                        R.string.register_failed_unknown,
                        false
                    ).show(childFragmentManager, "alert")
                } else {
                    // Array.contains uses equals, so only an exact, case-sensitive match against
                    // the resource strings counts as an existing user.
                    val userAlreadyExistsMessages = resources.getStringArray(R.array.register_user_already_exists_messages)
                    if (userAlreadyExistsMessages.contains(it)) {
                        AlertDialogFragment.newInstance(
                            R.string.register_failed_user_exists_title,
                            R.string.register_log_in_instead,
                            true
                        ).also { dialog ->
                            dialog.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                                // Goes to login with the raw rewardId argument, including 0,
                                // unlike onCreate, which turns 0 into null.
                                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) =
                                    findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment().setDmr(args.dmr).setRewardId(args.rewardId))
                                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) = Unit
                            })
                        }.show(childFragmentManager, "alert")
                    } else {
                        // Any other non-empty message is shown word for word under the failure
                        // title.
                        AlertDialogFragment.newInstance(
                            getString(R.string.register_failed_title),
                            it,
                            false
                        ).show(childFragmentManager, "alert")
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

        // FACEBOOK and TWITTER start the repository's registration with the hosting activity; all
        // other actions are ignored here.
        viewModel.registerAction
            .onEach {
                when (it) {
                    RegisterViewModel.RegisterAction.FACEBOOK -> userRepository.registerWithFacebook(requireActivity())
                    RegisterViewModel.RegisterAction.TWITTER -> userRepository.registerWithTwitter(requireActivity())
                    else -> { /* no-op */ }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Called from onStart, so the screen view is recorded every time the fragment becomes
        // visible, including on return from the back stack or from the background.
        analyticsManager.onScreenView(ScreenView.REGISTER)
    }

    /**
     * Clearing the container first keeps repeated emissions from duplicating rows. Each row is
     * inflated without attaching, bound to the shared view model and its own item, then added in
     * list order.
     */
    private fun updateOptInBoxes(optInList: List<AppConfig.OptInBox>) {
        binding.containerRegisterOptIn.removeAllViews()
        for (item in optInList) {
            val itemBinding = ItemOptInBinding.inflate(layoutInflater, binding.containerRegisterOptIn, false)
            itemBinding.lifecycleOwner = viewLifecycleOwner
            itemBinding.viewModel = viewModel
            itemBinding.item = item
            binding.containerRegisterOptIn.addView(itemBinding.root)
        }
    }

    // Focuses the first input that shows an error; a state error focuses the city input
    // so the state picker dialog is not opened.
    private fun updateErrorFocus() {
        // Only one field gets focus. The checks run in form order, so errors on email and phone
        // focus only email, and with no errors focus stays where it was.
        when {
            binding.tilRegisterFirstName.error != null -> binding.inputRegisterFirstName.requestFocus()
            binding.tilRegisterLastName.error != null -> binding.inputRegisterLastName.requestFocus()
            binding.tilRegisterEmail.error != null -> binding.inputRegisterEmail.requestFocus()
            binding.tilRegisterPassword.error != null -> binding.inputRegisterPassword.requestFocus()
            binding.tilRegisterConfirmPassword.error != null -> binding.inputRegisterConfirmPassword.requestFocus()
            binding.tilRegisterAddress.error != null -> binding.inputRegisterAddress.requestFocus()
            binding.tilRegisterCity.error != null -> binding.inputRegisterCity.requestFocus()
            binding.tilRegisterState.error != null -> binding.inputRegisterCity.requestFocus()
            binding.tilRegisterZipCode.error != null -> binding.inputRegisterZipCode.requestFocus()
            binding.tilRegisterDateOfBirth.error != null -> binding.inputRegisterDateOfBirth.requestFocus()
            binding.tilRegisterPhone.error != null -> binding.inputRegisterPhone.requestFocus()
            else -> { /* No need to autofocus */ }
        }
    }

}
