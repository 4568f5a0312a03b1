/*
 * Collects the address part of a registration as a four-level cascade of spinners: district,
 * constituency, mandal, then village. Picking an entry at one level clears every lower list down
 * to its placeholder and asks the ViewModel for the next list; each reply LiveData appends into
 * the matching list and hides the progress bar. Choices are written into the UserDetails passed in
 * as "user_details": a registration number is built when a constituency is picked, and a
 * secretariat code when a village is picked. When the ViewModel posts OPEN_COURSES, that
 * UserDetails is handed on to EducationDetailsFragment.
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
import com.melleno.apssdc.databinding.FragmentAddressCommunicationBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.helper.Utils;
import com.melleno.apssdc.models.Constituency;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.District;
import com.melleno.apssdc.models.Mandals;
import com.melleno.apssdc.models.UserDetails;
import com.melleno.apssdc.models.Village;
import com.melleno.apssdc.viewModel.AddressCommunicationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment instance, with its lists, survives while its view is destroyed and rebuilt, for
 * example after the back stack returns here, so onViewCreated can run again on lists that are
 * already filled.
 */
public class AddressCommunicationFragment extends Fragment {
    FragmentAddressCommunicationBinding binding;
    UserDetails userDetails;
    ArrayAdapter<District> adapter;
    /**
     * Index 0 of this list, and of each list below, always holds a placeholder entry; the
     * selection listeners skip position 0 and the clearing steps keep it.
     */
    List<District> dists = new ArrayList<>();
    /**
     * District code and short name of the current district pick, reused by the constituency and
     * mandal listeners for later fetches and for the registration number.
     */
    String distCode;
    /**
     * Assembly code of the current constituency pick, passed to the village fetch.
     */
    String assemblyCode;
    String distShortName;

    ArrayAdapter<Constituency> conadapter;
    List<Constituency> constituencies = new ArrayList<>();

    ArrayAdapter<Mandals> mandalAdapter;
    List<Mandals> mandals = new ArrayList<>();

    ArrayAdapter<Village> villageAdapter;
    List<Village> villages = new ArrayList<>();

    public AddressCommunicationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is created before the ViewModel so the ViewModel can be given it and the
        // layout can bind to the ViewModel.
        binding = FragmentAddressCommunicationBinding.inflate(inflater, container, false);
        AddressCommunicationViewModel viewModel =
                new ViewModelProvider(this).get(AddressCommunicationViewModel.class);
        // The ViewModel keeps a reference to this binding until onDestroyView sets it back to
        // null.
        viewModel.binding = binding;
        binding.setViewModel(viewModel);
        // Binding expressions follow the view's lifecycle, so they stop with the view rather than
        // with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        // The fragment cannot work without the UserDetails built by the earlier step, so missing
        // arguments end the screen with an exception at once.
        if (args != null && args.containsKey("user_details")) {
            userDetails = args.getParcelable("user_details");
        } else {
            throw new IllegalArgumentException("should not be null");
        }

        // When a department user is logged in, the header shows that login's type.
        DSDO dsdo = UserSessionHelper.getInstance(getContext()).getDeptLogin();
        if (dsdo != null) {
            binding.headerTitle.setText("Login as " + dsdo.getType());
        }


