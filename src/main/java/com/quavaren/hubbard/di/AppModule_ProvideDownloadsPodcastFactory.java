package com.quavaren.hubbard.di;

import android.content.Context;
import com.quavaren.hubbard.data.api.PodcastItem;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDownloadsPodcastFactory implements Factory<PodcastItem> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadsPodcastFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastItem get() {
    return provideDownloadsPodcast(contextProvider.get());
  }

  public static AppModule_ProvideDownloadsPodcastFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadsPodcastFactory(contextProvider);
  }

  public static PodcastItem provideDownloadsPodcast(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadsPodcast(context));
  }
}
