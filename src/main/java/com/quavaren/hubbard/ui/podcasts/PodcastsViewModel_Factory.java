/*
 * Creates PodcastsViewModel for Dagger from a podcast repository provider and an analytics
 * provider. get() reads both providers once per call and passes the values to newInstance, which
 * calls the constructor. create() wraps the constructor, and the factory keeps no other state.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.PodcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PodcastsViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PodcastsViewModel get() {
    // Each call builds a new view model; any sharing of the repository or analytics manager
    // depends on how their providers are scoped.
    return newInstance(podcastRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static PodcastsViewModel_Factory create(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PodcastsViewModel_Factory(podcastRepositoryProvider, analyticsManagerProvider);
  }

  public static PodcastsViewModel newInstance(PodcastRepository podcastRepository, AnalyticsManager analyticsManager) {
    return new PodcastsViewModel(podcastRepository, analyticsManager);
  }
}
