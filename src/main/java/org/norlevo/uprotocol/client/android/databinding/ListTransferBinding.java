/*
 * Abstract base of the binding for the list_transfer layout: it holds a final reference to each
 * view with an id, the bound TransferDetailContent, and the static inflate and bind entry points.
 * The constructor only stores the views it is handed. A subclass maps the inflated hierarchy into
 * them and implements setViewModel. Each inflate overload ends in inflateInternal with
 * R.layout.list_transfer, and both bind overloads pass that same layout id to the library's bind.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;

/**
 * Binding for list_transfer: one transfer as a card with its peer, size, progress and the
 * approval buttons.
 */
public abstract class ListTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button acceptButton;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierTop;

  @NonNull
  public final android.widget.ImageView clientPicture;

  @NonNull
  public final android.widget.ImageView completionIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideEnd;

  @NonNull
  public final android.widget.ImageView imageView5;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;

  @NonNull
  public final android.widget.Button rejectButton;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final android.widget.ImageButton toggleButton;

  @NonNull
  public final android.widget.TextView waitingApprovalText;

  @Bindable
  protected org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ListTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button acceptButton,
      androidx.constraintlayout.widget.Barrier barrierBottom,
      androidx.constraintlayout.widget.Barrier barrierTop,
      android.widget.ImageView clientPicture,
      android.widget.ImageView completionIcon,
      com.google.android.material.card.MaterialCardView container,
      androidx.constraintlayout.widget.Group group,
      androidx.constraintlayout.widget.Guideline guideEnd,
      android.widget.ImageView imageView5,
      com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
      android.widget.Button rejectButton,
      android.widget.TextView text,
      android.widget.TextView text1,
      android.widget.TextView text2,
      android.widget.ImageButton toggleButton,
      android.widget.TextView waitingApprovalText) {
    // Each view field is final, so this constructor is the only place it can be set. The values
    // are copied in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.clientPicture = clientPicture;
    this.completionIcon = completionIcon;
    this.container = container;
    this.group = group;
    this.guideEnd = guideEnd;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.rejectButton = rejectButton;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.toggleButton = toggleButton;
    this.waitingApprovalText = waitingApprovalText;
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component set through DataBindingUtil as the default. With attachToRoot false, root
   * only supplies layout parameters, and the caller adds the view.
   */
  @NonNull
  public static ListTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but with an explicit binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ListTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTransferBinding>inflateInternal(inflater, R.layout.list_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ListTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created detached, and its root layout parameters come
    // only from the XML.
    return ViewDataBinding.<ListTransferBinding>inflateInternal(inflater, R.layout.list_transfer, null, false, component);
  }

  /**
   * For a view that is already inflated from list_transfer, such as a recycled row.
   */
  public static ListTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, and this cast narrows it to this layout's type.
    return (ListTransferBinding)bind(component, view, R.layout.list_transfer);
  }
}
