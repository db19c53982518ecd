/*
 * Sets the services and taskRepository fields of a TaskService. The constructor, usually reached
 * through create, stores one Provider per field; injectMembers then calls each Provider once and
 * passes the result to a static setter that writes the field, services first and taskRepository
 * second.
 */
package org.norlevo.uprotocol.client.android.app.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.core.Services;
import org.norlevo.uprotocol.client.android.data.TaskRepository;

public final class TaskService_MembersInjector implements MembersInjector<TaskService> {
  private final Provider<Services> servicesProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskService_MembersInjector(Provider<Services> servicesProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.servicesProvider = servicesProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<TaskService> create(Provider<Services> servicesProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskService_MembersInjector(servicesProvider, taskRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskService instance) {
    injectServices(instance, servicesProvider.get());
    // Runs only after services was assigned; if the services provider throws, this line is never
    // reached and taskRepository keeps its previous value.
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  public static void injectServices(TaskService instance, Services services) {
    instance.services = services;
  }

  public static void injectTaskRepository(TaskService instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
