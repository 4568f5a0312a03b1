/*
 * Keeps the home screen's title text and registration button in step with a HomeActivityViewModel.
 * Setters and LiveData changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes only what they cover. The button's listener is
 * installed once and looks up the current view model on each click.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melleno.apssdc.R;

/**
 * Slot 1 is the toolbar's title text, bound to viewModel.activityTitle (local field 0); slot 2,
 * btnRegistration, calls viewModel.registrationForm() (source id 1).
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    /**
     * Views with ids but no expressions, given slots 3 and 4 after the bound views in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPlainAct, 3);
        sViewsWithIds.put(R.id.logout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title text, 2 button, 3 toolbar, 4 logout; the constructor below
        // casts by these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags left on the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnRegistration.setTag(null);
        setRootTag(root);
        mCallback1 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, yet it lies inside the 0x7 mask, so the first pass binds
                // both the title and the click listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.melleno.apssdc.viewModel.HomeActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0 they become 0x2, so the next pass rebinds the title (0x2 &
            // 0x7 is nonzero) but skips the listener (0x2 & 0x4 is zero).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is BR._all: the title LiveData changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes arriving during binding set
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melleno.apssdc.viewModel.HomeActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivityTitle = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelActivityTitle = viewModel.activityTitle;
            }
            // Moves the observer for local field 0 to the new LiveData, or drops it when the view
            // model or its title is null.
            updateLiveDataRegistration(0, viewModelActivityTitle);
            this.mboundView1.setText(viewModelActivityTitle != null ? viewModelActivityTitle.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRegistration.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a later setViewModel needs no new listener; with no view model
        // the click does nothing.
        com.melleno.apssdc.viewModel.HomeActivityViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.registrationForm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
