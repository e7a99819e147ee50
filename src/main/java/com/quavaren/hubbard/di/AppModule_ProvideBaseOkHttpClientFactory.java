package com.quavaren.hubbard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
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
public final class AppModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  public AppModule_ProvideBaseOkHttpClientFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(cacheProvider.get());
  }

  public static AppModule_ProvideBaseOkHttpClientFactory create(Provider<Cache> cacheProvider) {
    return new AppModule_ProvideBaseOkHttpClientFactory(cacheProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(Cache cache) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseOkHttpClient(cache));
  }
}
