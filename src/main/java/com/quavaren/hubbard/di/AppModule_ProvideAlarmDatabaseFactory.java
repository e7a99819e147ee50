package com.quavaren.hubbard.di;

import android.content.Context;
import com.quavaren.hubbard.repository.AlarmDatabase;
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
public final class AppModule_ProvideAlarmDatabaseFactory implements Factory<AlarmDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlarmDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmDatabase get() {
    return provideAlarmDatabase(contextProvider.get());
  }

  public static AppModule_ProvideAlarmDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmDatabaseFactory(contextProvider);
  }

  public static AlarmDatabase provideAlarmDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmDatabase(context));
  }
}
