/*
 * Holds typed references to the views of the client-detail pick layout: accept and reject buttons,
 * a nested detail binding, two guidelines and a label, plus the ClientContent shown in them.
 * Callers get an instance from inflate, which builds a new view tree from
 * layout_client_detail_pick, or from bind, which wraps a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component. A ClientContent is then
 * handed over through the abstract setViewModel, and getViewModel reads mViewModel back.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

public abstract class LayoutClientDetailPickBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  /**
   * Binding of the included detail layout, so the views inside it are reached through this field's
   * own fields.
   */
  @NonNull
  public final IncludeLayoutClientDetailBinding include;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected ClientContent mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument lands in a final field,
   * so these references stay fixed for the life of the binding.
   */
  protected LayoutClientDetailPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, IncludeLayoutClientDetailBinding include, Guideline leftGuideLine,
      Button rejectButton, Guideline rightGuideline, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.include = include;
    this.leftGuideLine = leftGuideLine;
    this.rejectButton = rejectButton;
    this.rightGuideline = rightGuideline;
    this.textView6 = textView6;
  }

  public abstract void setViewModel(@Nullable ClientContent viewModel);

  @Nullable
  public ClientContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutClientDetailPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClientDetailPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClientDetailPickBinding>inflateInternal(inflater, R.layout.layout_client_detail_pick, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClientDetailPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClientDetailPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<LayoutClientDetailPickBinding>inflateInternal(inflater, R.layout.layout_client_detail_pick, null, false, component);
  }

  public static LayoutClientDetailPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClientDetailPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this binding type when given the
    // layout_client_detail_pick id.
    return (LayoutClientDetailPickBinding)bind(component, view, R.layout.layout_client_detail_pick);
  }
}
