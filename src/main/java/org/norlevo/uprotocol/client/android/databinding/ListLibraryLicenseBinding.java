/*
 * Binds the list_library_license row layout to a LibraryLicenseContent view model and exposes the
 * row's menu button and second text view as public fields. A caller gets an instance in one of two
 * ways: by inflating the layout with one of the static inflate methods, or by wrapping an already
 * inflated view with bind. The short overloads fill in the default binding component and delegate
 * to the longer ones, which hand the layout id to the data binding runtime. After that, the caller
 * supplies the content through setViewModel, which a subclass implements.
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
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent;

public abstract class ListLibraryLicenseBinding extends ViewDataBinding {
  /**
   * Menu button of the row, handed in by the subclass after it has found the button in the
   * inflated tree.
   */
  @NonNull
  public final ImageButton menu;

  @NonNull
  public final TextView text2;

  /**
   * This field is written only by a subclass's setViewModel and read back by getViewModel. It
   * stays null until a view model is supplied.
   */
  @Bindable
  protected LibraryLicenseContent mViewModel;

  protected ListLibraryLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menu, TextView text2) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.text2 = text2;
  }

  public abstract void setViewModel(@Nullable LibraryLicenseContent viewModel);

  @Nullable
  public LibraryLicenseContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListLibraryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListLibraryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the row is not added to it.
    return ViewDataBinding.<ListLibraryLicenseBinding>inflateInternal(inflater, R.layout.list_library_license, root, attachToRoot, component);
  }

  @NonNull
  public static ListLibraryLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ListLibraryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and has no parent layout parameters.
    return ViewDataBinding.<ListLibraryLicenseBinding>inflateInternal(inflater, R.layout.list_library_license, null, false, component);
  }

  public static ListLibraryLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #bind(view)}
   */
  @Deprecated
  public static ListLibraryLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type, so the view has to come from
    // list_library_license.
    return (ListLibraryLicenseBinding)bind(component, view, R.layout.list_library_license);
  }
}
