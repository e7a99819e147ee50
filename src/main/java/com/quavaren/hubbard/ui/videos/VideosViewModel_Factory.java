/*
 * Builds VideosViewModel instances for Dagger. get pulls a VideoRepository from the provider at
 * call time and calls newInstance, so each call yields a new view model. newInstance also lets a
 * caller build one directly from a repository it already holds.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public VideosViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    return newInstance(videoRepositoryProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<VideoRepository> videoRepositoryProvider) {
    return new VideosViewModel_Factory(videoRepositoryProvider);
  }

  public static VideosViewModel newInstance(VideoRepository videoRepository) {
    return new VideosViewModel(videoRepository);
  }
}
