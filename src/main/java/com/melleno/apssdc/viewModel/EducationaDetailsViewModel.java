/*
 * Backs the education-details step. It loads the qualification list, then branches for a
 * qualification id, then specialisations for a qualification and branch id pair. Each list comes
 * from an asynchronous Retrofit call whose body, or null, is posted to its own LiveData. It also
 * opens a date picker that writes the chosen date into any given TextView. nextClick emits
 * OPEN_ADDRESS without checking any field.
 */
package com.melleno.apssdc.viewModel;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.api.BaseAPI;
import com.melleno.apssdc.databinding.FragmentEducationDetailsBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.Branch;
import com.melleno.apssdc.models.Qualification;
import com.melleno.apssdc.models.Specialisation;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationaDetailsViewModel extends BaseViewModel {

    /**
     * Held for the screen's use. The methods here work through their parameters and never read it.
     */
    public FragmentEducationDetailsBinding binding;
    /**
     * The three list LiveData fields get null when a call fails or the reply has no body, so
     * observers must handle null before filling a spinner or list.
     */
    public MutableLiveData<List<Qualification>> observerqualification = new MutableLiveData<>();
    public MutableLiveData<List<Branch>> observerBranch = new MutableLiveData<>();
    public MutableLiveData<List<Specialisation>> observerSpecialisation = new MutableLiveData<>();

    public EducationaDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Moves on unconditionally. No field on this step is validated before OPEN_ADDRESS is raised.
     */
    public void nextClick() {
        observerEvents.setValue(Constants.ObserverEvents.OPEN_ADDRESS);
    }

    public void getAllQualifications() {
        BaseAPI.getApi().getQualificationList().enqueue(new Callback<List<Qualification>>() {
            @Override
            public void onResponse(Call<List<Qualification>> call, Response<List<Qualification>> response) {
                observerqualification.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Qualification>> call, Throwable t) {
                observerqualification.postValue(null);
            }
        });
    }

    /**
     * Logs the body before posting it. String.valueOf turns a null body into the text "null"
     * instead of throwing.
     */
    public void getAllBranchs(Integer qualID) {
        BaseAPI.getApi().getBranchList(qualID).enqueue(new Callback<List<Branch>>() {
            @Override
            public void onResponse(Call<List<Branch>> call, Response<List<Branch>> response) {
                Log.d(TAG, "onViewCreatedssssbrr : " + String.valueOf(response.body()));
                observerBranch.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Branch>> call, Throwable t) {
                observerBranch.postValue(null);
            }
        });
    }

    /**
     * Sends both ids in the given order. The result is posted to observerSpecialisation, or null
     * on failure.
     */
    public void getAllSpecialisation(Integer qualID,Integer brnchId) {
        BaseAPI.getApi().getSpecialisationList(qualID,brnchId).enqueue(new Callback<List<Specialisation>>() {
            @Override
            public void onResponse(Call<List<Specialisation>> call, Response<List<Specialisation>> response) {
                Log.d(TAG, "onViewCreatedssssbrr : " + String.valueOf(response.body()));
                observerSpecialisation.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Specialisation>> call, Throwable t) {
                observerSpecialisation.postValue(null);
            }
        });
    }


    /**
     * Takes the target TextView as a parameter, so one handler can serve several date fields. The
     * view's context is used to build the dialog.
     */
    public void datePickerClick(TextView view) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        Calendar selectedCalendar = Calendar.getInstance();
        // The dialog opens on today's date, taken from mYear, mMonth and mDay.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        selectedCalendar.set(year, monthOfYear, dayOfMonth);
                        // DatePicker months start at zero, hence the +1. No zero padding is added,
                        // so 5 March 2001 is written as "5-3-2001".
                        view.setText(String.valueOf(dayOfMonth) + "-" + (monthOfYear + 1) + "-" + String.valueOf(year));

                    }
                }, mYear, mMonth, mDay);
        // Prevents choosing any day after now.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

}
