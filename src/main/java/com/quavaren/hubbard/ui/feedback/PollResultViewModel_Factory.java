/*
 * Builds PollResultViewModel from three providers for config, user data and the API. Each get()
 * asks every provider for an instance and constructs a new view model. create and the constructor
 * only store the providers. newInstance builds directly from dependencies the caller already
 * holds.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PollResultViewModel_Factory implements Factory<PollResultViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PollResultViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PollResultViewModel get() {
    // Providers are read on every call, so each view model gets whatever instance its provider
    // hands out at that moment.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static PollResultViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PollResultViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, apiServiceProvider);
  }

  public static PollResultViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository,
      ApiService apiService) {
    // Argument order must match the constructor: config repository, user repository, API service.
    return new PollResultViewModel(appConfigRepository, userRepository, apiService);
  }
}
