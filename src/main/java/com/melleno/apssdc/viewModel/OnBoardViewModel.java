/*
 * Backs the onboarding screen. Its one action raises the event that opens the registration-type
 * choice.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melleno.apssdc.databinding.ActivityOnBoardBinding;
import com.melleno.apssdc.helper.Constants;

public class OnBoardViewModel extends BaseViewModel {
    public ActivityOnBoardBinding binding;

    public OnBoardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits the event only. The observing activity performs the navigation.
     */
    public void loginClick() {
        observerEvents.setValue(Constants.ObserverEvents.OPEN_REGISTRE_TYPE);
    }


}
