package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastsFragment_MembersInjector implements MembersInjector<PodcastsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastItem> downloadsPodcastProvider;

  public PodcastsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  public static MembersInjector<PodcastsFragment> create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new PodcastsFragment_MembersInjector(analyticsManagerProvider, downloadsPodcastProvider);
  }

  @Override
  public void injectMembers(PodcastsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.podcasts.PodcastsFragment.analyticsManager")
  public static void injectAnalyticsManager(PodcastsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.podcasts.PodcastsFragment.downloadsPodcast")
  @Named("downloadsPodcast")
  public static void injectDownloadsPodcast(PodcastsFragment instance, PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
