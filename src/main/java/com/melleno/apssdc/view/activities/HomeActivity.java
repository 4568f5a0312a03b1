/*
 * Home screen titled "Skill Hub" that inherits the offline snackbar from BaseActivity. The
 * ViewModel's OPEN_LOGIN event opens LoginActivity with ScreenType "Home", and the logout button
 * hands off to the session helper. The binding is attached to the ViewModel after setContentView
 * so the ViewModel can reach the views.
 */
package com.melleno.apssdc.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.ActivityHomeBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.viewModel.HomeActivityViewModel;

public class HomeActivity extends BaseActivity {

    ActivityHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        HomeActivityViewModel viewModel = new ViewModelProvider(this).get(HomeActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.getViewModel().binding = binding;

        setSupportActionBar(binding.toolbarPlainAct);
        // postValue delivers the title asynchronously on the main thread, so observers see it
        // after onCreate returns.
        binding.getViewModel().activityTitle.postValue("Skill Hub");

        binding.getViewModel().observerEvents.observe(binding.getLifecycleOwner(), events -> {
            if (events == null) return;
            if (events == Constants.ObserverEvents.OPEN_LOGIN) {
                // ScreenType "Home" is read back by LoginActivity and handed to LoginFragment.
                startActivity(new Intent(this, LoginActivity.class).putExtra("ScreenType", "Home")
                        .putExtra(Constants.IntentStrings.from, Constants.FragmentTypes.login));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        binding.logout.setOnClickListener(view -> {
            UserSessionHelper.getInstance(this).logoutUser(this);
        });
    }
}
