package com.quavaren.hubbard.ui.rewards;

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
public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RewardFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RewardFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.rewards.RewardFragment.analyticsManager")
  public static void injectAnalyticsManager(RewardFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
