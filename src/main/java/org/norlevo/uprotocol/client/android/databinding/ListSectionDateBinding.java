/*
 * Binds the list_section_date header layout to a DateSectionContent view model and exposes its
 * single title text view. Instances come from the static inflate methods, which create the layout,
 * or from bind, which wraps an existing view. The overloads without a component fill in the
 * default one and delegate to the Object-typed forms, which pass R.layout.list_section_date to the
 * data binding runtime. A subclass supplies setViewModel, through which the date text reaches the
 * header.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.DateSectionContent;

public abstract class ListSectionDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutListTitleText;

  /**
   * This field is written by the subclass's setViewModel and returned by getViewModel. It is null
   * until set.
   */
  @Bindable
  protected DateSectionContent mViewModel;

  protected ListSectionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutListTitleText) {
    // The local field count is passed on unchanged. The text view is one the subclass has already
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListTitleText = layoutListTitleText;
  }

  public abstract void setViewModel(@Nullable DateSectionContent viewModel);

  @Nullable
  public DateSectionContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root lends only its layout parameters.
    return ViewDataBinding.<ListSectionDateBinding>inflateInternal(inflater, R.layout.list_section_date, root, attachToRoot, component);
  }

  @NonNull
  public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated detached.
    return ViewDataBinding.<ListSectionDateBinding>inflateInternal(inflater, R.layout.list_section_date, null, false, component);
  }

  public static ListSectionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #bind(view)}
   */
  @Deprecated
  public static ListSectionDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from list_section_date, whose id selects
    // the binding type.
    return (ListSectionDateBinding)bind(component, view, R.layout.list_section_date);
  }
}
