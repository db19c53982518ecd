package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PathContent;

/**
 * Binds the list_path layout to a PathContent, which drives a button and an image.
 */
public abstract class ListPathBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  /**
   * The subclass setter writes this field. It is null until a view model is assigned.
   */
  @Bindable
  protected PathContent mViewModel;

  protected ListPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }

  /**
   * The subclass stores the value and schedules a rebind. The views are not written during this
   * call.
   */
  public abstract void setViewModel(@Nullable PathContent viewModel);

  @Nullable
  public PathContent getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
   * inflated row is added to root.
   */
  @NonNull
  public static ListPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #inflate(inflater, root, attachToRoot)}
   * */
  @NonNull
  @Deprecated
  public static ListPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPathBinding>inflateInternal(inflater, R.layout.list_path, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Layout parameters are not resolved against a container, and nothing
   * is attached.
   */
  @NonNull
  public static ListPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #inflate(inflater)}
   * */
  @NonNull
  @Deprecated
  public static ListPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListPathBinding>inflateInternal(inflater, R.layout.list_path, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_path layout.
   */
  public static ListPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #bind(view)}
   */
  @Deprecated
  public static ListPathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPathBinding)bind(component, view, R.layout.list_path);
  }
}
