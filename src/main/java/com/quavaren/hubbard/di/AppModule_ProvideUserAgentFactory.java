package com.quavaren.hubbard.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserAgentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(contextProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUserAgentFactory(contextProvider);
  }

  public static String provideUserAgent(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgent(context));
  }
}
