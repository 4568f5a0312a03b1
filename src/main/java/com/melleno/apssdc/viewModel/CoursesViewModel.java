/*
 * Backs the course-selection step. It loads the course list, loads training centres for a chosen
 * course code, and submits the candidate registration. Each of these is an asynchronous Retrofit
 * call whose body, or null, goes to a matching LiveData. submitClick only raises SUBMIT_CLICK, and
 * the observing screen decides what follows.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melleno.apssdc.api.BaseAPI;
import com.melleno.apssdc.databinding.FragmentCoursesBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.CandidateRegister;
import com.melleno.apssdc.models.Courses;
import com.melleno.apssdc.models.TrainingCoursesModel;
import com.melleno.apssdc.models.UserDetails;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesViewModel extends BaseViewModel {

    public FragmentCoursesBinding binding;
    public MutableLiveData<List<Courses>> observerCourses = new MutableLiveData<>();
    /**
     * Receives the training centre list, or null when the call fails or the reply has no body.
     */
    public MutableLiveData<List<TrainingCoursesModel>> trainigngMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UserDetails> observerCandidateRegister = new MutableLiveData<>();

    /**
     * Refers to the same object as trainigngMutableLiveData, so anything posted there is seen
     * through this field too.
     */
    private LiveData<List<TrainingCoursesModel>> trainingLiveData = trainigngMutableLiveData;
    public String courseCode;


    public CoursesViewModel(@NonNull Application application) {
        super(application);
    }

    public void datePickerClick() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.get(Calendar.YEAR);
        startCalendar.get(Calendar.MONTH);
        startCalendar.get(Calendar.DAY_OF_MONTH);
        Calendar.getInstance();
    }

    /**
     * Emits the event and nothing else. No request is started here.
     */
    public void submitClick() {
        observerEvents.setValue(Constants.ObserverEvents.SUBMIT_CLICK);
    }

    /**
     * Posts the body to observerCourses, or null on failure. A non-2xx reply also gives a null
     * body.
     */
    public void getAllCourses() {
        BaseAPI.getApi().getCourses().enqueue(new Callback<List<Courses>>() {
            @Override
            public void onResponse(Call<List<Courses>> call, Response<List<Courses>> response) {
                observerCourses.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Courses>> call, Throwable t) {
                observerCourses.postValue(null);
            }
        });

    }

    /**
     * The course code is passed through unchanged. The reply goes to trainigngMutableLiveData,
     * with null meaning no usable list.
     */
    public void traingingCentersListApi(Integer courseCode) {
        BaseAPI.getApi().getTrainingCentersList(courseCode).enqueue(new Callback<List<TrainingCoursesModel>>() {
            @Override
            public void onResponse(Call<List<TrainingCoursesModel>> call, Response<List<TrainingCoursesModel>> response) {
                trainigngMutableLiveData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<List<TrainingCoursesModel>> call, Throwable t) {
                trainigngMutableLiveData.postValue(null);
            }
        });

    }

    /**
     * observerCandidateRegister gets the parsed UserDetails reply. It gets null both on a network
     * failure and on a reply without a body, so a null cannot tell these two cases apart.
     */
    public void saveForm(CandidateRegister candidateRegister){
        BaseAPI.getApi().register(candidateRegister).enqueue(new Callback<UserDetails>() {
            @Override
            public void onResponse(Call<UserDetails> call, Response<UserDetails> response) {
                observerCandidateRegister.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserDetails> call, Throwable t) {
                observerCandidateRegister.postValue(null);
            }
        });
    }


}
