package com.quavaren.hubbard;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerAdManager;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<PlayerAdManager> playerAdManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PlayerAdManager> playerAdManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.playerAdManagerProvider = playerAdManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PlayerAdManager> playerAdManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new MainActivity_MembersInjector(analyticsManagerProvider, nowPlayingRepositoryProvider, playerAdManagerProvider, userRepositoryProvider, rewardRepositoryProvider, applicationScopeProvider, mainActivityRunningProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectPlayerAdManager(instance, playerAdManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.analyticsManager")
  public static void injectAnalyticsManager(MainActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.nowPlayingRepository")
  public static void injectNowPlayingRepository(MainActivity instance, NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.playerAdManager")
  public static void injectPlayerAdManager(MainActivity instance, PlayerAdManager playerAdManager) {
    instance.playerAdManager = playerAdManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.userRepository")
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.rewardRepository")
  public static void injectRewardRepository(MainActivity instance, RewardRepository rewardRepository) {
    instance.rewardRepository = rewardRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(MainActivity instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.mainActivityRunning")
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(MainActivity instance, MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }
}
