package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.repository.ArtistRepository;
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
public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public ImageViewerActivity_MembersInjector(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<ImageViewerActivity> create(Provider<ArtistRepository> artistRepositoryProvider) {
    return new ImageViewerActivity_MembersInjector(artistRepositoryProvider);
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.artist.ImageViewerActivity.artistRepository")
  public static void injectArtistRepository(ImageViewerActivity instance, ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }
}
