/*
 * Sets the seven injected fields of HubbardMediaCompanionService for Dagger. Each dependency has
 * one Provider, kept by the constructor or by create. injectMembers pulls one value from each
 * provider in declaration order and passes it to a static setter, which assigns the service field
 * directly. Along with player, repository and analytics objects, the service receives a shared
 * MutableStateFlow<Boolean>. That flow is named mainActivityRunning, so both the service and
 * whatever else is bound to the same name can watch or change one flag.
 */
package com.quavaren.hubbard.media;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HubbardMediaCompanionService_MembersInjector implements MembersInjector<HubbardMediaCompanionService> {
  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies a mutable flow, not a plain Boolean, so the service sees later changes to the flag
   * instead of one value copied at injection time.
   */
  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  /**
   * Parameter order here, in create and in injectMembers must stay aligned. Swapping two providers
   * of the same type would compile yet inject the wrong object.
   */
  public HubbardMediaCompanionService_MembersInjector(Provider<PlayerManager> playerManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    this.playerManagerProvider = playerManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
  }

  /**
   * Static factory that returns the MembersInjector interface type, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<HubbardMediaCompanionService> create(
      Provider<PlayerManager> playerManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new HubbardMediaCompanionService_MembersInjector(playerManagerProvider, notificationRepositoryProvider, nowPlayingRepositoryProvider, listeningStateRepositoryProvider, userRepositoryProvider, analyticsManagerProvider, mainActivityRunningProvider);
  }

  @Override
  public void injectMembers(HubbardMediaCompanionService instance) {
    // Every field is set before injectMembers returns, so the service should only read these
    // fields after injection has finished. Otherwise they are still null.
    injectPlayerManager(instance, playerManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectListeningStateRepository(instance, listeningStateRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // If the provider for this flow is scoped, the service gets the same instance as other holders
    // of the name. If it is unscoped, the flow is private to this service.
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
  }

  public static void injectPlayerManager(HubbardMediaCompanionService instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  /**
   * Like the other setters, this one only assigns. It does no null check, so a null from the
   * provider is stored as is.
   */
  public static void injectNotificationRepository(HubbardMediaCompanionService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectNowPlayingRepository(HubbardMediaCompanionService instance,
      NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectListeningStateRepository(HubbardMediaCompanionService instance,
      ListeningStateRepository listeningStateRepository) {
    instance.listeningStateRepository = listeningStateRepository;
  }

  public static void injectUserRepository(HubbardMediaCompanionService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsManager(HubbardMediaCompanionService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The qualifier binds this MutableStateFlow<Boolean> to the mainActivityRunning binding, so
   * another Boolean flow in the graph cannot be injected here by mistake.
   */
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(HubbardMediaCompanionService instance,
      MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }
}
