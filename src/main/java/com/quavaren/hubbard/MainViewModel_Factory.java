/*
 * Builds MainViewModel instances for Dagger from nine providers, one per constructor argument. The
 * constructor and create() only store the providers. Each get() asks every provider for a value,
 * in the constructor's parameter order, and passes them to newInstance, which calls the
 * MainViewModel constructor. So every call yields a new MainViewModel, while sharing of the
 * dependencies is left to the providers.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public MainViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves all nine dependencies on every call, then builds a new view model; whether two
    // calls get the same repository or manager depends only on how that provider was bound.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), listeningStateRepositoryProvider.get(), notificationRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor; like it, it performs no lookups.
   */
  public static MainViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new MainViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, listeningStateRepositoryProvider, notificationRepositoryProvider, userRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider, applicationScopeProvider);
  }

  /**
   * Builds from already-resolved values, so callers holding instances rather than providers, such
   * as get(), go through the one place that calls the MainViewModel constructor.
   */
  public static MainViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, ListeningStateRepository listeningStateRepository,
      NotificationRepository notificationRepository, UserRepository userRepository,
      PlayerManager playerManager, AnalyticsManager analyticsManager,
      ConnectivityManager connectivityManager, CoroutineScope applicationScope) {
    return new MainViewModel(appConfigRepository, rewardRepository, listeningStateRepository, notificationRepository, userRepository, playerManager, analyticsManager, connectivityManager, applicationScope);
  }
}
