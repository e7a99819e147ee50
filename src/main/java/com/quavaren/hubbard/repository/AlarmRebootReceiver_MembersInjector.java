package com.quavaren.hubbard.repository;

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
public final class AlarmRebootReceiver_MembersInjector implements MembersInjector<AlarmRebootReceiver> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmRebootReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<AlarmRebootReceiver> create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmRebootReceiver_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(AlarmRebootReceiver instance) {
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmRebootReceiver.alarmRepository")
  public static void injectAlarmRepository(AlarmRebootReceiver instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmRebootReceiver.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmRebootReceiver instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
