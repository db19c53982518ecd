package org.norlevo.uprotocol.client.android.app.service;

public interface TaskService_GeneratedInjector {
  void injectTaskService(TaskService taskService);
}
