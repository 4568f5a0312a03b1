/*
 * Backs the OTP step. verifyAadharClick checks only that the entered OTP has six characters before
 * raising OPEN_LOGIN. verifyAadharOtp sends an OTP model to the API and posts the returned
 * AadharDetails, or null, to observerAadharDetails. The two methods are independent, so the screen
 * decides whether to verify through the API.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.api.BaseAPI;
import com.melleno.apssdc.databinding.FragmentOtpBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.AadharDetails;
import com.melleno.apssdc.models.AadharOTP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpViewModel extends BaseViewModel {
    public FragmentOtpBinding binding;
    public MutableLiveData<AadharDetails> observerAadharDetails = new MutableLiveData<>();


    public OtpViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Requires exactly six characters from the OTP layout. For example, "1234" shows the toast and
     * emits nothing.
     */
    public void verifyAadharClick() {
        if (!binding.layoutOtp.getOTP().isEmpty() && binding.layoutOtp.getOTP().length() == 6) {
            observerEvents.setValue(Constants.ObserverEvents.OPEN_LOGIN);
        } else {
            Toast.makeText(getApplication(), "Please enter valide OTP", Toast.LENGTH_SHORT).show();
        }

    }

    public void resendAadharOtp() {
    }

    /**
     * Asynchronous. observerAadharDetails gets the details on success, or null on network failure
     * or a reply without a body.
     */
    public void verifyAadharOtp(AadharOTP otp) {
        BaseAPI.getApi().verifyAadharOtp(otp).enqueue(new Callback<AadharDetails>() {
            @Override
            public void onResponse(Call<AadharDetails> call, Response<AadharDetails> response) {
                observerAadharDetails.postValue(response.body());
            }

            @Override
            public void onFailure(Call<AadharDetails> call, Throwable t) {
                observerAadharDetails.postValue(null);
            }
        });
    }
}
