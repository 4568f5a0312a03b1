/*
 * Asks the user for an OTP and submits it for Aadhar verification, then opens the user-detail
 * screen with the result. The "aadhar" Parcelable argument must be present before the view is
 * ready. The ViewModel emits an OPEN_LOGIN event, and the fragment copies the typed OTP into that
 * AadharOTP, calls verifyAadharOtp and shows a progress overlay. A second observer receives the
 * verification result, hides the overlay and either starts MainActivity with the details or shows
 * a toast.
 */
package com.melleno.apssdc.view;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentOtpBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.models.AadharOTP;
import com.melleno.apssdc.viewModel.OtpViewModel;

public class OtpFragment extends Fragment {
    FragmentOtpBinding binding;
    AadharOTP aadharOTP;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentOtpBinding.inflate(inflater, container, false);
        OtpViewModel viewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        // The ViewModel keeps a reference to the binding so it can read the views directly.
        viewModel.binding = binding;
        binding.setViewModel(viewModel);
        // Tying data binding to the view lifecycle stops bound LiveData updates once the view is
        // destroyed, even if the fragment instance survives.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without the "aadhar" argument the fragment throws here, so every caller must supply it.
        if (bundle != null && bundle.containsKey("aadhar")) {
            aadharOTP = bundle.getParcelable("aadhar");
        } else {
            throw new IllegalArgumentException("should not be null");
        }

        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), events -> {
            if (events == null) return;
            validateViewModelEvents(events);
        });

        binding.getViewModel().observerAadharDetails.observe(getViewLifecycleOwner(), aadharDetails -> {
            // The overlay is hidden for every result, including null and failed responses.
            binding.progressLay.progress.setVisibility(View.GONE);
            // Only a non-null result with status code 200 counts as success; anything else falls
            // through to the toast.
            if (aadharDetails != null && aadharDetails.getStatusCodeValue() == 200) {
                Log.d(TAG, "aadhar details: " + aadharDetails.getDetails().getName());
                // The "OTP" extra value "Otp" is what UserDetailsFragment compares against before
                // it derives the age from the date of birth.
                startActivity(new Intent(requireActivity(), MainActivity.class)
                        .putExtra(Constants.IntentStrings.from, Constants.FragmentTypes.userDetail).putExtra("OTP", "Otp")
                        .putExtra("AadharDetail", aadharDetails));
                requireActivity().overridePendingTransition(
                        R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(getActivity(), "Aadhar Service Not Responding try after some time", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void validateViewModelEvents(Constants.ObserverEvents event) {
        // Only OPEN_LOGIN with a non-null OTP triggers a request. The AadharOTP taken from the
        // arguments is changed in place, so a repeat submit overwrites the previous OTP.
        if (event == Constants.ObserverEvents.OPEN_LOGIN && binding.layoutOtp.getOTP() != null) {
            aadharOTP.setOtp(binding.layoutOtp.getOTP());
            binding.getViewModel().verifyAadharOtp(aadharOTP);
            // The overlay shown here is hidden by the result observer above.
            binding.progressLay.progress.setVisibility(View.VISIBLE);
        }
    }

}
