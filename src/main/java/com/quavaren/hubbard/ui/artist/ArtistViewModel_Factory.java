/*
 * Builds ArtistViewModel from four providers and resolves each one only when get is called. create
 * wraps the providers, and newInstance takes dependencies that are already in hand.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ArtistRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  // The providers are stored unresolved, so building the factory touches none of the repositories
  // or the service.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HllService> hllServiceProvider;

  public ArtistViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HllService> hllServiceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hllServiceProvider = hllServiceProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Each call asks every provider for an instance and returns a new view model; whether those
    // instances are shared depends on how each provider is scoped.
    return newInstance(appConfigRepositoryProvider.get(), artistRepositoryProvider.get(), userRepositoryProvider.get(), hllServiceProvider.get());
  }

  public static ArtistViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HllService> hllServiceProvider) {
    return new ArtistViewModel_Factory(appConfigRepositoryProvider, artistRepositoryProvider, userRepositoryProvider, hllServiceProvider);
  }

  public static ArtistViewModel newInstance(AppConfigRepository appConfigRepository, ArtistRepository artistRepository, UserRepository userRepository, HllService hllService) {
    // Passes the arguments straight to the constructor in its parameter order, with no providers
    // involved.
    return new ArtistViewModel(appConfigRepository, artistRepository, userRepository, hllService);
  }
}
