/*
 * Builds VideoBrowserViewModel instances for Dagger from two providers, one for VideoRepository
 * and one for SelectionRepository. get resolves both and hands them to newInstance, which passes
 * them to the constructor in that order. create is a static wrapper around the public constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.SelectionRepository;
import org.norlevo.uprotocol.client.android.data.VideoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoBrowserViewModel_Factory implements Factory<VideoBrowserViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public VideoBrowserViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public VideoBrowserViewModel get() {
    // Both providers are resolved on every call, the video provider first and then the selection
    // provider, so each get yields a new view model.
    return newInstance(videoRepositoryProvider.get(), selectionRepositoryProvider.get());
  }

  public static VideoBrowserViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new VideoBrowserViewModel_Factory(videoRepositoryProvider, selectionRepositoryProvider);
  }

  // Lets callers build the view model from concrete repositories without going through any
  // provider.
  public static VideoBrowserViewModel newInstance(VideoRepository videoRepository,
      SelectionRepository selectionRepository) {
    return new VideoBrowserViewModel(videoRepository, selectionRepository);
  }
}
