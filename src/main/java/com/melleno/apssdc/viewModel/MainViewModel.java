/*
 * Backs the main activity with a title LiveData and the activity binding.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.databinding.ActivityMainBinding;

public class MainViewModel extends BaseViewModel {

    /**
     * Observed by the activity for its title. Nothing in this class sets it.
     */
    public MutableLiveData<String> activityTitle = new MutableLiveData<>();
    public ActivityMainBinding binding;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

}
