/*
 * Wires the login button to the view model's login action. The constructor maps thirteen slots,
 * wraps the included progress view in a ProgressLayBinding, and creates one OnClickListener that
 * calls back into this object. executeBindings installs that listener only when the 0x2 bit from
 * invalidateAll is set. setViewModel sets 0x1, which nothing reads, because the click handler
 * fetches mViewModel fresh on every tap.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;

/** Clicks on loginBtn (slot 1) come back with source id 1. */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    /**
     * No includes are declared, so progress_lay is mapped as an ordinary id at slot 2 and wrapped
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 come from view ids. Slot 0 is the root FrameLayout and slot 1 is loginBtn, the
     * two views whose tags are cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.txtType, 3);
        sViewsWithIds.put(R.id.spnLogin, 4);
        sViewsWithIds.put(R.id.layoutAadhar, 5);
        sViewsWithIds.put(R.id.aadharNumber, 6);
        sViewsWithIds.put(R.id.layoutGsws, 7);
        sViewsWithIds.put(R.id.sachivalayamCode, 8);
        sViewsWithIds.put(R.id.layoutUserName, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.showPassBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are passed. Slot 2 is wrapped with ProgressLayBinding.bind only if a
        // view was found there; otherwise null is passed for progressLay.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (bindings[2] != null) ? com.melleno.apssdc.databinding.ProgressLayBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 is assigned, so the rebind it requests has a real listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so every invalidate reinstalls the click
                // listener.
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
        // A variable of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.melleno.apssdc.viewModel.LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x1 is never tested in executeBindings, so the rebind requested below changes no view.
        // The new model still takes effect because clicks read mViewModel.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so the
        // listener is left as it is. The first pass after construction sees 0x2 and sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once means the null check and the call use the same object. A tap with
        // no model set does nothing. sourceId is not checked because only one listener exists.
        com.melleno.apssdc.viewModel.LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.loginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
