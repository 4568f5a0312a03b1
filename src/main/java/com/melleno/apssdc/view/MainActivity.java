/*
 * Inflates a data binding tied to a MainViewModel, hands the view model that binding, and sets the
 * toolbar title through its LiveData. On a fresh start it puts UserDetailsFragment in the
 * container. The OTP and the Aadhaar details from the launching Intent go to the fragment both as
 * a field and as arguments.
 */
package com.melleno.apssdc.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.ActivityMainBinding;
import com.melleno.apssdc.view.activities.BaseActivity;
import com.melleno.apssdc.viewModel.MainViewModel;

/**
 * Hosts the registration steps, starting with UserDetailsFragment filled from the "AadharDetail"
 * extra that OtpFragment passes.
 */
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.getViewModel().binding = binding;

        setSupportActionBar(binding.toolbarPlain);
        // postValue delivers on the main thread later, so the title appears once the looper runs
        // the posted update.
        binding.getViewModel().activityTitle.postValue("Registration Form");

        // After recreation the FragmentManager restores the fragments itself.
        if (savedInstanceState == null) {
            UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
            // This field is lost if the system recreates the fragment; the copy put in the
            // arguments below survives recreation.
            userDetailsFragment.otp = getIntent().getStringExtra("OTP");
            Bundle bundle = new Bundle();
            bundle.putSerializable("AadharDetail", getIntent().getSerializableExtra("AadharDetail"));
            bundle.putString("OTP", userDetailsFragment.otp);
            userDetailsFragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, userDetailsFragment)
                    .commit();
        }
    }
}
