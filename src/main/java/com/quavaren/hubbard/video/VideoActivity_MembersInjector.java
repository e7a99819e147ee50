package com.quavaren.hubbard.video;

import com.quavaren.hubbard.repository.MediaRepository;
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
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public VideoActivity_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<VideoActivity> create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new VideoActivity_MembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    injectMediaRepository(instance, mediaRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.video.VideoActivity.mediaRepository")
  public static void injectMediaRepository(VideoActivity instance, MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }
}
