/*
 * Builds a RegisterViewModel from an AppConfigRepository provider and a UserRepository provider.
 * get asks both providers at each call and constructs a new view model, while newInstance builds
 * one from dependencies already resolved.
 */
package com.quavaren.hubbard.ui.register;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Every call returns a new view model; whether the repositories are shared depends only on
    // what the providers return.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  // Bypasses the providers, so the caller supplies both repositories directly.
  public static RegisterViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository) {
    return new RegisterViewModel(appConfigRepository, userRepository);
  }
}
