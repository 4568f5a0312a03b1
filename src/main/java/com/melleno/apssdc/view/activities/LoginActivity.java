/*
 * Hosts LoginFragment in the login container beneath a toolbar with an Up button and the offline
 * snackbar from BaseActivity. The optional "ScreenType" intent extra is read only on first
 * creation and handed to the fragment through its public field. The first fragment is not added to
 * the back stack, so onBackPressed pops only fragments pushed later and otherwise finishes with
 * pop animations. The Up button goes through the same back handling.
 */
package com.melleno.apssdc.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.ActivityLoginBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.view.LoginFragment;
import com.melleno.apssdc.viewModel.LoginActivityViewModel;

import java.util.Objects;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    /**
     * Null when the launching intent carries no "ScreenType" extra, as from OnBoardActivity.
     */
    String screenType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        LoginActivityViewModel viewModel = new ViewModelProvider(this).get(LoginActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.getViewModel().binding = binding;

        setSupportActionBar(binding.toolbarPlain);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        binding.getViewModel().activityTitle.postValue(Constants.FragmentTypes.join_skill_hub);
        binding.toolbarPlain.setVisibility(View.VISIBLE);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                screenType = getIntent().getStringExtra("ScreenType");
            }

            LoginFragment loginFragment = new LoginFragment();
            loginFragment.screenType = screenType;

            loadFragment(loginFragment);
        }
    }

    /**
     * replace without addToBackStack makes this fragment the base screen, so Back from it finishes
     * the activity.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        childFragmentManager
                .beginTransaction()
                .replace(binding.loginContainer.getId(), fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemID = item.getItemId();
        if (itemID == android.R.id.home) {
            // Up follows the same rules as the system Back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With two entries one pop leaves one; with one or none the activity finishes instead of
        // popping.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
            overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
        }
    }
}
