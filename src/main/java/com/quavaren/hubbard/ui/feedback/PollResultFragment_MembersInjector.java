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
public final class PollResultFragment_MembersInjector implements MembersInjector<PollResultFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PollResultFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PollResultFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PollResultFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PollResultFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.PollResultFragment.analyticsManager")
  public static void injectAnalyticsManager(PollResultFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
