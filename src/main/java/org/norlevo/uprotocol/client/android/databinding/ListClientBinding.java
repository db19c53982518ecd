/*
 * Declares the typed views of the client list row, its three bindable variables (a click listener,
 * a details click listener and a ClientContent) and the static ways to create the binding. The
 * inflate overloads all go through inflateInternal with R.layout.list_client, and bind attaches to
 * a view already inflated from that layout. The views are final and set once in the constructor.
 * The variables are held here for the getters, while the setters that fill them are abstract.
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
 * Binding for list_client: one known client as a card with its picture, nickname, product and
 * access icon.
 */
public abstract class ListClientBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView accessStatusIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView container;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView text2;

  /**
   * Null until setClickListener stores a value; getClickListener returns this field unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Null until setDetailsClickListener stores a value; getDetailsClickListener returns this field
   * unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mDetailsClickListener;

  /**
   * Null until setViewModel stores a value; getViewModel returns this field unchanged.
   */
  @Bindable
  protected org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent mViewModel;

  /**
   * Each view arrives already found in the inflated tree; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ListClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView accessStatusIcon,
      com.google.android.material.card.MaterialCardView container,
      android.widget.ImageView image,
      android.widget.TextView text1,
      android.widget.TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessStatusIcon = accessStatusIcon;
    this.container = container;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Abstract, like the other two setters, so each concrete binding decides which views get the
   * listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDetailsClickListener(@Nullable android.view.View.OnClickListener detailsClickListener);

  @Nullable
  public android.view.View.OnClickListener getDetailsClickListener() {
    return mDetailsClickListener;
  }

  public abstract void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent viewModel);

  @Nullable
  public org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, the new view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ListClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_client and returns the binding for its root view, typed by the explicit type
    // argument.
    return ViewDataBinding.<ListClientBinding>inflateInternal(inflater, R.layout.list_client, root, attachToRoot, component);
  }

  @NonNull
  public static ListClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListClientBinding>inflateInternal(inflater, R.layout.list_client, null, false, component);
  }

  /**
   * For a view already inflated from list_client, with the default component.
   */
  public static ListClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up or created for list_client's id.
    return (ListClientBinding)bind(component, view, R.layout.list_client);
  }
}
