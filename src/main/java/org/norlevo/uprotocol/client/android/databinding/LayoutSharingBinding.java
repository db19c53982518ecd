/*
 * Base for the sharing layout's binding, which has no variables. It holds final references to
 * eight views and static entry points that inflate or bind R.layout.layout_sharing. A subclass
 * supplies the views through the protected constructor. The overloads without a binding component
 * use DataBindingUtil's default component and forward to the forms that take one.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.norlevo.uprotocol.client.android.R;

public abstract class LayoutSharingBinding extends ViewDataBinding {
    @NonNull
    public final View buttonsDivider;
    @NonNull
    public final Barrier buttonsTopBarrier;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final CoordinatorLayout listParent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final MaterialButton shareOnWeb;
    /**
     * Each view argument is stored in the same-named field. The implementation supplies them in
     * this parameter order from its lookup array, so the order and the types must stay in step.
     */
    protected LayoutSharingBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull View buttonsDivider
        , @NonNull Barrier buttonsTopBarrier
        , @NonNull Guideline guidelineEnd
        , @NonNull Guideline guidelineStart
        , @NonNull CoordinatorLayout listParent
        , @NonNull RecyclerView recyclerView
        , @NonNull MaterialButton sendButton
        , @NonNull MaterialButton shareOnWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsDivider = buttonsDivider;
        this.buttonsTopBarrier = buttonsTopBarrier;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.listParent = listParent;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.shareOnWeb = shareOnWeb;
    }
    @NonNull
    public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The inflated view is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // Casts the inflated binding; the cast fails with ClassCastException if the layout yields
        // another binding type.
        return (LayoutSharingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_sharing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // A null root with false leaves the view parentless, so no parent layout params apply.
        return (LayoutSharingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_sharing, null, false, bindingComponent);
    }
    public static LayoutSharingBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSharingBinding bind(@NonNull View view, @Nullable  Object bindingComponent) {
        return (LayoutSharingBinding)bind(bindingComponent, view, R.layout.layout_sharing);
    }
}
