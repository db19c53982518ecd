/*
 * Binding base for the splash layout, which has no variables. It exposes three views and static
 * entry points that inflate or bind R.layout.layout_splash, with the overloads that omit a
 * component using DataBindingUtil's default one.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.R;

public abstract class LayoutSplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView appBrand;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView welcomeText;
    /**
     * The implementation passes the views in this parameter order, each stored in the same-named
     * field.
     */
    protected LayoutSplashBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView appBrand
        , @NonNull ImageView logo
        , @NonNull TextView welcomeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBrand = appBrand;
        this.logo = logo;
        this.welcomeText = welcomeText;
    }
    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the resulting view has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // The cast fails with ClassCastException if the layout yields another binding type.
        return (LayoutSplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // A null root with false leaves the view parentless, so no parent layout params apply.
        return (LayoutSplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash, null, false, bindingComponent);
    }
    public static LayoutSplashBinding bind(@NonNull View view) {
        // Binds an already inflated splash view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSplashBinding bind(@NonNull View view, @Nullable  Object bindingComponent) {
        return (LayoutSplashBinding)bind(bindingComponent, view, R.layout.layout_splash);
    }
}
