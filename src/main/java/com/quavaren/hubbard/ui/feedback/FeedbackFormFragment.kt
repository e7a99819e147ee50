/*
 * Runs a feedback form screen bound to FeedbackFormViewModel and does the Android-side work the
 * view model asks for through flows. That work covers permission requests, gallery and camera
 * launches, multipart part creation from content URIs, and result or error dialogs. Media flows
 * from a photoVideoAction emission to startGalleryPick or startCameraCapture, then through
 * onActivityResult into handlePick or handleCapture, and finally back to
 * viewModel.onPhotoVideoFilePicked. cameraFile is shared by continueCameraCapture, handleCapture
 * and the saved-state methods, so a pending photo path survives recreation while the camera app is
 * in front. onCreate must give the view model its navigation view model and feedback item before
 * the view observes anything.
 */
package com.quavaren.hubbard.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.databinding.FragmentFeedbackFormBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType

@AndroidEntryPoint
class FeedbackFormFragment : Hilt_FeedbackFormFragment() {

    /**
     * Fragment-scoped, so form state lasts across view recreation but not beyond this fragment.
     */
    private val viewModel by viewModels<FeedbackFormViewModel>()

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Activity-scoped, so navigation events reach the host; it is shared with the view model in
     * onCreate and with the dialog listeners.
     */
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private val args by navArgs<FeedbackFormFragmentArgs>()
    /**
     * Assigned in onCreateView; the layout listeners and every observer in onViewCreated read it,
     * so none may run before inflation.
     */
    private lateinit var binding: FragmentFeedbackFormBinding

    /**
     * Last text size pushed to both option labels; the layout listeners compare against it so they
     * only reapply when the smallest size changes.
     */
    private var lastSmallestSize = 0

    /**
     * App-specific external pictures directory, or null when external storage is unavailable, in
     * which case temp photos go to the default temp directory.
     */
    private var picturesDir: File? = null
    /**
     * Temp file the camera app writes a photo into via EXTRA_OUTPUT; it is set before launch, read
     * in handleCapture and cleared (and deleted) once used or abandoned.
     */
    private var cameraFile: File? = null
    private lateinit var recordingProgressDrawable: PieProgressDrawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the pending photo path saved in onSaveInstanceState so a capture still resolves
        // after the process or fragment is recreated.
        savedInstanceState?.let { bundle ->
            cameraFile = bundle.getSerializable(STATE_CAMERA_FILE) as? File
        }

        // Both must be set here, before onViewCreated binds the view model, because the view model
        // reads them when reacting to UI events.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.feedbackItem = args.item
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackFormBinding.inflate(inflater, container, false)

