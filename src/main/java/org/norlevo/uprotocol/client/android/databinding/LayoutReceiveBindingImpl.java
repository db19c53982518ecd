/*
 * Connects the receive layout to a SenderClientContent. It loads the sender client's picture and
 * nickname, and shows the nickname text only when there is a client. The view model's values are
 * plain, with no observed fields, so only setViewModel and invalidateAll mark work. onFieldChange
 * always returns false. Each executeBindings pass reads hasClient, client and nickname once, then
 * writes image, text and the text's visibility together.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class LayoutReceiveBindingImpl extends LayoutReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine id-only views fill slots 3 to 11. Slots 0 to 2 hold the root, image and text, which
        // carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 3);
        sViewsWithIds.put(R.id.warningIcon, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.storageFolderContainer, 6);
        sViewsWithIds.put(R.id.storageFolderNotice, 7);
        sViewsWithIds.put(R.id.storageFolderText, 8);
        sViewsWithIds.put(R.id.changeStorageButton, 9);
        sViewsWithIds.put(R.id.webShareButton, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    /**
     * The root ConstraintLayout at slot 0, kept here because the base class exposes no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: viewModel, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public LayoutReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the lookup array size, indices 0 to 11, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] lookupViews) {
            // 0 local fields: nothing inside the view model is observed.
            super(bindingComponent, root,0
                , (com.google.android.material.button.MaterialButton) lookupViews[11], (android.widget.ImageView) lookupViews[9]
                , (android.widget.ImageView) lookupViews[1], (androidx.core.widget.ContentLoadingProgressBar) lookupViews[5]
                , (android.widget.TextView) lookupViews[3], (com.google.android.material.card.MaterialCardView) lookupViews[6]
                , (android.widget.TextView) lookupViews[7], (android.widget.TextView) lookupViews[8]
                , (android.widget.TextView) lookupViews[2], (android.widget.ImageView) lookupViews[4]
                , (com.google.android.material.button.MaterialButton) lookupViews[10]
                );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) lookupViews[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full rebind. Mask 0x3 covers it, so the first pass binds all
                // three outputs.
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
        // Returns false for any id other than viewModel, so the caller can tell the variable does
        // not belong here.
        boolean variableSet = true;
        // viewModel is the only variable accepted. Any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model. A change to that view model's own properties does not
            // mark anything, so it shows only after another setViewModel or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setViewModel from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNickname = null;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent viewModel = mViewModel;
        boolean viewModelHasClient = false;
        org.norlevo.uprotocol.core.protocol.Client viewModelClient = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model the defaults stand: hasClient false, client null, nickname
            // null. The text is then set to null and hidden (GONE), and loadPictureOfClient
            // receives null.
            if (viewModel != null) {
                // read viewModel.hasClient
                viewModelHasClient = viewModel.getHasClient();
                // read viewModel.client
                viewModelClient = viewModel.getClient();
                // read viewModel.nickname
                viewModelNickname = viewModel.getNickname();
            }
            // The 0x8 and 0x4 bits are set only on the local copy and never read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasClient) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.hasClient ? View.VISIBLE : View.GONE
            viewModelViewVISIBLEViewGONE = ((viewModelHasClient) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Either dirty bit refreshes the picture, the text and its visibility in one go.
        if ((dirtyFlags & 0x3L) != 0) {

            org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt.loadPictureOfClient(this.image, viewModelClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelNickname);
            this.text.setVisibility(viewModelViewVISIBLEViewGONE);
        }
    }
}
