/*
 * Fills in the abstract address binding with concrete views and wires the Next button to the view
 * model. The constructor maps the inflated tree into an array indexed by the numbers in
 * sViewsWithIds, hands each slot to the parent constructor, then forces a first binding pass
 * through invalidateAll. Pending work lives in one dirty-flag word guarded by synchronizing on
 * this. setViewModel and invalidateAll set bits, and executeBindings takes and clears them, but
 * only the invalidate bit leads to view work. Clicks reach _internalCallbackOnClick through
 * mCallback1 and are forwarded to whatever view model is current at that moment.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;

public class FragmentAddressCommunicationBindingImpl extends FragmentAddressCommunicationBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are found by id; slot 0 (the root) and slot 1 (the Next button) are not
        // listed here and are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.district_spn, 4);
        sViewsWithIds.put(R.id.constituencyspn, 5);
        sViewsWithIds.put(R.id.mandalSpn, 6);
        sViewsWithIds.put(R.id.villagespn, 7);
        sViewsWithIds.put(R.id.txtPincode, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddressCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot for each index 0 to 8; for example R.id.txtPincode lands
        // in slot 8 and is cast to TextInputEditText below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // constituencyspn comes from slot 5 and districtSpn from slot 4. The progress layout is
        // wrapped only when slot 2 was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (bindings[2] != null) ? com.melleno.apssdc.databinding.ProgressLayBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the button that were used to locate them during mapping.
        this.mboundView0.setTag(null);
        this.txtNextBtn.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned; it sets the flags to 0x2 and requests a pass, which
        // attaches that listener to the Next button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is cleared too; that
                // bit causes no view work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or a setViewModel call until the next executeBindings zeroes
            // the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view model's variable id, the same id later passed to notifyPropertyChanged.
        // Any other id returns false and leaves the binding untouched. A value of the wrong type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.melleno.apssdc.viewModel.AddressCommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.AddressCommunicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2, so the listener is
            // not reattached; clicks simply read the new model later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melleno.apssdc.viewModel.AddressCommunicationViewModel viewModel = mViewModel;
        // Example: after construction dirtyFlags is 0x2, so the listener is set; on a pass caused
        // only by setViewModel it is 0x1, 0x1 & 0x2 is 0, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtNextBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melleno.apssdc.viewModel.AddressCommunicationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing. sourceId is not checked because the button is the only callback
        // source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.nextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
