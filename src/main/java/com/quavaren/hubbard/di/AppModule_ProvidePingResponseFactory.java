package com.quavaren.hubbard.di;

import com.quavaren.hubbard.data.hll.PingResponse;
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
public final class AppModule_ProvidePingResponseFactory implements Factory<MutableStateFlow<PingResponse>> {
  @Override
  public MutableStateFlow<PingResponse> get() {
    return providePingResponse();
  }

  public static AppModule_ProvidePingResponseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<PingResponse> providePingResponse() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePingResponse());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidePingResponseFactory INSTANCE = new AppModule_ProvidePingResponseFactory();
  }
}
