/*
 * Plays a YouTube video in an embedded player view, using the video argument passed in through
 * Navigation. A purely numeric argument is treated as a post ID; the post is fetched from the
 * repository, and its YouTube ID is played, or the raw argument if none is found. Loading only
 * starts once the player reports it is ready. A progress view stays visible while the player is
 * unstarted or buffering.
 */
package com.quavaren.hubbard.video

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.quavaren.hubbard.databinding.ActivityVideoBinding
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    private val args: VideoActivityArgs by navArgs()
    private lateinit var binding: ActivityVideoBinding

    @Inject
    lateinit var mediaRepository: MediaRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.d("VideoActivity", "onCreate: ${args.videoId}")

        // Registers the player view as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(binding.playerVideo)

        binding.playerVideo.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                try {
                    // A numeric ID is a post ID whose YouTube video ID is looked up first
                    val postId = args.videoId.toInt()
                    // Runs in the activity's lifecycle scope, so the lookup is cancelled if the
                    // activity is destroyed.
                    lifecycleScope.launch {
                        val videoId = when (val videoResource = mediaRepository.getPost(postId)) {
                            is Resource.Success -> {
                                Log.d("VideoActivity", "got video ID: ${videoResource.data.youtubeVideoId}")
                                // A post without a YouTube ID falls back to the numeric argument
                                // itself.
                                videoResource.data.youtubeVideoId ?: args.videoId
                            }
                            else -> {
                                args.videoId
                            }
                        }
                        // The helper autoplays when the lifecycle is resumed and only cues
                        // otherwise, starting at 0 seconds.
                        youTubePlayer.loadOrCueVideo(
                            lifecycle,
                            videoId,
                            0f,
                        )
                    }
                } catch (e: NumberFormatException) {
                    youTubePlayer.loadOrCueVideo(
                        lifecycle,
                        args.videoId,
                        0f,
                    )
                }
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                binding.progressVideo.visibility = when (state) {
                    PlayerConstants.PlayerState.UNSTARTED,
                    PlayerConstants.PlayerState.BUFFERING -> View.VISIBLE
                    else -> View.GONE
                }
            }
        })
    }
}
