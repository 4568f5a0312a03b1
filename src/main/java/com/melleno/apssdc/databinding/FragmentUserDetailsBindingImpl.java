/*
 * Turns taps on the date field and the next button into view model calls, through two
 * OnClickListener objects that call back into this class with different source ids. The
 * constructor maps thirteen slots and creates both listeners before invalidateAll. executeBindings
 * attaches them only when bit 0x2 from invalidateAll is set. setViewModel sets bit 0x1, which
 * executeBindings ignores, because _internalCallbackOnClick reads mViewModel anew on each tap.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;

/**
 * Clicks come back through _internalCallbackOnClick: source id 1 from txtDate, 2 from txtNextBtn.
 */
public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 12 are found by id. Slot 0 is the ScrollView root, 1 is txtDate and 2 is
     * txtNextBtn; these three views have their tags cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.aadharNumber, 4);
        sViewsWithIds.put(R.id.fullName, 5);
        sViewsWithIds.put(R.id.fatherName, 6);
        sViewsWithIds.put(R.id.age, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.caste, 9);
        sViewsWithIds.put(R.id.mobileNumber, 10);
        sViewsWithIds.put(R.id.emailId, 11);
        sViewsWithIds.put(R.id.phDisabled, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are passed. The casts follow the base constructor's parameter order,
        // so the first argument, aadharNumber, comes from slot 4, and the last, txtNextBtn, from
        // slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtNextBtn.setTag(null);
        setRootTag(root);
        mCallback1 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 2);
        // Both listeners exist by now, so the rebind this requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.melleno.apssdc.viewModel.UserDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.UserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x1 is never tested by executeBindings, so this rebind changes no view. Taps pick up the
        // new model because they read mViewModel.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable value is tracked, so field changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so both
        // listeners are set. After setViewModel alone it is 0x1, and 0x1 & 0x2 = 0, so nothing is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtDate.setOnClickListener(mCallback1);
            this.txtNextBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The local copy keeps the check and the call on one object. With no model, taps on both
        // views are ignored.
        com.melleno.apssdc.viewModel.UserDetailsViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Only id 1 goes to datePickerClick. mCallback2 passes 2, which lands in the else branch,
        // and so would any other id.
        if (sourceId == 1) {
            viewModel.datePickerClick();
        } else {
            viewModel.nextClick();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
