/*
 * Connects the web share launcher layout to its binding, including a nested empty-content binding
 * that is the one observed local field. The constructor maps eight slots, makes the nested binding
 * a child, and invalidates both so the first pass covers both. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on the nested binding. executeBindings clears this binding's
 * flags and then runs the nested one, so the nested views are refreshed in the same pass.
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
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel;

/**
 * Binding for the web share launcher. The layout only declares its view model, so setViewModel
 * stores it without a rebind; the included empty view binds along.
 */
public class LayoutWebShareLauncherBindingImpl extends LayoutWebShareLauncherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_empty_content, whose binding lands in slot 1. Slots 2
        // to 7 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_content"},
            new int[] {1},
            new int[] {R.layout.layout_empty_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.detailsBottomBarrier, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWebShareLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0, the included binding in slot 1 and six views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWebShareLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange knows as field 0. The
        // arguments follow the base constructor's order, not slot order; for example the barrier
        // from slot 5 comes first and the included binding from slot 1 third.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.view.View) bindings[6]
            , (LayoutEmptyContentBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the parent of emptyView, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full pass; bit 0 is set by changes reported from emptyView.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are set again in the same pass.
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
        // Pending work in the included binding counts as pending here as well.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false, so the caller knows the id was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((WebShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebShareViewModel ViewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with the same lifecycle.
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
        // Only BR._all, meaning all of the child's properties changed, sets bit 0 and returns
        // true; any other field id returns false.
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
        // Runs the child's pending bindings on every pass, whatever the flags hold, because the
        // parent has no expressions of its own.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
