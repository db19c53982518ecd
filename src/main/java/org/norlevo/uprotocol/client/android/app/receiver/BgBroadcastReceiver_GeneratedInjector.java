/*
 * Declares the single method a component uses to inject a BgBroadcastReceiver.
 */
package org.norlevo.uprotocol.client.android.app.receiver;

public interface BgBroadcastReceiver_GeneratedInjector {
  void injectBgBroadcastReceiver(BgBroadcastReceiver bgBroadcastReceiver);
}
