/*
 * Renders a live poll chosen by navigation argument as either checkboxes or radio buttons and
 * reports the user's choices to LivePollViewModel. onCreate hands the view model the
 * activity-scoped NavigationViewModel and the poll id before any view exists. onViewCreated then
 * rebuilds the input rows each time the poll LiveData emits and shows an alert dialog for each
 * error the view model emits. When the user is not logged in, the dialog's positive button routes
 * to the login destination.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FormField
import com.quavaren.hubbard.data.api.PollFieldType
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.FragmentLivePollBinding
import com.quavaren.hubbard.databinding.ItemLivePollCheckboxBinding
import com.quavaren.hubbard.databinding.ItemLivePollRadioButtonBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LivePollFragment : Hilt_LivePollFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentLivePollBinding
    /**
     * Fragment-scoped, so it survives configuration changes but not leaving this screen; the item
     * layouts bind to this same instance.
     */
    internal val viewModel: LivePollViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: LivePollFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are set in onCreate, before onViewCreated starts observing, so the view
        // model has them before the poll is first rendered; they are reassigned whenever the
        // fragment is recreated.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.pollId = args.pollId
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLivePollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null poll, a null field, or any field type other than checkbox or radio button leaves
        // the current inputs untouched.
        viewModel.poll.observe(viewLifecycleOwner) {
            it?.let { poll ->
                poll.field?.let { field ->
                    when (field.pollFieldType) {
                        PollFieldType.CHECKBOX -> showCheckBoxes(field)
                        PollFieldType.RADIO_BUTTON -> showRadioButtons(field)
                        else -> {}
                    }
                }
            }
        }

        // Errors are handled in onEach; the observer only keeps the flow collected while the view is alive
        FlowObserver(viewLifecycleOwner, viewModel.error.onEach {
            when (it) {
                // All three dialogs share the tag "alert"; only NOT_LOGGED_IN gets a listener, so
                // the other two have no button actions.
                LivePollViewModel.PollError.EMPTY_VOTE -> {
                    AlertDialogFragment.newInstance(R.string.poll_empty_message, false)
                        .show(childFragmentManager, "alert")
                }
                LivePollViewModel.PollError.SUBMIT_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.poll_submit_error, false)
                        .show(childFragmentManager, "alert")
                }
                LivePollViewModel.PollError.NOT_LOGGED_IN -> {
                    val fragment =
                        AlertDialogFragment.newInstance(R.string.feedback_not_logged_in_message, true)
                    // The listener keeps a reference to this fragment so its positive button can
                    // reach navigationViewModel.
                    fragment.setAlertDialogFragmentListener(NotLoggedInListener(this))
                    fragment.show(childFragmentManager, "alert")
                }
                else -> {} // Do nothing
            }
        }) {}
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so each return to the foreground records another screen view.
        analyticsManager.onScreenView(ScreenView.LIVE_POLL_DETAILS)
    }

    private fun showCheckBoxes(formField: FormField) {
        // Hiding the other group keeps only one kind of input visible when the field type changes
        // between emissions.
        binding.groupLivePollRadioButtons.visibility = View.GONE
        // Clearing first stops a repeated poll emission from appending duplicate rows. The
        // container is already visible, so a null choices or pollInputs list leaves it shown but
        // empty.
        binding.containerLivePollCheckboxes.removeAllViews()
        binding.containerLivePollCheckboxes.visibility = View.VISIBLE
        val choices = formField.choices ?: return
        val inputs = formField.pollInputs ?: return

        val inflater = LayoutInflater.from(requireContext())
        for (choice in choices) {
            // Choices are paired with inputs by matching label to choice text, and the first match
            // wins. For example, choices A, B and C with inputs labelled A and C give two
            // checkboxes, and B is dropped.
            val input = inputs.firstOrNull { it.label == choice.text } ?: continue
            val checkboxBinding = ItemLivePollCheckboxBinding.inflate(
                inflater,
                binding.containerLivePollCheckboxes,
                false
            )
            // Each row gets the view lifecycle so its bindings stop with the view.
            checkboxBinding.lifecycleOwner = viewLifecycleOwner
            checkboxBinding.viewModel = viewModel
            checkboxBinding.item = choice.text
            (checkboxBinding.root as? MaterialCheckBox)
                ?.setOnCheckedChangeListener { _, isChecked -> viewModel.onChoiceCheckedChanged(input.id, choice.value, isChecked) }
            binding.containerLivePollCheckboxes.addView(checkboxBinding.root)
        }
    }

    private fun showRadioButtons(formField: FormField) {
        // Unlike the checkbox path, this path does not need pollInputs, so every choice gets a
        // button.
        binding.containerLivePollCheckboxes.visibility = View.GONE
        binding.groupLivePollRadioButtons.removeAllViews()
        binding.groupLivePollRadioButtons.visibility = View.VISIBLE
        val choices = formField.choices ?: return

        val inflater = LayoutInflater.from(requireContext())
        for (choice in choices) {
            val radioButtonBinding = ItemLivePollRadioButtonBinding.inflate(
                inflater,
                binding.groupLivePollRadioButtons,
                false
            )
            radioButtonBinding.lifecycleOwner = viewLifecycleOwner
            radioButtonBinding.viewModel = viewModel
            radioButtonBinding.item = choice.text
            (radioButtonBinding.root as? MaterialRadioButton)
                ?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Only the newly checked button reports, with a fixed input id and true.
                        // The button losing its check sends nothing.
                        viewModel.onChoiceCheckedChanged("1", choice.value, true)
                    }
                }
            binding.groupLivePollRadioButtons.addView(radioButtonBinding.root)
        }
    }

    /**
     * The positive button opens the login screen. The negative button leaves the poll as it is.
     */
    private class NotLoggedInListener(
        private val livePollFragment: LivePollFragment
    ) : AlertDialogFragment.AlertDialogFragmentListener {

        /**
         * Navigation goes through the activity-scoped view model rather than the fragment's own
         * navigation controller.
         */
        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
            livePollFragment.navigationViewModel.navigateTo(Destination.Login())
        }

        /**
         * Dismissing with the negative button sends no event, so the poll screen stays as it was.
         */
        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
    }
}
