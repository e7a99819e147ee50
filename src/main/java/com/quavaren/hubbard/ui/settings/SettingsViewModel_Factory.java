/*
 * Dagger factory for SettingsViewModel. get() asks each repository provider for an instance and
 * passes both to the constructor. create builds the factory from providers, and newInstance builds
 * the view model from ready repositories.
 */
package com.quavaren.hubbard.ui.settings;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Builds a new SettingsViewModel on each call; whether the repositories are shared depends on
    // how their providers are scoped.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static SettingsViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository) {
    return new SettingsViewModel(appConfigRepository, userRepository);
  }
}
