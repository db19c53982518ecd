package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ImageRepository;
import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class ImageBrowserViewModel_Factory implements Factory<ImageBrowserViewModel> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public ImageBrowserViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public ImageBrowserViewModel get() {
    // Both repositories are fetched on every get(), so their binding scopes decide whether view
    // models share them; a new view model is built per call.
    return newInstance(imageRepositoryProvider.get(), selectionRepositoryProvider.get());
  }

  public static ImageBrowserViewModel_Factory create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new ImageBrowserViewModel_Factory(imageRepositoryProvider, selectionRepositoryProvider);
  }

  /**
   * Arguments are passed to the constructor as given: image repository, then selection repository.
   */
  public static ImageBrowserViewModel newInstance(ImageRepository imageRepository,
      SelectionRepository selectionRepository) {
    return new ImageBrowserViewModel(imageRepository, selectionRepository);
  }
}
