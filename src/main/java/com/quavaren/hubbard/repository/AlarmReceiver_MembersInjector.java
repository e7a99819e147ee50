package com.quavaren.hubbard.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AlarmReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(alarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmReceiver.alarmRepository")
  public static void injectAlarmRepository(AlarmReceiver instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }
}
