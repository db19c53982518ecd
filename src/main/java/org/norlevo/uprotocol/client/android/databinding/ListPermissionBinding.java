/*
 * Binds the list_permission card layout to a PermissionContent view model and exposes its button,
 * description and title views as public fields. An instance comes either from the static inflate
 * methods, which create the layout, or from bind, which wraps an existing view. The short
 * overloads supply the default binding component and delegate to the Object-typed versions, which
 * pass R.layout.list_permission to the data binding runtime. The subclass implements setViewModel,
 * which supplies the card's content.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PermissionContent;

public abstract class ListPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * This field is assigned only by the subclass's setViewModel and returned by getViewModel. It is
   * null until then.
   */
  @Bindable
  protected PermissionContent mViewModel;

  protected ListPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView description, TextView title) {
    // The views are located by the subclass before this constructor runs and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PermissionContent viewModel);

  @Nullable
  public PermissionContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the card takes root's layout parameters but
    // is not added to it.
    return ViewDataBinding.<ListPermissionBinding>inflateInternal(inflater, R.layout.list_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ListPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach produce a detached card.
    return ViewDataBinding.<ListPermissionBinding>inflateInternal(inflater, R.layout.list_permission, null, false, component);
  }

  public static ListPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #bind(view)}
   */
  @Deprecated
  public static ListPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from list_permission, because that layout id picks
    // the binding type.
    return (ListPermissionBinding)bind(component, view, R.layout.list_permission);
  }
}
