/*
 * Collects the candidate's education and work history and passes it, with the user details it was
 * given, to the courses step. Qualification, branch and specialisation are three chained spinners.
 * Picking a qualification empties the later two lists and asks the ViewModel for branches. Picking
 * a branch asks for specialisations, and picking a specialisation stores its codes on userDetails.
 * Experience rows are inflated views kept in professionalArray; addViewArray sets their listeners
 * and, once Next has set eduNext, reads them into professionalExperienceList. The ViewModel's
 * OPEN_ADDRESS event checks the qualification and then builds a CandidateRegister for
 * CoursesFragment.
 */
package com.melleno.apssdc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentEducationDetailsBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.Branch;
import com.melleno.apssdc.models.CandidateRegister;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.ProfessionalExperience;
import com.melleno.apssdc.models.Qualification;
import com.melleno.apssdc.models.Specialisation;
import com.melleno.apssdc.models.UserDetails;
import com.melleno.apssdc.viewModel.EducationaDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The list fields below belong to the fragment instance, so they outlast its view while it sits on
 * the back stack behind CoursesFragment.
 */
public class EducationDetailsFragment extends Fragment {

    FragmentEducationDetailsBinding binding;
    UserDetails userDetails;
    /**
     * Number of experience rows added with the add button, not counting the first row made in
     * onViewCreated. The add listener caps it and each close button lowers it, so the screen
     * always holds orgCnt + 1 rows.
     */
    int orgCnt = 0;

    /**
     * Each list keeps a placeholder at index 0 and backs its spinner's ArrayAdapter. It is
     * therefore changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    List<Qualification> qualifications = new ArrayList<>();
    List<Branch> branches = new ArrayList<>();
    List<Specialisation> specialisations = new ArrayList<>();

    ArrayAdapter<Qualification> adapter;
    ArrayAdapter<Branch> branchAdapter;
    ArrayAdapter<Specialisation> specialisationArrayAdapter;

    /**
     * Level code of the last qualification picked, kept so the branch listener can send it with
     * the course code when fetching specialisations.
     */
    int levelCode;
    /**
     * Experience row views in screen order; rows are added as they are inflated and removed by
     * their own close buttons.
     */
    List<View> professionalArray = new ArrayList<>();
    /**
     * Stays 0 until the OPEN_ADDRESS event; while it is 0, addViewArray only sets listeners and
     * collects no rows.
     */
    int eduNext = 0;
    /**
     * 1 when the candidate answers yes to having a qualification (the starting value), 0 for no;
     * with 1, Next needs a specialisation to have been picked.
     */
    int qualiStatus = 1;

    /**
     * The same list object is cleared and refilled by addViewArray and then handed to
     * CandidateRegister.
     */
    List<ProfessionalExperience> professionalExperienceList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEducationDetailsBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so it survives view
        // recreation; it is given the binding to reach the views.
        binding.setViewModel(new ViewModelProvider(this).get(EducationaDetailsViewModel.class));
        binding.getViewModel().binding = binding;
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // The user details argument is required; without it the fragment fails at once with
        // IllegalArgumentException.
        if (bundle != null && bundle.containsKey("user_details")) {
            userDetails = bundle.getParcelable("user_details");
        } else {
            throw new IllegalArgumentException("should not be null");
        }

        // When a department login is stored in the session, the header shows its type after "Login
        // as ".
        DSDO dsdo = UserSessionHelper.getInstance(getContext()).getDeptLogin();
        if (dsdo != null) {
            binding.headerTitle.setText("Login as " + dsdo.getType());
        }

        // Qualification Data set
        if (qualifications.isEmpty()) {
            // The fetch runs only while the list is empty, which means on the first view only. A
            // later view reuses the loaded list and leaves the progress hidden.
            qualifications.add(0, new Qualification("Select Qualification"));
            binding.progressLay.progress.setVisibility(View.VISIBLE);
            binding.getViewModel().getAllQualifications();
        }
        adapter = new ArrayAdapter<Qualification>(getContext(), android.R.layout.simple_spinner_dropdown_item, qualifications);
        binding.spnQualication.setAdapter(adapter);

