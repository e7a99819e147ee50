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
public final class PollsFragment_MembersInjector implements MembersInjector<PollsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PollsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PollsFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PollsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PollsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.PollsFragment.analyticsManager")
  public static void injectAnalyticsManager(PollsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
