package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;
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
public final class RewardPopupDialogFragment_MembersInjector implements MembersInjector<RewardPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RewardPopupDialogFragment_MembersInjector(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RewardPopupDialogFragment> create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RewardPopupDialogFragment_MembersInjector(appConfigRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardPopupDialogFragment instance) {
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment.appConfigRepository")
  public static void injectAppConfigRepository(RewardPopupDialogFragment instance, AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment.userRepository")
  public static void injectUserRepository(RewardPopupDialogFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
