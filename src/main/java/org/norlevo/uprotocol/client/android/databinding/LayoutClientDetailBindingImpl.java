/*
 * Hands a ClientContent view model to the included client detail binding and keeps that child in
 * step with this binding. setViewModel marks 0x2 and requests a rebind; executeBindings forwards
 * the model to the child when 0x2 or the invalidate bit 0x4 is set, then runs the child's pending
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * the child as well. The child is observed as local field 0, so a BR._all change from it sets 0x1
 * and starts a pass that forwards nothing but executes the child.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

/**
 * Binds the client details screen: the included client detail block gets the view model, and
 * the remove button is left to the fragment.
 */
public class LayoutClientDetailBindingImpl extends LayoutClientDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes include_layout_client_detail, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_client_detail"},
            new int[] {1},
            new int[] {R.layout.include_layout_client_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeButton, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutClientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included binding and removeButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutClientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included binding, as field 0.
        super(bindingComponent, root, 1
            , (IncludeLayoutClientDetailBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Registers the included binding as local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sends the model to the child, null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x6 mask, so the next pass forwards the model again even if it
                // is unchanged.
                mDirtyFlags = 0x4L;
        }
        // The child's own views are rewritten too, not only the model hand-off.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as this binding's, even when its own word is zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClientContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((IncludeLayoutClientDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IncludeLayoutClientDetailBinding Include, int fieldId) {
        // Other ids, such as the BR.viewModel the child announces when it receives a model, return
        // false, so forwarding the model does not start another pass here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientContent viewModel = mViewModel;

        // 0x1 alone, from a child change, skips the hand-off.
        if ((dirtyFlags & 0x6L) != 0) {

            // The included layout receives the same view model.
            this.include.setViewModel(viewModel);
        }
        // Runs the child's bindings inside this pass rather than at its own scheduled time, so
        // both update together.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
