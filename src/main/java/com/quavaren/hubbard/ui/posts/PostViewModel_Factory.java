/*
 * Creates PostViewModel instances for dependency injection from one provider for the app config
 * repository and one for the media repository. get() asks both providers anew on every call and
 * passes the results to newInstance, the only place in this class where the constructor is called.
 * create() only wraps the providers, and newInstance can be used directly when the repositories
 * are already at hand.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PostViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PostViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new PostViewModel_Factory(appConfigRepositoryProvider, mediaRepositoryProvider);
  }

  public static PostViewModel newInstance(AppConfigRepository appConfigRepository, MediaRepository mediaRepository) {
    return new PostViewModel(appConfigRepository, mediaRepository);
  }
}
