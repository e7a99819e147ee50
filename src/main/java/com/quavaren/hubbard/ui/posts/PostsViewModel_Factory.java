/*
 * Supplies PostsViewModel instances to dependency injection, taking a MediaRepository from its
 * provider on each get.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.repository.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PostsViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PostsViewModel get() {
    // Each call asks the provider again and builds a fresh view model; nothing is cached here.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static PostsViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new PostsViewModel_Factory(mediaRepositoryProvider);
  }

  // Builds directly from a given repository, without going through any provider.
  public static PostsViewModel newInstance(MediaRepository mediaRepository) {
    return new PostsViewModel(mediaRepository);
  }
}
