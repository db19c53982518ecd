/*
 * Declares the typed view references and two bindable view-model slots for the transfer-details
 * layout, plus static factories that inflate or bind that layout. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.layout_transfer_details to ViewDataBinding. The concrete subclass supplies the setters
 * and fills the fields through the protected constructor; the getters only return what those
 * setters stored.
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

public abstract class LayoutTransferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included empty-content layout rather than a plain view; the subclass forwards
   * invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final org.norlevo.uprotocol.client.android.databinding.LayoutEmptyContentBinding emptyView;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * LayoutTransferDetailsBindingImpl passes null for this field, so it holds null there.
   */
  @Nullable
  public final androidx.constraintlayout.widget.Barrier imageEndBarrier;

  @NonNull
  public final android.widget.ImageView imageView4;

  /**
   * Nullable; the subclass finds this view by id rather than by binding tag.
   */
  @Nullable
  public final android.widget.TextView percentageSign;

  /**
   * LayoutTransferDetailsBindingImpl also passes null here.
   */
  @Nullable
  public final android.widget.TextView percentageSignPlaceholder;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton rejectButton;

  @NonNull
  public final android.widget.TextView speedText;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton toggleButton;

  @NonNull
  public final android.widget.TextView transferTypeText;

  @NonNull
  public final android.widget.TextView waitingApprovalText;

  /**
   * Feeds the client picture and nickname; written only by the subclass setter, which also marks
   * the rebind dirty.
   */
  @Bindable
  protected org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent mClientViewModel;

  /**
   * Feeds the progress, approval, speed and direction views; set through setTransferViewModel.
   */
  @Bindable
  protected org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent mTransferViewModel;

  /**
   * Protected so that only subclasses build it, passing views already pulled from the mapped
   * binding array; each argument is assigned to its final field unchanged.
   */
  protected LayoutTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      org.norlevo.uprotocol.client.android.databinding.LayoutEmptyContentBinding emptyView,
      android.widget.ImageView image, androidx.constraintlayout.widget.Barrier imageEndBarrier,
      android.widget.ImageView imageView4, android.widget.TextView percentageSign,
      android.widget.TextView percentageSignPlaceholder,
      com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
      android.widget.TextView progressText, androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton rejectButton,
      android.widget.TextView speedText, android.widget.TextView text, android.widget.TextView textView15,
      com.google.android.material.floatingactionbutton.FloatingActionButton toggleButton,
      android.widget.TextView transferTypeText, android.widget.TextView waitingApprovalText) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
    // passes 1, for emptyView.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.image = image;
    this.imageEndBarrier = imageEndBarrier;
    this.imageView4 = imageView4;
    this.percentageSign = percentageSign;
    this.percentageSignPlaceholder = percentageSignPlaceholder;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.rejectButton = rejectButton;
    this.speedText = speedText;
    this.text = text;
    this.textView15 = textView15;
    this.toggleButton = toggleButton;
    this.transferTypeText = transferTypeText;
    this.waitingApprovalText = waitingApprovalText;
  }

  /**
   * Implementations store the value in mClientViewModel and request a rebind; the getter below
   * reads that field.
   */
  public abstract void setClientViewModel(
      @Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent clientViewModel);

  @Nullable
  public org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent getClientViewModel(
      ) {
    return mClientViewModel;
  }

  public abstract void setTransferViewModel(
      @Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent transferViewModel);

  @Nullable
  public org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent getTransferViewModel(
      ) {
    return mTransferViewModel;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater's meaning and adds the
   * inflated root to root when true.
   */
  @NonNull
  public static LayoutTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_transfer_details and returns the binding created
    // for it.
    return ViewDataBinding.<LayoutTransferDetailsBinding>inflateInternal(inflater, R.layout.layout_transfer_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferDetailsBinding>inflateInternal(inflater, R.layout.layout_transfer_details, null, false, component);
  }

  @NonNull
  public static LayoutTransferDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.layout_transfer_details.
    return (LayoutTransferDetailsBinding)bind(component, view, R.layout.layout_transfer_details);
  }
}
