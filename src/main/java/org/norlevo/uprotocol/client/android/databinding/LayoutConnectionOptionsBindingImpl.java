/*
 * Sets one View.OnClickListener on the enter-address card and the show-all-clients button and
 * drives the included empty-content binding alongside. setClickListener marks 0x2 and requests a
 * rebind; executeBindings attaches the listener to both views when 0x2 or the invalidate bit 0x4
 * is set, then runs the empty view's pending bindings in the same pass. The empty view is observed
 * as local field 0: a BR._all change from it sets 0x1, and the pass that follows leaves the
 * listeners alone and only executes the child. The recycler views and the other id-only views get
 * no bindings here.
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

/**
 * Binds the connection options screen: the click listener goes on the enter-address card and on
 * the show-all-clients button, and the included empty view binds along.
 */
public class LayoutConnectionOptionsBindingImpl extends LayoutConnectionOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_empty_content, whose binding lands in slot 3, after
        // the two tagged views. Slots 4 to 12 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_content"},
            new int[] {3},
            new int[] {R.layout.layout_empty_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.onlineClientsBottomBarrier, 6);
        sViewsWithIds.put(R.id.enterAddressTitle, 7);
        sViewsWithIds.put(R.id.enterAddressNextIndicatorImage, 8);
        sViewsWithIds.put(R.id.enterAddressDescriptionText, 9);
        sViewsWithIds.put(R.id.offlineClientsTitle, 10);
        sViewsWithIds.put(R.id.offlineClientsRecyclerView, 11);
        sViewsWithIds.put(R.id.offlineListGroup, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConnectionOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in 0, the two tagged views in 1 and 2, the included binding in 3 and
        // nine id-only views in 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutConnectionOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the empty view. The base constructor's order differs from slot
        // order, e.g. enterAddressDescriptionText (slot 9) comes before
        // enterAddressNextIndicatorImage (slot 8).
        super(bindingComponent, root, 1
            , (LayoutEmptyContentBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the empty view as local field 0, so its changes reach onChangeEmptyView.
        setContainedBinding(this.emptyView);
        // Both tagged views get their tags cleared once they are found.
        this.enterAddressButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showAllClientsButton.setTag(null);
        setRootTag(root);
        // The first pass attaches a null listener, since none is set yet, and this call also
        // invalidates the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the next pass reattaches the listener even if it
                // is unchanged.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the empty view makes this binding pending too.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an OnClickListener makes the cast throw
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener field is read when the pass runs, so the last listener set before it is
            // the one attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((LayoutEmptyContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(LayoutEmptyContentBinding EmptyView, int fieldId) {
        // Only a BR._all change marks 0x1 and asks for a pass; other property ids from the empty
        // view are ignored.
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x1 alone, from an empty-view change, skips the listener step.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves both views; it tells them apart by view id. Null clears it.
            this.enterAddressButtonContainer.setOnClickListener(clickListener);
            this.showAllClientsButton.setOnClickListener(clickListener);
        }
        // Runs the empty view's bindings inside this pass, so both update together.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
