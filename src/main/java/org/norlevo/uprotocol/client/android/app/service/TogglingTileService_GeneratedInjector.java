package org.norlevo.uprotocol.client.android.app.service;

public interface TogglingTileService_GeneratedInjector {
  void injectTogglingTileService(TogglingTileService togglingTileService);
}
