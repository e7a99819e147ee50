/*
 * Builds FeedbackFormViewModel as a Dagger Factory. It stores one Provider for each constructor
 * parameter and does not resolve them at construction. Each get() asks every provider for a value
 * and passes the results to newInstance. create wraps the constructor, and newInstance calls the
 * view model constructor for callers that already hold the values.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.SavedStateHandle;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackFormViewModel_Factory implements Factory<FeedbackFormViewModel> {
  /**
   * The providers are kept unresolved, so a dependency is fetched only when get() runs, never
   * while the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordAudioManager> recordAudioManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FeedbackFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordAudioManagerProvider = recordAudioManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call makes a new view model; whether the managers and repositories inside are shared
   * depends on how their providers are bound.
   */
  @Override
  public FeedbackFormViewModel get() {
    // Arguments go in the view model's constructor order: saved state, app config, user, recorder,
    // player, analytics, API.
    return newInstance(savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), userRepositoryProvider.get(), recordAudioManagerProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), apiServiceProvider.get());
  }

  public static FeedbackFormViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // Only stores the seven providers; nothing is fetched until get().
    return new FeedbackFormViewModel_Factory(savedStateHandleProvider, appConfigRepositoryProvider, userRepositoryProvider, recordAudioManagerProvider, playerManagerProvider, analyticsManagerProvider, apiServiceProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency.
   */
  public static FeedbackFormViewModel newInstance(SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository,
      UserRepository userRepository,
      RecordAudioManager recordAudioManager,
      PlayerManager playerManager,
      AnalyticsManager analyticsManager,
      ApiService apiService) {
    return new FeedbackFormViewModel(savedStateHandle, appConfigRepository, userRepository, recordAudioManager, playerManager, analyticsManager, apiService);
  }
}
