package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared instance serves all callers; get() still returns a new view
 * model.
 */
public final class ContentBrowserViewModel_Factory implements Factory<ContentBrowserViewModel> {
  @Override
  public ContentBrowserViewModel get() {
    return newInstance();
  }

  public static ContentBrowserViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentBrowserViewModel newInstance() {
    return new ContentBrowserViewModel();
  }

  private static final class InstanceHolder {
    private static final ContentBrowserViewModel_Factory INSTANCE = new ContentBrowserViewModel_Factory();
  }
}
