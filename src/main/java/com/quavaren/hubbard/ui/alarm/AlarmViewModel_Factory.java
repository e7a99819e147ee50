/*
 * Creates AlarmViewModel instances from two providers. get asks each provider for its current
 * value on every call and hands both, configuration repository first, to newInstance, which calls
 * the constructor. create and the public constructor only store the providers, so nothing is
 * fetched until get runs.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.hubbard.repository.AppConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AlarmViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AlarmViewModel get() {
    // A new view model is built on each call, and any reuse of the repositories depends on what
    // the providers return.
    return newInstance(appConfigRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static AlarmViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmViewModel_Factory(appConfigRepositoryProvider, alarmRepositoryProvider);
  }

  public static AlarmViewModel newInstance(AppConfigRepository appConfigRepository, AlarmRepository alarmRepository) {
    return new AlarmViewModel(appConfigRepository, alarmRepository);
  }
}
