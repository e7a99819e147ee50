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
public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PostsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PostsFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PostsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.posts.PostsFragment.analyticsManager")
  public static void injectAnalyticsManager(PostsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
