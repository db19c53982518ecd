/*
 * Binds the client connection layout to five view fields: an image, a progress bar, a retry button
 * and two text views. It also holds a nullable ClientContent model whose rendering is left to the
 * subclass's setViewModel. The static inflate overloads create the views from
 * R.layout.layout_client_connection, and bind wraps views that already exist. Calls without a
 * component use DataBindingUtil's default component.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

public abstract class LayoutClientConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOffline;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  protected ClientContent mViewModel;

  /**
   * Keeps the views supplied by the subclass, which finds them before calling this constructor.
   */
  protected LayoutClientConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ProgressBar progress, ImageButton retryButton, TextView text, TextView textOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
    this.retryButton = retryButton;
    this.text = text;
    this.textOffline = textOffline;
  }

  /**
   * The subclass stores the model and schedules a rebind of the views that read it.
   */
  public abstract void setViewModel(@Nullable ClientContent viewModel);

  @Nullable
  public ClientContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutClientConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClientConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClientConnectionBinding>inflateInternal(inflater, R.layout.layout_client_connection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClientConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClientConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller places getRoot() in the hierarchy.
    return ViewDataBinding.<LayoutClientConnectionBinding>inflateInternal(inflater, R.layout.layout_client_connection, null, false, component);
  }

  public static LayoutClientConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClientConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from this layout and casts it to this type.
    return (LayoutClientConnectionBinding)bind(component, view, R.layout.layout_client_connection);
  }
}
