/*
 * Shows the details of one contest that arrives as a navigation argument. onCreate gives the view
 * model the activity-scoped navigation view model and the contest before any view exists.
 * onViewCreated then attaches the data binding to the view lifecycle. onStart reports a screen
 * view every time the fragment becomes visible.
 */
package com.quavaren.hubbard.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentContestBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContestFragment: Hilt_ContestFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentContestBinding
    private val viewModel: ContestViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: ContestFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared at activity scope, so goBack in the view model can drive the activity's
        // navigation.
        viewModel.navigationViewModel = navigationViewModel

        // Runs on every onCreate, including recreation, so the contest is simply set again from
        // the arguments.
        viewModel.setContest(args.contest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, the binding would not observe LiveData such as the contest.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

    }

    override fun onStart() {
        super.onStart()
        // Sits in onStart rather than onCreate, so coming back from another screen or from the
        // background logs a new view.
        analyticsManager.onScreenView(ScreenView.CONTEST_DETAILS)
    }

}
