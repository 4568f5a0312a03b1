/*
 * Splash screen that waits 3000 ms on the main thread, then chooses the first real screen from the
 * stored session. A department login with a non-zero id or a volunteer with a non-empty uid leads
 * to HomeActivity; anything else leads to OnBoardActivity. The delayed move is posted to a Handler
 * that onDestroy clears, and nextScreen calls finishAffinity so Back does not return to the
 * splash.
 */
package com.melleno.apssdc.view.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.ActivitySplashBinding;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.Volunteer;
import com.melleno.apssdc.viewModel.SplashActivityViewModel;

public class SpalshActivity extends AppCompatActivity {
    /**
     * Bound to the main looper so the delayed callback runs on the UI thread and can start
     * activities.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        SplashActivityViewModel splashActivityViewModel = new ViewModelProvider(this).get(SplashActivityViewModel.class);
        binding.setViewModel(splashActivityViewModel);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.getViewModel().binding =binding;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds so the splash
            // can draw under the system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The delay is 3000 ms; the ViewModel gets no say in the timing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextScreen();
            }
        }, 3000);
    }

    /**
     * A destroyed splash (rotated, or closed with Back) drops its pending move, so the next
     * screen opens once.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void nextScreen() {
        DSDO dsdo = UserSessionHelper.getInstance(this).getDeptLogin();
        Volunteer volunteer = UserSessionHelper.getInstance(this).getVolunteer();
        Intent intent;

        // For example, a department login with id 0 and a volunteer with uid "" both fail their
        // checks, so the user is sent to onboarding.
        if ((dsdo != null && dsdo.getId() != 0) || (volunteer != null && !volunteer.getVolunteerUid().isEmpty())) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, OnBoardActivity.class);
        }
        startActivity(intent);
        // finishAffinity removes the splash and the activities below it in the task, so Back from
        // the next screen exits the app.
        finishAffinity();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
