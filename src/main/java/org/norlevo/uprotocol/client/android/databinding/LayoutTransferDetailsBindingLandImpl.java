/*
 * Binds the LayoutTransferDetailsBinding views to a client model and a transfer model, and copies
 * their values into texts, images, visibilities and the progress indicator. Each setter marks a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and rewrites only the views tied to the marked inputs. An included empty-content
 * layout is handled as a child binding, and invalidation, pending state, lifecycle owner and
 * binding passes are all forwarded to it. The low bits mean 0x1 child changed, 0x2 client set, 0x4
 * transfer set and 0x8 full refresh; the higher bits only record which side of a condition one
 * pass took.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferTaskContent;

/**
 * The view fields and the mClientViewModel and mTransferViewModel fields written by the setters
 * are not declared here, so they come from the parent binding.
 */
public class LayoutTransferDetailsBindingLandImpl extends LayoutTransferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots, one per bound view index from 0 to 16, and the array
        // mapBindings builds from them is read by the same indexes in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view at index 1 holds the layout_empty_content include; its binding is stored at
        // index 13 and cast to LayoutEmptyContentBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_content"},
            new int[] {13},
            new int[] {R.layout.layout_empty_content});
        // These views have ids but no expressions, so mapBindings places them by id: recyclerView
        // at 14, percentageSignPlaceholder at 15 and imageEndBarrier at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.percentageSignPlaceholder, 15);
        sViewsWithIds.put(R.id.imageEndBarrier, 16);
    }
    /**
     * This is the root ConstraintLayout at index 0, kept here because the parent has no field for
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and gathers all 17 views into the array that the private
     * constructor unpacks.
     */
    public LayoutTransferDetailsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutTransferDetailsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included empty view, which
        // onFieldChange handles as localFieldId 0. The null argument leaves that parent field
        // without a view in this layout.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[1]
            , (LayoutEmptyContentBinding) bindings[13]
            , (ImageView) bindings[4]
            , (Barrier) bindings[16]
            , (ImageView) bindings[9]
            , null
            , (TextView) bindings[15]
            , (CircularProgressIndicator) bindings[7]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[14]
            , (ExtendedFloatingActionButton) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.coordinatorLayout.setTag(null);
        // This links the included empty-content binding to this one as its container.
        setContainedBinding(this.emptyView);
        this.image.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.rejectButton.setTag(null);
        this.speedText.setTag(null);
        this.text.setTag(null);
        this.textView15.setTag(null);
        this.toggleButton.setTag(null);
        this.transferTypeText.setTag(null);
        this.waitingApprovalText.setTag(null);
        // This stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only the 0x8 full-refresh bit, which both the 0xa and 0xc masks in executeBindings
     * include, then invalidates the child as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included child still has changes not yet applied. The
     * flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. An object of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false, so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.clientViewModel == variableId) {
            setClientViewModel((ClientContent) variable);
        }
        else if (BR.transferViewModel == variableId) {
            setTransferViewModel((TransferDetailContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass refreshes only the client picture and nickname, which are
     * guarded by mask 0xa.
     */
    @Override
    public void setClientViewModel(@Nullable ClientContent ClientViewModel) {
        this.mClientViewModel = ClientViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clientViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. For example, with mDirtyFlags at 0 the pass sees 0x4: 0x4 & 0xa is 0, so the
     * client views are skipped, and 0x4 & 0xc is 4, so every transfer view is rewritten.
     */
    @Override
    public void setTransferViewModel(@Nullable TransferDetailContent TransferViewModel) {
        this.mTransferViewModel = TransferViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transferViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included empty view; any other id is ignored and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((LayoutEmptyContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change. No mask in executeBindings tests 0x1, so the
     * pass it triggers rewrites none of this layout's views and only runs the child's bindings.
     */
    private boolean onChangeEmptyView(LayoutEmptyContentBinding EmptyView, int fieldId) {
        // 0: any property of the included layout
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
        // The flags are copied to a local and the field is zeroed under the lock, so a setter
        // called during this pass marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so a null model leaves every derived value at its
        // default below: null text, false flags and zero progress.
        ClientContent clientViewModel = mClientViewModel;
        TransferDetailContent transferViewModel = mTransferViewModel;
        String clientViewModelNickname = null;
        boolean transferViewModelWaitingApproval = false;
        boolean transferViewModelNeedsApproval = false;
        boolean transferViewModelFinished = false;
        String transferViewModelSizeText = null;
        TransferTaskContent transferViewModelStatus = null;
        boolean transferViewModelIncoming = false;
        int transferViewModelWaitingApprovalViewVISIBLEViewGONE = 0;
        int transferViewModelNeedsApprovalViewVISIBLEViewGONE = 0;
        int transferViewModelFinishedViewGONEViewVISIBLE = 0;
        Drawable transferViewModelIncomingDrawable = null;
        int transferViewModelStatusProgressForBar = 0;
        int transferViewModelStatusTotal = 0;
        boolean transferViewModelStatusRunning = false;
        String transferViewModelStatusOngoing = null;
        Drawable transferViewModelStatusRunningDrawable = null;
        boolean transferViewModelStatusOngoingJavaLangObjectNull = false;
        String transferViewModelStatusPercentageText = null;
        String transferViewModelIncomingString = null;
        boolean transferViewModelStatusRunningNot = false;
        String transferTypeTextValue = null;
        String transferViewModelStatusAverageSpeedText = null;

        // Mask 0xa means client set (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (clientViewModel != null) {
                    // read clientViewModel.nickname
                    clientViewModelNickname = clientViewModel.getNickname();
                }
        }
        // Mask 0xc means transfer set (0x4) or full refresh; every transfer view value is derived
        // inside this block.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModel != null) {
                    // read transferViewModel.waitingApproval
                    transferViewModelWaitingApproval = transferViewModel.getWaitingApproval();
                    // read transferViewModel.needsApproval
                    transferViewModelNeedsApproval = transferViewModel.getNeedsApproval();
                    // read transferViewModel.finished
                    transferViewModelFinished = transferViewModel.isFinished();
                    // read transferViewModel.sizeText
                    transferViewModelSizeText = transferViewModel.getSizeText();
                    // read transferViewModel.status
                    transferViewModelStatus = transferViewModel.getStatus();
                    // read transferViewModel.incoming
                    transferViewModelIncoming = transferViewModel.isIncoming();
                }
            // The high bits set here record which side of each condition was taken: 0x20000 or
            // 0x10000 for waiting approval, 0x20 or 0x10 for needs approval, 0x80000 with 0x800000
            // or 0x40000 with 0x400000 for finished, and 0x800 or 0x400 for incoming.
            if((dirtyFlags & 0xcL) != 0) {
                if(transferViewModelWaitingApproval) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(transferViewModelNeedsApproval) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(transferViewModelFinished) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(transferViewModelIncoming) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(transferViewModelIncoming) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read transferViewModel.waitingApproval ? View.VISIBLE : View.GONE
                transferViewModelWaitingApprovalViewVISIBLEViewGONE = ((transferViewModelWaitingApproval) ? (View.VISIBLE) : (View.GONE));
                // read transferViewModel.needsApproval ? View.VISIBLE : View.GONE
                transferViewModelNeedsApprovalViewVISIBLEViewGONE = ((transferViewModelNeedsApproval) ? (View.VISIBLE) : (View.GONE));
                // read transferViewModel.finished ? View.GONE : View.VISIBLE
                transferViewModelFinishedViewGONEViewVISIBLE = ((transferViewModelFinished) ? (View.GONE) : (View.VISIBLE));
                // read transferViewModel.incoming ? @drawable/round_arrow_downward_24 : @drawable/round_arrow_upward_24
                transferViewModelIncomingDrawable = AppCompatResources.getDrawable(imageView4.getContext(), transferViewModelIncoming ? R.drawable.round_arrow_downward_24 : R.drawable.round_arrow_upward_24);

                // With no status, the progress max and value stay 0 and running stays false, which
                // shows the play icon. Ongoing also stays null, which switches the type text to
                // incoming or outgoing.
                if (transferViewModelStatus != null) {
                    // read transferViewModel.status.progressForBar
                    transferViewModelStatusProgressForBar = transferViewModelStatus.getProgressForBar();
                    // read transferViewModel.status.total
                    transferViewModelStatusTotal = transferViewModelStatus.getTotal();
                    // read transferViewModel.status.running
                    transferViewModelStatusRunning = transferViewModelStatus.isRunning();
                    // read transferViewModel.status.ongoing
                    transferViewModelStatusOngoing = transferViewModelStatus.getOngoing();
                }
            // Running picks 0x80 and 0x2000, and stopped picks 0x40 and 0x1000. One of 0x1000 or
            // 0x2000 is set whenever this block runs, so the percentage block under mask 0x3000
            // runs too.
            if((dirtyFlags & 0xcL) != 0) {
                if(transferViewModelStatusRunning) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read transferViewModel.status.running ? @drawable/round_pause_24 : @drawable/round_play_arrow_24
                transferViewModelStatusRunningDrawable = AppCompatResources.getDrawable(toggleButton.getContext(), transferViewModelStatusRunning ? R.drawable.round_pause_24 : R.drawable.round_play_arrow_24);

                // read transferViewModel.status.ongoing == null
                transferViewModelStatusOngoingJavaLangObjectNull = (transferViewModelStatusOngoing) == (null);
            // Bit 0x200 marks a null ongoing text, so the incoming or outgoing string is looked up
            // only when it will be shown.
            if((dirtyFlags & 0xcL) != 0) {
                if(transferViewModelStatusOngoingJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Status is read again here, and a null model or null status leaves the percentage text
        // null.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (transferViewModel != null) {
                    // read transferViewModel.status
                    transferViewModelStatus = transferViewModel.getStatus();
                }
                if (transferViewModelStatus != null) {
                    // read transferViewModel.status.percentageText
                    transferViewModelStatusPercentageText = transferViewModelStatus.getPercentageText();
                }
        }
        // Fetches the type label only when ongoing is null; otherwise the string stays null and is
        // never shown.
        if ((dirtyFlags & 0x200L) != 0) {
                // read transferViewModel.incoming ? @string/incoming : @string/outgoing
                transferViewModelIncomingString = transferTypeText.getResources().getString(transferViewModelIncoming ? R.string.incoming : R.string.outgoing);
        }
        // Bit 0x40000 means not finished; within it, 0x8000 marks stopped and 0x4000 marks
        // running.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read !transferViewModel.status.running
                transferViewModelStatusRunningNot = !transferViewModelStatusRunning;
            if((dirtyFlags & 0x40000L) != 0) {
                if(transferViewModelStatusRunningNot) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // For example, ongoing null with incoming true gives the incoming string, while a non-null
        // ongoing text is shown as it is.
        if ((dirtyFlags & 0xcL) != 0) {
                // read transferViewModel.status.ongoing == null ? (incoming ? @string/incoming : @string/outgoing) : transferViewModel.status.ongoing
                transferTypeTextValue = transferViewModelStatusOngoingJavaLangObjectNull ? transferViewModelIncomingString : transferViewModelStatusOngoing;
        }
        else {
                transferViewModelStatusPercentageText = null;
        }
        // The average speed is read only for a transfer that is not finished and is running, which
        // is bit 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (transferViewModel != null) {
                    // read transferViewModel.status
                    transferViewModelStatus = transferViewModel.getStatus();
                }
                if (transferViewModelStatus != null) {
                    // read transferViewModel.status.averageSpeedText
                    transferViewModelStatusAverageSpeedText = transferViewModelStatus.getAverageSpeedText();
                }
        }
        // speed text: completed when finished, paused when not running, otherwise the average speed
        if ((dirtyFlags & 0x40000L) != 0) {
                if (transferViewModelStatusRunningNot) {
                    transferViewModelStatusAverageSpeedText = speedText.getResources().getString(R.string.paused);
                }
        }
        else {
                transferViewModelStatusAverageSpeedText = null;
        }
        // This check runs last so a finished transfer shows the completed string whatever its
        // running flag is. For example, finished and stopped: the not-finished block is skipped
        // and clears the text to null, then this block sets it to completed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModelFinished) {
                    transferViewModelStatusAverageSpeedText = speedText.getResources().getString(R.string.core_completed);
                }
        }
        else {
                transferViewModelStatusAverageSpeedText = null;
        }

        // The picture loader receives the model itself, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            ContentBindingsKt.loadClientPictureFrom(this.image, clientViewModel);
            TextViewBindingAdapter.setText(this.text, clientViewModelNickname);
        }
        // The max is set before the progress so the progress value is taken against the new total.
        // The toggle button is hidden once finished, and the reject button and waiting text follow
        // the two approval flags.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView4, transferViewModelIncomingDrawable);
            this.progressBar.setMax(transferViewModelStatusTotal);
            this.progressBar.setProgress(transferViewModelStatusProgressForBar);
            TextViewBindingAdapter.setText(this.progressText, transferViewModelStatusPercentageText);
            this.rejectButton.setVisibility(transferViewModelNeedsApprovalViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.speedText, transferViewModelStatusAverageSpeedText);
            TextViewBindingAdapter.setText(this.textView15, transferViewModelSizeText);
            this.toggleButton.setVisibility(transferViewModelFinishedViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.toggleButton, transferViewModelStatusRunningDrawable);
            TextViewBindingAdapter.setText(this.transferTypeText, transferTypeTextValue);
            this.waitingApprovalText.setVisibility(transferViewModelWaitingApprovalViewVISIBLEViewGONE);
        }
        // The child's pending bindings run after this layout's views are set, within the same
        // pass.
        executeBindingsOn(emptyView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
