/*
 * Holds the views of the list_client_grid layout (a card, an info container, a nickname text, a
 * profile picture and a version text) together with the click listener, details listener and
 * ClientContent view model bound to them. Subclasses implement the three setters, and the getters
 * return whatever those setters last stored. The static inflate and bind methods create or attach
 * an instance, each short form forwarding to a longer one with the default binding component.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

public abstract class ListClientGridBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mDetailsClickListener;

  @Bindable
  protected ClientContent mViewModel;

  /**
   * The view references are set once here and are final, so they stay the same for the binding's
   * life; _localFieldCount passes to the superclass unchanged.
   */
  protected ListClientGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, ConstraintLayout infoContainer, TextView nickname,
      ImageView profilePicture, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoContainer = infoContainer;
    this.nickname = nickname;
    this.profilePicture = profilePicture;
    this.versionText = versionText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDetailsClickListener(@Nullable View.OnClickListener detailsClickListener);

  @Nullable
  public View.OnClickListener getDetailsClickListener() {
    return mDetailsClickListener;
  }

  public abstract void setViewModel(@Nullable ClientContent viewModel);

  @Nullable
  public ClientContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListClientGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot go to the inflation
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListClientGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListClientGridBinding>inflateInternal(inflater, R.layout.list_client_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ListClientGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListClientGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached: root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ListClientGridBinding>inflateInternal(inflater, R.layout.list_client_grid, null, false, component);
  }

  public static ListClientGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListClientGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating a new one, and casts the
    // result to this type.
    return (ListClientGridBinding)bind(component, view, R.layout.list_client_grid);
  }
}
