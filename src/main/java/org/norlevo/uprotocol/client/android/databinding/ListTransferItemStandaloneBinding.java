/*
 * Declares the typed view holder for the list_transfer_item_standalone layout. It shows a
 * TransferItemContent with a direction icon and an open-details button, where the list row has a
 * recover button. The public final fields expose the named views, and mViewModel holds the bound
 * item for the concrete subclass. The static inflate and bind methods create an instance or attach
 * one by that layout id. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent;

public abstract class ListTransferItemStandaloneBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it stands, so it is null until a subclass stores a value.
   */
  @Bindable
  protected TransferItemContent mViewModel;

  public final ImageView directionIcon;

  public final View imageConstraint;

  public final TextView locationText;

  public final TextView name;

  public final ImageButton openDetails;

  public final TextView size;

  public final TextView state;

  /**
   * _localFieldCount is the number of observables the subclass watches, and each view argument
   * must come from the inflated standalone layout.
   */
  protected ListTransferItemStandaloneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView directionIcon, View imageConstraint, TextView locationText,
      TextView name, ImageButton openDetails, TextView size, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionIcon = directionIcon;
    this.imageConstraint = imageConstraint;
    this.locationText = locationText;
    this.name = name;
    this.openDetails = openDetails;
    this.size = size;
    this.state = state;
  }

  public abstract void setViewModel(@Nullable TransferItemContent viewModel);

  @Nullable
  public TransferItemContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListTransferItemStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListTransferItemStandaloneBinding>inflateInternal(inflater, R.layout.list_transfer_item_standalone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListTransferItemStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<ListTransferItemStandaloneBinding>inflateInternal(inflater, R.layout.list_transfer_item_standalone, null, false, bindingComponent);
  }

  @NonNull
  public static ListTransferItemStandaloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemStandaloneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's binding was made for list_transfer_item_standalone.
    return (ListTransferItemStandaloneBinding)bind(bindingComponent, view, R.layout.list_transfer_item_standalone);
  }
}
