/*
 * Builds DefaultPersistenceProvider objects for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The static create method wraps
 * the five providers into a factory, get pulls one value from each and hands them to newInstance,
 * and newInstance calls the constructor directly. No instance is kept between calls, so any
 * sharing or scoping has to come from the providers themselves or from whoever calls this factory.
 */
package org.norlevo.uprotocol.client.android.protocol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.SecureRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.data.UserDataRepository;

public final class DefaultPersistenceProvider_Factory implements Factory<DefaultPersistenceProvider> {
  /**
   * Providers are stored exactly as passed and none is checked for null, so a null one only fails,
   * with a NullPointerException, when get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<SecureRepository> secureRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  public DefaultPersistenceProvider_Factory(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SecureRepository> secureRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.secureRepositoryProvider = secureRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public DefaultPersistenceProvider get() {
    // Each call resolves all five providers in constructor order and builds a new object, so two
    // calls give two distinct instances unless a caller caches the result.
    return newInstance(contextProvider.get(), clientRepositoryProvider.get(), userDataRepositoryProvider.get(), secureRepositoryProvider.get(), transferRepositoryProvider.get());
  }

  public static DefaultPersistenceProvider_Factory create(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SecureRepository> secureRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    return new DefaultPersistenceProvider_Factory(contextProvider, clientRepositoryProvider, userDataRepositoryProvider, secureRepositoryProvider, transferRepositoryProvider);
  }

  public static DefaultPersistenceProvider newInstance(Context context,
      ClientRepository clientRepository, UserDataRepository userDataRepository,
      SecureRepository secureRepository, TransferRepository transferRepository) {
    return new DefaultPersistenceProvider(context, clientRepository, userDataRepository, secureRepository, transferRepository);
  }
}
