/*
 * Lets the user pick a course and then a training center, and submits the registration built by
 * earlier steps. On start it stamps the candidate's UserDetails with who is entering it: the
 * department login if there is one, else the volunteer, else the candidate themself. Picking a
 * course clears the center list, fetches centers for that course and shows the center section;
 * picking a center stores its code. On SUBMIT_CLICK a non-zero center code sends the form through
 * the ViewModel, and a successful reply opens SuccessFragment with the registration number.
 */
package com.melleno.apssdc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentCoursesBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.CandidateRegister;
import com.melleno.apssdc.models.Courses;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.TrainingCoursesModel;
import com.melleno.apssdc.models.Volunteer;
import com.melleno.apssdc.viewModel.CoursesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment keeps its lists while its view is rebuilt, so the setup in onViewCreated checks for
 * lists that are already filled.
 */
public class CoursesFragment extends Fragment {

    FragmentCoursesBinding binding;
    ArrayAdapter<Courses> adapter;

    ArrayAdapter<TrainingCoursesModel> trainingAdapter;
    List<Courses> courses = new ArrayList<>();
    List<TrainingCoursesModel> trainingCoursesModelList = new ArrayList<>();
    /**
     * The registration carried over from earlier steps; course and center picks are written into
     * its UserDetails.
     */
    CandidateRegister canReg;
    /**
     * Code of the picked center; 0 in the UserDetails means no center is picked.
     */
    int trainingCenterId;
    CoursesViewModel viewModel;

    public CoursesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCoursesBinding.inflate(inflater, container, false);
        // The ViewModel is kept in a field so onDestroyView can reach it.
        viewModel = new ViewModelProvider(this).get(CoursesViewModel.class);
        viewModel.binding = binding;
        binding.setViewModel(viewModel);
        // Binding expressions follow the fragment's lifecycle here, not the view's.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null && args.containsKey("candidate_register")) {
            canReg = args.getParcelable("candidate_register");
            if (canReg != null) {
                // A department login takes precedence over a volunteer login; with neither, the
                // entry is marked as "Self" and the department user is set to 0.
                DSDO deptLogin = UserSessionHelper.getInstance(requireActivity()).getDeptLogin();
                Volunteer volunteer = UserSessionHelper.getInstance(requireActivity()).getVolunteer();
                if (deptLogin != null) {
                    canReg.getUserDetails().setInsertedBy(deptLogin.getType());
                    canReg.getUserDetails().setDeptUser(deptLogin.getId());
                } else if (volunteer != null) {
                    canReg.getUserDetails().setInsertedBy("GSWS");
                    canReg.getUserDetails().setVolunteerId(volunteer.getVolunteerUid());
                } else {
                    canReg.getUserDetails().setInsertedBy("Self");
                    canReg.getUserDetails().setDeptUser(0);
                }
            }
        } else {
            // The screen cannot work without the registration from the earlier step, so missing
            // arguments end it with an exception.
            throw new IllegalArgumentException("should not be null");
        }

        DSDO dsdo = UserSessionHelper.getInstance(getContext()).getDeptLogin();
        if (dsdo != null) {
            binding.headerTitle.setText("Login as " + dsdo.getType());
        }


        // The placeholder is added and courses are fetched only on the first view; a rebuilt view
        // reuses the list.
        if (courses.isEmpty()) {
            courses.add(0, new Courses("Select Course"));
            binding.progressLay.progress.setVisibility(View.VISIBLE);
            viewModel.getAllCourses();
        }

        // The center section stays hidden until a course is picked.
        if (trainingCoursesModelList.isEmpty()) {
            trainingCoursesModelList.add(0, new TrainingCoursesModel("Select Center"));
            binding.layoutTraining.setVisibility(View.GONE);
        }

        adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, courses);
        binding.courseSpinner.setAdapter(adapter);
        trainingAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, trainingCoursesModelList);
        binding.spnTrainingCenter.setAdapter(trainingAdapter);

        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), observerEvents -> {
            if (observerEvents != null && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                validateViewModelEvents(observerEvents);
            }
        });

        // Replies are taken in any started state, so one that comes while the app was in the
        // background is kept. onDestroyView gives the next view new LiveData, so no reply is
        // handed over twice.
        binding.getViewModel().observerCourses.observe(getViewLifecycleOwner(), result -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            if (result != null) {
                courses.addAll(result);
                adapter.notifyDataSetChanged();
            }
        });


        // Centers are appended whenever a non-null list arrives.
        binding.getViewModel().trainigngMutableLiveData.observe(getViewLifecycleOwner(), result -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            if (result != null) {
                trainingCoursesModelList.addAll(result);
                trainingAdapter.notifyDataSetChanged();
            }
        });

        // A non-null reply means the form was saved; its registration number is shown in a
        // SuccessFragment dialog.
        binding.getViewModel().observerCandidateRegister.observe(getViewLifecycleOwner(), result -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            if (result != null) {
                SuccessFragment successFragment = new SuccessFragment();
                Bundle bundle = new Bundle();
                bundle.putString("register_no", result.getRegistrationNumber());
                successFragment.setArguments(bundle);
                successFragment.show(requireActivity().getSupportFragmentManager(), successFragment.getTag());
                successFragment.setCancelable(true);
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });


        // The listener is attached on a later pass of the main thread; the i > 0 check ignores the
        // placeholder either way.
        binding.courseSpinner.post(() -> {
            binding.courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    Courses course = (Courses) parent.getSelectedItem();
                    if (i > 0) {
                        // Earlier centers are cleared, keeping the placeholder, so the list shows
                        // only centers for the newly chosen course, and the chosen one is unset.
                        trainingCoursesModelList.subList(1, trainingCoursesModelList.size()).clear();
                        trainingAdapter.notifyDataSetChanged();
                        canReg.getUserDetails().setTrainingCenterCode(0);

                        canReg.getUserDetails().setCourse(course.getCourseCode());
                        binding.layoutTraining.setVisibility(View.VISIBLE);
                        // For a course whose duration is 40, the label reads "Course Duration : 40
                        // Hrs".
                        binding.courseDuration.setText("Course Duration : " + course.getDurationHrs() + " Hrs");

                        binding.progressLay.progress.setVisibility(View.VISIBLE);
                        binding.getViewModel().traingingCentersListApi(course.getCourseCode());

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });

        binding.spnTrainingCenter.post(() -> {
            binding.spnTrainingCenter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    if (i > 0) {
                        // Position i in the spinner is position i in the list, since the adapter
                        // wraps this same list with the placeholder at 0.
                        trainingCenterId = trainingCoursesModelList.get(i).getTrainingCenterCode();
                        canReg.getUserDetails().setTrainingCenterCode(trainingCenterId);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    /**
     * Only SUBMIT_CLICK is handled. A center can be picked only after a course, so a non-zero
     * center code also means a course is set.
     */
    private void validateViewModelEvents(Constants.ObserverEvents event) {

        if (event == Constants.ObserverEvents.SUBMIT_CLICK) {
            if (canReg.getUserDetails().getTrainingCenterCode() != 0) {
                binding.progressLay.progress.setVisibility(View.VISIBLE);
                binding.getViewModel().saveForm(canReg);
            } else {
                Toast.makeText(getActivity(), "Please select Course,Training Center", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The ViewModel outlives the view: it lets go of the binding, and it gets new reply LiveData,
     * so the next view is not handed replies that the lists already hold or a registration already
     * shown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.binding = null;
        viewModel.observerCourses = new MutableLiveData<>();
        viewModel.trainigngMutableLiveData = new MutableLiveData<>();
        viewModel.observerCandidateRegister = new MutableLiveData<>();
    }
}
