package com.quavaren.hubbard.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.Cache;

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
public final class AppModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(contextProvider.get());
  }

  public static AppModule_ProvideOkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpCacheFactory(contextProvider);
  }

  public static Cache provideOkHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpCache(context));
  }
}
