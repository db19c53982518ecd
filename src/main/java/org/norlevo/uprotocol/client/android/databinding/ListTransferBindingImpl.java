/*
 * Binds one transfer row to a TransferDetailContent view model, showing the peer nickname,
 * picture, size, direction arrow, approval prompt, progress and a play/pause toggle. It also
 * follows the view model's status LiveData, so progress and speed refresh without a new view
 * model. Setters and the LiveData callback only OR bits into mDirtyFlags under a lock and ask for
 * a rebind. executeBindings later takes and clears those bits and writes just the views they
 * affect. Bit 0x1 means the status value changed, 0x2 that the view model was replaced and 0x4 a
 * full invalidation, so the 0x6 mask redoes the view-model-driven views and the 0x7 mask the
 * status-driven ones.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferTaskContent;

public class ListTransferBindingImpl extends ListTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by id alone to fixed slots of the bindings array, after slots 0 to
     * 11 used by the tagged views; these views get no expression in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectButton, 12);
        sViewsWithIds.put(R.id.barrierBottom, 13);
        sViewsWithIds.put(R.id.barrierTop, 14);
        sViewsWithIds.put(R.id.guideEnd, 15);
    }

    public ListTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 16-slot array, one slot per view, and
        // the private constructor then casts those slots into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the status LiveData
        // registered in executeBindings. Each cast must match the view type at that slot in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (Barrier) bindings[13]
            , (Barrier) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (Group) bindings[11]
            , (Guideline) bindings[15]
            , (ImageView) bindings[4]
            , (CircularProgressIndicator) bindings[6]
            , (Button) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageButton) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, while setRootTag links the
        // root to this binding so it can be found again from the view.
        this.acceptButton.setTag(null);
        this.clientPicture.setTag(null);
        this.completionIcon.setTag(null);
        this.container.setTag(null);
        this.group.setTag(null);
        this.imageView5.setTag(null);
        this.progressBar.setTag(null);
        this.text.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.toggleButton.setTag(null);
        this.waitingApprovalText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if no view model is ever set;
        // with a null view model every text is null and every flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 alone passes every 0x6
                // and 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
            // A value of another type throws a ClassCastException here.
            setViewModel((TransferDetailContent) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable; BR.viewModel is the only id accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransferDetailContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 redoes the view-model views and also, through the 0x7 mask, the status
            // views, because the status LiveData is taken from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusAsLiveData(((LiveData<TransferTaskContent>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusAsLiveData(LiveData<TransferTaskContent> ViewModelStatusAsLiveData, int fieldId) {
        // BR._all means the whole value changed. The 0x1 bit refreshes only the status-driven
        // views, not the ones set from the view model alone.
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
        // The bits are copied and reset in one locked step, so bits set by another thread during
        // this pass stay in mDirtyFlags for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferDetailContent viewModel = mViewModel;
        boolean viewModelNeedsApproval = false;
        boolean viewModelIsIncoming = false;
        boolean viewModelWaitingApproval = false;
        boolean viewModelIsFinished = false;
        String viewModelClientNickname = null;
        String viewModelSizeText = null;
        int viewModelNeedsApprovalVisibility = 0;
        int viewModelFinishedVisibility = 0;
        String waitingApprovalString = null;
        Drawable directionDrawable = null;
        LiveData<TransferTaskContent> viewModelStatusAsLiveData = null;
        TransferTaskContent statusValue = null;
        int statusValueProgressForBar = 0;
        int statusValueTotal = 0;
        boolean statusValueRunning = false;
        boolean acceptButtonEnabled = false;
        Drawable toggleButtonDrawable = null;
        String statusValueAverageSpeedText = null;
        int toggleButtonVisibility = 0;
        int progressBarVisibility = 0;
        int waitingApprovalTextVisibility = 0;
        int viewModelCount = 0;
        boolean viewModelCountIsOne = false;
        String filesText = null;
        String viewModelFirstItemName = null;
        String itemText = null;
        String text2Text = null;

        // The view-model getters inside run only under 0x6, so when only the status changed, the
        // nickname, size, arrow and approval views keep their last values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.needsApproval
                        viewModelNeedsApproval = viewModel.getNeedsApproval();
                        // read viewModel.isIncoming
                        viewModelIsIncoming = viewModel.isIncoming();
                        // read viewModel.clientNickname
                        viewModelClientNickname = viewModel.getClientNickname();
                        // read viewModel.waitingApproval
                        viewModelWaitingApproval = viewModel.getWaitingApproval();
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.getSizeText();
                        // read viewModel.isFinished
                        viewModelIsFinished = viewModel.isFinished();
                    }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelNeedsApproval) {
                            dirtyFlags |= 0x10L | 0x40L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsIncoming) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelWaitingApproval) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsFinished) {
                            dirtyFlags |= 0x1000000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L | 0x2000000L;
                    }
                }

                    // read viewModel.needsApproval ? View.VISIBLE : View.GONE
                    viewModelNeedsApprovalVisibility = viewModelNeedsApproval ? View.VISIBLE : View.GONE;
                    // read viewModel.needsApproval ? @string/receive_file_question : @string/waiting_receiver_approval_notice
                    waitingApprovalString = waitingApprovalText.getResources().getString(viewModelNeedsApproval
                            ? R.string.receive_file_question : R.string.waiting_receiver_approval_notice);
                    // read viewModel.isIncoming ? @drawable/round_arrow_downward_24 : @drawable/round_arrow_upward_24
                    directionDrawable = viewModelIsIncoming
                            ? AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.round_arrow_downward_24)
                            : AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.round_arrow_upward_24);
                    // read viewModel.isFinished ? View.VISIBLE : View.GONE
                    viewModelFinishedVisibility = viewModelIsFinished ? View.VISIBLE : View.GONE;
            }

            // read viewModel.statusAsLiveData
            if (viewModel != null) {
                // A null view model leaves the LiveData null, and registering null below drops any
                // observer left from an earlier view model.
                viewModelStatusAsLiveData = viewModel.getStatusAsLiveData();
            }
            // Points observer slot 0 at the current LiveData, so its changes come back through
            // onFieldChange with field 0. LiveData is observed only while a lifecycle owner is set
            // on the binding.
            updateLiveDataRegistration(0, viewModelStatusAsLiveData);
            // read viewModel.statusAsLiveData.getValue()
            if (viewModelStatusAsLiveData != null) {
                statusValue = viewModelStatusAsLiveData.getValue();
            }
            // With no status value yet, total, progress and running stay 0, 0 and false, so the
            // bar is empty and the toggle shows the play icon.
            if (statusValue != null) {
                statusValueProgressForBar = statusValue.getProgressForBar();
                statusValueTotal = statusValue.getTotal();
                statusValueRunning = statusValue.isRunning();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Running sets 0x400, which alone lets the average speed be read below; stopped
                // sets 0x200, which alone lets the item count and first name be read.
                if (statusValueRunning) {
                        dirtyFlags |= 0x400L | 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x8000000L;
                }
            }

            // Accepting is disabled while the transfer runs and enabled otherwise, including when
            // there is no status value.
            acceptButtonEnabled = !statusValueRunning;
            // read running ? @drawable/round_pause_24 : @drawable/round_play_arrow_24
            toggleButtonDrawable = AppCompatResources.getDrawable(toggleButton.getContext(),
                    statusValueRunning ? R.drawable.round_pause_24 : R.drawable.round_play_arrow_24);
        }
        // the average speed is only shown while running
        if ((dirtyFlags & 0x400L) != 0 && statusValue != null) {
            statusValueAverageSpeedText = statusValue.getAverageSpeedText();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: needsApproval true and finished false give toggle GONE, bar INVISIBLE and
            // prompt VISIBLE with the receive question; all three false give toggle and bar
            // VISIBLE and prompt GONE.
            boolean hideToggleButton = viewModelNeedsApproval || viewModelIsFinished;
            boolean showWaitingApprovalText = viewModelWaitingApproval || viewModelNeedsApproval;
            boolean hideProgressBar = viewModelNeedsApproval || viewModelIsFinished;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideToggleButton ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showWaitingApprovalText ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideProgressBar ? 0x1000L : 0x800L;
            }
            toggleButtonVisibility = hideToggleButton ? View.GONE : View.VISIBLE;
            // INVISIBLE keeps the bar's space in the layout, so the other views do not shift when
            // it hides.
            progressBarVisibility = hideProgressBar ? View.INVISIBLE : View.VISIBLE;
            waitingApprovalTextVisibility = showWaitingApprovalText ? View.VISIBLE : View.GONE;
        }
        // when not running, the file count or the single file's name is shown
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // The count is read again even when only the status changed, because the text
                // shown while stopped depends on it.
                viewModelCount = viewModel.getCount();
            }
            viewModelCountIsOne = viewModelCount == 1;
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= viewModelCountIsOne ? 0x10000L : 0x8000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Example: a count of 3 picks the plural form of core_files for 3 and passes 3 as the
            // format argument. A count of 0 also lands here, since only exactly 1 takes the name
            // path.
            filesText = text2.getResources().getQuantityString(R.plurals.core_files, viewModelCount, viewModelCount);
        }
        if ((dirtyFlags & 0x10000L) != 0 && viewModel != null) {
            viewModelFirstItemName = viewModel.getFirstItemName();
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // One item shows its own name, and any other count shows the plural files text.
            itemText = viewModelCountIsOne ? viewModelFirstItemName : filesText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same text view shows the speed while running and the name or count otherwise, so
            // it switches each time the status flips running.
            text2Text = statusValueRunning ? statusValueAverageSpeedText : itemText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.acceptButton.setEnabled(acceptButtonEnabled);
            // Max is set before progress, so the new progress is clamped against the new total and
            // not the old one.
            this.progressBar.setMax(statusValueTotal);
            this.progressBar.setProgress(statusValueProgressForBar);
            TextViewBindingAdapter.setText(this.text2, text2Text);
            ImageViewBindingAdapter.setImageDrawable(this.toggleButton, toggleButtonDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The view model is passed even when it is null.
            ContentBindingsKt.loadClientPictureFrom(this.clientPicture, viewModel);
            this.completionIcon.setVisibility(viewModelFinishedVisibility);
            this.group.setVisibility(viewModelNeedsApprovalVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView5, directionDrawable);
            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.text, viewModelClientNickname);
            TextViewBindingAdapter.setText(this.text1, viewModelSizeText);
            this.toggleButton.setVisibility(toggleButtonVisibility);
            TextViewBindingAdapter.setText(this.waitingApprovalText, waitingApprovalString);
            this.waitingApprovalText.setVisibility(waitingApprovalTextVisibility);
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
