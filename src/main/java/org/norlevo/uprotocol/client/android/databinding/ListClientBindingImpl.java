/*
 * Binds one client entry in a list to a card: a view model supplies nickname, product, blocked and
 * trusted state and a picture, and a click listener goes on the card. Each setter that affects the
 * views stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x2 stands for the click listener, 0x4 for the view model and 0x8 for a full
 * invalidation, so mask 0xc means view model or full and 0xa means listener or full.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class ListClientBindingImpl extends ListClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped from the root: 0 the card container, 1 the image, 2 and 3 the two
        // text views, 4 the access icon. No view is looked up by id alone, since sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each mapped view's tag drops the marker used to find it; the root then gets its
        // binding tag, and invalidateAll schedules the first full bind.
        this.accessStatusIcon.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-invalidation bit, which both
                // masks in executeBindings include, so every view is rebound on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailsClickListener == variableId) {
            setDetailsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsClickListener(@Nullable View.OnClickListener DetailsClickListener) {
        // Only stored: executeBindings never reads this listener, so no dirty bit is set and no
        // rebind is requested.
        this.mDetailsClickListener = DetailsClickListener;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent viewModel = mViewModel;
        boolean viewModelBlocked = false;
        boolean viewModelTrusted = false;
        java.lang.String viewModelProduct = null;
        java.lang.String viewModelNickname = null;
        Drawable viewModelBlockedDrawable = null;
        int viewModelAccessVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, blocked and trusted stay false and both strings stay
                // null, so the icon is GONE and both text views are set to null.
                if (viewModel != null) {
                    viewModelBlocked = viewModel.getBlocked();
                    viewModelTrusted = viewModel.getTrusted();
                    viewModelProduct = viewModel.getProduct();
                    viewModelNickname = viewModel.getNickname();
                }

            dirtyFlags |= viewModelBlocked ? 0x20L : 0x10L;
            dirtyFlags |= viewModelTrusted ? 0x80L : 0x40L;

            // The drawable depends only on blocked: true gives round_block_24 and false gives
            // round_vpn_key_24, even when the icon ends up hidden.
            viewModelBlockedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(accessStatusIcon.getContext(), ((viewModelBlocked) ? (R.drawable.round_block_24) : (R.drawable.round_vpn_key_24)));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // the access icon is shown for trusted as well as blocked clients
            boolean viewModelTrustedOrBlocked = viewModelTrusted || viewModelBlocked;
            dirtyFlags |= viewModelTrustedOrBlocked ? 0x200L : 0x100L;
            // Example: blocked false and trusted true gives a visible key icon, blocked true gives
            // a visible block icon, and both false gives GONE.
            viewModelAccessVisibility = viewModelTrustedOrBlocked ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.accessStatusIcon.setVisibility(viewModelAccessVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.accessStatusIcon, viewModelBlockedDrawable);
            org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt.loadClientPictureFrom(this.image, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelProduct);
        }
        // The card listener is reapplied on a listener change or a full invalidation, but not on a
        // change of view model alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
