/*
 * Shared base for the screen view models: it holds the application and a single navigation-event
 * LiveData.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.helper.Constants;

public class BaseViewModel extends AndroidViewModel {

    /**
     * Subclasses set one ObserverEvents value here on a click, and the observing screen reacts to
     * it, for example by navigating.
     */
    public MutableLiveData<Constants.ObserverEvents> observerEvents = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

}
