/*
 * Backs the splash screen by fetching the app version from the API and publishing it on
 * observerAppVersion for the screen to compare or act on.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.api.BaseAPI;
import com.melleno.apssdc.databinding.ActivitySplashBinding;
import com.melleno.apssdc.models.AppVersionDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivityViewModel extends BaseViewModel {

    public ActivitySplashBinding binding;
    public MutableLiveData<AppVersionDTO> observerAppVersion = new MutableLiveData<>();


    public SplashActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void UpdateApp() {
    }

    /**
     * Returns at once. The reply arrives later on observerAppVersion, which gets null when the
     * call fails or returns no body, so the observer must handle that.
     */
    public void getAppVersion() {
        BaseAPI.getApi().getAppVersion().enqueue(new Callback<AppVersionDTO>() {
            @Override
            public void onResponse(Call<AppVersionDTO> call, Response<AppVersionDTO> response) {
                observerAppVersion.postValue(response.body());
            }

            @Override
            public void onFailure(Call<AppVersionDTO> call, Throwable t) {
                observerAppVersion.postValue(null);
            }
        });
    }

}
