/*
 * Dagger factory that builds a ProfileViewModel from four providers. Each get call asks every
 * provider for an instance and passes them in the constructor's order, so a new view model is made
 * per call; newInstance does the same construction from values already at hand.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are held, not resolved, until get runs, so nothing is built when the factory itself
  // is created.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HllService> hllServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order must match ProfileViewModel's constructor: app config, user repository,
    // service, analytics.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), hllServiceProvider.get(), analyticsManagerProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static ProfileViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HllService> hllServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, hllServiceProvider, analyticsManagerProvider);
  }

  // Used where the dependencies are already at hand; no provider is involved.
  public static ProfileViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository, HllService hllService, AnalyticsManager analyticsManager) {
    return new ProfileViewModel(appConfigRepository, userRepository, hllService, analyticsManager);
  }
}
