/*
 * A concrete courses binding: it resolves the layout's views into a numbered array, hands them to
 * the parent, and links the Next button to CoursesViewModel.submitClick. One dirty-flag word,
 * locked on this, records pending work. setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits but attaches the click listener only for 0x2. The constructor
 * calls invalidateAll last, so the first binding pass attaches the listener. Clicks travel from
 * mCallback10 to _internalCallbackOnClick, which looks up the view model at that moment.
 */
package com.melleno.apssdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melleno.apssdc.R;

public class FragmentCoursesBindingImpl extends FragmentCoursesBinding implements com.melleno.apssdc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are looked up by id; slot 0 (the root) and slot 1 (the Next button) are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.course_spinner, 4);
        sViewsWithIds.put(R.id.layoutTraining, 5);
        sViewsWithIds.put(R.id.spnTrainingCenter, 6);
        sViewsWithIds.put(R.id.course_duration, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7; course_duration, the highest entry in sViewsWithIds, sits
        // in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: courseDuration is slot 7, courseSpinner slot 4,
        // and so on, so reordering either side would cast the wrong view. The progress binding is
        // built only when slot 2 was found; otherwise it is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[2] != null) ? com.melleno.apssdc.databinding.ProgressLayBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNextBtn.setTag(null);
        // Ties this binding to the root view so that later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.melleno.apssdc.generated.callback.OnClickListener(this, 1);
        // Resets the flags to 0x2 and requests a pass, which attaches mCallback10 to the Next
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any pending 0x1 bit is dropped along with everything
                // else.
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
        // Only variable id 2 is accepted, matching notifyPropertyChanged(2). Other ids return
        // false so callers can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.melleno.apssdc.viewModel.CoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melleno.apssdc.viewModel.CoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a binding pass; since only 0x1 is set, that pass leaves every view as it is.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is tracked, which matches the field count of 0 given
        // to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melleno.apssdc.viewModel.CoursesViewModel viewModel = mViewModel;
        // Only the invalidate bit attaches the listener; a model change alone needs no work here
        // because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtNextBtn.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melleno.apssdc.viewModel.CoursesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped silently; with one, the click calls submitClick.
        // sourceId is ignored because only one listener exists.
        if (viewModelJavaLangObjectNull) {




            viewModel.submitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
