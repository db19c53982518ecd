/*
 * Base for the receive layout's binding. It holds final references to eleven views and to the
 * SenderClientContent variable, and offers static entry points that inflate or bind
 * R.layout.layout_receive. A subclass fills the view fields through the protected constructor and
 * implements setViewModel. The overloads without a binding component pass DataBindingUtil's
 * default component to the forms that take one, which do the actual inflating and casting.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;

public abstract class LayoutReceiveBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.ImageView changeStorageButton;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView storageFolderContainer;
    @NonNull
    public final android.widget.TextView storageFolderNotice;
    @NonNull
    public final android.widget.TextView storageFolderText;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.ImageView warningIcon;
    @NonNull
    public final com.google.android.material.button.MaterialButton webShareButton;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel. It may be null, and it
     * is not observed for inner changes.
     */
    @Bindable
    protected org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent mViewModel;
    /**
     * _localFieldCount is the number of observed fields the base class tracks; the receive
     * implementation passes 0. Each view argument is stored in the same-named public field.
     */
    protected LayoutReceiveBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton button
        , @NonNull android.widget.ImageView changeStorageButton
        , @NonNull android.widget.ImageView image
        , @NonNull androidx.core.widget.ContentLoadingProgressBar progressBar
        , @NonNull android.widget.TextView statusText
        , @NonNull com.google.android.material.card.MaterialCardView storageFolderContainer
        , @NonNull android.widget.TextView storageFolderNotice
        , @NonNull android.widget.TextView storageFolderText
        , @NonNull android.widget.TextView text
        , @NonNull android.widget.ImageView warningIcon
        , @NonNull com.google.android.material.button.MaterialButton webShareButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.changeStorageButton = changeStorageButton;
        this.image = image;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.storageFolderContainer = storageFolderContainer;
        this.storageFolderNotice = storageFolderNotice;
        this.storageFolderText = storageFolderText;
        this.text = text;
        this.warningIcon = warningIcon;
        this.webShareButton = webShareButton;
    }
    /**
     * Implementations store the value, mark the binding dirty and request a rebind, so the views
     * catch up on a later pass.
     */
    public abstract void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent viewModel);
    @Nullable
    public org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component. The resulting view has no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // The cast holds only if the inflated layout yields a binding of this type; otherwise a
        // ClassCastException is thrown.
        return (LayoutReceiveBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_receive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // Passing a null root and false means the inflated root has no parent, so no parent layout
        // params are applied to it.
        return (LayoutReceiveBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_receive, null, false, bindingComponent);
    }
    public static LayoutReceiveBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReceiveBinding bind(@NonNull View view, @Nullable  Object bindingComponent) {
        // The layout id lets the base class pick the matching binding; the cast has the same limit
        // as in inflate.
        return (LayoutReceiveBinding)bind(bindingComponent, view, R.layout.layout_receive);
    }
}
