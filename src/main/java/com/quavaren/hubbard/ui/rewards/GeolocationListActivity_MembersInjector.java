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
public final class GeolocationListActivity_MembersInjector implements MembersInjector<GeolocationListActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GeolocationListActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GeolocationListActivity> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GeolocationListActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GeolocationListActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.rewards.GeolocationListActivity.analyticsManager")
  public static void injectAnalyticsManager(GeolocationListActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
