/*
 * Backs the login activity with only a title LiveData and its binding, plus the event stream it
 * inherits.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.databinding.ActivityLoginBinding;

public class LoginActivityViewModel extends BaseViewModel {

    /**
     * Not written by this class. The activity or its fragments set and observe it.
     */
    public MutableLiveData<String> activityTitle = new MutableLiveData<>();
    public ActivityLoginBinding binding;

    public LoginActivityViewModel(@NonNull Application application) {
        super(application);
    }

}
