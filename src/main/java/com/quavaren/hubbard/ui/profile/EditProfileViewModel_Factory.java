/*
 * Supplies EditProfileViewModel instances to dependency injection from providers of the app-config
 * and user repositories.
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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Both providers are asked on every call, app config first, and a new view model is built each
    // time; the argument order must match the constructor's parameter order.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only stores the providers; nothing is requested from them until get is called.
    return new EditProfileViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  // Constructs from repositories already in hand, bypassing the providers.
  public static EditProfileViewModel newInstance(AppConfigRepository appConfigRepository, UserRepository userRepository) {
    return new EditProfileViewModel(appConfigRepository, userRepository);
  }
}
