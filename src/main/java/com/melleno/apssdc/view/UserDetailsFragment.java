/*
 * Shows a personal-details form pre-filled from the AadharDetails argument and passes the entered
 * values to the address screen. When the "OTP" marker equals "Otp", the date of birth is split
 * into day, month and year to compute the age through the ViewModel; otherwise the age stays 0. A
 * department login stored in the session changes the title. When the ViewModel emits
 * OPEN_EDUCATIONAL_DETAILS while the fragment is resumed, the fields are copied into a UserDetails
 * and AddressCommunicationFragment replaces this fragment on the back stack. onDestroyView removes
 * the event observers and clears the ViewModel's binding reference.
 */
package com.melleno.apssdc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentUserDetailsBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.AadharDetails;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.UserDetails;
import com.melleno.apssdc.viewModel.UserDetailsViewModel;

public class UserDetailsFragment extends Fragment {
    FragmentUserDetailsBinding binding;
    /**
     * Set by MainActivity, which also passes it as the "OTP" argument, so a fragment that the
     * system recreates reads it from there. It is read with equalsIgnoreCase, which throws on null.
     */
    public String otp;
    /**
     * Replaced by the argument in onViewCreated; getSerializable can yield null, which the null
     * check further down handles by skipping the pre-fill.
     */
    AadharDetails aadharDetails = new AadharDetails();
    /**
     * Stays 0 unless a date of birth is parsed successfully, and is then shown as "0".
     */
    int age = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentUserDetailsBinding.inflate(inflater, container, false);
        UserDetailsViewModel viewModel = new ViewModelProvider(this).get(UserDetailsViewModel.class);
        viewModel.binding = binding;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // A missing "AadharDetail" argument throws, so the fragment cannot open without it.
        if (bundle != null && bundle.containsKey("AadharDetail")) {
            aadharDetails = (AadharDetails) bundle.getSerializable("AadharDetail");
            // The argument takes precedence; the field value set by the host is only the fallback.
            otp = bundle.getString("OTP", otp);

        } else {
            throw new IllegalArgumentException("should not be null");
        }

        // Only a stored department login changes the title, for example "Login as " followed by
        // its type.
        DSDO dsdo = UserSessionHelper.getInstance(getContext()).getDeptLogin();
        if (dsdo != null) {
            binding.title.setText("Login as " + dsdo.getType());
        }

        if (aadharDetails != null) {
            // The pre-fill assumes getDetails() is non-null whenever the outer object is.
            binding.aadharNumber.setText(aadharDetails.getDetails().getUid());
            binding.fullName.setText(aadharDetails.getDetails().getName());
            binding.fatherName.setText(aadharDetails.getDetails().getCo());
            binding.txtDate.setText(aadharDetails.getDetails().getDob());
            // Only the exact value "M" selects spinner position 1; any other value, including
            // null, selects position 0.
            if (aadharDetails.getDetails().getGender() != null && aadharDetails.getDetails().getGender().equals("M")) {
                binding.gender.setSelection(1);
            } else {
                binding.gender.setSelection(0);
            }

            // The age is derived only when the marker matches "Otp" ignoring case; otherwise age
            // remains 0 and the date field keeps its layout state.
            if (otp.equalsIgnoreCase("Otp")) {
                if (aadharDetails.getDetails().getDob() != null) {
                    try {
                        // The date of birth must be day-month-year joined by '-'. For example,
                        // "05-09-1995" gives day 5, month 8, year 1995. Any parse or index error
                        // leaves age at 0.
                        String[] dobSplit = aadharDetails.getDetails().getDob().split("-");
                        int day = Integer.parseInt(dobSplit[0]);
                        int month = Integer.parseInt(dobSplit[1]) - 1;
                        int year = Integer.parseInt(dobSplit[2]);
                        age = binding.getViewModel().getAge(year, month, day);

                    } catch (Exception e) {
                    }

                } else {
                    // With no date of birth on record, the date field becomes editable so the user
                    // can supply it; age stays 0 in that case.
                    binding.txtDate.setFocusable(true);
                    binding.txtDate.setEnabled(true);
                }
            }
        }

        // An age over 35 only shows a warning. The age field is filled in, and nextClick refuses
        // the age.
        if (age > 35) {
            Toast.makeText(requireActivity(), "People with age greater than 35 are not eligible for this form", Toast.LENGTH_LONG).show();
        }
        binding.age.setText(String.valueOf(age));

        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), events -> {
            if (events == null) return;
            // Events that arrive while the fragment is not resumed are dropped, so they cannot
            // start a navigation from the background.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                validateViewModelEvents(events);
            }
        });

    }

    private void validateViewModelEvents(Constants.ObserverEvents event) {
        // Any other event is ignored.
        if (event == Constants.ObserverEvents.OPEN_EDUCATIONAL_DETAILS) {

            UserDetails userDetails = new UserDetails();

            userDetails.setUuid(binding.aadharNumber.getText().toString());
            userDetails.setName(binding.fullName.getText().toString());
            userDetails.setFname(binding.fatherName.getText().toString());
            userDetails.setGender(binding.gender.getSelectedItem().toString());
            userDetails.setMobile(binding.mobileNumber.getText().toString());
            userDetails.setEmail(binding.emailId.getText().toString());
            userDetails.setCaste(binding.caste.getSelectedItem().toString());
            // With no button checked, the id is -1 and findViewById returns null, which records
            // phDisabled as false.
            int selectedId = binding.phDisabled.getCheckedRadioButtonId();
            RadioButton radioButton = binding.phDisabled.findViewById(selectedId);


            // The choice is read from the button's visible text, so only a button labelled exactly
            // "Yes" sets the flag.
            if (radioButton != null && radioButton.getText().toString().equals("Yes")) {
                userDetails.setPhDisabled(true);
            } else {
                userDetails.setPhDisabled(false);
            }

            // The date is read from the field, so a date the user typed into the enabled field is
            // what gets passed on.
            userDetails.setDob(binding.txtDate.getText().toString());

            Bundle bundle = new Bundle();
            bundle.putParcelable("user_details", userDetails);
            AddressCommunicationFragment addressCommunicationFragment = new AddressCommunicationFragment();
            addressCommunicationFragment.setArguments(bundle);
            // Adding to the back stack lets Back return to this form with its view recreated.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, addressCommunicationFragment).addToBackStack(null).commit();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the ViewModel's binding reference keeps the longer-lived ViewModel from holding
        // the destroyed views.
        binding.getViewModel().observerEvents.removeObservers(getViewLifecycleOwner());
        // The ViewModel outlives the view, so it lets go of the binding.
        binding.getViewModel().binding = null;

    }
}