        // On a rebuilt view the district list is already filled, so the placeholder is not added
        // twice and the districts are not fetched again.
        if (dists.isEmpty()) {
            dists.add(0, new District("Select District"));
            binding.progressLay.progress.setVisibility(View.VISIBLE);
            binding.getViewModel().getAlldistricts();
        }
        // A new adapter is made for each view, but it wraps the same list, so earlier picks are
        // still offered.
        adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, dists);


        binding.districtSpn.setAdapter(adapter);
        if (constituencies.isEmpty()) {
            constituencies.add(0, new Constituency("Select constituency"));
        }
        conadapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, constituencies);
        binding.constituencyspn.setAdapter(conadapter);
        if (mandals.isEmpty()) {
            mandals.add(0, new Mandals("Select Mandal"));
        }
        mandalAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, mandals);
        binding.mandalSpn.setAdapter(mandalAdapter);
        if (villages.isEmpty()) {
            villages.add(0, new Village("Select Village/Ward"));
        }
        villageAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, villages);
        binding.villagespn.setAdapter(villageAdapter);

        // Events are acted on only while the fragment is resumed, so one that is emitted while the
        // screen is paused or in the background is dropped rather than acted on later.
        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), observerEvents -> {
            if (observerEvents != null && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                validateViewModelEvents(observerEvents);
            }
        });

        binding.getViewModel().observerDistricts.observe(getViewLifecycleOwner(),
                result -> {
                    // The spinner is hidden for every emission, including null results, so it never
                    // stays on screen after a reply.
                    binding.progressLay.progress.setVisibility(View.GONE);
                    // A reply is taken in any started state, so one that comes while the app was
                    // in the background is kept. onDestroyView gives the next view new LiveData,
                    // so no reply is handed over twice.
                    if (result != null) {
                        dists.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                });


        // Constituency, mandal and village replies follow the same pattern as districts: append
        // after the placeholder and refresh the adapter.
        binding.getViewModel().observerConstituency.observe(getViewLifecycleOwner(),
                result -> {
                    binding.progressLay.progress.setVisibility(View.GONE);
                    if (result != null) {
                        constituencies.addAll(result);
                        conadapter.notifyDataSetChanged();
                    }
                });

        binding.getViewModel().observerMandals.observe(getViewLifecycleOwner(),
                result -> {
                    binding.progressLay.progress.setVisibility(View.GONE);
                    if (result != null) {
                        mandals.addAll(result);
                        mandalAdapter.notifyDataSetChanged();
                    }
                });

        binding.getViewModel().observerVillage.observe(getViewLifecycleOwner(),
                result -> {
                    binding.progressLay.progress.setVisibility(View.GONE);
                    if (result != null) {
                        villages.addAll(result);
                        villageAdapter.notifyDataSetChanged();
                    }
                });


        // The listener is attached in a posted runnable, so it is added on a later pass of the
        // main thread after the spinner has its adapter; the i > 0 check still ignores the
        // placeholder at position 0.
        binding.districtSpn.post(new Runnable() {
            public void run() {
                binding.districtSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                        District dist = (District) parent.getSelectedItem();
                        if (i > 0) {

                            // Each lower list is cut back to its placeholder before the new fetch,
                            // so constituencies, mandals or villages of the previous district
                            // cannot stay on screen or be picked.
                            constituencies.subList(1, constituencies.size()).clear();
                            conadapter.notifyDataSetChanged();
                            mandals.subList(1, mandals.size()).clear();
                            mandalAdapter.notifyDataSetChanged();
                            villages.subList(1, villages.size()).clear();
                            villageAdapter.notifyDataSetChanged();
                            userDetails.setSecretariatCode(0);

                            distCode = dist.getDistrictCode();
                            distShortName = dist.getDistrictShortName();
                            binding.progressLay.progress.setVisibility(View.VISIBLE);
                            // The progress bar shown here is hidden again by the constituency
                            // observer when the reply arrives.
                            binding.getViewModel().getAllConstituency(dist.getDistrictCode());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });


        binding.constituencyspn.post(new Runnable() {
            public void run() {
                binding.constituencyspn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                        Constituency con = (Constituency) parent.getSelectedItem();
                        if (i > 0) {
                            mandals.subList(1, mandals.size()).clear();
                            mandalAdapter.notifyDataSetChanged();
                            villages.subList(1, villages.size()).clear();
                            villageAdapter.notifyDataSetChanged();
                            userDetails.setSecretariatCode(0);
                            assemblyCode = con.getAssemblyCode();


                            // The assembly code is padded to three digits, for example "7" becomes
                            // "007", so a district short name such as "ABC" gives "ABC007"
                            // followed by the output of Utils.generateNumber(); a code that is not
                            // numeric makes parseInt throw NumberFormatException.
                            String asscode = String.format("%03d", Integer.parseInt(assemblyCode));
                            String registrationNo = distShortName + asscode + Utils.generateNumber();
                            userDetails.setRegistrationNumber(registrationNo);

                            binding.progressLay.progress.setVisibility(View.VISIBLE);
                            // Mandals are looked up by the district code stored from the district
                            // pick together with this assembly code.
                            binding.getViewModel().getAllMandals(distCode, con.getAssemblyCode());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });


        binding.mandalSpn.post(new Runnable() {
            public void run() {
                binding.mandalSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                        Mandals mand = (Mandals) parent.getSelectedItem();
                        if (i > 0) {
                            villages.subList(1, villages.size()).clear();
                            villageAdapter.notifyDataSetChanged();
                            userDetails.setSecretariatCode(0);
                            binding.progressLay.progress.setVisibility(View.VISIBLE);
                            // The village fetch needs all three codes, taken from the stored
                            // district and constituency picks and this mandal.
                            binding.getViewModel().getAllVillages(distCode, assemblyCode, mand.getMandalCode());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });

        binding.villagespn.post(new Runnable() {
            public void run() {
                binding.villagespn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                        Village village = (Village) parent.getSelectedItem();
                        if (i > 0) {
                            // The secretariat code must be numeric. A non-zero value is the only
                            // signal that the address chain is complete, as checked in
                            // validateViewModelEvents; a new district, constituency or mandal
                            // sets it back to 0.
                            userDetails.setSecretariatCode(Integer.parseInt(village.getSecretariatCode()));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }


    /**
     * Only OPEN_COURSES is handled here; any other event passes through without effect.
     */
    private void validateViewModelEvents(Constants.ObserverEvents event) {
        if (event == Constants.ObserverEvents.OPEN_COURSES) {
            if (userDetails.getSecretariatCode() != 0) {
                addAddressDetails();
            } else {
                Toast.makeText(getActivity(), "Please select district,Constituency,Mandal/Municipality,Village/Ward", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void addAddressDetails() {
        // The pincode is copied as typed, at the moment of moving on, and is not checked here.
        userDetails.setPincode(binding.txtPincode.getText().toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("user_details", userDetails);
        EducationDetailsFragment fragment = new EducationDetailsFragment();
        fragment.setArguments(bundle);

        // The new step replaces this one and is added to the back stack, so Back returns to this
        // fragment with its lists and UserDetails still set.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The ViewModel outlives the view: it lets go of the binding, and it gets new reply LiveData,
     * so the next view is not handed replies that the lists already hold.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AddressCommunicationViewModel viewModel = binding.getViewModel();
        viewModel.binding = null;
        viewModel.observerDistricts = new MutableLiveData<>();
        viewModel.observerConstituency = new MutableLiveData<>();
        viewModel.observerMandals = new MutableLiveData<>();
        viewModel.observerVillage = new MutableLiveData<>();
    }
}