        if (branches.isEmpty()) {
            branches.add(0, new Branch("Select Branch"));
        }
        branchAdapter = new ArrayAdapter<Branch>(getContext(), android.R.layout.simple_spinner_dropdown_item, branches);
        binding.spnBranch.setAdapter(branchAdapter);


        if (specialisations.isEmpty()) {
            specialisations.add(0, new Specialisation("Select Specialisation"));
        }
        specialisationArrayAdapter = new ArrayAdapter<Specialisation>(getContext(), android.R.layout.simple_spinner_dropdown_item, specialisations);
        binding.spnSpecialisation.setAdapter(specialisationArrayAdapter);

        /*Professional Experience */
        // Rows of an earlier view of this fragment (back from the courses step) are gone from the
        // screen, so they are dropped and the count starts again.
        professionalArray.clear();
        orgCnt = 0;
        // The first row is inflated here rather than by the add button, so orgCnt stays 0 for it;
        // addViewArray then sets its date and close listeners.
        View viewItem = getLayoutInflater().inflate(R.layout.professional_item, null);
        professionalArray.add(viewItem);
        addViewArray();
        binding.professionExp.addView(viewItem);

        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), observerEvents -> {
            if (observerEvents != null) {
                // Events are acted on only while the fragment is resumed, so one delivered in
                // another state is dropped.
                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    validateViewModelEvents(observerEvents);
                }
            }

        });
        // The lambda parameter shadows the field, so this.qualifications is the list the adapter
        // is backed by. Replies are taken in any started state, so one that comes while the app
        // was in the background is kept; onDestroyView gives the next view new LiveData, so no
        // reply is handed over twice.
        binding.getViewModel().observerqualification.observe(getViewLifecycleOwner(), qualifications -> {
            // Every reply hides the progress, a null one too; a null reply leaves the list as it
            // was.
            binding.progressLay.progress.setVisibility(View.GONE);
            if (qualifications != null) {
                this.qualifications.addAll(qualifications);
                adapter.notifyDataSetChanged();
            }
        });

        binding.radioGrpSelf.setOnCheckedChangeListener((radioGroup, i) -> {
            // The label of the checked button decides; any text other than yes hides the
            // self-employment field.
            RadioButton rb = radioGroup.findViewById(i);
            String value = rb.getText().toString();
            if (value.equalsIgnoreCase("yes")) {
                binding.txtSelfEmp.setVisibility(View.VISIBLE);
            } else {
                binding.txtSelfEmp.setVisibility(View.GONE);
            }
        });



        binding.getViewModel().observerBranch.observe(getViewLifecycleOwner(), branches -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            if (branches != null) {
                this.branches.addAll(branches);
                branchAdapter.notifyDataSetChanged();
            }
        });


        binding.getViewModel().observerSpecialisation.observe(getViewLifecycleOwner(), specialisations -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            if (specialisations != null) {
                this.specialisations.addAll(specialisations);
                specialisationArrayAdapter.notifyDataSetChanged();
            }
        });

        // With no, the qualification spinners are hidden and qualiStatus 0 lets Next go on without
        // a specialisation.
        binding.radioGrp.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton rb = radioGroup.findViewById(i);
            String value = rb.getText().toString();
            if (value.equalsIgnoreCase("yes")) {
                qualiStatus = 1;
                binding.qualificationLayout.setVisibility(View.VISIBLE);
            } else {
                qualiStatus = 0;
                binding.qualificationLayout.setVisibility(View.GONE);

            }
        });

        // Hiding the experience container also makes addViewArray skip every row on Next, so a no
        // answer sends an empty experience list.
        binding.radioGrpProex.setOnCheckedChangeListener((radioGroup, i) -> {

            RadioButton rb = radioGroup.findViewById(i);
            String value = rb.getText().toString();
            if (value.equalsIgnoreCase("yes")) {
                binding.professionExp.setVisibility(View.VISIBLE);
                binding.txtAddBtn.setVisibility(View.VISIBLE);
            } else {
                binding.professionExp.setVisibility(View.GONE);
                binding.txtAddBtn.setVisibility(View.GONE);
            }
        });

        binding.txtAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orgCnt is 0 to 4 before each accepted add, so at most five rows join the first
                // one, six in all.
                if (orgCnt <= 4) {
                    binding.professionExp.addView(professionalItem());
                    // addViewArray runs after the new row is in professionalArray so that its date
                    // and close buttons get listeners; earlier rows simply have theirs set again.
                    addViewArray();
                    orgCnt++;
                }

            }
        });


        // The listener is registered from a posted Runnable, so it is in place only after the
        // messages already queued on the main thread have run.
        binding.spnQualication.post(new Runnable() {
            @Override
            public void run() {
                binding.spnQualication.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        Qualification qualification = (Qualification) adapterView.getSelectedItem();

                        // Index 0 is the placeholder, so picking it changes nothing and the lists
                        // and codes stay as they were.
                        if (i > 0) {
                            // subList(1, size).clear() keeps the placeholder at index 0 and is a
                            // no-op when only the placeholder is present. Specialisations, and the
                            // codes of the one picked, are cleared too because they depend on the
                            // branch.
                            branches.subList(1, branches.size()).clear();
                            branchAdapter.notifyDataSetChanged();

                            specialisations.subList(1, specialisations.size()).clear();
                            specialisationArrayAdapter.notifyDataSetChanged();
                            userDetails.setQualificationCode(null);
                            userDetails.setQualificationBranchCode(null);

                            // Stored for the branch listener, which needs it for the
                            // specialisation request.
                            levelCode = qualification.getLevelCode();
                            binding.progressLay.progress.setVisibility(View.VISIBLE);
                            binding.getViewModel().getAllBranchs(qualification.getLevelCode());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });


        binding.spnBranch.post(new Runnable() {
            @Override
            public void run() {
                binding.spnBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        Branch branch = (Branch) adapterView.getSelectedItem();
                        // As with qualifications, the placeholder is ignored. A real branch clears
                        // the specialisations and codes before asking for new ones with the saved
                        // levelCode and the branch's course code.
                        if (i > 0) {
                            specialisations.subList(1, specialisations.size()).clear();
                            specialisationArrayAdapter.notifyDataSetChanged();
                            userDetails.setQualificationCode(null);
                            userDetails.setQualificationBranchCode(null);

                            binding.progressLay.progress.setVisibility(View.VISIBLE);
                            binding.getViewModel().getAllSpecialisation(levelCode, branch.getCourseCode());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }
        });

        binding.spnSpecialisation.post(new Runnable() {
            @Override
            public void run() {
                binding.spnSpecialisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        Specialisation specialisation = (Specialisation) adapterView.getSelectedItem();
                        if (i > 0) {
                            // These codes are set only when a real specialisation is picked.
                            // Changing qualification or branch afterwards clears them.
                            userDetails.setQualificationCode(specialisation.getQualificationCode().toString());
                            userDetails.setQualificationBranchCode(specialisation.getBranchCode().toString());
                            // A branch named others, in any letter case, shows a free-text field;
                            // addEducationDetails stores its text as the qualification other name.
                            if (specialisation.getBranchName().equalsIgnoreCase("others")) {
                                binding.txtQlfcOther.setVisibility(View.VISIBLE);
                            } else {
                                binding.txtQlfcOther.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });

    }






    /**
     * Each call sets the listeners of every row and, after Next, rebuilds
     * professionalExperienceList from the rows that are shown.
     */
    private void addViewArray() {
        // The list is rebuilt from the visible items on every call
        professionalExperienceList.clear();
        for (View viewItem : professionalArray) {
            // Rows are collected only after Next has set eduNext, and only when the row and the
            // experience container (hidden when the answer is no) are visible.
            if (eduNext > 0 && binding.professionExp.getVisibility() == View.VISIBLE
                    && viewItem.getVisibility() == View.VISIBLE) {
             ProfessionalExperience   professionalExperience = new ProfessionalExperience();
                professionalExperience.setOrganisation(((TextInputEditText) viewItem.findViewById(R.id.organisation_name)).getText().toString());
                professionalExperience.setStartDate(((TextInputEditText) viewItem.findViewById(R.id.txtFromDate)).getText().toString());
                professionalExperience.setEndDate(((TextInputEditText) viewItem.findViewById(R.id.txtDate)).getText().toString());
                professionalExperience.setYears(((TextInputEditText) viewItem.findViewById(R.id.expyears)).getText().toString());
                professionalExperienceList.add(professionalExperience);
            }

            // Each date field opens the ViewModel's date picker for that field. setOnClickListener
            // replaces any earlier listener, so repeated calls do not stack handlers.
            viewItem.findViewById(R.id.txtFromDate).
                    setOnClickListener(view -> binding.getViewModel().datePickerClick(viewItem.findViewById(R.id.txtFromDate)));

            viewItem.findViewById(R.id.txtDate).
                    setOnClickListener(view -> binding.getViewModel().datePickerClick(viewItem.findViewById(R.id.txtDate)));


            viewItem.findViewById(R.id.experience_close)
                    .setOnClickListener(v -> {
                        // A close button works only while an added row exists, so at least one row
                        // always remains. Any row may be closed, the first one included; with two
                        // rows and orgCnt 1, closing either leaves one row and orgCnt 0.
                        if (orgCnt > 0) {
                            professionalArray.remove(viewItem);
                            binding.professionExp.removeView(viewItem);
                            // The rebuild after removal keeps professionalExperienceList in step
                            // when Next has already been pressed.
                            addViewArray();
                            orgCnt--;
                        }
                    });
        }

    }


    /**
     * Only OPEN_ADDRESS is handled. eduNext is set first so that addViewArray collects the rows.
     * When a qualification is expected, a null or empty qualification code stops here with a
     * toast.
     */
    private void validateViewModelEvents(Constants.ObserverEvents observerEvents) {
        if (observerEvents == Constants.ObserverEvents.OPEN_ADDRESS) {
            eduNext = 1;
            addViewArray();
            if (qualiStatus == 1) {
                if (userDetails.getQualificationCode() != null && userDetails.getQualificationCode().length() > 0) {
                    addEducationDetails();
                } else {
                    Toast.makeText(getActivity(), "Please select Qualification,Branch,specialisation", Toast.LENGTH_SHORT).show();
                }

            } else {
                addEducationDetails();
            }
        }
    }

    private View professionalItem() {
        // Inflated with no parent; the caller adds it to professionExp.
        View viewItem = getLayoutInflater().inflate(R.layout.professional_item, null);
        professionalArray.add(viewItem);
        return viewItem;
    }


    /**
     * The other name is copied only while its field is shown, that is, when the picked
     * specialisation's branch is others.
     */
    private void addEducationDetails() {

        if (binding.txtQlfcOther.getVisibility() == View.VISIBLE) {
            userDetails.setQualificationOtherName(binding.txtQlfcOther.getText().toString());
        }
        CandidateRegister candidateRegister = new CandidateRegister();
        candidateRegister.setUserDetails(userDetails);
        candidateRegister.setProexplist(professionalExperienceList);
        Bundle bundle = new Bundle();
        bundle.putParcelable("candidate_register", candidateRegister);
        // CoursesFragment replaces this one in fragmentContainer and the step goes on the back
        // stack, so back returns here and onViewCreated runs again.
        Fragment fragment = new CoursesFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
    }

    /**
     * The ViewModel outlives the view: it lets go of the binding, and it gets new reply LiveData,
     * so the next view is not handed replies that the lists already hold.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EducationaDetailsViewModel viewModel = binding.getViewModel();
        viewModel.binding = null;
        viewModel.observerqualification = new MutableLiveData<>();
        viewModel.observerBranch = new MutableLiveData<>();
        viewModel.observerSpecialisation = new MutableLiveData<>();
    }

}
