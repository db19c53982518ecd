/*
 * Declares the typed view holder for the list_transfer_item layout. Its public final fields are
 * the named views, and mViewModel holds the TransferItemContent that the subclass binds. The
 * static inflate and bind methods create an instance or attach one to an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one, and those hand the layout id to the ViewDataBinding helpers.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent;

public abstract class ListTransferItemBinding extends ViewDataBinding {
  /**
   * getViewModel only reads this field, and it stays null until a subclass assigns it.
   */
  @Bindable
  protected TransferItemContent mViewModel;

  public final View imageConstraint;

  public final TextView locationText;

  public final TextView name;

  public final ImageButton recoverButton;

  public final TextView size;

  public final TextView state;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments must be
   * the views found in the inflated layout.
   */
  protected ListTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageConstraint, TextView locationText, TextView name, ImageButton recoverButton,
      TextView size, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageConstraint = imageConstraint;
    this.locationText = locationText;
    this.name = name;
    this.recoverButton = recoverButton;
    this.size = size;
    this.state = state;
  }

  public abstract void setViewModel(@Nullable TransferItemContent viewModel);

  @Nullable
  public TransferItemContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListTransferItemBinding>inflateInternal(inflater, R.layout.list_transfer_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<ListTransferItemBinding>inflateInternal(inflater, R.layout.list_transfer_item, null, false, bindingComponent);
  }

  @NonNull
  public static ListTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's binding was made for list_transfer_item.
    return (ListTransferItemBinding)bind(bindingComponent, view, R.layout.list_transfer_item);
  }
}
