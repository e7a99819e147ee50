package com.quavaren.hubbard.ui.podcasts;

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
public final class EpisodesFragment_MembersInjector implements MembersInjector<EpisodesFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EpisodesFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<EpisodesFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EpisodesFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(EpisodesFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.podcasts.EpisodesFragment.analyticsManager")
  public static void injectAnalyticsManager(EpisodesFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
