/*
 * Holds typed references to the web transfer details views, namely guidelines, the image, open and
 * remove buttons, and texts, along with a bindable WebTransferContent. Writing the model is left
 * to a subclass through setViewModel. The static inflate methods create
 * R.layout.layout_web_transfer_details and return its binding, and bind wraps a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.WebTransferContent;

public abstract class LayoutWebTransferDetailsBinding extends ViewDataBinding {
    /**
     * The two guidelines and profileBarrier are layout helpers with no content of their own.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView image;
    @NonNull
    public final MaterialButton openButton;
    @NonNull
    public final Barrier profileBarrier;
    @NonNull
    public final MaterialButton removeButton;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView textView13;
    /**
     * Read by getViewModel; no code here assigns it.
     */
    @Bindable
    protected WebTransferContent mViewModel;

    /**
     * Keeps each view passed in by the subclass as a final field; the local field count goes to
     * ViewDataBinding, which uses it to size its observed fields.
     */
    protected LayoutWebTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineEnd, Guideline guidelineStart, ImageView image, MaterialButton openButton,
            Barrier profileBarrier, MaterialButton removeButton, TextView sizeText, TextView text1,
            TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.image = image;
        this.openButton = openButton;
        this.profileBarrier = profileBarrier;
        this.removeButton = removeButton;
        this.sizeText = sizeText;
        this.text1 = text1;
        this.textView13 = textView13;
    }

    /**
     * This is abstract, so the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable WebTransferContent viewModel);

    @Nullable
    public WebTransferContent getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root, which may be null.
     */
    @NonNull
    public static LayoutWebTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWebTransferDetailsBinding>inflateInternal(inflater, R.layout.layout_web_transfer_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, as the four-argument form called with null and
     * false.
     */
    @NonNull
    public static LayoutWebTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutWebTransferDetailsBinding>inflateInternal(inflater, R.layout.layout_web_transfer_details, null, false, component);
    }

    @NonNull
    public static LayoutWebTransferDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of layout_web_transfer_details.
     */
    @Deprecated
    public static LayoutWebTransferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWebTransferDetailsBinding)bind(component, view, R.layout.layout_web_transfer_details);
    }
}
