/*
 * Onboarding screen whose ViewModel event OPEN_REGISTRE_TYPE opens LoginActivity with the login
 * fragment type. No ScreenType extra is sent, so LoginActivity passes a null screen type to its
 * fragment. It extends AppCompatActivity directly, so it has no offline snackbar.
 */
package com.melleno.apssdc.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.ActivityOnBoardBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.viewModel.OnBoardViewModel;

public class OnBoardActivity extends AppCompatActivity {
    ActivityOnBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnBoardBinding.inflate(getLayoutInflater());
        OnBoardViewModel viewModel = new ViewModelProvider(this).get(OnBoardViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        // The ViewModel gets the binding after setContentView so it can read and update the views.
        binding.getViewModel().binding = binding;
        binding.getViewModel().observerEvents.observe(this, events -> {
            // Null events are skipped; any event other than OPEN_REGISTRE_TYPE is ignored below.
            if (events == null) return;
            validateViewModelEvents(events);

        });
    }

    private void validateViewModelEvents(Constants.ObserverEvents event) {
        if (event == Constants.ObserverEvents.OPEN_REGISTRE_TYPE) {
            startActivity(new Intent(this, LoginActivity.class).putExtra(Constants.IntentStrings.from, Constants.FragmentTypes.login));
            // Unlike SpalshActivity, this activity stays in the task, so Back from login returns
            // here.
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }
}
