package com.quavaren.hubbard.ui.menu;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public MenuViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<PlayerManager> playerManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<PlayerManager> playerManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MenuViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider);
  }

  public static MenuViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository, PlayerManager playerManager, AnalyticsManager analyticsManager, ConnectivityManager connectivityManager) {
    return new MenuViewModel(appConfigRepository, userRepository, playerManager, analyticsManager, connectivityManager);
  }
}
