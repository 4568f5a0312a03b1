/*
 * Connects the verify button to the view model through one OnClickListener that calls back into
 * this object. The constructor maps four slots: the root FrameLayout at 0, verifyBtn at 1,
 * progress_lay at 2 (wrapped in a ProgressLayBinding), and the OtpEntryView at 3. executeBindings
 * sets the listener when the 0x2 bit from invalidateAll is present. The 0x1 bit from setViewModel
 * triggers nothing, because the handler reads mViewModel when the tap happens.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;

/** Clicks on verifyBtn (slot 1) come back with source id 1. */
public class FragmentOtpBindingImpl extends FragmentOtpBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only progress_lay and layoutOtp are found by id. The root and verifyBtn fill slots 0 and 1,
     * and they are the two views whose tags are cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.layoutOtp, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are passed. If no view was found at slot 2, progressLay is null rather
        // than a failed bind.
        super(bindingComponent, root, 0
            , (otpview.OtpEntryView) bindings[3]
            , (bindings[2] != null) ? com.melleno.apssdc.databinding.ProgressLayBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 is assigned, so the rebind it requests installs a real
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit that executeBindings
                // tests.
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
        if (2 == variableId) {
            setViewModel((com.melleno.apssdc.viewModel.OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags 0x1 and notifies property 2, the id that setVariable routes here. Only 0x2 is
            // tested later, so the requested pass applies nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a first pass sees 0x2 (or 0x3 if setViewModel also ran) and sets the
        // listener. A later pass that sees 0x1 alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.verifyBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The local copy keeps the null check and the call on the same object. Without a model,
        // the tap is ignored.
        com.melleno.apssdc.viewModel.OtpViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.verifyAadharClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
