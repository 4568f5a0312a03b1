/*
 * Backs the success screen. Its single action raises DISMISS so the observer can close it.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melleno.apssdc.databinding.FragmentSuccessBinding;
import com.melleno.apssdc.helper.Constants;

public class SuccessViewModel extends BaseViewModel {

    public FragmentSuccessBinding binding;

    public SuccessViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits the event only. Closing is done by the observer.
     */
    public void okClick() {
        observerEvents.setValue(Constants.ObserverEvents.DISMISS);
    }

}
