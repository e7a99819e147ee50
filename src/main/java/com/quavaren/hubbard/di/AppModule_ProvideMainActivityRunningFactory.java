package com.quavaren.hubbard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.MutableStateFlow;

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
public final class AppModule_ProvideMainActivityRunningFactory implements Factory<MutableStateFlow<Boolean>> {
  @Override
  public MutableStateFlow<Boolean> get() {
    return provideMainActivityRunning();
  }

  public static AppModule_ProvideMainActivityRunningFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<Boolean> provideMainActivityRunning() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainActivityRunning());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMainActivityRunningFactory INSTANCE = new AppModule_ProvideMainActivityRunningFactory();
  }
}
