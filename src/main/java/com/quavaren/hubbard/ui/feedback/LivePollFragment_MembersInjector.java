package com.quavaren.hubbard.ui.feedback;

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
public final class LivePollFragment_MembersInjector implements MembersInjector<LivePollFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LivePollFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LivePollFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePollFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LivePollFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.LivePollFragment.analyticsManager")
  public static void injectAnalyticsManager(LivePollFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
