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
public final class ContestFragment_MembersInjector implements MembersInjector<ContestFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ContestFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ContestFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContestFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ContestFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.rewards.ContestFragment.analyticsManager")
  public static void injectAnalyticsManager(ContestFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
