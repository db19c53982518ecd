/*
 * Shows one InterfaceContent in a list_connection row. setViewModel stores the model, sets dirty
 * bit 0x1 under the lock and requests a rebind. executeBindings then takes the bits and, when 0x1
 * or the full-invalidation bit 0x2 is set, writes the model's title and address to the two text
 * views and passes the title view and the model to webShareAddressFrom. The image view is mapped
 * but never written here.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class ListConnectionBindingImpl extends ListConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id and placed in slot 3 of the four-slot bindings array; the
        // other slots come from layout tags.
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 the root ConstraintLayout, 1 the title text, 2 the adapter-name text and 3
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.adapterName.setTag(null);
        // The base class has no field for the root, so it is kept here, and its tag is cleared
        // like the text views' tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough for a full rebind, since executeBindings tests
                // mask 0x3, which covers it.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock keeps a setter call made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent viewModel = mViewModel;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both strings null, so both text views are cleared and
                // webShareAddressFrom receives null.
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                    viewModelTitle = viewModel.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapterName view shows getTitle and the title view shows getAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterName, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelAddress);
            org.norlevo.uprotocol.client.android.app.ui.binding.ResourceBindingsKt.webShareAddressFrom(this.title, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
