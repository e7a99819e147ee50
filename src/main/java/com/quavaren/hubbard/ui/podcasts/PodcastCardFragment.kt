/*
 * Hosts the podcast player card. onCreate gives the card's view model the activity's
 * NavigationViewModel and the episode from the navigation arguments. onViewCreated then binds the
 * layout to the view model. Resume, pause and finished seek-bar drags are forwarded to the view
 * model. The card's close action reaches navigation only through the reference set in onCreate.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.databinding.FragmentPodcastCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The podcast player card, shown by the main screen in its bottom sheet.
 */
@AndroidEntryPoint
class PodcastCardFragment : Hilt_PodcastCardFragment() {
    private lateinit var binding: FragmentPodcastCardBinding

    private val viewModel: PodcastCardViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: PodcastCardFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on every onCreate, because the card's view model outlives a recreated
        // fragment and the activity's view model is the one to report to.
        viewModel.navigationViewModel = navigationViewModel
        // Only on a fresh start: after recreation the view model still holds its episode, and
        // applying the arguments again with play set would call play a second time.
        if (savedInstanceState == null) {
            // An episode id wins. The episode item is used only when the id is null.
            args.episodeId?.let {
                setEpisodeId(it)
            } ?: args.episodeItem?.let {
                setEpisode(it, args.play, args.episodeList?.toList())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPodcastCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle, so the bound LiveData stops updating when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Only a drag by the listener seeks; the bound position moves the bar otherwise.
        binding.seekPodcastCard.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The bar's progress is taken as the position. The view model ignores it unless
                // the card's episode is the one in the player.
                viewModel.onSeek(seekBar.progress.toLong())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are passed on so the player manager can follow whether the card is in
        // the foreground.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    fun setEpisodeId(episodeId: String) {
        viewModel.setEpisodeId(episodeId)
    }

    fun setEpisode(episode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        viewModel.setEpisode(episode, play, episodeList)
    }
}
