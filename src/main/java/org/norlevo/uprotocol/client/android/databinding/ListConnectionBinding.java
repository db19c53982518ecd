/*
 * Holds the adapter-name text, image and title text of the list_connection layout along with an
 * InterfaceContent view model. setViewModel is left to a subclass, while getViewModel returns the
 * last stored value. The inflate overloads create the layout with or without a parent, bind
 * attaches to an existing view, and the short overloads supply DataBindingUtil's default
 * component.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent;

public abstract class ListConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected InterfaceContent mViewModel;

  /**
   * Arguments are stored as final references in the order adapterName, image, title, which a
   * subclass must follow when it passes its mapped views.
   */
  protected ListConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterName, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterName = adapterName;
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable InterfaceContent viewModel);

  @Nullable
  public InterfaceContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListConnectionBinding>inflateInternal(inflater, R.layout.list_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ListConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ListConnectionBinding>inflateInternal(inflater, R.layout.list_connection, null, false, component);
  }

  public static ListConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view that is already inflated and casts the result to this type.
    return (ListConnectionBinding)bind(component, view, R.layout.list_connection);
  }
}
