/*
 * Builds FeedbackViewModel instances for dependency injection. The constructor stores one Provider
 * per dependency, and get() pulls a value from each provider and passes them to newInstance, which
 * calls the view model constructor. create is the static way to wrap three providers. newInstance
 * can also be called directly when the config repository, analytics manager and user repository
 * are already resolved.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks all three providers again and returns a new view model; whether the
   * dependencies are shared between calls depends on how those providers are scoped. The argument
   * order must match the constructor order: config repository, analytics manager, user repository.
   */
  @Override
  public FeedbackViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackViewModel_Factory(appConfigRepositoryProvider, analyticsManagerProvider, userRepositoryProvider);
  }

  public static FeedbackViewModel newInstance(AppConfigRepository appConfigRepository,
      AnalyticsManager analyticsManager,
      UserRepository userRepository) {
    return new FeedbackViewModel(appConfigRepository, analyticsManager, userRepository);
  }
}
