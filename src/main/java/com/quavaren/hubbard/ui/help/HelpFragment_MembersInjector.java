package com.quavaren.hubbard.ui.help;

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
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.help.HelpFragment.analyticsManager")
  public static void injectAnalyticsManager(HelpFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
