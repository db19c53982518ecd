/*
 * Gives typed access to the views of the connection-options layout: an online list, an offline
 * list with its title and group, an enter-address card with its texts and indicator, a show-all
 * button and an embedded empty-content binding. A single View.OnClickListener is held as a
 * bindable property. Callers create the binding with inflate, which builds a view tree from
 * layout_connection_options, or with bind, which wraps a tree that already exists. The overloads
 * without a component use DataBindingUtil's default component. After creation, the abstract
 * setClickListener supplies the listener, and getClickListener reads mClickListener back.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.norlevo.uprotocol.client.android.R;

public abstract class LayoutConnectionOptionsBinding extends ViewDataBinding {
  /**
   * Nested binding for the empty-content layout, so its views are reached through this field.
   */
  @NonNull
  public final LayoutEmptyContentBinding emptyView;

  @NonNull
  public final MaterialCardView enterAddressButtonContainer;

  @NonNull
  public final TextView enterAddressDescriptionText;

  @NonNull
  public final ImageView enterAddressNextIndicatorImage;

  @NonNull
  public final TextView enterAddressTitle;

  @NonNull
  public final RecyclerView offlineClientsRecyclerView;

  @NonNull
  public final TextView offlineClientsTitle;

  /**
   * A ConstraintLayout Group lets the views it references be shown or hidden together through one
   * visibility change.
   */
  @NonNull
  public final Group offlineListGroup;

  /**
   * A Barrier takes its position from the edges of the views it references, so views constrained
   * to it move as those views change size.
   */
  @NonNull
  public final Barrier onlineClientsBottomBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton showAllClientsButton;

  @NonNull
  public final TextView textView2;

  /**
   * May be null; getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Every view argument is stored in a final field, so replacing a view means creating a new
   * binding.
   */
  protected LayoutConnectionOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyContentBinding emptyView,
      MaterialCardView enterAddressButtonContainer, TextView enterAddressDescriptionText,
      ImageView enterAddressNextIndicatorImage, TextView enterAddressTitle,
      RecyclerView offlineClientsRecyclerView, TextView offlineClientsTitle,
      Group offlineListGroup, Barrier onlineClientsBottomBarrier, RecyclerView recyclerView,
      MaterialButton showAllClientsButton, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.enterAddressButtonContainer = enterAddressButtonContainer;
    this.enterAddressDescriptionText = enterAddressDescriptionText;
    this.enterAddressNextIndicatorImage = enterAddressNextIndicatorImage;
    this.enterAddressTitle = enterAddressTitle;
    this.offlineClientsRecyclerView = offlineClientsRecyclerView;
    this.offlineClientsTitle = offlineClientsTitle;
    this.offlineListGroup = offlineListGroup;
    this.onlineClientsBottomBarrier = onlineClientsBottomBarrier;
    this.recyclerView = recyclerView;
    this.showAllClientsButton = showAllClientsButton;
    this.textView2 = textView2;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutConnectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectionOptionsBinding>inflateInternal(inflater, R.layout.layout_connection_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<LayoutConnectionOptionsBinding>inflateInternal(inflater, R.layout.layout_connection_options, null, false, component);
  }

  public static LayoutConnectionOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectionOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this binding type for the
    // layout_connection_options id.
    return (LayoutConnectionOptionsBinding)bind(component, view, R.layout.layout_connection_options);
  }
}
