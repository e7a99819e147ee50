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
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FeedbackFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.FeedbackFragment.analyticsManager")
  public static void injectAnalyticsManager(FeedbackFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
