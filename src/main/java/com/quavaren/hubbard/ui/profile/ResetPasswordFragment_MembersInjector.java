package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ResetPasswordFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.profile.ResetPasswordFragment.analyticsManager")
  public static void injectAnalyticsManager(ResetPasswordFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
