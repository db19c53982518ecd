/*
 * Concrete binding for the standalone transfer-item card. It maps nine view slots, keeps a bit set
 * of dirty flags, and on each pass copies fields of a TransferItemContent into the views.
 * setViewModel and invalidateAll only set flags and request a rebind. executeBindings then takes
 * and clears the flags under the lock and, when 0x1 or 0x2 is set, writes the name, size, state,
 * folder text and its visibility, the direction arrow and the thumbnail together. With a null view
 * model the texts are cleared, the folder line is GONE and the upward arrow is shown.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.binding.ResourceBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent;
import org.norlevo.uprotocol.core.transfer.TransferItem;

/**
 * Binds one transfer item shown on its own (outside a transfer's list): thumbnail, name, size,
 * state, folder and an arrow for its direction. The open-details button is left to the caller.
 */
public class ListTransferItemStandaloneBindingImpl extends ListTransferItemStandaloneBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no expressions. mapBindings finds them by id and puts them in
     * slots 7 and 8. The bound views are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageConstraint, 7);
        sViewsWithIds.put(R.id.openDetails, 8);
    }
    /**
     * The root card in slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Slot 1, the thumbnail, filled only through loadThumbnailOf.
     */
    @NonNull
    private final ImageView mboundView1;

    public ListTransferItemStandaloneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListTransferItemStandaloneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing inside the view model.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageButton) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the layout tags frees setTag on each bound view. setRootTag then ties this
        // binding to the root, so a later bind on the same view can return it.
        this.directionIcon.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Writes 0x2 rather than OR-ing it in. A pending 0x1 can be dropped because executeBindings
     * acts on either bit of 0x3 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any pending flag counts, including the all-ones start value before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and false tells the caller the id is unknown here. A value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TransferItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that sees 0x1 also sees the new value.
     * Several calls before that pass lead to one executeBindings.
     */
    @Override
    public void setViewModel(@Nullable TransferItemContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no field change ever triggers a rebind.
     */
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
        // The view model is read once, so every view in one pass is filled from the same object
        // even if setViewModel runs meanwhile.
        TransferItemContent viewModel = mViewModel;
        String viewModelName = null;
        String viewModelSize = null;
        TransferItem.State viewModelState = null;
        String viewModelDirectoryText = null;
        boolean viewModelIsIncoming = false;
        int viewModelLocationVisibility = 0;
        Drawable directionDrawable = null;

        // 0x3 means the view model was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.directoryText
                    viewModelDirectoryText = viewModel.getDirectoryText();
                    // read viewModel.isIncoming
                    viewModelIsIncoming = viewModel.isIncoming();
                }
            // read viewModel.directoryText == null
            boolean viewModelDirectoryTextNull = viewModelDirectoryText == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelDirectoryTextNull ? 0x8L : 0x4L;
                dirtyFlags |= viewModelIsIncoming ? 0x20L : 0x10L;
            }


                // read viewModel.directoryText == null ? View.GONE : View.VISIBLE
                viewModelLocationVisibility = viewModelDirectoryTextNull ? View.GONE : View.VISIBLE;
                // read viewModel.isIncoming ? @drawable/round_arrow_downward_24 : @drawable/round_arrow_upward_24
                directionDrawable = AppCompatResources.getDrawable(directionIcon.getContext(),
                        viewModelIsIncoming ? R.drawable.round_arrow_downward_24 : R.drawable.round_arrow_upward_24);
        }
        // Example: directoryText null and isIncoming true give empty, GONE location text and
        // round_arrow_downward_24. A non-null folder makes the line VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable was loaded with directionIcon's own context, so it resolves against
            // that view's theme.
            ImageViewBindingAdapter.setImageDrawable(this.directionIcon, directionDrawable);
            TextViewBindingAdapter.setText(this.locationText, viewModelDirectoryText);
            this.locationText.setVisibility(viewModelLocationVisibility);
            // Gets the whole view model, which may be null, rather than one field.
            ContentBindingsKt.loadThumbnailOf(this.mboundView1, viewModel);
            TextViewBindingAdapter.setText(this.name, viewModelName);
            TextViewBindingAdapter.setText(this.size, viewModelSize);
            // The state is an enum value, and textFrom turns it into the shown text.
            ResourceBindingsKt.textFrom(this.state, viewModelState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.directoryText == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.directoryText == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isIncoming ? @drawable/round_arrow_downward_24 : @drawable/round_arrow_upward_24
        flag 5 (0x20L): viewModel.isIncoming ? @drawable/round_arrow_downward_24 : @drawable/round_arrow_upward_24
    flag mapping end*/
}
