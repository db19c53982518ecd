/*
 * Fills a permission card from a PermissionContent. The title and description are string resource
 * ids set on two text views. The button shows the granted or grant string and is enabled only
 * while the permission is not granted. setViewModel and invalidateAll mark dirty bits and request
 * a rebind. executeBindings then takes the bits under the lock, reads the three properties once,
 * and writes all four view properties together.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PermissionContent;

public class ListPermissionBindingImpl extends ListPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is found by id; all four views come from binding tags, which is why the array
        // size passed to mapBindings is 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ListPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the button, 2 the description and 1 the title. Index 0 is the
        // MaterialCardView root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it discards the all-ones starting value.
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
            setViewModel((PermissionContent) variable);
        }
        else {
            // A false return tells a caller setting variables by id that the variable was not
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PermissionContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setViewModel dirty for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitle = 0;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PermissionContent viewModel = mViewModel;
        java.lang.String androidStringGrantedButtonResourcesGetStringButtonAndroidStringGrant = null;
        int viewModelDescription = 0;
        boolean viewModelGrantedNot = false;
        int viewModelGrantedButtonTextRes = 0;
        boolean viewModelGranted = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the title and description stay 0 and granted stays false.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.granted
                    viewModelGranted = viewModel.getGranted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 records the granted branch and 0x4 the not-granted branch, in the local copy
                // only.
                if(viewModelGranted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !viewModel.granted
                viewModelGrantedNot = !viewModelGranted;
            // string resource for the button text
            viewModelGrantedButtonTextRes = viewModelGranted ? R.string.granted:R.string.grant;
            // read ((viewModel.granted) ? (androidStringGranted) : (androidStringGrant))
            androidStringGrantedButtonResourcesGetStringButtonAndroidStringGrant = button.getResources().getString(viewModelGrantedButtonTextRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Enabled exactly when not granted, so a granted permission shows a disabled granted
            // button.
            this.button.setEnabled(viewModelGrantedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, androidStringGrantedButtonResourcesGetStringButtonAndroidStringGrant);
            // These values are resource ids, so the int overload of setText is used rather than a
            // String.
            this.description.setText(viewModelDescription);
            this.title.setText(viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
