package com.quavaren.hubbard.ui.login;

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
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginFragment_MembersInjector(analyticsManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.login.LoginFragment.analyticsManager")
  public static void injectAnalyticsManager(LoginFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.login.LoginFragment.userRepository")
  public static void injectUserRepository(LoginFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
