/*
 * Backs the login fragment with three independent sign-in requests: generating an Aadhaar OTP, a
 * department login, and a volunteer login. Each is an asynchronous Retrofit call whose parsed
 * body, or null, is posted to a dedicated LiveData. loginClick raises OPEN_OTP_SCREEN by itself
 * and does not depend on any of these replies.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.api.BaseAPI;
import com.melleno.apssdc.databinding.FragmentLoginBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.AadharOTP;
import com.melleno.apssdc.models.AadharOtpResponse;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.Volunteer;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseViewModel {
    public FragmentLoginBinding binding;
    /**
     * All three LiveData fields get null both on network failure and on a reply without a body, so
     * observers must treat null as an unsuccessful login or OTP request.
     */
    public MutableLiveData<DSDO> observerDSDO = new MutableLiveData<>();
    public MutableLiveData<AadharOtpResponse> observerAadharOtp = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Volunteer>> observerVolunteer = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits the event without sending any request. The screen chooses when to call the request
     * methods.
     */
    public void loginClick() {
        observerEvents.setValue(Constants.ObserverEvents.OPEN_OTP_SCREEN);
    }

    /**
     * Sends the request model as given and posts the reply to observerAadharOtp.
     */
    public void getAadharOtp(AadharOTP aadharOTP) {
        BaseAPI.getApi().generateAadharOtp(aadharOTP).enqueue(new Callback<AadharOtpResponse>() {
            @Override
            public void onResponse(Call<AadharOtpResponse> call, Response<AadharOtpResponse> response) {
                observerAadharOtp.postValue(response.body());
            }

            @Override
            public void onFailure(Call<AadharOtpResponse> call, Throwable t) {
                observerAadharOtp.postValue(null);
            }
        });
    }

    /**
     * The same DSDO type is both the request and the response. The reply, or null, goes to
     * observerDSDO.
     */
    public void login(DSDO dsdo){
        BaseAPI.getApi().getDepartmentLogin(dsdo).enqueue(new Callback<DSDO>() {
            @Override
            public void onResponse(Call<DSDO> call, Response<DSDO> response) {
                observerDSDO.postValue(response.body());
            }

            @Override
            public void onFailure(Call<DSDO> call, Throwable t) {
                observerDSDO.postValue(null);
            }
        });
    }

    /**
     * The caller builds the JsonObject request body. The reply is a list and may be empty, which
     * is distinct from the null posted on failure.
     */
    public void gswsLogin(JsonObject data) {
        BaseAPI.getApi().volunteerLogin(data).enqueue(new Callback<ArrayList<Volunteer>>() {
            @Override
            public void onResponse(Call<ArrayList<Volunteer>> call, Response<ArrayList<Volunteer>> response) {
                observerVolunteer.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ArrayList<Volunteer>> call, Throwable t) {
                observerVolunteer.postValue(null);
            }
        });
    }
}
