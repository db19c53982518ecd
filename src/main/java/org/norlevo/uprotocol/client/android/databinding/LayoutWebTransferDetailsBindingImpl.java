/*
 * Shows one WebTransferContent by copying its name, MIME type and size text into three text views.
 * setViewModel stores the value, sets bit 0 and schedules a pass. executeBindings takes and clears
 * the flags under the lock; when bit 0 or the full-pass bit 1 is set, it reads the three values
 * and writes them. No field is observed, so the texts are rewritten only when a pass runs with one
 * of those bits set.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.WebTransferContent;

/**
 * Binds one web transfer: its name, type and size. The open and remove buttons are left to the
 * fragment.
 */
public class LayoutWebTransferDetailsBindingImpl extends LayoutWebTransferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root and the tagged texts; these views have ids only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.profileBarrier, 7);
        sViewsWithIds.put(R.id.openButton, 8);
        sViewsWithIds.put(R.id.removeButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWebTransferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged texts in slots 1 to 3, then the six views known by id
        // in slots 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutWebTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the base constructor's order, not slot order;
        // for example slot 5 comes before slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three bound texts, which served only to find them while mapping.
        this.sizeText.setTag(null);
        this.text1.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full pass and is separate from bit 0, which marks a new view
                // model.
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
            setViewModel((WebTransferContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebTransferContent ViewModel) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed before the pass is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass, so the texts change when it runs, not during this call.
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
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with a single view model.
        WebTransferContent viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMimeType = null;
        java.lang.String viewModelSizeText = null;

        // 0x3 covers bit 0 (new view model) and bit 1 (full pass). For example, setViewModel alone
        // leaves 0x1, and 0x1 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.mimeType
                    viewModelMimeType = viewModel.getMimeType();
                    // read viewModel.sizeText
                    viewModelSizeText = viewModel.getSizeText();
                }
        }
        // If the view model is null, the three locals stay null and each text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, viewModelSizeText);
            TextViewBindingAdapter.setText(this.text1, viewModelName);
            TextViewBindingAdapter.setText(this.textView13, viewModelMimeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
