package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.FileRepository;
import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public FilesViewModel_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public FilesViewModel get() {
    // All three providers are read on every get(), in constructor order: context, file repository,
    // selection repository. Each call yields a new view model.
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), selectionRepositoryProvider.get());
  }

  public static FilesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new FilesViewModel_Factory(contextProvider, fileRepositoryProvider, selectionRepositoryProvider);
  }

  /**
   * Takes the dependencies directly; their distinct types mean a reordered argument list fails to
   * compile.
   */
  public static FilesViewModel newInstance(Context context, FileRepository fileRepository,
      SelectionRepository selectionRepository) {
    return new FilesViewModel(context, fileRepository, selectionRepository);
  }
}
