/*
 * Builds a SmallPlayerViewModel for Dagger from three providers: the app config repository, the
 * podcast repository and the player manager. create wraps the providers in a factory. Each get
 * then reads every provider and passes the three values to newInstance, which calls the view
 * model's constructor, so each get returns a new view model.
 */
package com.quavaren.hubbard.ui.player;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmallPlayerViewModel_Factory implements Factory<SmallPlayerViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public SmallPlayerViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public SmallPlayerViewModel get() {
    // Providers are read at each call, not when the factory is built, and in the order the
    // constructor takes them.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), playerManagerProvider.get());
  }

  public static SmallPlayerViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new SmallPlayerViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, playerManagerProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without any
   * provider.
   */
  public static SmallPlayerViewModel newInstance(AppConfigRepository appConfigRepository, PodcastRepository podcastRepository, PlayerManager playerManager) {
    return new SmallPlayerViewModel(appConfigRepository, podcastRepository, playerManager);
  }
}
