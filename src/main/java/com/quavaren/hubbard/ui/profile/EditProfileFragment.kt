/*
 * Runs the edit-profile screen: it binds EditProfileViewModel to a data-bound layout, sets up
 * input formatting, a gender toggle and a state picker dialog, and turns the view model's one-shot
 * events into field errors, alert dialogs or a photo pick. The view model gets the activity-scoped
 * NavigationViewModel and an optional reward id in onCreate, before any view exists. A photo pick
 * goes from the pickPhoto event through an optional camera permission request to a pick-image
 * intent. Its result comes back through onActivityResult into continueUserPhotoUpload, which
 * observes the upload status that the view model returns.
 */
package com.quavaren.hubbard.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.States
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.databinding.FragmentEditProfileBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.util.getImageFromResult
import com.quavaren.hubbard.util.getPickImageIntent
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
class EditProfileFragment : Hilt_EditProfileFragment()  {

    private val viewModel: EditProfileViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // get NavigationViewModel at activity scope
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentEditProfileBinding

    private val args: EditProfileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before onViewCreated, so the view model holds this reference
        // before the layout or any event can reach it.
        viewModel.navigationViewModel = navigationViewModel
        // A reward id of 0 means no reward. For example, args.rewardId 0 gives null and 7 gives 7.
        viewModel.rewardId = if (args.rewardId != 0) args.rewardId else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated again on each onCreateView. The lateinit field throws if it is read before this
        // runs.
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.inputEditProfileDateOfBirth.addClearErrorWatcher(binding.tilEditProfileDateOfBirth)
        binding.inputEditProfileDateOfBirth.addTextChangedListener(DateTextWatcher(binding.inputEditProfileDateOfBirth))
        binding.inputEditProfilePhone.addTextChangedListener(PhoneTextWatcher(binding.inputEditProfilePhone))

