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
public final class FeedbackFormFragment_MembersInjector implements MembersInjector<FeedbackFormFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FeedbackFormFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FeedbackFormFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackFormFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFormFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.FeedbackFormFragment.analyticsManager")
  public static void injectAnalyticsManager(FeedbackFormFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
