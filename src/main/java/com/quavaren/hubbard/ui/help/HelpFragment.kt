/*
 * Runs the help screen: a station-specific message, a list of help menu items, and a contact form
 * whose validation errors and send requests arrive from HelpViewModel as flows. onCreate gives the
 * view model the activity-scoped NavigationViewModel before any view exists. onCreateView inflates
 * the layout and clears each field's error once it is edited. onViewCreated then binds the view
 * model and subscribes to its LiveData and flows with the view's lifecycle. Errors appear on the
 * matching input layouts and focus moves to the first field in error, while a send request opens
 * an email app chooser.
 */
package com.quavaren.hubbard.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.databinding.FragmentHelpBinding
import com.quavaren.hubbard.databinding.ItemHelpInAppBinding
import com.quavaren.hubbard.databinding.ItemHelpUrlBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    private val viewModel: HelpViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentHelpBinding

    @Inject lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before onCreateView, so it is already set when onViewCreated binds the layout
        // to the view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)

        // The errors flow below only ever sets errors and never clears them, so these watchers are
        // what remove an error once the field is edited.
        binding.inputHelpFirstName.addClearErrorWatcher(binding.tilHelpFirstName)
        binding.inputHelpLastName.addClearErrorWatcher(binding.tilHelpLastName)
        binding.inputHelpEmail.addClearErrorWatcher(binding.tilHelpEmail)
        binding.inputHelpMessage.addClearErrorWatcher(binding.tilHelpMessage)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.stationName.observe(viewLifecycleOwner) {
            // A null station name leaves the previous text in place; otherwise the name is
            // inserted into the format string and the result is parsed as HTML.
            if (it != null) {
                binding.textHelpMessage.text =
                    HtmlCompat.fromHtml(getString(R.string.help_message_format, it), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        viewModel.menuItems.observe(viewLifecycleOwner) { updateMenuItems(it) }

        val errorsFlow = viewModel.errors.onEach { errors ->
            HelpViewModel.HelpError.values().forEach {
                val (layout, messageRes) = when (it) {
                    HelpViewModel.HelpError.EMPTY_FIRST_NAME -> binding.tilHelpFirstName to R.string.help_no_first_name
                    HelpViewModel.HelpError.EMPTY_LAST_NAME -> binding.tilHelpLastName to R.string.help_no_last_name
                    HelpViewModel.HelpError.EMPTY_EMAIL_ADDRESS -> binding.tilHelpEmail to R.string.help_no_email
                    HelpViewModel.HelpError.BAD_EMAIL_ADDRESS -> binding.tilHelpEmail to R.string.help_bad_email
                    HelpViewModel.HelpError.EMPTY_MESSAGE -> binding.tilHelpMessage to R.string.help_no_question
                }
                if (it in errors) {
                    layout.error = getString(messageRes)
                }
            }
            // Called after every layout has been updated, so focus lands on the topmost field that
            // still shows an error.
            updateErrorFocus()
        }
        // The handling happens in onEach above, which is why the block passed here is empty.
        FlowObserver(viewLifecycleOwner, errorsFlow) {}

        val sendMessageFlow = viewModel.sendMessage.onEach {
            // The message/rfc822 type is what makes the chooser offer email apps for the address,
            // subject and body from the emitted message.
            ShareCompat.IntentBuilder(requireActivity())
                .setType("message/rfc822")
                .addEmailTo(it.emailTo)
                .setSubject(it.emailSubject)
                .setText(it.message)
                .setChooserTitle(R.string.help_email_chooser_prompt)
                .startChooser()
        }
        FlowObserver(viewLifecycleOwner, sendMessageFlow) {}
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart rather than onCreate, so a screen view is recorded every time the
        // fragment becomes visible again.
        analyticsManager.onScreenView(ScreenView.HELP)
    }

    private fun updateErrorFocus() {
        // Branches follow the form's top-to-bottom order, and only the first field with an error
        // gets focus.
        when {
            binding.tilHelpFirstName.error != null -> binding.inputHelpFirstName.requestFocus()
            binding.tilHelpLastName.error != null -> binding.inputHelpLastName.requestFocus()
            binding.tilHelpEmail.error != null -> binding.inputHelpEmail.requestFocus()
            binding.tilHelpMessage.error != null -> binding.inputHelpMessage.requestFocus()
        }
    }

    private fun updateMenuItems(menuItems: List<MenuItem>?) {
        // Menu item views sit between the two spacer views; replace whatever is there now.
        var firstMenuIndex = binding.containerHelp.indexOfChild(binding.spaceHelpAboveMenuItems)
        firstMenuIndex += 1
        val lastMenuIndex = binding.containerHelp.indexOfChild(binding.spaceHelpBelowMenuItems)

        // indexOfChild returns -1 for a missing spacer, so either spacer being absent skips the
        // rebuild. For example, spacers at 3 and 6 give firstMenuIndex 4 and remove two views, at
        // 4 and 5.
        if (firstMenuIndex > 0 && lastMenuIndex > 1) {
            binding.containerHelp.removeViews(firstMenuIndex, lastMenuIndex - firstMenuIndex)
            if (!menuItems.isNullOrEmpty()) {
                var positionIndex = firstMenuIndex
                val layoutInflater = LayoutInflater.from(binding.containerHelp.context)
                menuItems.forEach { item ->
                    val itemView = when (item.itemType) {
                        MenuType.IN_APP -> ItemHelpInAppBinding.inflate(
                            layoutInflater, binding.containerHelp, false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                            viewModel = this@HelpFragment.viewModel
                            this.item = item
                        }.root
                        MenuType.URL -> ItemHelpUrlBinding.inflate(
                            layoutInflater, binding.containerHelp, false
                        ).apply {
                            lifecycleOwner = viewLifecycleOwner
                            viewModel = this@HelpFragment.viewModel
                            this.item = item
                        }.root
                        // A divider yields null, and return@forEach skips it without advancing
                        // positionIndex.
                        MenuType.DIVIDER -> null
                    } ?: return@forEach
                    // Inserting at an increasing positionIndex keeps the rows in list order, just
                    // above the lower spacer.
                    binding.containerHelp.addView(itemView, positionIndex)
                    positionIndex += 1
                }
            }
        }
    }

}
