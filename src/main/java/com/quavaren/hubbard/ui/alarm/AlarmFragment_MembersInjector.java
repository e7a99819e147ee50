package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.manager.AnalyticsManager;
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
public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AlarmFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AlarmFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlarmFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.alarm.AlarmFragment.analyticsManager")
  public static void injectAnalyticsManager(AlarmFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
