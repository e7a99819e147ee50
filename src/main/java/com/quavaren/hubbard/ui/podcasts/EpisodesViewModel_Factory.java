/*
 * Builds an EpisodesViewModel for Dagger from three providers: the app config repository, the
 * podcast repository and a PodcastItem passed in as the downloads podcast. create wraps the
 * providers in a factory. Each get reads every provider once and passes the values to newInstance,
 * which calls the constructor, so each get returns a new view model.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  /**
   * Its value reaches the constructor as the downloadsPodcast argument.
   */
  private final Provider<PodcastItem> downloadsPodcastProvider;

  public EpisodesViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // Providers are read at each call, in the order the constructor takes them.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), downloadsPodcastProvider.get());
  }

  public static EpisodesViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new EpisodesViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, downloadsPodcastProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without any
   * provider.
   */
  public static EpisodesViewModel newInstance(AppConfigRepository appConfigRepository, PodcastRepository podcastRepository, PodcastItem downloadsPodcast) {
    return new EpisodesViewModel(appConfigRepository, podcastRepository, downloadsPodcast);
  }
}
