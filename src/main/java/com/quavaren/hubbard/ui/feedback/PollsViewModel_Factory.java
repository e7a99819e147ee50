/*
 * Builds PollsViewModel instances for Dagger and resolves both repositories from their providers
 * on every get call. newInstance is the one place the constructor is called, for callers that
 * already have both dependencies.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PollsViewModel_Factory implements Factory<PollsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PollsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PollsViewModel get() {
    // Both providers are asked again on each call, so every call returns a new view model.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PollsViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PollsViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The argument order mirrors the view model's constructor.
   */
  public static PollsViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new PollsViewModel(appConfigRepository, userRepository);
  }
}
