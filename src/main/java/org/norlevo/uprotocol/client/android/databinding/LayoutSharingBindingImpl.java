/*
 * Binds the sharing layout, which has no variables and no bound expressions. It maps eight id-only
 * views into the base-class fields and keeps the root view, and a binding pass only clears the
 * dirty flags. Since nothing is observed, only invalidateAll creates pending work.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.norlevo.uprotocol.client.android.R;

public class LayoutSharingBindingImpl extends LayoutSharingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight id-only views fill slots 1 to 8, and slot 0 is the root.
        sViewsWithIds.put(R.id.listParent, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.shareOnWeb, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.buttonsTopBarrier, 7);
        sViewsWithIds.put(R.id.buttonsDivider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the lookup array size, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] lookupViews) {
            super(bindingComponent, root,0
                , (android.view.View) lookupViews[8], (androidx.constraintlayout.widget.Barrier) lookupViews[7]
                , (androidx.constraintlayout.widget.Guideline) lookupViews[6], (androidx.constraintlayout.widget.Guideline) lookupViews[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) lookupViews[1], (androidx.recyclerview.widget.RecyclerView) lookupViews[2]
                , (com.google.android.material.button.MaterialButton) lookupViews[4], (com.google.android.material.button.MaterialButton) lookupViews[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) lookupViews[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning a full rebind.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
