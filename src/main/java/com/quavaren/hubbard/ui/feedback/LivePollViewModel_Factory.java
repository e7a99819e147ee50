/*
 * Builds LivePollViewModel from four providers. Each get() asks every provider for an instance and
 * passes them to the constructor, so each call yields a new view model. The constructor and create
 * only store the providers. newInstance takes the dependencies directly for callers that already
 * hold them.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LivePollViewModel_Factory implements Factory<LivePollViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LivePollViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LivePollViewModel get() {
    // Providers are read on every get, not when the factory is made, so whatever scope each
    // provider carries decides whether instances are shared between view models.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static LivePollViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePollViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, apiServiceProvider, analyticsManagerProvider);
  }

  public static LivePollViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository,
      ApiService apiService,
      AnalyticsManager analyticsManager) {
    // The argument order must match the constructor: config repository, user repository, API
    // service, then analytics.
    return new LivePollViewModel(appConfigRepository, userRepository, apiService, analyticsManager);
  }
}
