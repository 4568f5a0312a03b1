/*
 * Dialog that shows the registration id passed in the "register_no" argument and closes the task
 * when the user dismisses it. The argument is required; without it the view setup throws. The
 * ViewModel's DISMISS event is the only event handled, and it calls finishAffinity.
 */
package com.melleno.apssdc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.databinding.FragmentSuccessBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.viewModel.SuccessViewModel;

public class SuccessFragment extends DialogFragment {
    FragmentSuccessBinding binding;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentSuccessBinding.inflate(inflater, container, false);
        SuccessViewModel viewModel = new ViewModelProvider(this).get(SuccessViewModel.class);
        viewModel.binding = binding;
        binding.setViewModel(viewModel);
        // This binding uses the fragment itself as lifecycle owner, while the event observer below
        // uses the view lifecycle.
        binding.setLifecycleOwner(this);

        return binding.getRoot();

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("register_no")) {
            // The id is shown with a fixed "Registration Id : " prefix.
            binding.registerNo.setText("Registration Id : " + bundle.getString("register_no"));
        } else {
            throw new IllegalArgumentException("should not be null");
        }

        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), events -> {
            if (events == null) return;
            validateViewModelEvents(events);
        });

    }

    private void validateViewModelEvents(Constants.ObserverEvents event) {
        if (event == Constants.ObserverEvents.DISMISS) {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so Back does not return to the registration flow.
            requireActivity().finishAffinity();
        }
    }
}
