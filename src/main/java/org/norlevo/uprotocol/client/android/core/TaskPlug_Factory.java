/*
 * Supplies TaskPlug instances from a single Context provider: create wraps the provider, and each
 * get call fetches the Context and passes it to newInstance, which constructs a new TaskPlug.
 */
package org.norlevo.uprotocol.client.android.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPlug_Factory implements Factory<TaskPlug> {
  private final Provider<Context> contextProvider;

  public TaskPlug_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskPlug get() {
    return newInstance(contextProvider.get());
  }

  public static TaskPlug_Factory create(Provider<Context> contextProvider) {
    return new TaskPlug_Factory(contextProvider);
  }

  public static TaskPlug newInstance(Context context) {
    return new TaskPlug(context);
  }
}
