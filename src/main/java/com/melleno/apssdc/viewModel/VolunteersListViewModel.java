/*
 * Backs the volunteers list activity with a title LiveData and the activity binding.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.databinding.ActivityVolunteersListBinding;

public class VolunteersListViewModel extends BaseViewModel {

    /**
     * Title for the activity to observe. This class never writes it.
     */
    public MutableLiveData<String> activityTitle = new MutableLiveData<>();
    public ActivityVolunteersListBinding binding;

    public VolunteersListViewModel(@NonNull Application application) {
        super(application);
    }

}
