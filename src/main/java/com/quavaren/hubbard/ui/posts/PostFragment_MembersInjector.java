package com.quavaren.hubbard.ui.posts;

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
public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PostFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PostFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.posts.PostFragment.analyticsManager")
  public static void injectAnalyticsManager(PostFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
