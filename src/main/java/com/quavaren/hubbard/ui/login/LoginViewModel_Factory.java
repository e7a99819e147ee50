/*
 * Builds LoginViewModel instances for Dagger from two providers, resolving both on every get, so
 * each call yields a new view model built from whatever instances the providers return at that
 * moment.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are kept instead of values, so resolution waits until get runs.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  // Lets callers that already hold both repositories build the view model without going through
  // providers.
  public static LoginViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository) {
    return new LoginViewModel(appConfigRepository, userRepository);
  }
}
