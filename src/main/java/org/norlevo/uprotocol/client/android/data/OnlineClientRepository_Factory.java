/*
 * Supplies OnlineClientRepository objects, which take no dependencies, so the factory keeps no
 * state.
 */
package org.norlevo.uprotocol.client.android.data;

import dagger.internal.Factory;

public final class OnlineClientRepository_Factory implements Factory<OnlineClientRepository> {
  @Override
  public OnlineClientRepository get() {
    return newInstance();
  }

  public static OnlineClientRepository_Factory create() {
    // Returns one shared factory held by InstanceHolder, which the JVM initializes once when it is
    // first used.
    return InstanceHolder.INSTANCE;
  }

  public static OnlineClientRepository newInstance() {
    return new OnlineClientRepository();
  }

  private static final class InstanceHolder {
    private static final OnlineClientRepository_Factory INSTANCE = new OnlineClientRepository_Factory();
  }
}
