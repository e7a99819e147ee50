package com.quavaren.hubbard.ui.register;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterFragment_MembersInjector(analyticsManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.register.RegisterFragment.analyticsManager")
  public static void injectAnalyticsManager(RegisterFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.register.RegisterFragment.userRepository")
  public static void injectUserRepository(RegisterFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
