/*
 * Binds the list_section_title header layout to a TitleSectionContent view model and exposes its
 * title text view. A caller creates the binding by inflating through the static inflate methods or
 * by wrapping an existing view with bind. Each overload without a component adds DataBindingUtil's
 * default and forwards to the Object-typed version, which passes R.layout.list_section_title to
 * the data binding runtime. The subclass implements setViewModel, through which the title content
 * arrives.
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
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TitleSectionContent;

public abstract class ListSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutListTitleText;

  /**
   * This field is assigned only by a subclass's setViewModel and read by getViewModel. It is null
   * before that.
   */
  @Bindable
  protected TitleSectionContent mViewModel;

  protected ListSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutListTitleText) {
    // The local field count is forwarded unchanged, and the text view comes already located by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListTitleText = layoutListTitleText;
  }

  public abstract void setViewModel(@Nullable TitleSectionContent viewModel);

  @Nullable
  public TitleSectionContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // header.
    return ViewDataBinding.<ListSectionTitleBinding>inflateInternal(inflater, R.layout.list_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header is inflated detached.
    return ViewDataBinding.<ListSectionTitleBinding>inflateInternal(inflater, R.layout.list_section_title, null, false, component);
  }

  public static ListSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Deprecated in favor of {@link #bind(view)}
   */
  @Deprecated
  public static ListSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_section_title, because that layout id chooses the
    // binding type.
    return (ListSectionTitleBinding)bind(component, view, R.layout.list_section_title);
  }
}
