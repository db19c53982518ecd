/*
 * Connects a profile-editor layout to a UserProfileViewModel and a photo-picking click listener,
 * and updates the views only when their inputs are marked dirty. Setters and StateFlow change
 * callbacks set bits in mDirtyFlags while holding the object's lock, then request a rebind.
 * executeBindings later takes and clears all bits in one locked step and touches only the views
 * whose inputs changed. The view model's client-state and picture-state flows are registered as
 * local fields 0 and 1, so their emissions come back through onFieldChange. Clicks on button2 go
 * through callback id 1 to the view model's deleteProfilePicture.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class LayoutProfileEditorBindingImpl extends LayoutProfileEditorBinding implements org.norlevo.uprotocol.client.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id and placed at slots 4 to
        // 6 of the lookup array. The bound views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pictureContainer, 4);
        sViewsWithIds.put(R.id.profileEditorContainer, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
    }
    /**
     * This single listener is created in the constructor and attached to button2 only on a full
     * rebind. It forwards every click to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit 0: viewModel.clientState, bit 1: viewModel.pictureState, bit 2: pickPhotoClickListener,
    // bit 3: viewModel, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public LayoutProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the lookup array, indices 0 to 6, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] lookupViews) {
            // 2 is the number of observed local fields: the two StateFlows that onFieldChange and
            // updateStateFlowRegistration use under ids 0 and 1.
            super(bindingComponent, root,2
                , (com.google.android.material.button.MaterialButton) lookupViews[2], (androidx.constraintlayout.widget.ConstraintLayout) lookupViews[0]
                , (com.google.android.material.textfield.TextInputEditText) lookupViews[3], (com.google.android.material.imageview.ShapeableImageView) lookupViews[1]
                , (com.google.android.material.card.MaterialCardView) lookupViews[4], (com.google.android.material.card.MaterialCardView) lookupViews[5]
                , (com.google.android.material.textfield.TextInputLayout) lookupViews[6]
                );
        // The tags used to locate bound views during mapping are cleared so they do not stay on
        // the views.
        this.button2.setTag(null);
        this.container.setTag(null);
        this.editText.setTag(null);
        this.picture.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first binding pass attaches it
        // to button2.
        mCallback1 = new org.norlevo.uprotocol.client.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of OR-ing, yet nothing is lost. Bit 4
                // (0x10) is in every mask that executeBindings tests (0x1b, 0x19, 0x1a, 0x10,
                // 0x18, 0x14), so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1L until the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the variable ids this layout accepts. Any other id returns false, so the
        // caller can tell the variable does not belong here.
        if (BR.pickPhotoClickListener == variableId) {
            setPickPhotoClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickPhotoClickListener(@Nullable android.view.View.OnClickListener PickPhotoClickListener) {
        // The field is written before the flag and later read without the lock in executeBindings.
        // Bit 2 (0x4) matches only mask 0x14, so only picture's click listener is reattached.
        this.mPickPhotoClickListener = PickPhotoClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pickPhotoClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel ViewModel) {
        // Bit 3 (0x8) lies in masks 0x19, 0x1a and 0x18. A new view model therefore re-reads and
        // re-registers both flows and reattaches the nickname listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateStateFlowRegistration. Returning true tells
        // the base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientState((kotlinx.coroutines.flow.StateFlow<org.norlevo.uprotocol.client.android.database.model.DefaultClient>) object, fieldId);
            case 1 :
                return onChangeViewModelPictureState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, which matches masks 0x1b and 0x19 but not 0x1a. Only the nickname text and the
     * picture are refreshed.
     */
    private boolean onChangeViewModelClientState(kotlinx.coroutines.flow.StateFlow<org.norlevo.uprotocol.client.android.database.model.DefaultClient> ViewModelClientState, int fieldId) {
        // Only BR._all, a change of the whole value, marks the field dirty. Any other id
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which matches 0x1a, so only button2's visibility is recomputed.
     */
    private boolean onChangeViewModelPictureState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPictureState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pickPhotoClickListener = mPickPhotoClickListener;
        java.lang.String clientNicknameGet = null;
        int viewModelPictureStateVisibleInt = 0;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel viewModel = mViewModel;
        org.norlevo.uprotocol.client.android.database.model.DefaultClient clientState = null;
        kotlinx.coroutines.flow.StateFlow<org.norlevo.uprotocol.client.android.database.model.DefaultClient> viewModelClientState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelPictureState = null;
        java.lang.Boolean viewModelPictureStateGetViewBooleanCastVisibleBooleanBoxed = null;
        boolean viewModelPictureStateValue = false;
        int viewModelPictureStateGetViewBooleanCastVisibleBooleanViewGONEViewVISIBLE = 0;

        // 0x1b covers bits 0, 1, 3 and 4. A pass caused only by the pick-photo listener (0x4)
        // skips every view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, a client-state emission gives dirtyFlags 0x1. Since 0x1 & 0x19 is
            // nonzero and 0x1 & 0x1a is zero, only this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClientState()
                        viewModelClientState = viewModel.getClientState();
                    }
                    // Registering under local field 0 is what routes later emissions to
                    // onFieldChange case 0. It runs even when viewModel is null, so the slot
                    // follows the current view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelClientState);


                    if (viewModelClientState != null) {
                        // read viewModel.clientState.getValue()
                        clientState = viewModelClientState.getValue();
                    }


                    // A null flow or a null client leaves clientNicknameGet null. The text is then
                    // set to null and loadPictureOfClient receives null.
                    if (clientState != null) {
                        // read viewModel.clientState.getValue().getClientNickname()
                        clientNicknameGet = clientState.getClientNickname();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPictureState()
                        viewModelPictureState = viewModel.getPictureState();
                    }
                    // Registration under local field 1 routes picture-state emissions to
                    // onFieldChange case 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPictureState);


                    if (viewModelPictureState != null) {
                        // read viewModel.pictureState.getValue()
                        viewModelPictureStateGetViewBooleanCastVisibleBooleanBoxed = viewModelPictureState.getValue();
                    }


                    // a missing value counts as false
                    viewModelPictureStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPictureStateGetViewBooleanCastVisibleBooleanBoxed);
                // The 0x40 and 0x20 bits are set only on the local copy and never on mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPictureStateValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.pictureState.getValue() ? View.VISIBLE : View.GONE
                viewModelPictureStateGetViewBooleanCastVisibleBooleanViewGONEViewVISIBLE = ((viewModelPictureStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // mCallback1 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button2.setOnClickListener(mCallback1);
        }
        // For example, pictureState emitting false gives View.GONE. A null view model or a null
        // value also unboxes to false, which hides the button.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button2.setVisibility(viewModelPictureStateGetViewBooleanCastVisibleBooleanViewGONEViewVISIBLE);
        }
        // Mask 0x18 runs this only for a new view model or a full rebind, and it may pass a null
        // viewModel.
        if ((dirtyFlags & 0x18L) != 0) {

            org.norlevo.uprotocol.client.android.app.ui.binding.UserProfileBindingsKt.listenNicknameChanges(this.editText, viewModel);
        }
        // Runs for bit 0, 3 or 4. The nickname text and the picture always update together from
        // the same clientState.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, clientNicknameGet);
            org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt.loadPictureOfClient(this.picture, clientState);
        }
        // Runs for bit 2 or 4. A null listener is passed through unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            this.picture.setOnClickListener(pickPhotoClickListener);
        }
    }
    /**
     * sourceId is not checked, because only callback 1 exists. mViewModel is read at click time,
     * so a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.UserProfileViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                viewModel.deleteProfilePicture();
        }
    }
}
