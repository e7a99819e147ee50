/*
 * Builds PodcastCardViewModel instances for Dagger from five providers: the app config, podcast
 * and media repositories, the player manager and the connectivity manager. The factory holds only
 * these providers and keeps no other state. Each get() call reads every provider once and hands
 * the values to newInstance. create() is a static shorthand for the constructor. newInstance lets
 * a caller that already holds the five dependencies build the view model without providers.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PodcastCardViewModel_Factory implements Factory<PodcastCardViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public PodcastCardViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public PodcastCardViewModel get() {
    // Reads the providers in the constructor's parameter order. Because newInstance calls the
    // constructor, every get() returns a new view model, even if the providers return shared
    // objects.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), mediaRepositoryProvider.get(), playerManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static PodcastCardViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PodcastCardViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, mediaRepositoryProvider, playerManagerProvider, connectivityManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so a null here reaches the view model
   * unchecked.
   */
  public static PodcastCardViewModel newInstance(AppConfigRepository appConfigRepository, PodcastRepository podcastRepository, MediaRepository mediaRepository, PlayerManager playerManager, ConnectivityManager connectivityManager) {
    return new PodcastCardViewModel(appConfigRepository, podcastRepository, mediaRepository, playerManager, connectivityManager);
  }
}
