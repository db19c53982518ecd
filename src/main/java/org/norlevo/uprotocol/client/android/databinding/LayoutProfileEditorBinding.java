/*
 * Declares the typed views of the profile editor layout, its two bindable variables (a click
 * listener for picking a photo and a UserProfileViewModel) and the static ways to create the
 * binding. The inflate overloads all end in inflateInternal with R.layout.layout_profile_editor,
 * while bind attaches to a view already inflated from that layout. The views are final and set
 * once in the constructor. The two variables stay null until a subclass stores them through the
 * abstract setters, and the getters return them as they are.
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
 * Binding for layout_profile_editor: the user's picture, the nickname field and the button that
 * deletes the picture.
 */
public abstract class LayoutProfileEditorBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editText;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView picture;

  @NonNull
  public final com.google.android.material.card.MaterialCardView pictureContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView profileEditorContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  /**
   * Null until setPickPhotoClickListener stores a value; getPickPhotoClickListener returns this
   * field unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mPickPhotoClickListener;

  /**
   * Null until setViewModel stores a value; getViewModel returns this field unchanged.
   */
  @Bindable
  protected org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel mViewModel;

  /**
   * Each view arrives already found in the inflated tree and is kept for the binding's whole life.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected LayoutProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button2,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.textfield.TextInputEditText editText,
      com.google.android.material.imageview.ShapeableImageView picture,
      com.google.android.material.card.MaterialCardView pictureContainer,
      com.google.android.material.card.MaterialCardView profileEditorContainer,
      com.google.android.material.textfield.TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.container = container;
    this.editText = editText;
    this.picture = picture;
    this.pictureContainer = pictureContainer;
    this.profileEditorContainer = profileEditorContainer;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Abstract, so each concrete binding decides how the listener reaches its views.
   */
  public abstract void setPickPhotoClickListener(@Nullable android.view.View.OnClickListener pickPhotoClickListener);

  @Nullable
  public android.view.View.OnClickListener getPickPhotoClickListener() {
    return mPickPhotoClickListener;
  }

  public abstract void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel viewModel);

  @Nullable
  public org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, root supplies layout
   * parameters, and the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_profile_editor and returns the binding for its root view, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutProfileEditorBinding>inflateInternal(inflater, R.layout.layout_profile_editor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileEditorBinding>inflateInternal(inflater, R.layout.layout_profile_editor, null, false, component);
  }

  /**
   * For a view that was already inflated from layout_profile_editor, with the default component.
   */
  public static LayoutProfileEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up or created for this layout's id.
    return (LayoutProfileEditorBinding)bind(component, view, R.layout.layout_profile_editor);
  }
}
