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
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RewardsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RewardsFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.rewards.RewardsFragment.analyticsManager")
  public static void injectAnalyticsManager(RewardsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
