/*
 * Wires a LoginViewModel to the login form and turns its flows into screen effects. onCreate hands
 * the view model the activity-shared NavigationViewModel and the destination arguments,
 * onCreateView inflates the binding, and onViewCreated binds the view model to the layout and
 * collects its flows against the view lifecycle. Those flows become field errors, alert dialogs,
 * the password-recovery prompt and Facebook or Twitter sign-in through UserRepository.
 */
package com.quavaren.hubbard.ui.login

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentLoginBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginAction
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginError
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Sign-in by email, Facebook or Twitter, with the way to password recovery and to registration.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Filled by Hilt from onAttach, so it is set before onCreate runs.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Scoped to this fragment, so the same instance comes back after a configuration change; its
     * factory comes from the Hilt base class.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Shared with every fragment of the hosting activity that asks for it the same way.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Parsed lazily from the fragment arguments; a missing rewardId reads as 0 and a missing dmr
     * as null.
     */
    private val args: LoginFragmentArgs by navArgs()

    private lateinit var binding: FragmentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // A reward id of 0 means no reward.
        viewModel.setDetails(args.dmr, args.rewardId.takeIf { it != 0 })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle, not the fragment's, so data-bound views stop updating once
        // the view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Typing in a field clears only that field's empty-value error.
        binding.inputLoginEmail.doAfterTextChanged { viewModel.clearError(LoginError.EMPTY_EMAIL) }
        binding.inputLoginPassword.doAfterTextChanged { viewModel.clearError(LoginError.EMPTY_PASSWORD) }

        // Each emission is the whole current error set: takeIf turns an absent error into null,
        // which clears that field, so {EMPTY_PASSWORD} shows the password message and removes any
        // email message.
        viewModel.inputErrors.onEach { errors ->
            binding.tilLoginEmail.error = getString(R.string.login_missing_email).takeIf { LoginError.EMPTY_EMAIL in errors }
            binding.tilLoginPassword.error = getString(R.string.login_missing_password).takeIf { LoginError.EMPTY_PASSWORD in errors }
            // A dialog is shown for every emission whose set contains RECOVER_PASSWORD.
            if (LoginError.RECOVER_PASSWORD in errors) {
                AlertDialogFragment.newInstance(R.string.login_recover_password_title, R.string.login_recover_password_failed, false)
                    .show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage.onEach { message ->
            // An empty message means the server gave no reason.
            if (message.isEmpty()) {
                // A fixed resource message is used here; the other branch passes the server text
                // through the string overload, which needs the title resolved with getString.
                AlertDialogFragment.newInstance(R.string.login_failed_title, R.string.login_failed_unknown, false)
            } else {
                AlertDialogFragment.newInstance(getString(R.string.login_failed_title), message, false)
            }.show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.recoverPasswordMessage.onEach { message ->
            AlertDialogFragment.newInstance(getString(R.string.login_recover_password_title), message, false)
                .show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        // The emitted value is ignored; each emission opens a new prompt.
        viewModel.showRecoverPassword.onEach { showRecoverPassword() }.observeInLifecycle(viewLifecycleOwner)

        viewModel.loginAction.onEach { action ->
            when (action) {
                // requireActivity throws if the fragment is not attached to an activity.
                LoginAction.FACEBOOK -> userRepository.signInWithFacebook(requireActivity())
                LoginAction.TWITTER -> userRepository.signInWithTwitter(requireActivity())
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * Asks for the account's email, starting from the one typed in the form.
     */
    private fun showRecoverPassword() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // Takes the email's value at the moment the prompt opens; later edits to the form do
            // not reach it.
            setText(viewModel.email.value)
        }
        // OK sends the text exactly as typed, untrimmed and possibly empty, to onForgotPassword;
        // Cancel only dismisses.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_recover_password_title)
            .setMessage(R.string.login_recover_password_message)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onForgotPassword(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
