/*
 * Creates ResetPasswordViewModel instances for dependency injection. The factory holds providers
 * for the app-config and user repositories. On each get it pulls one value from each provider and
 * passes them, in that order, to the view model constructor. The static create and newInstance
 * methods build the factory or the view model directly from given inputs.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are queried on every call, so each get builds a new view model.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository) {
    return new ResetPasswordViewModel(appConfigRepository, userRepository);
  }
}