        // Pie overlay for the recording image, drawn in a translucent white over a transparent
        // background.
        recordingProgressDrawable = PieProgressDrawable().apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            setColor(ContextCompat.getColor(requireContext(), R.color.whiteProgressOverlay))
            setPercent(40F)
        }
        binding.imageFeedbackFormProgress.setImageDrawable(recordingProgressDrawable)

        // Keep both option labels at the same (smallest) auto-sized text size
        binding.textFeedbackFormUseCamera.viewTreeObserver.addOnGlobalLayoutListener {
            // Each listener takes the smaller of the two labels' current auto-sized sizes in
            // pixels, e.g. camera 42px and library 36px gives 36.
            val smallestSize =
                minOf(binding.textFeedbackFormUseCamera.textSize.toInt(),
                    binding.textFeedbackFormSavedLibrary.textSize.toInt())
            // Without this guard, each call to setAutoSize would trigger another layout and so
            // another callback; with it, the second pass reads 36 again and stops.
            if (smallestSize != lastSmallestSize) {
                lastSmallestSize = smallestSize
                // A one-element preset array pins auto-sizing to exactly this size for both
                // labels.
                val textSizes = intArrayOf(smallestSize)
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormUseCamera,
                    textSizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormSavedLibrary,
                    textSizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }

        // Same logic as the listener above, attached to the other label so a layout change in
        // either one keeps them in step.
        binding.textFeedbackFormSavedLibrary.viewTreeObserver.addOnGlobalLayoutListener {
            val smallestSize =
                minOf(binding.textFeedbackFormUseCamera.textSize.toInt(),
                    binding.textFeedbackFormSavedLibrary.textSize.toInt())
            if (smallestSize != lastSmallestSize) {
                lastSmallestSize = smallestSize
                val textSizes = intArrayOf(smallestSize)
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormUseCamera,
                    textSizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormSavedLibrary,
                    textSizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // mkdirs makes sure the directory exists before createTempFile writes into it; a null
        // result leaves picturesDir null.
        picturesDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.apply { mkdirs() }

        // Rebuilds the drop-down adapter from each choice's text; a null list shows an empty
        // drop-down instead of failing.
        viewModel.toChoices.observe(viewLifecycleOwner) { choices ->
            binding.inputFeedbackFormTo.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_drop_down,
                    choices?.map { it.text } ?: emptyList()
                )
            )
        }
        // When the view model needs the microphone, an already granted permission is reported at
        // once; otherwise the answer arrives later in onRequestPermissionsResult.
        viewModel.isRecordPermissionNeeded
            .onEach { recordPermissionNeeded ->
                if (recordPermissionNeeded) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            PERMISSIONS_REQUEST_RECORD_AUDIO
                        )
                    } else {
                        viewModel.onRecordPermissionGranted()
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
        // Only gallery pick and camera capture need the fragment; any other action value is
        // ignored here.
        viewModel.photoVideoAction
            .onEach { photoVideoAction ->
                when (photoVideoAction) {
                    FeedbackFormViewModel.PhotoVideoAction.GALLERY_PICK -> {
                        startGalleryPick()
                    }
                    FeedbackFormViewModel.PhotoVideoAction.CAMERA_CAPTURE -> {
                        startCameraCapture()
                    }
                    else -> {}
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
        // The view model emits a URI, field name and media type; the fragment builds the multipart
        // part with its ContentResolver and hands the result straight back.
        viewModel.generateMultipartBodyPart
            .onEach { info ->
                viewModel.onMultipartBodyPartGenerated(
                    info.uri.asMultipartBodyPart(
                        requireContext().contentResolver,
                        info.fieldName,
                        info.mediaType
                    )
                )
            }
            .observeInLifecycle(viewLifecycleOwner)
        // Shows the sent confirmation only for a true emission; its buttons and cancel are routed
        // through MessageSentListener and the cancel callback below.
        viewModel.isFeedbackSent
            .onEach { isFeedbackSent ->
                if (isFeedbackSent) {
                    AlertDialogFragment.newInstance(R.string.feedback_message_sent, false).apply {
                        setAlertDialogFragmentListener(MessageSentListener(this@FeedbackFormFragment))
                        // Dismissing the dialog without a button counts as confirming, just like
                        // the negative button.
                        setAlertDialogFragmentCancelListener {
                            viewModel.onMessageSentConfirmed()
                        }
                        show(this@FeedbackFormFragment.childFragmentManager, "alert")
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
        // Maps each error kind to its own message dialog; other values show nothing.
        viewModel.error
            .onEach { errorType ->
                when (errorType) {
                    FeedbackFormViewModel.FeedbackError.RECORD_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.feedback_record_error, false).show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.PLAYBACK_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.feedback_playback_error, false).show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.SEND_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.feedback_send_error, false).show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.EMPTY_MESSAGE -> {
                        AlertDialogFragment.newInstance(R.string.feedback_empty_message, false).show(childFragmentManager, "alert")
                    }
                    // Unlike the other errors, this dialog gets a listener whose positive button
                    // opens the login chooser.
                    FeedbackFormViewModel.FeedbackError.NOT_LOGGED_IN -> {
                        AlertDialogFragment.newInstance(R.string.feedback_not_logged_in_message, true).let {
                            it.setAlertDialogFragmentListener(NotLoggedInListener(this@FeedbackFormFragment))
                            it.show(childFragmentManager, "alert")
                        }
                    }
                    else -> {}
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * Logs one screen view per visible start, chosen by the item's subtype; any other subtype logs
     * nothing.
     */
    override fun onStart() {
        super.onStart()
        when (args.item) {
            is FeedbackItem.Audio -> {
                analyticsManager.onScreenView(ScreenView.FEEDBACK_AUDIO)
            }
            is FeedbackItem.Message -> {
                analyticsManager.onScreenView(ScreenView.FEEDBACK_MESSAGE)
            }
            is FeedbackItem.PhotoVideo -> {
                analyticsManager.onScreenView(ScreenView.FEEDBACK_PHOTO_VIDEO)
            }
            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the pending photo file, possibly null, so onCreate can restore it after the camera
        // returns to a recreated fragment.
        outState.putSerializable(STATE_CAMERA_FILE, cameraFile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The MIME type comes from the ContentResolver for the returned URI; it is null when
            // there is no data, no URI, or the provider reports no type.
            RESULT_REQUEST_GALLERY -> {
                handlePick(
                    resultCode,
                    data,
                    data?.data?.let { requireContext().contentResolver.getType(it) }
                )
            }
            // Camera results go through the same lookup, but handleCapture can fall back to
            // cameraFile when no URI is returned.
            RESULT_REQUEST_CAMERA -> {
                Log.d(TAG, "onActivityResult: $resultCode - $data")
                handleCapture(
                    resultCode,
                    data,
                    data?.data?.let { requireContext().contentResolver.getType(it) }
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty result, as from an interrupted request, as not granted; a
        // denial simply does nothing for either request code.
        if (requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.onRecordPermissionGranted()
        } else if (requestCode == PERMISSIONS_REQUEST_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            continueCameraCapture()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Asks whether to browse videos or pictures before launching the picker, since each pick uses
     * one MIME filter.
     */
    private fun startGalleryPick() {
        AlertDialogFragment.newInstance(
            R.string.feedback_choose_gallery_type,
            R.string.feedback_choose_gallery_videos,
            R.string.feedback_choose_gallery_pictures
        ).apply {
            setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                    continueGalleryPick("video/*")
                }

                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                    continueGalleryPick("image/*")
                }
            })
            show(this@FeedbackFormFragment.childFragmentManager, "alert")
        }
    }

    /**
     * Results return through onActivityResult under RESULT_REQUEST_GALLERY; with no app to handle
     * ACTION_PICK, an unavailable-gallery dialog is shown instead.
     */
    private fun continueGalleryPick(type: String) {
        try {
            startActivityForResult(
                Intent(Intent.ACTION_PICK)
                    .setType(type),
                RESULT_REQUEST_GALLERY
            )
        } catch (ex: ActivityNotFoundException) {
            AlertDialogFragment.newInstance(R.string.feedback_gallery_unavailable, false).show(childFragmentManager, "alert")
        }
    }

    /**
     * Returns false when detached. requestedPermissions is null when the manifest requests no
     * permissions, which the elvis also maps to false.
     */
    private fun isCameraPermissionInManifest(): Boolean {
        val context = context ?: return false
        return context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions
            ?.contains(Manifest.permission.CAMERA)
            ?: false
    }

    /**
     * A runtime CAMERA request is made only when the manifest declares CAMERA and it is not yet
     * granted; otherwise capture starts directly, and after a grant onRequestPermissionsResult
     * continues it.
     */
    private fun startCameraCapture() {
        if (isCameraPermissionInManifest() &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        } else {
            continueCameraCapture()
        }
    }

    /**
     * Builds a photo intent aimed at a new temp file; if that fails it falls back to video-only
     * capture, and both paths report under RESULT_REQUEST_CAMERA.
     */
    private fun continueCameraCapture() {
        val takePictureIntent = try {
            // createTempFile adds random characters after the timestamp prefix, so two captures in
            // the same second get distinct names. A null picturesDir makes it use the default temp
            // directory.
            val file = File.createTempFile(
                SimpleDateFormat(FILE_DATE_FORMAT, Locale.US).format(Date()),
                ".jpg",
                picturesDir)
            // Recorded before the URI is built so the catch below can delete the file if a later
            // step throws.
            cameraFile = file
            // The authority has to match the app's FileProvider; getUriForFile throws
            // IllegalArgumentException when the file is outside its configured paths, which lands
            // in the catch.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                file
            )

            // The grant flags let the chosen camera app write the photo into the provider URI.
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } catch (ex: Exception) {
            // On failure, any created file is removed and the intent becomes null, which selects
            // the video-only branch below.
            Log.w(TAG, "Error creating temp file for camera photo", ex)
            cameraFile?.delete()
            cameraFile = null
            null
        }
        if (takePictureIntent != null) {
            Log.d(TAG, "startActivityForResult with capture picture intent")
            try {
                // The chooser offers photo capture plus a 90-second video capture as an extra
                // option, so the user picks either from one sheet.
                startActivityForResult(
                    Intent.createChooser(
                        takePictureIntent,
                        getString(R.string.feedback_choose_picture_or_video)
                    )
                        .putExtra(
                            Intent.EXTRA_INITIAL_INTENTS,
                            arrayOf(
                                Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 90)
                            )
                        ),
                    RESULT_REQUEST_CAMERA
                )
            } catch (ex: ActivityNotFoundException) {
                // No camera app means the temp file will never be written, so it is removed before
                // the dialog is shown.
                cameraFile?.delete()
                cameraFile = null
                AlertDialogFragment.newInstance(R.string.feedback_camera_unavailable, false).show(childFragmentManager, "alert")
            }
        }
        // Without a temp file for the photo, fall back to video capture only
        if (takePictureIntent == null) {
            // Video capture returns its own URI, so no temp file is needed here.
            Log.d(TAG, "startActivityForResult without capture picture intent")
            try {
                startActivityForResult(
                    Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 90),
                    RESULT_REQUEST_CAMERA
                )
            } catch (ex: ActivityNotFoundException) {
                AlertDialogFragment.newInstance(R.string.feedback_camera_unavailable, false).show(childFragmentManager, "alert")
            }
        }
    }

    /**
     * Accepts only image/ or video/ types; e.g. application/pdf shows the not-chosen dialog. A
     * RESULT_OK with missing data or type falls to the else-if and shows the pick error, while a
     * plain cancel is silent.
     */
    private fun handlePick(resultCode: Int, data: Intent?, type: String?) {
        Log.d(TAG, "handlePick: $resultCode, $data, $type")
        if (resultCode == Activity.RESULT_OK && data != null && type != null) {
            if (!type.startsWith("image/") && !type.startsWith("video/")) {
                AlertDialogFragment.newInstance(R.string.feedback_not_chosen, false).show(childFragmentManager, "alert")
            } else {
                // A null URI in an otherwise valid result is ignored without a dialog.
                data.data?.let { uri ->
                    viewModel.onPhotoVideoFilePicked(uri, type.toMediaType())
                }
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            AlertDialogFragment.newInstance(R.string.feedback_pick_error, false).show(childFragmentManager, "alert")
        }
    }

    /**
     * A URI returned in the result, typical of video capture, takes priority and the unused temp
     * photo file is deleted. Otherwise the photo written to cameraFile is used. Any non-OK result
     * discards the temp file.
     */
    private fun handleCapture(resultCode: Int, data: Intent?, type: String?) {
        Log.d(TAG, "handleCapture: $resultCode, $data, $type, $cameraFile")
        if (resultCode == Activity.RESULT_OK) {
            var handled = false
            val uri = data?.data
            if (data != null && uri != null) {
                handled = true
                cameraFile?.delete()
                cameraFile = null
                // A returned URI whose type is null or not image/ or video/ shows the not-chosen
                // dialog instead of being sent.
                if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                    viewModel.onPhotoVideoFilePicked(uri, type.toMediaType())
                } else {
                    AlertDialogFragment.newInstance(R.string.feedback_not_chosen, false).show(childFragmentManager, "alert")
                }
            }
            // With no returned URI, the photo is assumed to be in cameraFile; if that is null as
            // well, nothing happens.
            if (!handled) {
                val file = cameraFile
                if (file != null) {
                    try {
                        val uri = Uri.fromFile(file)
                        // Missing types default to image/jpg. toMediaType throws
                        // IllegalArgumentException for a malformed type string, which shows the
                        // capture error and discards the file.
                        viewModel.onPhotoVideoFilePicked(uri, (type ?: "image/jpg").toMediaType())
                    } catch (ex: IllegalArgumentException) {
                        AlertDialogFragment.newInstance(R.string.feedback_capture_error, false).run {
                            show(this@FeedbackFormFragment.childFragmentManager, "alert")
                        }
                        file.delete()
                        cameraFile = null
                    }
                }
            }
        } else {
            cameraFile?.delete()
            cameraFile = null
            // Cancelling is silent; any other non-OK code shows the capture error.
            if (resultCode != Activity.RESULT_CANCELED) {
                AlertDialogFragment.newInstance(R.string.feedback_capture_error, false).show(childFragmentManager, "alert")
            }
        }
    }

    /**
     * Routes the sent dialog's buttons: positive leaves the screen and negative only confirms to
     * the view model.
     */
    private class MessageSentListener(
        private val feedbackFormFragment: FeedbackFormFragment
    ) : AlertDialogFragment.AlertDialogFragmentListener {

        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
            feedbackFormFragment.navigationViewModel.processEvent(
                NavigationViewModel.NavigationEvent.NavigateBack
            )
        }

        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
            feedbackFormFragment.viewModel.onMessageSentConfirmed()
        }
    }

    /**
     * Positive opens the login chooser through the shared navigation view model; negative just
     * closes the dialog.
     */
    private class NotLoggedInListener(
        private val feedbackFormFragment: FeedbackFormFragment
    ) : AlertDialogFragment.AlertDialogFragmentListener {

        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
            feedbackFormFragment.navigationViewModel.processEvent(
                NavigationViewModel.NavigationEvent.NavigateTo(R.id.action_global_loginChooserListFragment)
            )
        }

        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
    }

    companion object {
        private const val TAG = "FeedbackFormFragment"
        /**
         * The request codes tell permission and activity results apart in their callbacks, so each
         * pair must differ.
         */
        private const val PERMISSIONS_REQUEST_CAMERA = 249
        private const val PERMISSIONS_REQUEST_RECORD_AUDIO = 247
        private const val RESULT_REQUEST_CAMERA = 1984
        private const val RESULT_REQUEST_GALLERY = 1943
        /**
         * Prefix for temp photo names; createTempFile appends random characters after it.
         */
        private const val FILE_DATE_FORMAT = "yyyyMMdd_HHmmss"
        private const val STATE_CAMERA_FILE = "camera_file"
    }
}
