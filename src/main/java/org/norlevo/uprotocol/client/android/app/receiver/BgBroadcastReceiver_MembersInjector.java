/*
 * Fills five dependency fields of a BgBroadcastReceiver: a coroutine scope, a persistence provider
 * and three repositories. A Dagger component obtains the injector through create, passing one
 * Provider per dependency, and then calls injectMembers on a receiver instance. injectMembers asks
 * each Provider for one value and hands it to a matching static setter, which writes the
 * receiver's field directly. The static setters can also be called on their own to set a single
 * field without touching the others.
 */
package org.norlevo.uprotocol.client.android.app.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.norlevo.uprotocol.client.android.data.TaskRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;

public final class BgBroadcastReceiver_MembersInjector implements MembersInjector<BgBroadcastReceiver> {
  /**
   * Supplies the value stored in the receiver's applicationScope field; whether repeated get calls
   * return one shared scope depends on how the binding is scoped, not on this class.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs, so
   * building the injector creates no dependencies.
   */
  public BgBroadcastReceiver_MembersInjector(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.persistenceProvider = persistenceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transferTaskRepositoryProvider = transferTaskRepositoryProvider;
  }

  /**
   * Static entry point for the component; it just wraps the constructor and returns a new injector
   * on every call.
   */
  public static MembersInjector<BgBroadcastReceiver> create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider) {
    return new BgBroadcastReceiver_MembersInjector(applicationScopeProvider, persistenceProvider, taskRepositoryProvider, transferRepositoryProvider, transferTaskRepositoryProvider);
  }

  @Override
  public void injectMembers(BgBroadcastReceiver instance) {
    // Fields are set one after another in this order, each with its own provider get; if a get
    // throws, the fields already assigned stay set and the later ones keep their previous values.
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectPersistenceProvider(instance, persistenceProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectTransferTaskRepository(instance, transferTaskRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this class rather than private;
   * the value is stored exactly as passed, with no null check.
   */
  public static void injectApplicationScope(BgBroadcastReceiver instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  public static void injectPersistenceProvider(BgBroadcastReceiver instance,
      PersistenceProvider persistenceProvider) {
    instance.persistenceProvider = persistenceProvider;
  }

  /**
   * Like the other setters, this overwrites any value the field already holds, so injecting the
   * same receiver twice replaces the repository.
   */
  public static void injectTaskRepository(BgBroadcastReceiver instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }

  public static void injectTransferRepository(BgBroadcastReceiver instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  /**
   * Last setter called by injectMembers, so this field is set only after the other four succeeded.
   */
  public static void injectTransferTaskRepository(BgBroadcastReceiver instance,
      TransferTaskRepository transferTaskRepository) {
    instance.transferTaskRepository = transferTaskRepository;
  }
}
