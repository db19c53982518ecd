/*
 * Fills a license list row from a LibraryLicenseContent: the package name goes into the first text
 * view and the license into text2. Setting the view model or invalidating ORs a bit into
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * instance lock and writes both texts. A null view model writes null to both text views.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class ListLibraryLicenseBindingImpl extends ListLibraryLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the menu button is found by its id, which places it at index 3. Indices 0 to 2 are
        // filled from the views' binding tags.
        sViewsWithIds.put(R.id.menu, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListLibraryLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 gives one slot for each indexed view, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListLibraryLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each view's tag is cleared once the lookup has used it.
        this.mboundView1.setTag(null);
        this.text2.setTag(null);
        // This links the root view to this binding, so the binding can later be found from that
        // view.
        setRootTag(root);
        // Every binding starts out dirty, so the first pass writes both texts even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-everything bit. Plain assignment replaces the all-ones
                // starting value instead of keeping it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 that construction leaves until the
            // first executeBindings.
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
            setViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent) variable);
        }
        else {
            // An unknown id returns false, so a caller setting variables by id can tell that this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed. It is ORed in, so an earlier 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // The same variable id that setVariable checks.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field callbacks
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setViewModel that arrives during
            // this pass starts a new dirty set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPackageName = null;
        java.lang.String viewModelLicense = null;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent viewModel = mViewModel;

        // Mask 0x3 matches either a view model change (0x1) or a full refresh (0x2). For example,
        // after construction the flags are 0x2, so the texts are written even though mViewModel is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.packageName
                    viewModelPackageName = viewModel.getPackageName();
                    // read viewModel.license
                    viewModelLicense = viewModel.getLicense();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelLicense);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
