/*
 * Builds HomeViewModel instances for Dagger from nine providers, one per constructor dependency.
 * The constructor or the static create method stores the providers; each get() then asks every
 * provider for a value and passes the nine results, in a fixed order, to newInstance, which calls
 * the HomeViewModel constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers entirely.
 */
package com.quavaren.hubbard.ui.home;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get()
   * runs; whether a fresh object or a shared one comes back is up to each provider.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Stores the providers without null checks; a null provider only fails later, with a
   * NullPointerException when get() calls it.
   */
  public HomeViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so providers are queried in the order app
    // config, reward, media, user, now playing, podcast, player, analytics, connectivity. Each
    // call yields a new HomeViewModel, and if any provider throws, no view model is built.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), mediaRepositoryProvider.get(), userRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), podcastRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers build the factory without naming the
   * constructor.
   */
  public static HomeViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new HomeViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, mediaRepositoryProvider, userRepositoryProvider, nowPlayingRepositoryProvider, podcastRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider);
  }

  /**
   * All nine arguments are passed positionally, so their order must match the HomeViewModel
   * constructor exactly; adding a dependency means changing this method, get(), create and the
   * fields together.
   */
  public static HomeViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, MediaRepository mediaRepository,
      UserRepository userRepository, NowPlayingRepository nowPlayingRepository,
      PodcastRepository podcastRepository, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ConnectivityManager connectivityManager) {
    return new HomeViewModel(appConfigRepository, rewardRepository, mediaRepository, userRepository, nowPlayingRepository, podcastRepository, playerManager, analyticsManager, connectivityManager);
  }
}
