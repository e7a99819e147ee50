package com.quavaren.hubbard.di;

import android.content.Context;
import com.quavaren.hubbard.repository.PodcastDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePodcastDatabaseFactory implements Factory<PodcastDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePodcastDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastDatabase get() {
    return providePodcastDatabase(contextProvider.get());
  }

  public static AppModule_ProvidePodcastDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePodcastDatabaseFactory(contextProvider);
  }

  public static PodcastDatabase providePodcastDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePodcastDatabase(context));
  }
}
