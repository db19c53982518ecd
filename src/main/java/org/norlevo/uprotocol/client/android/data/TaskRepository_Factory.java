/*
 * Builds TaskRepository objects from a Context, an application-wide CoroutineScope and an optional
 * TaskRepository.Plug. create stores the three providers. Each get call queries them in that order
 * and hands the results to newInstance, which constructs a new TaskRepository.
 */
package org.norlevo.uprotocol.client.android.data;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * The provider yields an Optional, so a plug may be absent; the factory passes the Optional
   * through unchanged and leaves the empty case to TaskRepository.
   */
  private final Provider<Optional<TaskRepository.Plug>> plugProvider;

  public TaskRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Optional<TaskRepository.Plug>> plugProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.plugProvider = plugProvider;
  }

  @Override
  public TaskRepository get() {
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), plugProvider.get());
  }

  public static TaskRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Optional<TaskRepository.Plug>> plugProvider) {
    return new TaskRepository_Factory(contextProvider, applicationScopeProvider, plugProvider);
  }

  public static TaskRepository newInstance(Context context, CoroutineScope applicationScope,
      Optional<TaskRepository.Plug> plug) {
    return new TaskRepository(context, applicationScope, plug);
  }
}
