/*
 * Shows one FileContent as a row. The leading icon is a folder or a file drawable depending on
 * isDirectory, the selection button shows a checked or unchecked circle depending on isSelected,
 * and the name and details go into two texts. setViewModel stores the value, sets bit 0 and
 * schedules a pass. On bit 0 or the full-pass bit 1, executeBindings reads the four values,
 * resolves both drawables and writes all four views. A null view model gives null texts, the file
 * icon and the unchecked mark, because both booleans then stay false.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.FileContent;

/**
 * Binds one file or folder row: a folder or file icon, the name, the details line and the
 * selection mark.
 */
public class ListFileNouveauBindingImpl extends ListFileNouveauBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail area is found by id; the other views carry tags.
        sViewsWithIds.put(R.id.thumbnailConstraint, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The leading icon is not a field of the base binding, so it is held here to receive the
     * folder or file drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListFileNouveauBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the icon, two texts, the selection button and the thumbnail area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListFileNouveauBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the base constructor's order, not slot order;
        // for example slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping on every tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondaryText.setTag(null);
        this.selection.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full pass and is separate from bit 0, which marks a new view
                // model.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((FileContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass rewrite all four views.
            mDirtyFlags |= 0x1L;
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
        // Read once, so the icon, texts and mark all come from the same view model.
        FileContent viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDetails = null;
        // Both booleans start false, which is what a null view model leaves them as.
        boolean viewModelIsDirectory = false;
        boolean viewModelIsSelected = false;
        Drawable viewModelIsDirectoryDrawable = null;
        Drawable viewModelIsSelectedDrawable = null;

        // 0x3 covers bit 0 and bit 1; setViewModel alone leaves 0x1, which passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.isDirectory
                    viewModelIsDirectory = viewModel.isDirectory();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken by each choice in bits 2 to 5 of the local copy. For
                // example, a selected folder adds 0x8 and 0x20; the writes below test only 0x3.
                dirtyFlags |= viewModelIsDirectory ? 0x8L : 0x4L;
                dirtyFlags |= viewModelIsSelected ? 0x20L : 0x10L;
            }


                // read viewModel.isDirectory ? @drawable/round_folder_24 : @drawable/round_insert_drive_file_24
                viewModelIsDirectoryDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        viewModelIsDirectory ? R.drawable.round_folder_24 : R.drawable.round_insert_drive_file_24);
                // read viewModel.isSelected ? @drawable/round_check_circle_24 : @drawable/round_radio_button_unchecked_24
                viewModelIsSelectedDrawable = AppCompatResources.getDrawable(selection.getContext(),
                        viewModelIsSelected ? R.drawable.round_check_circle_24 : R.drawable.round_radio_button_unchecked_24);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon, details, mark and name are written together whenever bit 0 or bit 1 was
            // set.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsDirectoryDrawable);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelDetails);
            ImageViewBindingAdapter.setImageDrawable(this.selection, viewModelIsSelectedDrawable);
            TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isDirectory ? @drawable/round_folder_24 : @drawable/round_insert_drive_file_24
        flag 3 (0x8L): viewModel.isDirectory ? @drawable/round_folder_24 : @drawable/round_insert_drive_file_24
        flag 4 (0x10L): viewModel.isSelected ? @drawable/round_check_circle_24 : @drawable/round_radio_button_unchecked_24
        flag 5 (0x20L): viewModel.isSelected ? @drawable/round_check_circle_24 : @drawable/round_radio_button_unchecked_24
    flag mapping end*/
}
