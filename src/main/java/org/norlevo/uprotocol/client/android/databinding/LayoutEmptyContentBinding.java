/*
 * Abstract base binding for layout_empty_content: a subclass supplies the image and text views
 * through the constructor, and the static inflate and bind overloads create or attach a binding
 * for R.layout.layout_empty_content. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants that take one.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;

/**
 * Binding for layout_empty_content, included where a list can be empty: an image and a text
 * saying there is nothing here.
 */
public abstract class LayoutEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * A subclass calls this after mapping its views; both views are stored as given.
   */
  protected LayoutEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView emptyImage,
      android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @NonNull
  public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyContentBinding>inflateInternal(inflater, R.layout.layout_empty_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<LayoutEmptyContentBinding>inflateInternal(inflater, R.layout.layout_empty_content, null, false, component);
  }

  public static LayoutEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_empty_content, found by that layout id.
    return (LayoutEmptyContentBinding)bind(component, view, R.layout.layout_empty_content);
  }
}
