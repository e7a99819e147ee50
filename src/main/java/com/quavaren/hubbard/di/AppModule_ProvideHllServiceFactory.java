package com.quavaren.hubbard.di;

import com.quavaren.hubbard.services.HllService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.moshi.MoshiConverterFactory;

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
public final class AppModule_ProvideHllServiceFactory implements Factory<HllService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<HllService.HllErrorParser> errorParserProvider;

  public AppModule_ProvideHllServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<HllService.HllErrorParser> errorParserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public HllService get() {
    return provideHllService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), errorParserProvider.get());
  }

  public static AppModule_ProvideHllServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<HllService.HllErrorParser> errorParserProvider) {
    return new AppModule_ProvideHllServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider, errorParserProvider);
  }

  public static HllService provideHllService(OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory, HllService.HllErrorParser errorParser) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHllService(okHttpClient, moshiConverterFactory, errorParser));
  }
}
