/*
 * Backs the home screen. It holds a title for the screen and raises OPEN_LOGIN when the
 * registration form is requested.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.databinding.ActivityHomeBinding;
import com.melleno.apssdc.helper.Constants;

public class HomeActivityViewModel extends BaseViewModel {

    /**
     * Title text for the activity to observe. Nothing in this class writes it.
     */
    public MutableLiveData<String> activityTitle = new MutableLiveData<>();
    public ActivityHomeBinding binding;

    public HomeActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits the event only. Navigation is left to the observer.
     */
    public void registrationForm() {
        observerEvents.setValue(Constants.ObserverEvents.OPEN_LOGIN);
    }
}
