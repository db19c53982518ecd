/*
 * Holds the views of the list_file_nouveau layout (a secondary text, a selection image button, a
 * thumbnail view and a title text) and a FileContent view model. A subclass implements the model's
 * setter, and getViewModel returns the last stored model. The inflate overloads build the layout
 * with or without a parent, bind attaches to an existing view, and the short forms use
 * DataBindingUtil's default component.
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
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.FileContent;

public abstract class ListFileNouveauBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageButton selection;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View thumbnailConstraint;

  @NonNull
  public final TextView title;

  @Bindable
  protected FileContent mViewModel;

  /**
   * Arguments are stored in the order secondaryText, selection, thumbnailConstraint, title, which
   * a subclass must match when it passes its mapped views.
   */
  protected ListFileNouveauBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondaryText, ImageButton selection, View thumbnailConstraint, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryText = secondaryText;
    this.selection = selection;
    this.thumbnailConstraint = thumbnailConstraint;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FileContent viewModel);

  @Nullable
  public FileContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form: root and attachToRoot go straight to inflation of
    // list_file_nouveau.
    return ViewDataBinding.<ListFileNouveauBinding>inflateInternal(inflater, R.layout.list_file_nouveau, root, attachToRoot, component);
  }

  @NonNull
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListFileNouveauBinding>inflateInternal(inflater, R.layout.list_file_nouveau, null, false, component);
  }

  public static ListFileNouveauBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFileNouveauBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view rather than inflating one, and casts the result to this
    // type.
    return (ListFileNouveauBinding)bind(component, view, R.layout.list_file_nouveau);
  }
}
