/*
 * Fills the four injected fields of HubbardMediaBrowserService for Dagger. The constructor or
 * create keeps one Provider per dependency. injectMembers asks each provider for a value and hands
 * it to the matching static setter, which writes the service field directly. Because the setters
 * assign fields with no accessor, those fields must be visible from this package.
 */
package com.quavaren.hubbard.media;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HubbardMediaBrowserService_MembersInjector implements MembersInjector<HubbardMediaBrowserService> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the value for injectDownloadsPodcast, whose downloadsPodcast name qualifier picks
   * which PodcastItem binding is meant.
   */
  private final Provider<PodcastItem> downloadsPodcastProvider;

  public HubbardMediaBrowserService_MembersInjector(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  public static MembersInjector<HubbardMediaBrowserService> create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new HubbardMediaBrowserService_MembersInjector(podcastRepositoryProvider, playerManagerProvider, analyticsManagerProvider, downloadsPodcastProvider);
  }

  @Override
  public void injectMembers(HubbardMediaBrowserService instance) {
    // Each provider's get runs once per injectMembers call, in this order, so an unscoped provider
    // yields a new object for every injected service.
    injectPodcastRepository(instance, podcastRepositoryProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  /**
   * Static so that code already holding a repository can set this one field without building a
   * Provider.
   */
  public static void injectPodcastRepository(HubbardMediaBrowserService instance,
      PodcastRepository podcastRepository) {
    instance.podcastRepository = podcastRepository;
  }

  public static void injectPlayerManager(HubbardMediaBrowserService instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectAnalyticsManager(HubbardMediaBrowserService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The name qualifier keeps this field apart from any other PodcastItem binding in the graph, so
   * the downloads item is never swapped for an unqualified one.
   */
  @Named("downloadsPodcast")
  public static void injectDownloadsPodcast(HubbardMediaBrowserService instance,
      PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
