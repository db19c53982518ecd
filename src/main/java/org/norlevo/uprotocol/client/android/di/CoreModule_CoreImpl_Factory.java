/*
 * Gives Dagger a stateless factory for CoreModule.CoreImpl: create always returns one shared
 * factory, while each get or newInstance call builds a fresh CoreImpl.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;

public final class CoreModule_CoreImpl_Factory implements Factory<CoreModule.CoreImpl> {
  @Override
  public CoreModule.CoreImpl get() {
    return newInstance();
  }

  public static CoreModule_CoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreModule.CoreImpl newInstance() {
    return new CoreModule.CoreImpl();
  }

  /**
   * The shared factory is built only when create first touches this holder, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoreModule_CoreImpl_Factory INSTANCE = new CoreModule_CoreImpl_Factory();
  }
}
