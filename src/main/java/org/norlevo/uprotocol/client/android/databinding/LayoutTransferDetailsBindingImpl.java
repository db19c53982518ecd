/*
 * Drives the transfer-details views from two view models and an included empty-content binding.
 * Setters store a view model, set its input bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the flags under the lock. It reads the view models
 * only for dirty inputs, derives visibilities, drawables and texts, and writes them to the views.
 * Bits 0x2 (client) and 0x4 (transfer) combine with 0x8 (full invalidation) into the masks 0xa and
 * 0xc that guard each group. The included emptyView is invalidated, lifecycle-bound and executed
 * along with this binding, and its changes arrive through onFieldChange as bit 0x1.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;

public class LayoutTransferDetailsBindingImpl extends LayoutTransferDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, contains one include, layout_empty_content, whose binding goes into
        // slot 12 of the 15-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_content"},
            new int[] {12},
            new int[] {org.norlevo.uprotocol.client.android.R.layout.layout_empty_content});
        // These two views are placed by id into slots 13 and 14; the tagged views fill slots 0 to
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.percentageSign, 14);
    }

    public LayoutTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 15 slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for emptyView; imageEndBarrier and
        // percentageSignPlaceholder get null because no slot holds them.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.norlevo.uprotocol.client.android.databinding.LayoutEmptyContentBinding) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , null
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to place each view in the array.
        this.coordinatorLayout.setTag(null);
        // Links emptyView to this binding so its rebind requests go through this one; it is
        // executed at the end of executeBindings.
        setContainedBinding(this.emptyView);
        this.image.setTag(null);
        this.imageView4.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.rejectButton.setTag(null);
        this.speedText.setTag(null);
        this.text.setTag(null);
        this.textView15.setTag(null);
        this.toggleButton.setTag(null);
        this.transferTypeText.setTag(null);
        this.waitingApprovalText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even before any view model is set, with
        // nulls giving the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks 0xa and 0xc, so one bit re-runs both the client group and
                // the transfer group.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included layout, since hasPendingBindings and executeBindings treat
        // it as part of this binding.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (BR.clientViewModel == variableId) {
            setClientViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent) variable);
        }
        else if (BR.transferViewModel == variableId) {
            setTransferViewModel((org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClientViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent ClientViewModel) {
        this.mClientViewModel = ClientViewModel;
        synchronized(this) {
            // 0x2 falls under mask 0xa, so only the picture and nickname are recomputed for this
            // change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before scheduling the rebind; the views change only once
        // executeBindings runs.
        notifyPropertyChanged(BR.clientViewModel);
        super.requestRebind();
    }
    public void setTransferViewModel(@Nullable org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent TransferViewModel) {
        this.mTransferViewModel = TransferViewModel;
        synchronized(this) {
            // 0x4 falls under mask 0xc, so the whole transfer group is recomputed but the client
            // group is not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transferViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes under the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyView, the only local field this binding declares.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((org.norlevo.uprotocol.client.android.databinding.LayoutEmptyContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(org.norlevo.uprotocol.client.android.databinding.LayoutEmptyContentBinding EmptyView, int fieldId) {
        // Only BR._all sets bit 0x1, which leaves a rebind pending. Any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientViewModelNickname = null;
        // Each view-model field is read once into a local, so the whole pass uses one value even
        // if a setter replaces it meanwhile.
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent clientViewModel = mClientViewModel;
        android.graphics.drawable.Drawable transferViewModelIncomingDrawable = null;
        int transferViewModelFinishedViewGONEViewVISIBLE = 0;
        boolean transferViewModelStatusRunning = false;
        int progressBarTransferViewModelTotal = 0;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent transferViewModel = mTransferViewModel;
        int transferViewModelStatusProgressForBar = 0;
        java.lang.String transferViewModelSizeText = null;
        android.graphics.drawable.Drawable transferViewModelStatusRunningDrawable = null;
        java.lang.String transferViewModelAverageSpeedText = null;
        boolean pausedRunning = false;
        boolean transferViewModelNeedsApproval = false;
        int transferViewModelNeedsApprovalRejectButtonAndroidVisibilityVISIBLERejectButtonAndroidVisibilityGONE = 0;
        java.lang.String transferViewModelStatusPercentageText = null;
        java.lang.String transferViewModelOngoing = null;
        boolean isNullTransferViewModelOngoing = false;
        boolean transferViewModelFinished = false;
        org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferTaskContent transferViewModelStatus = null;
        boolean transferViewModelIncoming = false;
        boolean transferViewModelWaitingApproval = false;
        int transferViewModelWaitingApprovalWaitingApprovalTextAndroidVisibilityVISIBLEWaitingApprovalTextAndroidVisibilityGONE = 0;

        // Runs for a client change (0x2) or a full invalidation (0x8); a null client leaves the
        // nickname null, which clears the text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clientViewModel != null) {
                    // read clientViewModel.nickname
                    clientViewModelNickname = clientViewModel.getNickname();
                }
        }
        // Transfer group. With a null transfer view model every boolean stays false, the status
        // stays null and the numbers stay 0. In that case the progress bar shows 0 of 0, the
        // reject button and waiting text are gone, and transferTypeText falls back to the outgoing
        // string.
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
            // Each boolean records its branch in a pair of bits, here 0x20000 for true and 0x10000
            // for false; later steps test such bits to decide which extra values to compute.
            if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModelWaitingApproval) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModelNeedsApproval) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Finished sets 0x80000 and 0x800000; not finished sets 0x40000 and 0x400000, and
                // 0x40000 later gates the paused and speed logic.
                if (transferViewModelFinished) {
                        dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModelIncoming) {
                        // 0x800 marks incoming, 0x400 outgoing.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (transferViewModelIncoming) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // The waiting-approval text and the reject button show only when their flag is
                // true, while the progress bar and toggle button hide once the transfer is
                // finished.
                if (transferViewModelWaitingApproval) {
                    transferViewModelWaitingApprovalWaitingApprovalTextAndroidVisibilityVISIBLEWaitingApprovalTextAndroidVisibilityGONE = View.VISIBLE;
                }
                else {
                    transferViewModelWaitingApprovalWaitingApprovalTextAndroidVisibilityVISIBLEWaitingApprovalTextAndroidVisibilityGONE = View.GONE;
                }
                if (transferViewModelNeedsApproval) {
                    transferViewModelNeedsApprovalRejectButtonAndroidVisibilityVISIBLERejectButtonAndroidVisibilityGONE = View.VISIBLE;
                }
                else {
                    transferViewModelNeedsApprovalRejectButtonAndroidVisibilityVISIBLERejectButtonAndroidVisibilityGONE = View.GONE;
                }
                if (transferViewModelFinished) {
                    transferViewModelFinishedViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    transferViewModelFinishedViewGONEViewVISIBLE = View.VISIBLE;
                }
            // The arrow follows direction, downward for incoming and upward for outgoing, and is
            // loaded with the target view's context.
            if (transferViewModelIncoming) {
                transferViewModelIncomingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.round_arrow_downward_24);
            }
            else {
                transferViewModelIncomingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.round_arrow_upward_24);
            }

                if (transferViewModelStatus != null) {
                    // read transferViewModel.status.progressForBar
                    transferViewModelStatusProgressForBar = transferViewModelStatus.getProgressForBar();
                    // read transferViewModel.status.total
                    progressBarTransferViewModelTotal = transferViewModelStatus.getTotal();
                    // read transferViewModel.status.running
                    transferViewModelStatusRunning = transferViewModelStatus.isRunning();
                    // read transferViewModel.status.ongoing
                    transferViewModelOngoing = transferViewModelStatus.getOngoing();
                }
            // Running sets 0x80 and 0x2000, and not running sets 0x40 and 0x1000. Either 0x1000 or
            // 0x2000 then triggers the percentage read below, so that read happens on every
            // transfer pass.
            if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModelStatusRunning) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                }
            }

            // The toggle icon shows pause while running and play otherwise.
            if (transferViewModelStatusRunning) {
                transferViewModelStatusRunningDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(toggleButton.getContext(), R.drawable.round_pause_24);
            }
            else {
                transferViewModelStatusRunningDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(toggleButton.getContext(), R.drawable.round_play_arrow_24);
            }
            // A null ongoing label sets 0x200, which selects the incoming/outgoing fallback below;
            // a non-null one sets 0x100.
            isNullTransferViewModelOngoing = (transferViewModelOngoing) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isNullTransferViewModelOngoing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Fetches the percentage text; a null view model or status leaves it null, which clears
        // progressText.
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

        // Only when not finished: pausedRunning is the negation of running, and it sets 0x8000
        // when paused or 0x4000 when running.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !transferViewModel.status.running
                pausedRunning = !transferViewModelStatusRunning;
            if((dirtyFlags & 0x40000L) != 0) {
                if(pausedRunning) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // the average speed is only shown while the transfer is running and not finished
        if ((dirtyFlags & 0x4000L) != 0) {
                if (transferViewModel != null) {
                    // read transferViewModel.status
                    transferViewModelStatus = transferViewModel.getStatus();
                }
                if (transferViewModelStatus != null) {
                    // read transferViewModel.status.averageSpeedText
                    transferViewModelAverageSpeedText = transferViewModelStatus.getAverageSpeedText();
                }
        }

        // When not finished and paused, the paused string replaces the speed; when finished, the
        // value is cleared here and the next block sets the completed string. Example:
        // finished=false and running=false shows paused; finished=false and running=true keeps
        // averageSpeedText; finished=true shows completed.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (pausedRunning) {
                    transferViewModelAverageSpeedText = speedText.getResources().getString(R.string.paused);
                }
        }
        else {
            transferViewModelAverageSpeedText = null;
        }

        // Completed overrides any earlier value once finished; when the transfer group is not
        // dirty the value is nulled, but speedText is then not written at all.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModelFinished) {

                    transferViewModelAverageSpeedText = speedText.getResources().getString(R.string.core_completed);
                }
        }
        else {
            transferViewModelAverageSpeedText = null;
        }
        // read transferViewModel.incoming ? @string/incoming : @string/outgoing
        java.lang.String transferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoing = null;
        // Only needed when ongoing was null, which bit 0x200 marks.
        if ((dirtyFlags & 0x200L) != 0) {

                if (transferViewModelIncoming) {
                    transferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoing = transferTypeText.getResources().getString(R.string.incoming);
                }
                else {
                    transferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoing = transferTypeText.getResources().getString(R.string.outgoing);
                }
        }
        // read transferViewModel.status.ongoing == null ? (transferViewModel.incoming ? @string/incoming : @string/outgoing) : transferViewModel.status.ongoing
        java.lang.String transferViewModelOngoingTransferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoingTransferViewModelOngoing = null;
        // Example: an ongoing value of "abc" is shown as-is; a null ongoing with incoming true
        // shows the incoming string.
        if ((dirtyFlags & 0xcL) != 0) {
            if (isNullTransferViewModelOngoing) {
                transferViewModelOngoingTransferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoingTransferViewModelOngoing = transferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoing;
            }
            else {
                transferViewModelOngoingTransferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoingTransferViewModelOngoing = transferViewModelOngoing;
            }
        }
        else {
            // Outside a transfer pass the percentage text is dropped; progressText is not written
            // then anyway.
            transferViewModelStatusPercentageText = null;
        }

        // The picture and nickname are written only for a client change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            // loadClientPictureFrom receives the whole client view model, which may be null.
            org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt.loadClientPictureFrom(this.image, clientViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, clientViewModelNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView4, transferViewModelIncomingDrawable);
            this.progressBar.setVisibility(transferViewModelFinishedViewGONEViewVISIBLE);
            // Max is set before progress because the progress bar clamps progress to the current
            // max. With an old max of 100, setting progress 300 first would store 100 before the
            // new total of 500 arrived.
            this.progressBar.setMax(progressBarTransferViewModelTotal);
            this.progressBar.setProgress(transferViewModelStatusProgressForBar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, transferViewModelStatusPercentageText);
            this.rejectButton.setVisibility(transferViewModelNeedsApprovalRejectButtonAndroidVisibilityVISIBLERejectButtonAndroidVisibilityGONE);
            // speedText gets the completed, paused or speed string chosen above, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, transferViewModelAverageSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, transferViewModelSizeText);
            this.toggleButton.setVisibility(transferViewModelFinishedViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleButton, transferViewModelStatusRunningDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferTypeText, transferViewModelOngoingTransferViewModelIncomingAndroidStringIncomingMboundView5AndroidStringOutgoingTransferViewModelOngoing);
            this.waitingApprovalText.setVisibility(transferViewModelWaitingApprovalWaitingApprovalTextAndroidVisibilityVISIBLEWaitingApprovalTextAndroidVisibilityGONE);
        }
        // Runs the included layout's pending bindings last, on every pass, even when only bit 0x1
        // was dirty.
        executeBindingsOn(emptyView);
    }
    // dirty flag: the low bits mark changed inputs, the higher bits record which branches were taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
