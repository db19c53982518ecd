package org.norlevo.uprotocol.client.android.app.service;

public interface BackgroundService_GeneratedInjector {
  void injectBackgroundService(BackgroundService backgroundService);
}
