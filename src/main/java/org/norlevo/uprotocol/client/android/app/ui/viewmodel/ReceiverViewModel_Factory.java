/*
 * Builds ReceiverViewModel objects from a TransportSeat provider stored at construction. Each
 * get() obtains a TransportSeat and passes it to newInstance, which invokes the view model
 * constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.core.TransportSeat;

public final class ReceiverViewModel_Factory implements Factory<ReceiverViewModel> {
  private final Provider<TransportSeat> transportSeatProvider;

  public ReceiverViewModel_Factory(Provider<TransportSeat> transportSeatProvider) {
    this.transportSeatProvider = transportSeatProvider;
  }

  @Override
  public ReceiverViewModel get() {
    // Each call yields a new view model; whether the TransportSeat is shared depends on the
    // provider.
    return newInstance(transportSeatProvider.get());
  }

  public static ReceiverViewModel_Factory create(Provider<TransportSeat> transportSeatProvider) {
    return new ReceiverViewModel_Factory(transportSeatProvider);
  }

  /**
   * Builds the view model directly from a TransportSeat the caller already has.
   */
  public static ReceiverViewModel newInstance(TransportSeat transportSeat) {
    return new ReceiverViewModel(transportSeat);
  }
}
