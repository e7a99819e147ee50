package com.quavaren.hubbard.di;

import com.quavaren.hubbard.services.CustomHeaderInterceptor;
import com.quavaren.hubbard.services.OfflineCacheInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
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
public final class AppModule_ProvideServiceOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  public AppModule_ProvideServiceOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<String> userAgentProvider,
      Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    this.userAgentProvider = userAgentProvider;
    this.customHeaderInterceptorProvider = customHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideServiceOkHttpClient(okHttpClientProvider.get(), offlineCacheInterceptorProvider.get(), userAgentProvider.get(), customHeaderInterceptorProvider.get());
  }

  public static AppModule_ProvideServiceOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<String> userAgentProvider,
      Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider) {
    return new AppModule_ProvideServiceOkHttpClientFactory(okHttpClientProvider, offlineCacheInterceptorProvider, userAgentProvider, customHeaderInterceptorProvider);
  }

  public static OkHttpClient provideServiceOkHttpClient(OkHttpClient okHttpClient,
      OfflineCacheInterceptor offlineCacheInterceptor, String userAgent,
      CustomHeaderInterceptor customHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideServiceOkHttpClient(okHttpClient, offlineCacheInterceptor, userAgent, customHeaderInterceptor));
  }
}
