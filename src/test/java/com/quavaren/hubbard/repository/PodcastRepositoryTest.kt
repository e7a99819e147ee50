/*
 * Drives PodcastRepository and ListeningStateRepository through podcast ranking, paging episodes
 * into the database, looking up single episodes, downloads through DownloadManager, and saved play
 * positions and listening state. Most results are LiveData, which the await helper keeps active
 * with a no-op observer until a value passes its condition. After the backend is shut down, the
 * checks show what is answered from the database.
 */
package com.quavaren.hubbard.repository

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.PodcastItem
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The podcast jobs through PodcastRepository and ListeningStateRepository, against the
 * stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class PodcastRepositoryTest {
    private val app = TestApp()
    private val podcasts get() = app.podcastRepository

    @After
    fun close() = app.close()

    /**
     * Wrapping the value in a one-element list gives waitFor a non-null result even when T is a
     * nullable type; single() unwraps it.
     */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        observeForever { }
        return app.waitFor { value?.takeIf(condition)?.let(::listOf) }.single()
    }

    /**
     * Waits until the podcast list is a Success that contains this id, then returns that item.
     */
    private fun podcast(id: Int): PodcastItem =
        app.waitFor { (podcasts.podcasts.value as? Resource.Success)?.data?.firstOrNull { it.id == id } }

    @Test
    fun listsPodcastsByRank() {
        podcast(7)
        // The list is in rank order, so 7 comes before 8.
        assertEquals(listOf(7, 8), podcasts.podcasts.value.data!!.map { it.id })
        assertEquals("Morning\u2019s Show", podcasts.podcasts.value.data!!.first().title.toString())
        assertTrue(app.run { podcasts.getPodcast(8).first() } is Resource.Success)
        assertTrue(app.run { podcasts.getPodcast(99).first() } is Resource.Error)
    }

    @Test
    fun pagesEpisodesIntoTheDatabase() {
        val episodes = podcasts.getEpisodesForPodcast(podcast(7))
        // Waits until all four episodes have been paged in; they come back newest id first.
        val list = episodes.data.await { it.size == 4 }
        assertEquals(listOf(104, 103, 102, 101), list.map { it!!.id })
        assertEquals(Status.Success, episodes.status.await())

        // Kept in the database: found without the server.
        app.backend.shutdown()
        // Found by id from the database with the backend down.
        assertEquals(103, (app.run { podcasts.getEpisodeSynchronous(103) } as Resource.Success).data!!.id)
        assertEquals(4, app.run { podcasts.getEpisodeList(list.first()!!) }.size)
        // A refresh that fails says so.
        podcasts.refreshEpisodesForPodcast(podcast(7))
        assertTrue(episodes.status.await { it is Status.Error } is Status.Error)
    }

    @Test
    fun findsSingleEpisodesByIdAndSlug() {
        assertEquals(201, (app.run { podcasts.getEpisodeSynchronous(201) } as Resource.Success).data!!.id)
        // An episode can also be found by its slug.
        assertEquals(101, (app.run { podcasts.getEpisodeSynchronous("morning-101") } as Resource.Success).data!!.id)
        assertTrue(app.run { podcasts.getEpisodeSynchronous(999) } is Resource.Error)
    }

    @Test
    fun downloadsAnEpisodeAndRemovesIt() {
        val episode = (app.run { podcasts.getEpisodeSynchronous(201) } as Resource.Success).data!!
        // Loads podcast 8's two episodes into the database before the download starts.
        podcasts.getEpisodesForPodcast(podcast(8)).data.await { it.size == 2 }
        val available = podcasts.isDownloadsAvailable()
        // Before any download, no downloads are reported as available.
        assertFalse(available.await())

        val progress = podcasts.download(episode)
        progress.observeForever { }
        assertTrue(available.await { it })
        val downloadManager = app.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one request has been given to DownloadManager.
        assertEquals(1, shadowOf(downloadManager).requestCount)

        val downloads = podcasts.getDownloadedEpisodes().data.await { it.size == 1 }
        assertEquals(201, downloads.single()!!.id)

        // Removing the download makes the availability go back to false.
        app.run { podcasts.removeDownload(podcasts.getEpisode(201).await()!!) }
        assertFalse(available.await { !it })
    }

    @Test
    fun keepsWhereAnEpisodeWasLeft() {
        val listening = app.listeningStateRepository
        val episode = (app.run { podcasts.getEpisodeSynchronous(101) } as Resource.Success).data!!
        // Positions are stored per audio url, and 0 is stored and read back like any other value.
        listening.setPlayPosition(episode.audioUrl, 61_000)
        assertEquals(61_000, listening.getPlayPosition(episode.audioUrl))
        listening.setPlayPosition(episode.audioUrl, 0)
        assertEquals(0, listening.getPlayPosition(episode.audioUrl))

        listening.listeningState = ListeningStateRepository.ListeningState(episode)
        assertEquals(episode, listening.listeningState!!.toPodcastEpisode())
        // The state of a day ago is forgotten.
        listening.listeningState = ListeningStateRepository.ListeningState(System.currentTimeMillis() - 25 * 60 * 60 * 1000L, true)
        assertEquals(null, listening.listeningState)
    }
}
