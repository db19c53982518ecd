/*
 * Declares one method through which a component injects dependencies into a DefaultApp instance.
 */
package org.norlevo.uprotocol.client.android;

public interface DefaultApp_GeneratedInjector {
  void injectDefaultApp(DefaultApp defaultApp);
}
