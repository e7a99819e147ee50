package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;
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
public final class RegisterPopupDialogFragment_MembersInjector implements MembersInjector<RegisterPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RegisterPopupDialogFragment_MembersInjector(Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<RegisterPopupDialogFragment> create(Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegisterPopupDialogFragment_MembersInjector(appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterPopupDialogFragment instance) {
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment.appConfigRepository")
  public static void injectAppConfigRepository(RegisterPopupDialogFragment instance, AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
