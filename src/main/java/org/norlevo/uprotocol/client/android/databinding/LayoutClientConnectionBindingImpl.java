/*
 * Fills in the connection layout from a ClientContent model. The view model's nickname goes into
 * text, and the model itself, even when null, is passed to loadClientPictureFrom for image.
 * Pending work is tracked as bits in mDirtyFlags: setViewModel sets 0x1 and invalidateAll sets
 * 0x2. Both then request a rebind, and executeBindings later reads and clears the flags under the
 * instance lock before touching any view.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class LayoutClientConnectionBindingImpl extends LayoutClientConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 5 are taken by the offline
        // text, the progress bar and the retry button; slots 0 to 2 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_offline, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.retryButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutClientConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutClientConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the slots mapped above: image is 1, progress is 4, retryButton is
        // 5, text is 2 and textOffline is 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests both bits together with
                // the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together ensures a flag set after this point schedules a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickname = null;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent viewModel = mViewModel;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the nickname is
        // read; a null model leaves the nickname null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt.loadClientPictureFrom(this.image, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
