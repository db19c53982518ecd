/*
 * Fills one client tile from a ClientContent and wires its two click targets. Each of the three
 * setters stores its value, sets its own dirty bit and schedules a pass. executeBindings takes the
 * accumulated bits under the lock and updates only the views whose inputs changed; bit 3 forces
 * every group. The picture is loaded by ContentBindingsKt.loadClientPictureFrom from the whole
 * view model, and the two texts come from its nickname and version.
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
import org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

/**
 * Binds one client tile: picture, nickname and version. A click on the card goes to clickListener,
 * a click on the info part below the picture to detailsClickListener.
 */
public class ListClientGridBindingImpl extends ListClientGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are found by their binding tags.
        sViewsWithIds = null;
    }

    public ListClientGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tags; slot 0 is the card, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListClientGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The card in slot 0 is both the root and the container field, so no
        // separate root view is kept. The arguments follow the base constructor's order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears every tag used during mapping.
        this.container.setTag(null);
        this.infoContainer.setTag(null);
        this.nickname.setTag(null);
        this.profilePicture.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks a full pass; bits 0 to 2 belong to the three variables.
                mDirtyFlags = 0x8L;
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
        // Each known id goes to its own setter; an unknown id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.detailsClickListener == variableId) {
            setDetailsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ClientContent) variable);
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
            // Bit 0 alone makes the next pass reset only the card's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setDetailsClickListener(@Nullable android.view.View.OnClickListener DetailsClickListener) {
        this.mDetailsClickListener = DetailsClickListener;
        synchronized(this) {
            // Bit 1 alone makes the next pass reset only the info area's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClientContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass rewrite both texts and reload the picture.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Each input is read once, so a single pass works with one consistent set of values.
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener detailsClickListener = mDetailsClickListener;
        ClientContent viewModel = mViewModel;
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelVersion = null;

        // 0xc is bits 2 and 3, meaning a new view model or a full pass. A null view model leaves
        // both texts null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
        }
        // 0x9 is bits 0 and 3. For example, after only setDetailsClickListener the flags are 0x2,
        // and 0x2 & 0x9 is zero, so the card's listener is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        // 0xa is bits 1 and 3, so only a new details listener or a full pass resets the info
        // area's listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.infoContainer.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nickname, viewModelNickname);
            // Receives the whole view model, which may be null, rather than a single property.
            ContentBindingsKt.loadClientPictureFrom(this.profilePicture, viewModel);
            TextViewBindingAdapter.setText(this.versionText, viewModelVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): detailsClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
