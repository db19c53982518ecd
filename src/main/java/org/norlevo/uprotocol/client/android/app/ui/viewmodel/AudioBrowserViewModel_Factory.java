/*
 * Builds AudioBrowserViewModel instances for Dagger. get pulls an AudioRepository and a
 * SelectionRepository from the held Providers and passes them to newInstance, which calls the view
 * model's constructor. newInstance can also be called directly with ready repositories. Each get
 * call constructs a new view model.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.AudioRepository;
import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class AudioBrowserViewModel_Factory implements Factory<AudioBrowserViewModel> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public AudioBrowserViewModel_Factory(Provider<AudioRepository> audioRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public AudioBrowserViewModel get() {
    // The audio repository is requested before the selection repository, matching the
    // constructor's parameter order; if either get throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(audioRepositoryProvider.get(), selectionRepositoryProvider.get());
  }

  public static AudioBrowserViewModel_Factory create(
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new AudioBrowserViewModel_Factory(audioRepositoryProvider, selectionRepositoryProvider);
  }

  public static AudioBrowserViewModel newInstance(AudioRepository audioRepository,
      SelectionRepository selectionRepository) {
    return new AudioBrowserViewModel(audioRepository, selectionRepository);
  }
}
