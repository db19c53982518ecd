/*
 * Fills the client detail block from a ClientContent view model through a word of dirty bits.
 * setViewModel and invalidateAll mark bits and request a rebind; executeBindings later takes and
 * clears the bits under the lock, reads every value off the model and writes them all to the views
 * in one block. Both sides touch mDirtyFlags only inside synchronized(this), so a bit set during a
 * pass waits for the next pass instead of being lost. Nothing is observed, so a change inside a
 * ClientContent reaches the views only after setViewModel or invalidateAll is called again.
 */
package org.norlevo.uprotocol.client.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.norlevo.uprotocol.client.android.BR;
import org.norlevo.uprotocol.client.android.R;
import org.norlevo.uprotocol.client.android.app.ui.binding.ContentBindingsKt;
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent;

/**
 * Binds the client detail block: picture, nickname, product, version, the not-supported notice and
 * the trusted and blocked switches.
 */
public class IncludeLayoutClientDetailBindingImpl extends IncludeLayoutClientDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 7 are the root and the tagged views; these three have ids only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.profileBarrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeLayoutClientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root and the seven tagged views fill 0 to 7, and the three
        // id-only views from the static block fill 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutClientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The views go in the base constructor's order, not slot order,
        // so guidelineEnd (slot 9) comes before guidelineStart (slot 8).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to place these views in the array.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notSupportedText.setTag(null);
        this.switchCompat.setTag(null);
        this.switchCompat2.setTag(null);
        this.text1.setTag(null);
        this.textView13.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Starts with a full pass; with no model yet, the texts become null, both switches
        // unchecked and the not-supported notice visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 passes the same 0x3 mask as the model bit, so the
                // next pass rewrites every view.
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
        // Any other id returns false and changes nothing; a value that is not a ClientContent
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClientContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientContent ViewModel) {
        this.mViewModel = ViewModel;
        // Only the flag is set under the lock; the pass reads mViewModel when it runs, so the last
        // model set before it wins.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners; the parents shown here react only to BR._all,
        // so this does not make them rebind.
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
        // Copying and clearing together means bits set by a setter during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientContent viewModel = mViewModel;
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelProduct = null;
        java.lang.String viewModelVersion = null;
        boolean viewModelSupported = false;
        boolean viewModelTrusted = false;
        boolean viewModelBlocked = false;
        int viewModelSupportedViewGONEViewVISIBLE = 0;

        // 0x3 covers the model bit and the invalidate bit; the starting all-ones word passes too.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the defaults above: null strings and false for all three
                // flags.
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                    // read viewModel.supported
                    viewModelSupported = viewModel.getSupported();
                    // read viewModel.trusted
                    viewModelTrusted = viewModel.getTrusted();
                    // read viewModel.blocked
                    viewModelBlocked = viewModel.getBlocked();
                }
            // Records in the local copy which branch the supported test took, 0x8 for true and 0x4
            // for false, as the flag mapping lists.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSupported) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.supported ? View.GONE : View.VISIBLE
                viewModelSupportedViewGONEViewVISIBLE = ((viewModelSupported) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture adapter gets the whole model, which may be null.
            ContentBindingsKt.loadClientPictureFrom(this.image, viewModel);
            // Supported true hides the notice (GONE); false, or a null model, shows it (VISIBLE).
            this.notSupportedText.setVisibility(viewModelSupportedViewGONEViewVISIBLE);
            // The adapter changes the checked state only when it differs, so an unchanged value
            // does not fire the switch's change listener again.
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelTrusted);
            CompoundButtonBindingAdapter.setChecked(this.switchCompat2, viewModelBlocked);
            // The adapter compares with the current text and skips equal text, so a rebind with
            // the same nickname leaves the view as it is.
            TextViewBindingAdapter.setText(this.text1, viewModelNickname);
            TextViewBindingAdapter.setText(this.textView13, viewModelProduct);
            TextViewBindingAdapter.setText(this.versionText, viewModelVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.supported ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.supported ? View.GONE : View.VISIBLE
    flag mapping end*/
}
