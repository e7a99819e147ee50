package com.quavaren.hubbard.messaging;

import com.quavaren.hubbard.repository.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubbardMessagingService_MembersInjector implements MembersInjector<HubbardMessagingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public HubbardMessagingService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<HubbardMessagingService> create(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new HubbardMessagingService_MembersInjector(userRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(HubbardMessagingService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.messaging.HubbardMessagingService.userRepository")
  public static void injectUserRepository(HubbardMessagingService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.messaging.HubbardMessagingService.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(HubbardMessagingService instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
