/*
 * Drives the mini-player bar. The layout is bound to SmallPlayerViewModel through data binding,
 * and the view model gets the activity's NavigationViewModel in onCreate, before any view exists.
 * The fragment passes resume and pause through to it, shows the unmute prompt when its flow emits
 * true, and turns a mostly horizontal fling into onSwiped.
 */
package com.quavaren.hubbard.ui.player

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentSmallPlayerBinding
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.flow.onEach

/**
 * The mini-player bar: the player's title and art, play/stop, a tap opens the player card and a
 * swipe sideways stops playback and hides the bar.
 */
@AndroidEntryPoint
class SmallPlayerFragment : Hilt_SmallPlayerFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentSmallPlayerBinding

    private val viewModel: SmallPlayerViewModel by viewModels()
    /**
     * Scoped to the activity, so the bar shares one instance with the activity's other screens.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSmallPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Collection stops with the view; false emissions do nothing.
        viewModel.showUnmuteToPlay.onEach { show ->
            if (show) {
                showUnmuteToPlay()
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // A sideways fling on the bar is the swipe that stops playback and hides the bar; taps
        // still reach the bar's click handling.
        val swipeDetector = GestureDetectorCompat(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // A fling with velocityX -1200 and velocityY 300 counts as a swipe, one with 200
                // and 800 does not, and equal speeds are rejected.
                if (abs(velocityX) <= abs(velocityY)) return false
                viewModel.onSwiped()
                return true
            }
        })
        view.setOnTouchListener { _, event ->
            if (swipeDetector.onTouchEvent(event)) {
                // Turning the rest of the gesture into a cancel keeps the end of a fling from also
                // registering as a tap.
                event.action = MotionEvent.ACTION_CANCEL
            }
            // Always false, so the view's own touch and click handling still sees every event.
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super, with the fragment already resumed.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwarded after super, so it runs once the fragment has left the resumed state.
        viewModel.onPause()
    }
}
