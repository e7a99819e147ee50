/*
 * Creates HelpViewModel instances for Dagger from five providers: two repositories, the analytics
 * manager and two strings. get resolves all five and passes them to newInstance, the single place
 * the constructor is called. create is the static entry point that wraps providers it is given.
 */
package com.quavaren.hubbard.ui.help;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // The two String providers are told apart only by their position. Swapping versionStringProvider
  // and helpEmailFormatProvider in create or in the constructor would still compile, but each
  // value would reach the other parameter.
  private final Provider<String> versionStringProvider;

  private final Provider<String> helpEmailFormatProvider;

  public HelpViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> versionStringProvider,
      Provider<String> helpEmailFormatProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.versionStringProvider = versionStringProvider;
    this.helpEmailFormatProvider = helpEmailFormatProvider;
  }

  @Override
  public HelpViewModel get() {
    // Providers are read in constructor order on every call, so each get returns a new view model.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get(), versionStringProvider.get(), helpEmailFormatProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> versionStringProvider,
      Provider<String> helpEmailFormatProvider) {
    return new HelpViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, analyticsManagerProvider, versionStringProvider, helpEmailFormatProvider);
  }

  // The parameter order mirrors the HelpViewModel constructor, and both strings are passed through
  // unchanged.
  public static HelpViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository, AnalyticsManager analyticsManager, String versionString, String helpEmailFormat) {
    return new HelpViewModel(appConfigRepository, userRepository, analyticsManager, versionString, helpEmailFormat);
  }
}
