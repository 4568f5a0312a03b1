/*
 * A concrete binding for the education details layout: it maps 21 numbered slots to views, passes
 * them to the parent, and sends Next button clicks to EducationaDetailsViewModel.nextClick.
 * Pending work is one dirty-flag word guarded by synchronizing on this. setViewModel adds 0x1,
 * invalidateAll resets the word to 0x2, and executeBindings empties it, attaching the listener
 * only when 0x2 was present. The constructor finishes with invalidateAll, so the listener is in
 * place after the first pass. The click path reads the view model when the click happens, not when
 * the listener is attached.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;

public class FragmentEducationDetailsBindingImpl extends FragmentEducationDetailsBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 20 are found by id. Slot 0 (the root) and slot 1 (the Next button) are not
        // listed here; they are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.radioGrp, 4);
        sViewsWithIds.put(R.id.radioYes, 5);
        sViewsWithIds.put(R.id.radioNo, 6);
        sViewsWithIds.put(R.id.qualification_layout, 7);
        sViewsWithIds.put(R.id.spnQualication, 8);
        sViewsWithIds.put(R.id.spnBranch, 9);
        sViewsWithIds.put(R.id.spnSpecialisation, 10);
        sViewsWithIds.put(R.id.txtQlfcOther, 11);
        sViewsWithIds.put(R.id.radioGrpProex, 12);
        sViewsWithIds.put(R.id.radioYesProex, 13);
        sViewsWithIds.put(R.id.radioNoProEx, 14);
        sViewsWithIds.put(R.id.profession_exp, 15);
        sViewsWithIds.put(R.id.txtAddBtn, 16);
        sViewsWithIds.put(R.id.radioGrpSelf, 17);
        sViewsWithIds.put(R.id.radioYesSelf, 18);
        sViewsWithIds.put(R.id.radioNoSelf, 19);
        sViewsWithIds.put(R.id.txtSelfEmp, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentEducationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20; txtSelfEmp in slot 20 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEducationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: radioNo is slot 6 while radioYes is
        // slot 5. The progress binding is created only if slot 2 holds a view; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (bindings[2] != null) ? com.melleno.apssdc.databinding.ProgressLayBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the Next button that were used to find them during
        // mapping.
        this.mboundView0.setTag(null);
        this.txtNextBtn.setTag(null);
        // Records this binding on the root, so binding lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        // The flags become 0x2 and a pass is requested, which attaches mCallback5 to the Next
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word, so a pending 0x1 is cleared as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from construction or a setViewModel call until
            // the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable, the same id given to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException from the cast, and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.melleno.apssdc.viewModel.EducationaDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.EducationaDetailsViewModel ViewModel) {
        // The field is written before the flag and the notification, so observers and the next
        // click already see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means a setViewModel call that races
            // with this pass is seen on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melleno.apssdc.viewModel.EducationaDetailsViewModel viewModel = mViewModel;
        // Example: right after construction dirtyFlags is 0x2, so the listener is attached; on a
        // pass caused only by setViewModel it is 0x1, 0x1 & 0x2 is 0, and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtNextBtn.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melleno.apssdc.viewModel.EducationaDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The null check guards nextClick, so clicks before a model is set are ignored. sourceId
        // is unused because the button is the only callback source.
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
