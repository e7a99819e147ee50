package com.quavaren.hubbard.ui.menu;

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
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MenuFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MenuFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.menu.MenuFragment.analyticsManager")
  public static void injectAnalyticsManager(MenuFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
