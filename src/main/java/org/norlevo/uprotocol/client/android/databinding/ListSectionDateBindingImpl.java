/*
 * Puts the date text of a DateSectionContent into a section header whose root is itself the single
 * text view. setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings
 * then takes those bits under the instance lock, reads getDateText, and writes it to the view. A
 * null view model writes null.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.DateSectionContent;

public class ListSectionDateBindingImpl extends ListSectionDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups and no included layouts. The only bound view is found through
        // its binding tag.
        sViewsWithIds = null;
    }

    public ListSectionDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1 because the root text view is the only indexed view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSectionDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, so layoutListTitleText and the root are the same
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.layoutListTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit remains, replacing the all-ones starting value.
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
            setViewModel((DateSectionContent) variable);
        }
        else {
            // An unknown variable id is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DateSectionContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setViewModel during this pass
            // stays dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateText = null;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.DateSectionContent viewModel = mViewModel;

        // Either 0x1 (view model set) or 0x2 (full refresh) means the text must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListTitleText, viewModelDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
