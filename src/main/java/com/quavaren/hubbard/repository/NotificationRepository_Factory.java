/*
 * Dagger factory for NotificationRepository. It keeps four providers, and each get pulls one value
 * from each and passes them to newInstance, which calls the constructor. The class holds no
 * instance, so every get call constructs a new repository. newInstance is static, so code with
 * ready values can build one without providers.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import com.quavaren.hubbard.data.hll.PingResponse;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The repository receives the flow itself, so it shares PingResponse updates with every other
   * holder of the same binding.
   */
  private final Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider;

  public NotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider) {
    this.contextProvider = contextProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pingResponseStateFlowProvider = pingResponseStateFlowProvider;
  }

  @Override
  public NotificationRepository get() {
    // Arguments follow the constructor's parameter order. Providers are asked in that order each
    // time get is called.
    return newInstance(contextProvider.get(), hllServiceProvider.get(), userRepositoryProvider.get(), pingResponseStateFlowProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider) {
    return new NotificationRepository_Factory(contextProvider, hllServiceProvider, userRepositoryProvider, pingResponseStateFlowProvider);
  }

  public static NotificationRepository newInstance(Context context, HllService hllService,
      UserRepository userRepository, MutableStateFlow<PingResponse> pingResponseStateFlow) {
    return new NotificationRepository(context, hllService, userRepository, pingResponseStateFlow);
  }
}
