package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;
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
public final class AlarmDialogFragment_MembersInjector implements MembersInjector<AlarmDialogFragment> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmDialogFragment_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<AlarmDialogFragment> create(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmDialogFragment_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(AlarmDialogFragment instance) {
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.alarm.AlarmDialogFragment.alarmRepository")
  public static void injectAlarmRepository(AlarmDialogFragment instance, AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.alarm.AlarmDialogFragment.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmDialogFragment instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
