package com.quavaren.hubbard.ui.artist;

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
public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ArtistFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ArtistFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ArtistFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ArtistFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.artist.ArtistFragment.analyticsManager")
  public static void injectAnalyticsManager(ArtistFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
