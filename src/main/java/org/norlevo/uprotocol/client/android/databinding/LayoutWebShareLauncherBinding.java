/*
 * Holds typed references to the views of the web share launcher layout and a bindable
 * WebShareViewModel, and leaves setViewModel abstract for a concrete binding. The static inflate
 * methods create R.layout.layout_web_share_launcher and return its binding, while bind attaches to
 * a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel;

public abstract class LayoutWebShareLauncherBinding extends ViewDataBinding {
    @NonNull
    public final Barrier detailsBottomBarrier;
    @NonNull
    public final View divider;
    /**
     * This is the binding of an included empty-content layout, not a plain view.
     */
    @NonNull
    public final LayoutEmptyContentBinding emptyView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Read by getViewModel; no code here assigns it.
     */
    @Bindable
    protected WebShareViewModel mViewModel;

    /**
     * Keeps the views passed in by the subclass as final fields and hands the local field count on
     * to ViewDataBinding.
     */
    protected LayoutWebShareLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier detailsBottomBarrier, View divider, LayoutEmptyContentBinding emptyView, ImageView image,
            RecyclerView recyclerView, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsBottomBarrier = detailsBottomBarrier;
        this.divider = divider;
        this.emptyView = emptyView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * This is abstract, so each concrete layout binding decides how the model is stored and
     * applied.
     */
    public abstract void setViewModel(@Nullable WebShareViewModel viewModel);

    @Nullable
    public WebShareViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static LayoutWebShareLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebShareLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWebShareLauncherBinding>inflateInternal(inflater, R.layout.layout_web_share_launcher, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, the same as the four-argument form called with
     * null and false.
     */
    @NonNull
    public static LayoutWebShareLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWebShareLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutWebShareLauncherBinding>inflateInternal(inflater, R.layout.layout_web_share_launcher, null, false, component);
    }

    @NonNull
    public static LayoutWebShareLauncherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of layout_web_share_launcher.
     */
    @Deprecated
    public static LayoutWebShareLauncherBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWebShareLauncherBinding)bind(component, view, R.layout.layout_web_share_launcher);
    }
}
