/*
 * Fills a list_transfer_item row from a TransferItemContent: name, size, state text, thumbnail,
 * folder line and recover button. It watches no observables, so the views change only when
 * setViewModel or invalidateAll sets a dirty bit and a rebind follows. executeBindings then copies
 * and clears the bits under a lock and writes every bound view in one pass. Bit 0x1 marks a new
 * view model and 0x2 a full invalidation.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.binding.ResourceBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent;
import org.norlevo.uprotocol.core.transfer.TransferItem;

public class ListTransferItemBindingImpl extends ListTransferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageConstraint is found by id alone, at slot 7, after the tagged views in slots 0
        // to 6.
        sViewsWithIds.put(R.id.imageConstraint, 7);
    }
    /**
     * The root card and the thumbnail image are bound here but are not fields of the superclass,
     * so this class holds them.
     */
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ListTransferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListTransferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageButton) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.locationText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.recoverButton.setTag(null);
        this.size.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes every 0x3 test in executeBindings, so assigning it
                // schedules a full bind.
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
        if (BR.viewModel == variableId) {
            setViewModel((TransferItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransferItemContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both this bit and the invalidation bit lead to the same full write of every view.
            mDirtyFlags |= 0x1L;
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
            // Bits set by another thread during the bind stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferItemContent viewModel = mViewModel;
        String viewModelName1 = null;
        boolean viewModelShouldRecover = false;
        int viewModelRecoveryVisibility = 0;
        String viewModelSize1 = null;
        TransferItem.State viewModelState2 = null;
        int viewModelLocationVisibility = 0;
        String viewModelDirectoryText0 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every text and the state null and shouldRecover false,
                // so the recover button is GONE and the folder line hidden.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName1 = viewModel.getName();
                    // read viewModel.shouldRecover
                    viewModelShouldRecover = viewModel.getShouldRecover();
                    // read viewModel.size
                    viewModelSize1 = viewModel.getSize();
                    // read viewModel.state
                    viewModelState2 = viewModel.getState();
                    // read viewModel.directoryText
                    viewModelDirectoryText0 = viewModel.getDirectoryText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShouldRecover) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.shouldRecover ? View.VISIBLE : View.GONE
                viewModelRecoveryVisibility = viewModelShouldRecover ? View.VISIBLE : View.GONE;
            // read viewModel.directoryText == null
            boolean viewModelDirectoryTextNull = viewModelDirectoryText0 == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelDirectoryTextNull ? 0x20L : 0x10L;
            }


                // read viewModel.directoryText == null ? View.GONE : View.VISIBLE
                viewModelLocationVisibility = viewModelDirectoryTextNull ? View.GONE : View.VISIBLE;
        }
        // Every view is written on either cause, so a new view model leaves nothing from the
        // previous item on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            // The folder text is set even when it is null, and its visibility follows the same
            // null test: a folder text is shown, while null hides the line with GONE.
            TextViewBindingAdapter.setText(this.locationText, viewModelDirectoryText0);
            this.locationText.setVisibility(viewModelLocationVisibility);
            // The view model is passed even when it is null.
            ContentBindingsKt.loadThumbnailOf(this.mboundView1, viewModel);
            TextViewBindingAdapter.setText(this.name, viewModelName1);
            this.recoverButton.setVisibility(viewModelRecoveryVisibility);
            TextViewBindingAdapter.setText(this.size, viewModelSize1);
            // The state may be null here when the view model is null.
            ResourceBindingsKt.textFrom(this.state, viewModelState2);
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
