/*
 * Builds NotificationsViewModel instances for Dagger by holding four providers and resolving them
 * only when get() is called. create wraps the providers in a new factory. get pulls one value from
 * each provider and passes them to newInstance, and newInstance calls the constructor directly.
 * The argument order of all three must therefore match the constructor's parameter order.
 */
package com.quavaren.hubbard.ui.notifications;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  // The provider is held unresolved and queried again on every get(), so the provider, not this
  // factory, decides whether the returned repository is shared.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NotificationRepository> notificationsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public NotificationsViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Providers are queried in constructor-parameter order, and each call creates a fresh view
    // model even when the providers return shared objects.
    return newInstance(appConfigRepositoryProvider.get(), notificationsRepositoryProvider.get(), analyticsManagerProvider.get(), applicationScopeProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NotificationsViewModel_Factory(appConfigRepositoryProvider, notificationsRepositoryProvider, analyticsManagerProvider, applicationScopeProvider);
  }

  // Static, so code that already has the four dependencies can build the view model without any
  // providers.
  public static NotificationsViewModel newInstance(AppConfigRepository appConfigRepository,
      NotificationRepository notificationsRepository, AnalyticsManager analyticsManager,
      CoroutineScope applicationScope) {
    return new NotificationsViewModel(appConfigRepository, notificationsRepository, analyticsManager, applicationScope);
  }
}
