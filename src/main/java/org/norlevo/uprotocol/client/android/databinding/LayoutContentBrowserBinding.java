/*
 * Binds the content-browser layout to two typed fields, a TabLayout and a ViewPager2, and declares
 * no bindable variables. Instances come from inflate, which builds a new view tree from
 * layout_content_browser, or from bind, which wraps a tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default component before delegating.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.norlevo.uprotocol.client.android.R;

public abstract class LayoutContentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Forwards the first three arguments to ViewDataBinding and keeps the two views in final fields;
   * there is no bindable state to set up.
   */
  protected LayoutContentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutContentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutContentBrowserBinding>inflateInternal(inflater, R.layout.layout_content_browser, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<LayoutContentBrowserBinding>inflateInternal(inflater, R.layout.layout_content_browser, null, false, component);
  }

  public static LayoutContentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this binding type for the
    // layout_content_browser id.
    return (LayoutContentBrowserBinding)bind(component, view, R.layout.layout_content_browser);
  }
}
