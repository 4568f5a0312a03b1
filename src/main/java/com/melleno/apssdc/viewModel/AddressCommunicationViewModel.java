/*
 * Backs the address step of a multi-step form. It checks the pin code typed into the bound layout
 * before moving on, and it fetches the district, constituency, mandal and village lists from the
 * API. Each fetch is an asynchronous Retrofit call that returns at once and later publishes the
 * body, or null, on its own LiveData for the screen to observe. The later requests take the
 * district id and then the constituency and mandal ids as well, so the screen supplies ids taken
 * from earlier results.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.api.BaseAPI;
import com.melleno.apssdc.databinding.FragmentAddressCommunicationBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.Constituency;
import com.melleno.apssdc.models.District;
import com.melleno.apssdc.models.Mandals;
import com.melleno.apssdc.models.Village;

import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressCommunicationViewModel extends BaseViewModel {

    /**
     * Must be assigned by the owning screen before nextClick runs, because nextClick reads the pin
     * code field through it without a null check.
     */
    public FragmentAddressCommunicationBinding binding;
    /**
     * Each list LiveData gets the response body on success and null when the call fails. Retrofit
     * also yields a null body for a non-2xx reply, so observers must treat null as a failed load
     * in both cases.
     */
    public MutableLiveData<List<Constituency>> observerConstituency = new MutableLiveData<>();
    public MutableLiveData<List<District>> observerDistricts = new MutableLiveData<>();
    public MutableLiveData<List<Mandals>> observerMandals = new MutableLiveData<>();
    public MutableLiveData<List<Village>> observerVillage = new MutableLiveData<>();


    public AddressCommunicationViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Only a valid pin code raises OPEN_COURSES. Otherwise a short toast is shown and no event is
     * emitted. setValue must run on the main thread, which holds for a click handler.
     */
    public void nextClick() {
        if (!isValidPinCode(binding.txtPincode.getText().toString())) {
            Toast.makeText(getApplication(), "Please enter valid pincode", Toast.LENGTH_SHORT).show();
        } else {
            observerEvents.setValue(Constants.ObserverEvents.OPEN_COURSES);
        }
    }

    /**
     * Accepts exactly six digits with a non-zero first digit, e.g. "520001" passes while "020001",
     * "52000" and "5200011" fail. Surrounding spaces pass the length check but fail the regex.
     */
    private boolean isValidPinCode(final String pinCode) {
        if (pinCode.trim().equals("") || pinCode.length() != 6) {
            return false;
        } else {
            return Pattern.matches("^[1-9][0-9]*$", pinCode);
        }
    }

    /**
     * postValue is used because the callback may not run on the main thread. If several posts land
     * before the main thread handles them, only the last value is delivered.
     */
    public void getAllConstituency(String distId){
        BaseAPI.getApi().getConstituency(distId).enqueue(new Callback<List<Constituency>>() {
            @Override
            public void onResponse(Call<List<Constituency>> call, Response<List<Constituency>> response) {
                observerConstituency.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Constituency>> call, Throwable t) {
                observerConstituency.postValue(null);
            }
        });
    }

    /**
     * Takes no parameters and fills observerDistricts, whose ids feed the other three requests.
     */
    public void getAlldistricts(){
        BaseAPI.getApi().getDistricts().enqueue(new Callback<List<District>>() {
            @Override
            public void onResponse(Call<List<District>> call, Response<List<District>> response) {
                observerDistricts.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<District>> call, Throwable t) {
                observerDistricts.postValue(null);
            }
        });
    }

    /**
     * Both ids are passed to the API as given. The result or null goes to observerMandals.
     */
    public void getAllMandals(String districtId,String constituencyId){
        BaseAPI.getApi().getMandals(districtId,constituencyId).enqueue(new Callback<List<Mandals>>() {
            @Override
            public void onResponse(Call<List<Mandals>> call, Response<List<Mandals>> response) {
                observerMandals.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Mandals>> call, Throwable t) {
                observerMandals.postValue(null);
            }
        });
    }

    /**
     * Needs all three parent ids. The result or null goes to observerVillage.
     */
    public void getAllVillages(String districtID,String constituencyId,String mandalId){
        BaseAPI.getApi().getVillages(districtID,constituencyId,mandalId).enqueue(new Callback<List<Village>>() {
            @Override
            public void onResponse(Call<List<Village>> call, Response<List<Village>> response) {
                observerVillage.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Village>> call, Throwable t) {
                observerVillage.postValue(null);
            }
        });
    }

}
