/*
 * Binds the client detail screen. It holds a nested IncludeLayoutClientDetailBinding for the
 * included section, a removeButton, and a nullable ClientContent model that the subclass applies
 * in setViewModel. Instances come from the static inflate overloads for
 * R.layout.layout_client_detail or from bind on a view that already exists. The overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

public abstract class LayoutClientDetailBinding extends ViewDataBinding {
  /**
   * A binding in its own right; the included section's views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final IncludeLayoutClientDetailBinding include;

  @NonNull
  public final Button removeButton;

  /**
   * Returned as-is by getViewModel, so it reads null until setViewModel runs.
   */
  @Bindable
  protected ClientContent mViewModel;

  /**
   * Stores the nested binding and the button that the subclass resolved before this call.
   */
  protected LayoutClientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutClientDetailBinding include, Button removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.removeButton = removeButton;
  }

  /**
   * The subclass decides how the model reaches this layout and its included section.
   */
  public abstract void setViewModel(@Nullable ClientContent viewModel);

  @Nullable
  public ClientContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<LayoutClientDetailBinding>inflateInternal(inflater, R.layout.layout_client_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutClientDetailBinding>inflateInternal(inflater, R.layout.layout_client_detail, null, false, component);
  }

  public static LayoutClientDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClientDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding tied to an existing view of this layout and casts it to this type.
    return (LayoutClientDetailBinding)bind(component, view, R.layout.layout_client_detail);
  }
}
