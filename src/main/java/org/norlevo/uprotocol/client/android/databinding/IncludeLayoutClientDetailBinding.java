/*
 * Binds the views of the client detail layout to public fields and holds a nullable ClientContent
 * view model that a concrete subclass applies in setViewModel. Callers get an instance in one of
 * two ways: the static inflate overloads build the view tree from
 * R.layout.include_layout_client_detail, and the bind overloads wrap a view that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one. The view fields are final and set once in the
 * constructor, so the references never change afterwards.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

public abstract class IncludeLayoutClientDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notSupportedText;

  @NonNull
  public final Barrier profileBarrier;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected ClientContent mViewModel;

  /**
   * Receives views the subclass has already located and keeps each one; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected IncludeLayoutClientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView image, TextView notSupportedText,
      Barrier profileBarrier, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView text1,
      TextView textView13, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.notSupportedText = notSupportedText;
    this.profileBarrier = profileBarrier;
    this.switchCompat = switchCompat;
    this.switchCompat2 = switchCompat2;
    this.text1 = text1;
    this.textView13 = textView13;
    this.versionText = versionText;
  }

  /**
   * Abstract because only the concrete subclass knows which views depend on the model and how to
   * schedule their refresh.
   */
  public abstract void setViewModel(@Nullable ClientContent viewModel);

  @Nullable
  public ClientContent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeLayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutClientDetailBinding>inflateInternal(inflater, R.layout.include_layout_client_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<IncludeLayoutClientDetailBinding>inflateInternal(inflater, R.layout.include_layout_client_detail, null, false, component);
  }

  public static IncludeLayoutClientDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutClientDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id, then narrows the result to
    // this type.
    return (IncludeLayoutClientDetailBinding)bind(component, view, R.layout.include_layout_client_detail);
  }
}
