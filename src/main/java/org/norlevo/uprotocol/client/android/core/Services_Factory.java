/*
 * Builds a Services object from five dependencies: a Context, a MediaService, an NsdService, a
 * TaskRepository and a TransportSession. create stores one provider for each dependency. Each
 * later get call asks those providers for their current values and hands them to newInstance,
 * which runs the Services constructor.
 */
package org.norlevo.uprotocol.client.android.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.TaskRepository;
import org.norlevo.uprotocol.client.android.media.MediaService;
import org.norlevo.uprotocol.client.android.net.NsdService;
import org.norlevo.uprotocol.core.TransportSession;

public final class Services_Factory implements Factory<Services> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<NsdService> nsdServiceProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransportSession> transportSessionProvider;

  public Services_Factory(Provider<Context> contextProvider,
      Provider<MediaService> mediaServiceProvider, Provider<NsdService> nsdServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransportSession> transportSessionProvider) {
    this.contextProvider = contextProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.nsdServiceProvider = nsdServiceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transportSessionProvider = transportSessionProvider;
  }

  @Override
  public Services get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, context first and transport session last. If one throws, the
    // remaining providers are not queried and no Services is built; otherwise each call constructs
    // a new Services.
    return newInstance(contextProvider.get(), mediaServiceProvider.get(), nsdServiceProvider.get(), taskRepositoryProvider.get(), transportSessionProvider.get());
  }

  public static Services_Factory create(Provider<Context> contextProvider,
      Provider<MediaService> mediaServiceProvider, Provider<NsdService> nsdServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransportSession> transportSessionProvider) {
    return new Services_Factory(contextProvider, mediaServiceProvider, nsdServiceProvider, taskRepositoryProvider, transportSessionProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding the five objects can build a Services
   * without any providers.
   */
  public static Services newInstance(Context context, MediaService mediaService,
      NsdService nsdService, TaskRepository taskRepository, TransportSession transportSession) {
    return new Services(context, mediaService, nsdService, taskRepository, transportSession);
  }
}
