/*
 * Builds SharingViewModel objects from three injected dependencies: a TransportSeat, a
 * TransferRepository and a FileRepository. The instance form stores one Provider for each. get
 * queries all three and passes the results to newInstance, which is the only call to the
 * SharingViewModel constructor. The static create wires the providers without the caller using the
 * constructor directly.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.FileRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.core.TransportSeat;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<TransportSeat> transportSeatProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public SharingViewModel_Factory(Provider<TransportSeat> transportSeatProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.transportSeatProvider = transportSeatProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SharingViewModel get() {
    // All three providers are asked again on every call, in constructor order: seat, transfers,
    // files. A new view model is returned each time, because this factory holds no cache.
    return newInstance(transportSeatProvider.get(), transferRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static SharingViewModel_Factory create(Provider<TransportSeat> transportSeatProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new SharingViewModel_Factory(transportSeatProvider, transferRepositoryProvider, fileRepositoryProvider);
  }

  /**
   * Parameter order must follow the SharingViewModel constructor. The three types are distinct, so
   * a reordering mistake shows up as a compile error rather than wrong wiring.
   */
  public static SharingViewModel newInstance(TransportSeat transportSeat,
      TransferRepository transferRepository, FileRepository fileRepository) {
    return new SharingViewModel(transportSeat, transferRepository, fileRepository);
  }
}
