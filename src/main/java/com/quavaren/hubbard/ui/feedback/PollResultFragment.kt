/*
 * Shows the percentage results of one poll, picked by a navigation argument, as one inflated row
 * per result. onCreate gives the view model the activity-scoped navigation view model and the poll
 * id before any view exists. onViewCreated binds the layout and observes two streams: results
 * rebuild the rows, and a load error opens a dialog whose every way of closing reports back to the
 * view model. onStart logs a screen view whose kind depends on whether the poll is archived.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.databinding.FragmentPollResultBinding
import com.quavaren.hubbard.databinding.ItemPollResultBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PollResultFragment :
    Hilt_PollResultFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    internal val viewModel: PollResultViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PollResultFragmentArgs by navArgs()

    private lateinit var binding: FragmentPollResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the activity's navigation view model only through this field, so it
        // is set before the poll id starts any work.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPollId(args.pollId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, data-binding expressions in the layout would not update from
        // LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Null results are ignored, so the rows shown last stay on screen.
        viewModel.results.observe(viewLifecycleOwner) { results ->
            if (results != null) showResults(results)
        }

        viewModel.error.onEach { error ->
            when (error) {
                PollResultViewModel.ResultError.LOAD_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.poll_result_error, false).apply {
                        // The positive button, the negative button and cancelling all call
                        // onLoadErrorConfirmed, so the view model hears of the dismissal however
                        // the dialog is closed.
                        setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(alertDialogFragment: AlertDialogFragment) {
                                viewModel.onLoadErrorConfirmed()
                            }

                            override fun onAlertDialogNegativeButton(alertDialogFragment: AlertDialogFragment) {
                                viewModel.onLoadErrorConfirmed()
                            }
                        })
                        setAlertDialogFragmentCancelListener {
                            viewModel.onLoadErrorConfirmed()
                        }
                    }.show(childFragmentManager, "alert")
                }

                else -> {
                    // No-op
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()

        // This runs on each start, so coming back to the screen logs another screen view.
        val screenView = if (args.isArchived) {
            ScreenView.ARCHIVED_POLL_DETAILS
        } else {
            ScreenView.LIVE_POLL_DETAILS
        }
        analyticsManager.onScreenView(screenView)
    }

    private fun showResults(results: List<PollPercentage>) {
        // Clearing first stops rows from piling up when results arrive again. For example, two
        // emissions of three results leave three rows, not six.
        binding.containerPollResults.removeAllViews()

        val inflater = LayoutInflater.from(requireContext())
        for (result in results) {
            ItemPollResultBinding.inflate(inflater, binding.containerPollResults, false).apply {
                // Each row has its own binding, so its lifecycle owner and view model are set here
                // just as for the main layout.
                lifecycleOwner = this@PollResultFragment.viewLifecycleOwner
                this.viewModel = this@PollResultFragment.viewModel
                item = result
                binding.containerPollResults.addView(root)
            }
        }
    }

}
