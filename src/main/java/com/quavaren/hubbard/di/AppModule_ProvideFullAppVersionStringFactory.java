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
public final class AppModule_ProvideFullAppVersionStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFullAppVersionStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideFullAppVersionString(contextProvider.get());
  }

  public static AppModule_ProvideFullAppVersionStringFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFullAppVersionStringFactory(contextProvider);
  }

  public static String provideFullAppVersionString(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFullAppVersionString(context));
  }
}
