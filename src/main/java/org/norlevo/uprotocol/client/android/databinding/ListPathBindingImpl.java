/*
 * Shows one path segment as a list item. The button is labelled with the segment's name, or with
 * the root folder string when the segment is the root. The image is visible only for segments that
 * are neither root nor first. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and reads isRoot, and adds branch bits to its
 * local copy that decide whether name and isFirst are read at all. Both results are written to the
 * views in the same pass.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PathContent;

public class ListPathBindingImpl extends ListPathBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: the root, the image and the button all come from binding
        // tags, which is why mapBindings gets an array size of 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 holds the button and index 1 the image. Index 0 is the ConstraintLayout root,
        // which is kept below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so only the full-refresh bit
                // remains pending.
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
            setViewModel((PathContent) variable);
        }
        else {
            // Ids other than the view model variable are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PathContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field callback triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so a view model set during binding
            // stays dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoot = false;
        java.lang.String viewModelName = null;
        boolean viewModelFirst = false;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PathContent viewModel = mViewModel;
        java.lang.String viewModelIsRootButtonAndroidStringRootFolderViewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves isRoot false, so it is handled like a segment that is
                // not the root.
                if (viewModel != null) {
                    // read viewModel.isRoot
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoot = viewModel.isRoot();
                }
            // the name and the first flag are only needed when this is not the root
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoot) {
                    // When the segment is the root, 0x10 and 0x40 stay clear, so the name and
                    // isFirst reads below are skipped.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    // When the segment is not the root, 0x10 enables the name read and 0x40 the
                    // isFirst read. These bits exist only in the local copy, never in mDirtyFlags.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirst
                    viewModelFirst = viewModel.isFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The root label is resolved through the button's resources. Otherwise the name is
                // used, which is null when the view model is null.
                viewModelIsRootButtonAndroidStringRootFolderViewModelName = androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoot ? button.getResources().getString(R.string.root_folder) : viewModelName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelIsRootButtonAndroidStringRootFolderViewModelName);
            // Root gives GONE whatever isFirst is. Not root and first also gives GONE. Not root
            // and not first gives VISIBLE, which is also the result for a null view model.
            this.image.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoot ? android.view.View.GONE : viewModelFirst ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