        // Only the check event writes the model. The uncheck event that comes with a switch is
        // ignored, so gender never changes to the old button. Any id other than male or female
        // maps to OTHER.
        binding.groupEditProfileGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val gender = when (checkedId) {
                    R.id.gender_male -> User.Gender.MALE
                    R.id.gender_female -> User.Gender.FEMALE
                    else -> User.Gender.OTHER
                }
                viewModel.gender.value = gender
            }
        }
        // Model to view: a null or OTHER gender checks gender_other.
        viewModel.gender.observe(viewLifecycleOwner) { gender ->
            binding.groupEditProfileGender.check(when (gender) {
                User.Gender.MALE -> R.id.gender_male
                User.Gender.FEMALE -> R.id.gender_female
                else -> R.id.gender_other
            })
        }

        // The state field works as a picker. On focus it hides the keyboard and moves focus to the
        // zip code, so the field can gain focus again and reopen the dialog later.
        binding.inputEditProfileState.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.hideKeyboard()
                binding.inputEditProfileZipCode.requestFocus()

                val state = binding.inputEditProfileState.text?.toString()
                // The preselected row is found by first matching the text to an abbreviation,
                // ignoring case, and then to a full name. An empty field or no match gives -1.
                val checkedOfAbbreviation = if (state.isNullOrEmpty()) -1
                    else States.ABBREVIATIONS.indexOfFirst { it.equals( state, true ) }
                val checked = if (checkedOfAbbreviation != -1) checkedOfAbbreviation
                    else States.NAMES.indexOfFirst { it.equals(state, true ) }

                ListDialogFragment.newSingleChoiceInstance(
                    R.string.edit_profile_state,
                    States.NAMES,
                    checked,
                    true,
                    true
                ).apply {
                    // A negative index clears the field. Otherwise the field is filled with the
                    // abbreviation, not the displayed name, and focus moves on to zip code.
                    setListDialogFragmentListener { _, newSelectedIndex ->
                        binding.inputEditProfileState.setText(if (newSelectedIndex < 0) "" else States.ABBREVIATIONS[newSelectedIndex])
                        binding.inputEditProfileZipCode.requestFocus()
                    }
                    setListDialogFragmentCancelListener { binding.inputEditProfileZipCode.requestFocus() }
                }.show(childFragmentManager, "list")
            }
        }

        // observeInLifecycle collects these events only for the view's lifecycle. Error kinds
        // other than the three handled here are logged and dropped.
        viewModel.error
            .onEach { error ->
                Log.d(TAG, "edit profile error event: $error")
                when (error) {
                    EditProfileViewModel.EditProfileError.INVALID_DOB -> {
                        binding.tilEditProfileDateOfBirth.error =
                            getString(R.string.edit_profile_invalid_date_of_birth)
                        binding.inputEditProfileDateOfBirth.requestFocus()
                    }
                    EditProfileViewModel.EditProfileError.INCOMPLETE_FOR_REWARD -> {
                        AlertDialogFragment.newInstance(R.string.rewards_incomplete_profile_title, R.string.rewards_incomplete_profile_message, false).show(childFragmentManager, "alert")
                    }
                    EditProfileViewModel.EditProfileError.REMOVE_PHOTO_FAILED -> {
                        AlertDialogFragment.newInstance(R.string.edit_profile_remove_photo_failed_title, R.string.edit_profile_remove_photo_failed_message, false).show(childFragmentManager, "alert")
                    }
                    else -> {}
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage
            .onEach { message ->
                Log.d(TAG, "error message event: $message")
                // An empty server message falls back to a generic resource text. Otherwise the
                // message is shown as given, under the save-failed title.
                if (message.isEmpty()) {
                    AlertDialogFragment.newInstance(R.string.edit_profile_save_failed, R.string.edit_profile_save_failed_unknown, false).show(childFragmentManager, "alert")
                } else {
                    AlertDialogFragment.newInstance(getString(R.string.edit_profile_save_failed), message, false).show(childFragmentManager, "alert")
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

        viewModel.pickPhoto
            .onEach { pick ->
                Log.d(TAG, "pick photo event: $pick")
                if (pick) {
                    // The permission is requested only when the manifest declares CAMERA and it is
                    // not yet granted. If the request is granted, the pick resumes in
                    // onRequestPermissionsResult. If getPickImageIntent returns null, nothing is
                    // launched.
                    if (isCameraPermissionInManifest() && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "requesting camera permission")
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
                    } else {
                        getPickImageIntent(requireContext(), R.string.edit_profile_photo_pick_image)?.let { startActivityForResult(it, PICK_PHOTO_REQUEST_ID) }
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start, so returning from the picker activity logs the screen again.
        analyticsManager.onScreenView(ScreenView.EDIT_PROFILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the photo pick request code is handled; other results only reach super.
        if (requestCode == PICK_PHOTO_REQUEST_ID) {
            continueUserPhotoUpload(resultCode, data)
        }
    }

    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<out String>, grantResults: IntArray ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // An empty grantResults array, such as from an interrupted request, does nothing. A
            // denial also shows nothing and does not retry.
            grantResults.firstOrNull()?.let { result ->
                if (result == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "got camera permission")
                    getPickImageIntent(requireContext(), R.string.edit_profile_photo_pick_image)?.let { startActivityForResult(it, PICK_PHOTO_REQUEST_ID) }
                }
            }
        }
    }

    private fun continueUserPhotoUpload(resultCode: Int, data: Intent?) {
        Log.d(TAG, "continueUserPhotoUpload: $resultCode - $data")
        // A cancelled pick returns silently. A successful pick whose image cannot be read gives
        // the save-error dialog in the elvis branch below.
        if (resultCode == Activity.RESULT_OK) {
            getImageFromResult(requireContext(), resultCode, data)?.let { image ->
                viewModel.onNewUserPhotoSelected(image).observe(viewLifecycleOwner) { status ->
                    when (status) {
                        // Each pick adds a new observer to the LiveData returned by the upload.
                        // Loading shows nothing, and only Success or Error opens a dialog.
                        Status.Loading -> Unit
                        Status.Success -> AlertDialogFragment.newInstance(R.string.edit_profile_photo_saved, false).show(childFragmentManager, "alert")
                        is Status.Error -> {
                            // This has the same fallback as the save errors: a null or empty
                            // message uses a resource text, otherwise the error's own message is
                            // shown.
                            if (status.message.isNullOrEmpty()) {
                                AlertDialogFragment.newInstance(R.string.edit_profile_photo_error_title, R.string.edit_profile_photo_error_message, false).show(childFragmentManager, "alert")
                            } else {
                                AlertDialogFragment.newInstance(getString(R.string.edit_profile_photo_error_title), status.message, false).show(childFragmentManager, "alert")
                            }
                        }
                        else -> Unit
                    }
                }
            } ?: AlertDialogFragment.newInstance(R.string.edit_profile_photo_error_title, R.string.edit_profile_photo_save_error, false).show(childFragmentManager, "alert")
        }
    }

    /**
     * Returns false when the fragment has no context or the package declares no permissions. In
     * the second case requestedPermissions is null.
     */
    private fun isCameraPermissionInManifest(): Boolean {
        return context?.let {
            val packageInfo = it.packageManager.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS)
            packageInfo.requestedPermissions?.contains(Manifest.permission.CAMERA) ?: false
        } ?: false
    }

    override fun onResume() {
        super.onResume()
        // The view model is told about each resume, including returns from the picker or the
        // permission dialog.
        viewModel.onResume()
    }

    companion object {
        private const val TAG = "EditProfileFragment"

        /**
         * These request codes route permission and activity results back to the right handler, so
         * the two must stay distinct.
         */
        private const val PERMISSIONS_REQUEST_CAMERA = 232
        private const val PICK_PHOTO_REQUEST_ID = 1996
    }
}
